/*
 * Callback contract receiving a list of GeoFence objects with an int status.
 */
package location.geofence;

import com.amap.api.fence.GeoFence;

import java.util.List;

public interface FenceListener {
    void onFencesChanged(List<GeoFence> geoFenceList, int status);
}
