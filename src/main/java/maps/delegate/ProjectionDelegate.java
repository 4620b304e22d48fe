/*
 * Declares conversions between geographic LatLng and screen coordinates, plus the visible map
 * region. All four methods declare RemoteException.
 */
package maps.delegate;

import android.graphics.Point;
import android.graphics.PointF;
import android.os.RemoteException;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.VisibleRegion;

public interface ProjectionDelegate {

	/**
	 * 获取当前地图图层的可视区域
	 * @return :返回可视区域大小
	 * @throws RemoteException
	 */
	public abstract VisibleRegion getVisibleRegion() throws RemoteException;

	/**
	 * 地图经纬度转换为屏幕坐标
	 * @param gLatLng
	 * @return
	 * @throws RemoteException
	 */
	public abstract PointF toScreenLocationF(LatLng gLatLng)  throws RemoteException;

	/**
	 * Integer Point variant of toScreenLocationF. fromScreenLocation converts a Point back to a
	 * LatLng.
	 */
	public abstract Point toScreenLocation(LatLng gLatLng) throws RemoteException;

	public abstract LatLng fromScreenLocation(Point point) throws RemoteException;

}
