// Stand-in for the NetEase NIM SDK's SystemMessageService.
package com.netease.nimlib.sdk.msg;

public interface SystemMessageService {
    int querySystemMessageUnreadCountBlock();
}
