/*
 * A mutable holder of the five chat-window settings. toBundle writes them as string extras under
 * fixed KEY_* names for the chat screen to read.
 */
package chat.window.config;

import android.os.Bundle;

/**
 * The settings of the chat window (licence, group, visitor), handed to the chat screen as intent extras.
 */
public class ChatWindowSettings {
    public String licenceNumber;
    public String groupId;
    public String visitorName;
    public Object visitorEmail;
    public Object customParams;

    public ChatWindowSettings(String licenceNumber, String groupId, String visitorName, Object visitorEmail, Object customParams) {
        this.licenceNumber = licenceNumber;
        this.groupId = groupId;
        this.visitorName = visitorName;
        this.visitorEmail = visitorEmail;
        this.customParams = customParams;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The three string settings are always put, even when null, so the keys exist in the
        // bundle either way.
        bundle.putString("KEY_LICENCE_NUMBER", licenceNumber);
        bundle.putString("KEY_GROUP_ID", groupId);
        bundle.putString("KEY_VISITOR_NAME", visitorName);
        // Email and custom params are put only when non-null and are turned into text with
        // String.valueOf, so a non-string value arrives as its toString form.
        if (visitorEmail != null) {
            bundle.putString("KEY_VISITOR_EMAIL", String.valueOf(visitorEmail));
        }
        if (customParams != null) {
            bundle.putString("KEY_CUSTOM_PARAMS", String.valueOf(customParams));
        }
        return bundle;
    }
}
