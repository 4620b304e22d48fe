// Stand-in for the NetEase NIM SDK's NIMClient: every service is a no-op proxy (no IM server under the JVM).
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

import java.lang.reflect.Proxy;

public class NIMClient {
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        return (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class || r == long.class || r == short.class || r == byte.class) return r == long.class ? (Object) 0L : (Object) 0;
            return null;
        });
    }

    private static UserInfoProvider userInfoProvider;

    public static void setUserInfoProvider(UserInfoProvider provider) {
        userInfoProvider = provider;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }
}
