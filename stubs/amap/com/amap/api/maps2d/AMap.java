// Stand-in for the AMap SDK's AMap (the map and the types of its listeners) (the AMap SDK needs native libraries the JVM lacks; nothing here draws a map).
package com.amap.api.maps2d;

public class AMap {
    /**
     * These declare no methods, unlike AMap's listeners.
     */
    public interface OnCameraChangeListener {
    }

    public interface OnCameraMoveListener {
    }

    public interface OnPolylineClickListener {
    }

    public interface OnMarkerClickListener {
    }

    public interface OnMarkerDragListener {
    }

    public interface OnMapClickListener {
    }

    public interface OnMapLongClickListener {
    }

    public interface InfoWindowAdapter {
    }

    public interface OnMyLocationChangeListener {
    }

    public interface CancelableCallback {
    }

    public interface OnMapSettingsListener {
    }

    public interface OnMapLoadedListener {
    }

    public interface OnPOIClickListener {
    }
}
