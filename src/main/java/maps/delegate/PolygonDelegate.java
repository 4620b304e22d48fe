package maps.delegate;

import android.os.RemoteException;

import com.amap.api.maps2d.model.LatLng;

import java.util.List;

/**
 * Polygon overlay; the points list gives the vertices in order.
 */
public interface PolygonDelegate extends OverlayDelegate {
	/**
	 * 获取多边形点的经纬度信息
	 * @return : 返回存储点的经纬度信息
	 */
	List<LatLng> getPoints() throws RemoteException;

	/**
	 * 获取填充的颜色
	 * @return : 返回填充颜色，ARGB格式，其中A是高8位，R在其次的8位，G在次8位，
	 * B在低8位，默认为透明色
	 * @throws RemoteException
	 */
	int getFillColor() throws RemoteException;

	/**
	 * 获取边框宽度
	 * @return :返回边框宽度
	 * @throws RemoteException
	 */
	float getStrokeWidth() throws RemoteException;

	/**
	 * 获取边框颜色
	 * @return : 返回边框颜色，ARGB格式，其中A是高8位，R在其次的8位，G在次8位，
	 * B在低8位，默认为透明色
	 * @throws RemoteException
	 */
	int getStrokeColor() throws RemoteException;

	/**
	 * 给定一点是否在给定的多边形内
	 * @param point ；给定的点
	 * @return : 如果这个点在多边形里面，返回true，否则返回false
	 */
	boolean containsPoint(LatLng point) throws RemoteException;

	/**
	 * 设置多边形的点
	 * @param points ：一个地理位置的点数组
	 * @throws RemoteException
	 */
	void setPoints(List<LatLng> points) throws RemoteException;

	/**
	 * 设置填充颜色
	 * @param color : 自定义color,高8为透明度，0-8位为R、G、B
	 * @throws RemoteException
	 */
	void setFillColor(int color) throws RemoteException;

	/**
	 * 设置边框颜色
	 * @param color ：自定义color,高8为透明度，0-8位为R、G、B
	 * @throws RemoteException
	 */
	void setStrokeColor(int color) throws RemoteException;

	/**
	 * 设置边框宽度
	 * @param width :多边形边框宽度
	 * @throws RemoteException
	 */
	void setStrokeWidth(float width) throws RemoteException;
}
