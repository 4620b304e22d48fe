/*
 * Shared event key; posters and listeners must use this exact string.
 */
package app.setting.route;

public class RestartMainBusKeys {
    //重启到MainActivity的事件key
    public final static String RESTART_MAIN_ACTIVITY_BUS = "ReStartMainActivityBus";

}
