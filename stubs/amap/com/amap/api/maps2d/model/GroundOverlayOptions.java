// Stand-in for the AMap SDK's GroundOverlayOptions (the AMap SDK needs native libraries the JVM lacks; nothing here draws a map).
package com.amap.api.maps2d.model;

/**
 * Has no members, unlike the AMap SDK's GroundOverlayOptions.
 */
public class GroundOverlayOptions {
}
