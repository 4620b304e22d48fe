// Stand-in for the NIM UI kit's NimUIKit: there is no IM server under the JVM, so login fails.
package com.netease.nim.uikit.api;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NimUIKit {
    public static void login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        if (callback != null) {
            callback.onFailed(415);
        }
    }
}
