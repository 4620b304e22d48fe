// Stand-in for the NIM demo's ReminderItem: one tab's unread count.
package com.netease.nim.demo.main.reminder;

public class ReminderItem {
    private final int id;
    private int unread;

    public ReminderItem(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
