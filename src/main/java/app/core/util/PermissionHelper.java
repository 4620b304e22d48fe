/*
 * Runs a runtime-permission request for an Activity or Fragment through a builder: fromActivity or
 * fromFragment, then setPermissions, an optional setCallback, then request. request checks every
 * permission against a manifest-declared set cached in a static field. It answers at once when
 * nothing needs asking. Otherwise it asks the system for only the missing permissions under a
 * fresh request code. The callback waits in a static map under that code until the host passes the
 * system result to onRequestPermissionsResult, which removes it and reports granted or denied.
 */
package app.core.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class PermissionHelper {
    public Object target;
    /**
     * Shared by all instances; incrementAndGet makes the first code 1, then 2, and so on, and
     * stays atomic across threads.
     */
    public static AtomicInteger requestCounter = new AtomicInteger(0);
    /**
     * Holds manifest-declared permissions rather than granted ones; null until
     * loadGrantedPermissions fills it once per process.
     */
    public static Set<String> grantedPermissions;
    public PermissionHelper.PermissionCallback callback;
    /**
     * Callbacks waiting for a system answer, keyed by request code; static so the static result
     * method can reach them.
     */
    public static SparseArray<PermissionCallback> callbacks = new SparseArray();
    public String[] permissions;

    /**
     * A Fragment yields its host Activity; any other type yields null, which request turns into an
     * IllegalArgumentException.
     */
    public static Activity getActivity(Object target) {
        if (null != target) {
            if (target instanceof Activity) {
                return (Activity) target;
            }

            if (target instanceof Fragment) {
                return ((Fragment) target).getActivity();
            }
        }

        return null;
    }

    public static PermissionHelper fromActivity(@NonNull Activity activity) {
        return new PermissionHelper(activity);
    }

    public static PermissionHelper fromFragment(@NonNull Fragment fragment) {
        return new PermissionHelper(fragment);
    }

    public PermissionHelper(Object target) {
        this.target = target;
    }

    /**
     * Keeps the input order; any check result other than 0 adds the permission, so an all-granted
     * input gives an empty list.
     */
    public static List<String> getDeniedPermissions(Context context, String[] permissions) {
        ArrayList<String> list = new ArrayList();
        String[] candidates = permissions;
        int count = permissions.length;

        for (int i = 0; i < count; ++i) {
            String permission = candidates[i];
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                list.add(permission);
            }
        }

        return list;
    }

    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionCallback cb = callbacks.get(requestCode);
        if (null == cb) {
            return;
        }

        // Removed before the callback runs, so a second result with the same code finds nothing
        // and is ignored.
        callbacks.remove(requestCode);
        int[] results = grantResults;
        int count = grantResults.length;
        if (count == 0) {
            cb.onDenied();
            return;
        }

        for (int i = 0; i < count; ++i) {
            int giveResult = results[i];
            // One non-granted entry denies the whole request; an empty result array counts as
            // denied.
            if (giveResult != 0) {
                cb.onDenied();
                return;
            }
        }

        cb.onGranted();
    }

    // Collects the permissions declared in the app's manifest.
    public static synchronized void loadGrantedPermissions(Context context) {
        // Synchronized so concurrent first calls build the set only once. If the package lookup
        // fails, the set stays empty and every later request naming a permission is reported
        // denied.
        if (null == grantedPermissions) {
            grantedPermissions = new HashSet();

            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 4096);
                String[] p = packageInfo.requestedPermissions;
                Collections.addAll(grantedPermissions, p);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @TargetApi(23)
    public static void requestPermissions(Object target, String[] deniedPermissions, int requestCode) {
        if (target instanceof Activity) {
            ((Activity) target).requestPermissions(deniedPermissions, requestCode);
        } else if (target instanceof Fragment) {
            ((Fragment) target).requestPermissions(deniedPermissions, requestCode);
        }

    }

    public static int nextRequestCode() {
        return requestCounter.incrementAndGet();
    }

    public PermissionHelper setCallback(@Nullable PermissionHelper.PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    public PermissionHelper setPermissions(@NonNull String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request() {
        Activity activity = getActivity(this.target);
        if (null == activity) {
            throw new IllegalArgumentException(this.target.getClass().getName() + " is not supported");
        }

        loadGrantedPermissions(activity);
        String[] requested = this.permissions;
        int count = requested.length;

        // A permission missing from the manifest can never be granted.
        for (int i = 0; i < count; ++i) {
            String p = requested[i];
            if (!grantedPermissions.contains(p)) {
                if (null != this.callback) {
                    this.callback.onDenied();
                }

                return;
            }
        }

        // Below API 23 permissions are granted at install time, so passing the manifest check is
        // enough.
        if (Build.VERSION.SDK_INT < 23) {
            if (null != this.callback) {
                this.callback.onGranted();
            }

        } else {
            List deniedPermissions = getDeniedPermissions(activity, this.permissions);
            if (deniedPermissions.isEmpty()) {
                if (null != this.callback) {
                    this.callback.onGranted();
                }

            } else {
                // Example: asking for A and B with A already granted sends only [B] under the next
                // code, say 1, and stores the callback under 1.
                int requestCode = nextRequestCode();
                String[] deniedPermissionArray = (String[]) deniedPermissions.toArray(new String[deniedPermissions.size()]);
                requestPermissions(this.target, deniedPermissionArray, requestCode);
                // A null callback is stored as well; when its result arrives the lookup yields
                // null and the result is dropped.
                callbacks.put(requestCode, this.callback);
            }
        }
    }

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }
}
