// Stand-in for the NetEase NIM SDK's AbortableFuture.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
