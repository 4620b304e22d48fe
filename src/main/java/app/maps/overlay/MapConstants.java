/*
 * Holds three int constants with the values 0, 1 and 2.
 */
package app.maps.overlay;

public final class MapConstants {

    public static final int VALUE_0 = 0;
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
}
