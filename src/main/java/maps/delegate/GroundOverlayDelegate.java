package maps.delegate;

import android.os.RemoteException;

import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;

/**
 * Ground image overlay. It does not extend OverlayDelegate, so the generic overlay operations are
 * not available here.
 */
public interface GroundOverlayDelegate {

	/**
	 * 获取位置
	 * @return
	 * @throws RemoteException
	 */
	public abstract LatLng getPosition() throws RemoteException;

	/**
	 * 获取宽(m)
	 * @return
	 * @throws RemoteException
	 */
	public abstract float getWidth() throws RemoteException;

	/**
	 * 获取高(m)
	 * @return
	 * @throws RemoteException
	 */
	public abstract float getHeight() throws RemoteException;

	/**
	 * 获取透明度
	 * @return
	 * @throws RemoteException
	 */
	public abstract float getTransparency() throws RemoteException;

	/**
	 * 获取方向角
	 * @return
	 * @throws RemoteException
	 */
	public abstract float getBearing() throws RemoteException;

	/**
	 * 获取边界
	 * @return
	 * @throws RemoteException
	 */
	public abstract LatLngBounds getBounds() throws RemoteException;

	/**
	 * 设置位置
	 * @param gLatLng
	 * @throws RemoteException
	 */
	public abstract void setPosition(LatLng gLatLng)
			throws RemoteException;

	/**
	 * 设置宽度
	 * @param width
	 * @throws RemoteException
	 */
	public abstract void setWidth(float width) throws RemoteException;

	/**
	 * 设置尺寸
	 * @param width
	 * @param height
	 * @throws RemoteException
	 */
	public abstract void setDimensions(float width,
			float height) throws RemoteException;

	/**
	 * 设置位图
	 * @param image
	 * @throws RemoteException
	 */
	public abstract void setImage(BitmapDescriptor image)
			throws RemoteException;

	/**
	 * 设置透明度
	 * @param transparency
	 * @throws RemoteException
	 */
	public abstract void setTransparency(float transparency)
			throws RemoteException;

	/**
	 * 设置方向角
	 * @param bearing
	 * @throws RemoteException
	 */
	public abstract void setBearing(float bearing)
			throws RemoteException;

	/**
	 * 根据边界设置位置
	 * @param bounds
	 * @throws RemoteException
	 */
	public abstract void setPositionFromBounds(
			LatLngBounds bounds) throws RemoteException;

	/**
	 * 设置锚点
	 * @param u
	 * @param v
	 * @throws RemoteException
	 */
	public abstract void setAnchor(float u, float v) throws RemoteException;
}
