// Stand-in for the NIM demo's CustomNotificationCache: keeps received custom notifications.
package com.netease.nim.demo.main.helper;

import com.netease.nimlib.sdk.msg.model.CustomNotification;

import java.util.ArrayList;
import java.util.List;

public class CustomNotificationCache {
    private static final CustomNotificationCache instance = new CustomNotificationCache();
    private final List<CustomNotification> notifications = new ArrayList<>();

    public static CustomNotificationCache getInstance() {
        return instance;
    }

    public void addCustomNotification(CustomNotification notification) {
        notifications.add(notification);
    }

    public List<CustomNotification> getCustomNotification() {
        return notifications;
    }
}
