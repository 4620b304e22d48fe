package maps.delegate;

import android.os.RemoteException;

import com.amap.api.maps2d.model.LatLng;

import java.util.List;

/**
 * Polyline overlay; the points list gives the vertices in drawing order.
 */
public interface PolylineDelegate extends OverlayDelegate {
	
	/**
	 * 获取当前线的规划点位置信息
	 * @return : 返回当前线的规划点位置信息信息列表
	 */
	 List<LatLng>
	 getPoints() throws RemoteException;

	 /**
	  * 设置该直线的颜色
	  * @param color :颜色值
	  * @throws RemoteException
	  */
	void setColor(int color) throws RemoteException;

	/**
	 * 获取直线的颜色
	 * @return : 颜色值
	 * @throws RemoteException
	 */
	int getColor() throws RemoteException;

	/**
	 * 获取当前线的宽度
	 * @return :返回直线宽度
	 * @throws RemoteException
	 */
	float getWidth() throws RemoteException;

	/**
	 * 设置当前线的宽度
	 * @param width : 自定义宽度距离
	 * @throws RemoteException
	 */
	void setWidth(float width) throws RemoteException;

	/**
	 * 设置点数据
	 * @param points ：设置点信息列表
	 * @throws RemoteException
	 */
	void setPoints(List<LatLng> points) throws RemoteException;

	/**
	 * 设置是否为虚线
	 * @param dottedLine : 虚线的真假值
	 * @throws RemoteException
	 */
	 void setDottedLine(boolean dottedLine) throws RemoteException;

	/**
	 * 判断当前线是否为虚线
	 * @return :如果为虚线则为true，否则为false
	 */
	 boolean isDottedLine();

	 /**
	  * 判断当前线是否为测地线
	  * @return :测地线的真假
	  */
	 boolean isGeodesic();

	 /**
	  * 设置当前点是否为测地线
	  * @param geodesic :测地线的真假
	  */
	 void setGeodesic(boolean geodesic);
}
