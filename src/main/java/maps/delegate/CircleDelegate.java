package maps.delegate;

import android.os.RemoteException;

import com.amap.api.maps2d.model.LatLng;

/**
 * Circle overlay. Also has the common remove, z-index and visibility operations from
 * OverlayDelegate.
 */
public interface CircleDelegate extends OverlayDelegate{
	
	/**
	 * 获取圆心坐标
	 * @return
	 * @throws RemoteException
	 */
	public abstract LatLng getCenter() throws RemoteException;

	/**
	 * 获取圆的半径
	 * @return
	 * @throws RemoteException
	 */
	public abstract double getRadius() throws RemoteException;

	/**
	 * 获取填充颜色
	 * @return
	 * @throws RemoteException
	 */
	public abstract int getFillColor() throws RemoteException;

	/**
	 * 获取边框的颜色
	 * @return
	 * @throws RemoteException
	 */
	public abstract int getStrokeColor() throws RemoteException;

	/**
	 * 获取边框的宽度
	 * @return
	 * @throws RemoteException
	 */
	public abstract float getStrokeWidth() throws RemoteException;

	/**
	 * 点是否在圆上
	 * @param latlng :点位置
	 * @return
	 * @throws RemoteException
	 */
	public abstract boolean containsPoint(LatLng latlng)
			throws RemoteException;

	/**
	 * 设置圆心坐标
	 * @param center : 圆心的经纬度
	 * @throws RemoteException
	 */
	public abstract void setCenter(LatLng center) throws RemoteException;

	/**
	 * 设置半径
	 * @param radius :半径大小
	 * @throws RemoteException
	 */
	public abstract void setRadius(double radius) throws RemoteException;

	/**
	 * 设置填充颜色
	 * @param color :自定义color,高8为透明度，0-8位为R、G、B
	 * @throws RemoteException
	 */
	public abstract void setFillColor(int color) throws RemoteException;

	/**
	 * 设置边框颜色
	 * @param color :自定义color,高8为透明度，0-8位为R、G、B
	 * @throws RemoteException
	 */
	public abstract void setStrokeColor(int color) throws RemoteException;

	/**
	 * 设置边框宽度
	 * @param width : 边框宽度
	 * @throws RemoteException
	 */
	public abstract void setStrokeWidth(float width)
			throws RemoteException;
}
