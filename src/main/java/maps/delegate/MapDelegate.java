/*
 * Declares the map-control contract: adding overlays from option objects, moving and animating the
 * camera, showing the user's location, UI toggles, listener registration and lifecycle hooks. Most
 * methods declare RemoteException, so callers must catch it. A few do not, such as getHandler,
 * getZoomLevel, destroy and removeOverlayById. Several members pair as setter and getter over one
 * property, for example render mode, map type, traffic and the info window adapter.
 */
package maps.delegate;

import android.location.Location;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.GroundOverlayOptions;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.model.PolygonOptions;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.maps2d.model.TextOptions;
import com.amap.api.maps2d.model.TileOverlayOptions;

import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.Projection;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.model.Circle;
import com.amap.api.maps2d.model.GroundOverlay;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.Polygon;
import com.amap.api.maps2d.model.Polyline;
import com.amap.api.maps2d.model.Text;
import com.amap.api.maps2d.model.TileOverlay;

import java.util.List;

public interface MapDelegate {
    Handler getHandler();
    
    int getMapRotation();
    
    /**
     * Render mode is a plain int that setRenderMode stores and this reads back. This interface
     * defines no constants for its values.
     */
    int getRenderMode();

    void setRenderMode(int renderMode);
    
    /**
     * Returns nothing, so a screenshot cannot come back through this call.
     */
    void requestMapScreenshot() throws RemoteException;
    
    void resetMapView();
    
    View getView() throws RemoteException;

    void onPause();

    void onResume();
    
    /**
     * Each add method takes an options object and returns the created map model object, or throws
     * RemoteException.
     */
    Marker addMarker(MarkerOptions markerOptions) throws RemoteException;

    Text addText(TextOptions textOptions) throws RemoteException;

    Polyline addPolyline(PolylineOptions options) throws RemoteException;

    GroundOverlay addGroundOverlay(GroundOverlayOptions groundOverlayOptions) throws RemoteException;
    
    TileOverlay addTileOverlay(TileOverlayOptions options) throws RemoteException;

    Polygon addPolygon(PolygonOptions polygonOptions) throws RemoteException;

    Circle addCircle(CircleOptions circleOptions) throws RemoteException;
    
    /**
     * Logo position is an int code with no constants defined in this interface.
     */
    void setLogoPosition(int position);

    void setZoomControlsEnabled(boolean enabled);

    void setScaleControlsEnabled(boolean enabled);
    
    void setIndoorEnabled(boolean indoorEnabled);

    /**
     * Takes a ready Location directly, whereas setLocationSource takes a LocationSource object
     * instead.
     */
    void setMyLocation(Location location);

    void setLocationSource(LocationSource locationSource) throws RemoteException;
    
    void setMyLocationRotateAngle(float angle) throws RemoteException;
    
    int getMapScaleLevel();
    
    boolean containsOverlay(String str) throws RemoteException;
    
    List<Marker> getMapMarkers() throws RemoteException;

    UiSettings getMapSettings() throws RemoteException;

	void setMyLocationStyle(MyLocationStyle myLocationStyle) throws RemoteException;
	
	Location getMyLocation() throws RemoteException;
	
    /**
     * The listener setters from here through setOnMyLocationChangeListener take AMap callback
     * interfaces, and each declares RemoteException. setOnMapLoadedListener further down does not.
     */
    void setOnCameraChangeListener(
            AMap.OnCameraChangeListener listener) throws RemoteException;
	
    void setOnPolylineClickListener(
            AMap.OnPolylineClickListener listener) throws RemoteException;
    
    void setOnMarkerClickListener(
            AMap.OnMarkerClickListener listener) throws RemoteException;

    void setOnMarkerDragListener(AMap.OnMarkerDragListener listener)
            throws RemoteException;

    
    void setOnMapClickListener(
            AMap.OnMapClickListener listener) throws RemoteException;

    void setOnMapLongClickListener(
            AMap.OnMapLongClickListener listener) throws RemoteException;

    void setInfoWindowAdapter(AMap.InfoWindowAdapter listener)
            throws RemoteException;

    /**
     * Reads back the adapter that setInfoWindowAdapter accepts.
     */
    AMap.InfoWindowAdapter getInfoWindowAdapter() throws RemoteException;

    void setOnMyLocationChangeListener(
            AMap.OnMyLocationChangeListener 
                    listener) throws RemoteException;
    /**
     * Zoom bounds are floats. getZoomLevel gives the current value, which can be compared against
     * these.
     */
    float getMaxZoomLevel();

    float getMinZoomLevel();

    CameraPosition getCameraPosition() throws RemoteException;

    void stopAnimation() throws RemoteException;

    /**
     * This is the fullest animateCamera overload, taking the update, a long duration and a
     * CancelableCallback. The two shorter overloads drop the duration, and then the callback as
     * well.
     */
    void animateCamera(
            CameraUpdate update,
            long duration,
            AMap.CancelableCallback callback)
            throws RemoteException;

    void animateCamera(
            CameraUpdate update,
            AMap.CancelableCallback callback)
            throws RemoteException;

    void animateCamera(
            CameraUpdate update) throws RemoteException;
    
    Projection getProjection() throws RemoteException;
    

    void setMyLocationEnabled(boolean enabled)
            throws RemoteException;

	/**
	 * Despite the setter name, it takes an AMap.OnMapSettingsListener, a callback object rather
	 * than a settings value.
	 */
	void setUiSettings(
            AMap.OnMapSettingsListener settings) throws RemoteException;

    /**
     * Applies a CameraUpdate without the duration or callback arguments that animateCamera
     * accepts.
     */
    void moveCamera(
            CameraUpdate update) throws RemoteException;
    
    /**
     * Reads back the flag set by setMyLocationEnabled.
     */
    boolean getIsMyLocationEnabled() throws RemoteException;


    /**
     * destroy, removeCache and clear take no arguments. Of these, only clear declares
     * RemoteException.
     */
    void destroy();

    float getZoomLevel();
    
    void setOnMapLoadedListener(AMap.OnMapLoadedListener listener);

	void removeCache();

	void clear() throws RemoteException;

	void setMapType(int mapType) throws RemoteException;

	int getMapType() throws RemoteException;

	void setTrafficEnabled(boolean traffic) throws RemoteException;

	boolean isTrafficEnabled() throws RemoteException;

	void showMapText(boolean visible) throws RemoteException;

	/**
	 * Removes by id string and returns a boolean, without declaring RemoteException.
	 */
	boolean removeOverlayById(String id);

	void setCompassEnabled(boolean enabled);

    void setOnPOIClickListener(AMap.OnPOIClickListener listener)throws RemoteException;

	float getCompassViewOpacity();

    void setOnCameraMoveListener(AMap.OnCameraMoveListener onCameraMoveListener) throws RemoteException;

    /**
     * The custom style arrives as a single String whose format this interface does not define.
     */
    void setMapCustomStyle(String style) throws RemoteException;

    /**
     * Returns LatLngBounds without declaring RemoteException, unlike getCameraPosition.
     */
    LatLngBounds getMapBounds();
}
