/*
 * Declares the bridge between a map view and the Android lifecycle: lifecycle callbacks, view
 * creation, inflation with AMapOptions, and access to the MapDelegate that drives the map. Most
 * methods declare RemoteException, but onAttach and setOptions do not.
 */
package maps.delegate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps2d.AMapOptions;

public interface MapViewDelegate {

	
	
	/**
	 * 生命周期控制函数onCreate
	 * @param bundle
	 * @throws RemoteException
	 */
	 public abstract void onCreate(Bundle bundle)throws RemoteException;

	 /**
	  * 生命周期控制函数onResume
	  */
   public abstract void onResume() throws RemoteException;
	 /**
   	  * 生命周期控制函数onStart
   	  */
	 public abstract void onStart() throws RemoteException;
	 
	 
    /**
	  * 生命周期控制函数onPause
	  */
	 public abstract void onPause()throws RemoteException;
	 /**
	  * 生命周期控制函数onDestroy
	  */
	 public abstract void onDestroy()throws RemoteException;
    
	 /**
	  * 生命周期控制函数onSaveInstanceState
	  */
   public abstract void onSaveInstanceState(
			Bundle outState)  throws RemoteException;

   public abstract void onLowMemory() throws RemoteException;
   
   /**
    * Receives AMapOptions together with the Activity and a Bundle, while setOptions supplies
    * AMapOptions alone.
    */
   public abstract void onInflate(Activity activity,AMapOptions options, Bundle bundle) throws RemoteException;
   
   /**
    * Returns the MapDelegate that manages overlays, camera and listeners. isReady is a separate
    * boolean check that callers can make.
    */
   public abstract MapDelegate getMap() throws RemoteException;

   public abstract View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState)  throws RemoteException;

  public abstract boolean isReady() throws RemoteException;

  public abstract void onAttach(Context activity);

  public abstract void setOptions(AMapOptions options);
}
