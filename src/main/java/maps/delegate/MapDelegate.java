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

import sdk.map.api.maps.MapCameraUpdate;
import sdk.map.api.maps.MapClient;
import sdk.map.api.maps.MapProjection;
import sdk.map.api.maps.MapSettings;
import sdk.map.api.maps.MyLocationSource;
import sdk.map.api.maps.model.MapCircle;
import sdk.map.api.maps.model.MapGroundOverlay;
import sdk.map.api.maps.model.MapMarker;
import sdk.map.api.maps.model.MapPolygon;
import sdk.map.api.maps.model.MapPolyline;
import sdk.map.api.maps.model.MapText;
import sdk.map.api.maps.model.MapTileOverlay;

import java.util.List;

/**
 * Map operations behind the SDK wrapper types. Most calls declare RemoteException, so callers must
 * handle it even for simple getters.
 */
public interface MapDelegate {
    Handler getHandler();
    
    int getMapRotation();
    
    int getRenderMode();

    void setRenderMode(int renderMode);
    
    /**
     * The screenshot is requested rather than returned; the result is not delivered by this call.
     */
    void requestMapScreenshot() throws RemoteException;
    
    void resetMapView();
    
    View getView() throws RemoteException;

    /**
     * Must be forwarded from the host lifecycle together with onResume so map rendering pauses and
     * resumes with the screen.
     */
    void onPause();

    void onResume();
    
    /**
     * Overlay factories take the SDK options objects and return wrapper handles; keep the handle
     * to update or remove the overlay later.
     */
    MapMarker addMarker(MarkerOptions markerOptions) throws RemoteException;

    MapText addText(TextOptions textOptions) throws RemoteException;

    MapPolyline addPolyline(PolylineOptions options) throws RemoteException;

    MapGroundOverlay addGroundOverlay(GroundOverlayOptions groundOverlayOptions) throws RemoteException;
    
    MapTileOverlay addTileOverlay(TileOverlayOptions options) throws RemoteException;

    MapPolygon addPolygon(PolygonOptions polygonOptions) throws RemoteException;

    MapCircle addCircle(CircleOptions circleOptions) throws RemoteException;
    
    void setLogoPosition(int position);

    void setZoomControlsEnabled(boolean enabled);

    void setScaleControlsEnabled(boolean enabled);
    
    void setIndoorEnabled(boolean indoorEnabled);

    void setMyLocation(Location location);

    void setLocationSource(MyLocationSource locationSource) throws RemoteException;
    
    void setMyLocationRotateAngle(float angle) throws RemoteException;
    
    int getMapScaleLevel();
    
    /**
     * Checks for an overlay by its id string, the same id used by removeOverlayById.
     */
    boolean containsOverlay(String str) throws RemoteException;
    
    List<MapMarker> getMapMarkers() throws RemoteException;

    MapSettings getMapSettings() throws RemoteException;

	void setMyLocationStyle(MyLocationStyle myLocationStyle) throws RemoteException;
	
	Location getMyLocation() throws RemoteException;
	
    void setOnCameraChangeListener(
            MapClient.CameraChangeListener listener) throws RemoteException;
	
    void setOnPolylineClickListener(
            MapClient.PolylineClickListener listener) throws RemoteException;
    
    void setOnMarkerClickListener(
            MapClient.MarkerClickListener listener) throws RemoteException;

    void setOnMarkerDragListener(MapClient.MarkerDragListener listener)
            throws RemoteException;

    
    void setOnMapClickListener(
            MapClient.MapClickListener listener) throws RemoteException;

    void setOnMapLongClickListener(
            MapClient.MapLongClickListener listener) throws RemoteException;

    void setInfoWindowAdapter(MapClient.InfoWindowProvider listener)
            throws RemoteException;

    MapClient.InfoWindowProvider getInfoWindowAdapter() throws RemoteException;

    void setOnMyLocationChangeListener(
            MapClient.MyLocationChangeListener 
                    listener) throws RemoteException;
    float getMaxZoomLevel();

    float getMinZoomLevel();

    CameraPosition getCameraPosition() throws RemoteException;

    void stopAnimation() throws RemoteException;

    /**
     * Three overloads: with an explicit duration, with the default duration, and without a
     * completion callback.
     */
    void animateCamera(
            MapCameraUpdate update,
            long duration,
            MapClient.AnimationCallback callback)
            throws RemoteException;

    void animateCamera(
            MapCameraUpdate update,
            MapClient.AnimationCallback callback)
            throws RemoteException;

    void animateCamera(
            MapCameraUpdate update) throws RemoteException;
    
    MapProjection getProjection() throws RemoteException;
    

    void setMyLocationEnabled(boolean enabled)
            throws RemoteException;

	void setUiSettings(
            MapClient.SettingsListener settings) throws RemoteException;

    /**
     * Applies the update without animation, unlike animateCamera.
     */
    void moveCamera(
            MapCameraUpdate update) throws RemoteException;
    
    boolean getIsMyLocationEnabled() throws RemoteException;


    /**
     * Releases the map; the delegate should not be used after this call.
     */
    void destroy();

    float getZoomLevel();
    
    void setOnMapLoadedListener(MapClient.MapLoadedListener listener);

	/**
	 * Clears cached map data, whereas clear() removes the overlays on the map.
	 */
	void removeCache();

	void clear() throws RemoteException;

	void setMapType(int mapType) throws RemoteException;

	int getMapType() throws RemoteException;

	void setTrafficEnabled(boolean traffic) throws RemoteException;

	boolean isTrafficEnabled() throws RemoteException;

	void showMapText(boolean visible) throws RemoteException;

	/**
	 * Returns whether an overlay with the given id was found and removed.
	 */
	boolean removeOverlayById(String id);

	void setCompassEnabled(boolean enabled);

    void setOnPOIClickListener(MapClient.PoiClickListener listener)throws RemoteException;

	float getCompassViewOpacity();

    void setOnCameraMoveListener(MapClient.CameraMoveListener onCameraMoveListener) throws RemoteException;

    /**
     * The style is passed as a string and applied as the custom map style.
     */
    void setMapCustomStyle(String style) throws RemoteException;

    /**
     * Geographic bounds of the area currently shown on the map.
     */
    LatLngBounds getMapBounds();
}
