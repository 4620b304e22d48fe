/*
 * Declares the operations on one map marker: position, title and snippet, icons, anchor, rotation,
 * z-order, visibility, info window display, an attached object and removal. Only the methods on
 * icons, period, anchor, rotation, info window state and removal declare RemoteException, so
 * callers must catch it there.
 */
package maps.delegate;

import android.os.RemoteException;

import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.LatLng;

import java.util.ArrayList;

public interface MarkerDelegate {
	
	/**
	 * 获取该marker的唯一id；多个marker有唯一的id
	 * @return
	 */
	String getId();

	/**
	 * 设置marker的位置
	 * @param latLng
	 */
	void setPosition(LatLng latLng);

	/**
	 * 获取该marker的位置信息
	 * @return 返回该marker的位置信息
	 */
	LatLng getPosition();

	/**
	 * 设置markder的标题
	 * @param title : marker的标题
	 */
	void setTitle(String title);

	String getTitle();

	void setSnippet(String snippet);

	String getSnippet();

	void setDraggable(boolean drag);

	void showInfoWindow();

	void hideInfoWindow();

	/**
	 * Identity check that takes another MarkerDelegate, separate from Object.equals.
	 */
	boolean equalsMarker(MarkerDelegate marker);

	void setIcon(BitmapDescriptor icon);

	/**
	 * 
	 * @param icons : 数组
	 * @throws RemoteException
	 */
	void setIcons(ArrayList<BitmapDescriptor> icons) throws RemoteException;

	/**
	 * 获取marker的icons
	 * @return
	 * @throws RemoteException
	 */
	ArrayList<BitmapDescriptor> getIcons() throws RemoteException;

	void setPeriod(int period) throws RemoteException;

	/**
	 * 
	 * @param centerX : x锚点
	 * @param centerY ：y锚点
	 * @throws RemoteException
	 */
	void setAnchor(int centerX, int centerY) throws RemoteException;

	int getAnchorMode() throws RemoteException;

	/**
	 * setOffset takes float anchorU and anchorV, whereas setAnchor takes int centerX and centerY.
	 */
	void setOffset(float anchorU, float anchorV);

	void setRotateAngle(float degress) throws RemoteException;

	/**
	 * 销毁marker
	 */
	void destroy();

	/**
	 * Attaches an arbitrary caller object, which getObject returns.
	 */
	void setObject(Object object);

	Object getObject();

	int getHashValue();

	void setZIndex(float zIndex);

	float getZIndex();

	int getWidth();

	int getHeight();

	LatLng getLatLng();

	boolean isVisible();

	void setVisible(boolean visible);

	boolean isInfoWindowShown() throws RemoteException;
	/**
	 * remove returns a boolean and declares RemoteException, while destroy returns nothing and
	 * declares nothing.
	 */
	boolean remove() throws RemoteException;

	boolean isDraggable();
	
	/**
	 * 是否为平贴地图的marker
	 * @return
	 */
	boolean isFlat();
}
