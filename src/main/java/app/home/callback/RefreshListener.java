/*
 * Single-method callback interface with a no-argument onRefresh.
 */
package app.home.callback;

public interface RefreshListener {
    void onRefresh();
}
