package maps.delegate;

import android.os.RemoteException;

/**
 * Map UI control and gesture settings. Most calls declare RemoteException, except
 * isRotateGesturesEnabled and setMyLocationEnabled.
 */
public interface UiSettingsDelegate {

	/**
	 * 获取指南针标志
	 * @return
	 * @throws RemoteException
	 */
	boolean isCompassEnabled() throws RemoteException;

	/**
	 * 获取比例尺状态
	 * @return
	 * @throws RemoteException
	 */
	boolean isScaleControlsEnabled() throws RemoteException;

	/**
	 * 获折叠按钮状态
	 * @return
	 * @throws RemoteException
	 */
	boolean isZoomControlsEnabled() throws RemoteException;

	/**
	 * 获取地图可移动状态
	 * @return
	 * @throws RemoteException
	 */
	 boolean isScrollGesturesEnabled() throws RemoteException;

	/**
	 * 获取地图可缩放状态
	 * @return
	 * @throws RemoteException
	 */
	boolean isZoomGesturesEnabled() throws RemoteException;

	/**
	 * 获取地图可旋转状态
	 * @return
	 */
	boolean isRotateGesturesEnabled();

	/**
	 * 获取地图自带定位按钮状态
	 * @return
	 * @throws RemoteException
	 */
	public abstract boolean isMyLocationButtonEnabled()
			throws RemoteException;

	/**
	 * 获取logo情况
	 * @return
	 * @throws RemoteException
	 */
	int getLogoPosition() throws RemoteException;

	/**
	 * 设置指南针标志
	 * @param enable 指南针标志是否可用的真假值
	 * @throws RemoteException
	 */
	void setCompassEnabled(boolean enable) throws RemoteException;
		
	/**
	 * 设置比例尺标志(true为可用，false为不可用
	 * @param enable
	 * @throws RemoteException
	 */
	void setScaleControlsEnabled(boolean enable) throws RemoteException;

	/**
	 * 设置地图折叠按钮标志
	 * @param enable
	 * @throws RemoteException
	 */
	 void setZoomControlsEnabled(boolean enable) throws RemoteException;
	/**
	 * 控制是否显示定位按钮
	 * @param enable
	 * @throws RemoteException
	 */
	void setMyLocationButtonEnabled(boolean enable) throws RemoteException;


	/**
	 * 设置地图是否可移动
	 * @param enable
	 * @throws RemoteException
	 */
	void setScrollGesturesEnabled(boolean enable) throws RemoteException;

	/**
	 * 设置地图是否可缩放
	 * @param enable
	 * @throws RemoteException
	 */
	void setZoomGesturesEnabled(boolean enable) throws RemoteException;

	/**
	 * 设置地图是否可旋转
	 * @param enable
	 * @throws RemoteException
	 */
	void setRotateGesturesEnabled(boolean enable) throws RemoteException;

	/**
	 * 进行logo设置
	 * @param position
	 * @throws RemoteException
	 */
	void setLogoPosition(int position) throws RemoteException;

	/**
	 * 设置缩放控件的位置
	 * @param position
	 * @throws RemoteException
	 */
	void setZoomPosition(int position) throws RemoteException;

	/**
	 * 获取缩放控件的位置
	 * @return
	 * @throws RemoteException
	 */
	int getZoomPosition()throws RemoteException;
	
	
	/**
	 * Turns the location layer on or off; setMyLocationButtonEnabled only controls the button.
	 */
	public abstract void setMyLocationEnabled(boolean enable);
	

}
