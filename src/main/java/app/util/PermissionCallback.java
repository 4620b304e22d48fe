/*
 * Two callbacks that report which permissions were granted and which were denied.
 */
package app.util;

import java.util.List;

public interface PermissionCallback {

    void onGranted(List<String> permissions);

    void onDenied(List<String> permissions);
}
