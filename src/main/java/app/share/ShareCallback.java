/*
 * ShareHelper.login forwards to this interface the platform's user id and profile map, the error,
 * or the cancelled action code.
 */
package app.share;

import java.util.HashMap;

/**
 * 第三方授权后回调
 */
public interface ShareCallback {

    void onComplete(String userId, HashMap<String, Object> userInfo);

    void onError(Throwable t);

    void onCancel(int action);
}
