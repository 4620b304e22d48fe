// Stand-in for the NIM AV-chat kit's AVChatProfile: no call is ever active.
package com.netease.nim.avchatkit;

public class AVChatProfile {
    private static final AVChatProfile instance = new AVChatProfile();
    private boolean isAVChatting = false;

    public static AVChatProfile getInstance() {
        return instance;
    }

    public boolean isAVChatting() {
        return isAVChatting;
    }
}
