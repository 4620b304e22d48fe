/*
 * Single-method callback interface with a no-argument onRetry.
 */
package app.home.callback;

public interface RetryListener {
    void onRetry();
}
