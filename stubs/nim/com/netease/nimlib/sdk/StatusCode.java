// Stand-in for the NetEase NIM SDK's StatusCode (online status).
package com.netease.nimlib.sdk;

public enum StatusCode {
    INVALID("invalid"), UNLOGIN("not logged in"), NET_BROKEN("network broken"), CONNECTING("connecting"),
    LOGINING("logging in"), LOGINED("logged in"), KICKOUT("kicked out"), KICK_BY_OTHER_CLIENT("kicked by other client"),
    FORBIDDEN("forbidden"), VER_ERROR("version error"), PWD_ERROR("password error");

    private final String desc;

    StatusCode(String desc) {
        this.desc = desc;
    }

    public boolean wontAutoLogin() {
        return this == KICKOUT || this == KICK_BY_OTHER_CLIENT || this == FORBIDDEN || this == PWD_ERROR;
    }

    public String getDesc() {
        return desc;
    }
}
