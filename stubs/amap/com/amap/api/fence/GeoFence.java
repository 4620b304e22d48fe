// Stand-in for the AMap SDK's GeoFence (the AMap SDK needs native libraries the JVM lacks; nothing here draws a map).
package com.amap.api.fence;

/**
 * Empty here, unlike AMap's GeoFence.
 */
public class GeoFence {
}
