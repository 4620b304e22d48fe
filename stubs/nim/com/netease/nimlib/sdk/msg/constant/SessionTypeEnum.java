// Stand-in for the NetEase NIM SDK's SessionTypeEnum.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None, P2P, Team, System, Ysf, ChatRoom, SUPER_TEAM
}
