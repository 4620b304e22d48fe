/*
 * Callback for a runtime permission request that reports the granted and the denied permissions
 * separately, both under the request code.
 */
package app.common.callback;

import java.util.List;

public interface PermissionResultCallback {

    /**
     * requestCode is the code the permissions were requested with; the list holds only the denied
     * permissions.
     */
    void onDenied(int requestCode, List<String> denied);

    void onGranted(int requestCode, List<String> granted);
}
