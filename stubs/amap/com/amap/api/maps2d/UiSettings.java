// Stand-in for the AMap SDK's UiSettings (the AMap SDK needs native libraries the JVM lacks; nothing here draws a map).
package com.amap.api.maps2d;

/**
 * Has no members, unlike the AMap SDK's UiSettings.
 */
public class UiSettings {
}
