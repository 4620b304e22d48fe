// Stand-in for the NIM demo's ReminderManager: tells registered callbacks of unread-count changes.
package com.netease.nim.demo.main.reminder;

import java.util.ArrayList;
import java.util.List;

public class ReminderManager {
    public static final int CONTACT = 1;
    private static final ReminderManager instance = new ReminderManager();
    private final List<UnreadNumChangedCallback> unreadNumChangedCallbacks = new ArrayList<>();

    public static ReminderManager getInstance() {
        return instance;
    }

    public void updateContactUnreadNum(int unreadNum) {
        ReminderItem item = new ReminderItem(CONTACT);
        item.setUnread(unreadNum);
        for (UnreadNumChangedCallback cb : new ArrayList<>(unreadNumChangedCallbacks)) {
            cb.onUnreadNumChanged(item);
        }
    }

    public void registerUnreadNumChangedCallback(UnreadNumChangedCallback cb) {
        if (!unreadNumChangedCallbacks.contains(cb)) {
            unreadNumChangedCallbacks.add(cb);
        }
    }

    public void unregisterUnreadNumChangedCallback(UnreadNumChangedCallback cb) {
        unreadNumChangedCallbacks.remove(cb);
    }

    public interface UnreadNumChangedCallback {
        void onUnreadNumChanged(ReminderItem item);
    }
}
