/*
 * Declares the geofence operations: add fences by type and item, as polygons, as circles or as
 * nearby fences, remove or clear them, and set the fence type. A FenceListener registered through
 * setGeoFenceListener receives the fence list.
 */
package location.geofence;

import android.app.PendingIntent;

import com.amap.api.location.DPoint;

import java.util.List;

public interface GeoFenceService {

    void addFence(String locateType, String pOIType, String poiItem, int isWifiValid, String addText);

    void createPolygonFence(List<DPoint> dPointList, String addText);

    void createCircleFence(DPoint centerDPoint, float radius, String note);

    void setFenceType(int type);

    void removeFence(String locateType, String addText);

    /**
     * Takes a receiver name string and returns an Android PendingIntent for it.
     */
    PendingIntent getPendingIntent(String registerGeoFenceReceiver);

    void clearFences();

    void addNearbyFence(String pOIType, String poiItem, DPoint centerPoint, float radius, int customId, String addText);

    void setGeoFenceListener(FenceListener listener);
}
