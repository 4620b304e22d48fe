// Stand-in for the NIM demo's SystemMessageUnreadManager: holds the system-message unread count.
package com.netease.nim.demo.main.helper;

public class SystemMessageUnreadManager {
    private static final SystemMessageUnreadManager instance = new SystemMessageUnreadManager();
    private int sysMsgUnreadCount = 0;

    public static SystemMessageUnreadManager getInstance() {
        return instance;
    }

    public int getSysMsgUnreadCount() {
        return sysMsgUnreadCount;
    }

    public synchronized void setSysMsgUnreadCount(int unreadCount) {
        this.sysMsgUnreadCount = unreadCount;
    }
}
