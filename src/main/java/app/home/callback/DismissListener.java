/*
 * Single-method callback interface with a no-argument onDismiss.
 */
package app.home.callback;

public interface DismissListener {
    void onDismiss();
}
