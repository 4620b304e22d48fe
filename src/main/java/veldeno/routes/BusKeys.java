/*
 * Holds one mutable static string key, BUS_KEY, and nothing else.
 */
package veldeno.routes;

public class BusKeys {
    public static String BUS_KEY = "BUS_TEST_KEY";
}
