/*
 * Callback that is handed an Activity through onActivityStarted.
 */
package activitycallbacks;

import android.app.Activity;

public interface ActivityCallback {

    void onActivityStarted(Activity activity);
}
