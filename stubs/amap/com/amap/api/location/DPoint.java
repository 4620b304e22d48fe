// Stand-in for the AMap SDK's DPoint (the AMap SDK needs native libraries the JVM lacks; nothing here draws a map).
package com.amap.api.location;

/**
 * Empty here, unlike AMap's DPoint, which holds latitude and longitude.
 */
public class DPoint {
}
