package app.sdk.kit.lib.service.api.model.card;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A card message of the customer-service chat (e.g. an order the user may send to the staff): its JSON, whether
 * it may be sent (send flag 1), its status and remark.
 */
public class CardAttachment implements MsgAttachment {
    /**
     * The JSON is held, not copied, so setStatus and setRemark change it in place for every holder
     * of this attachment.
     */
    private final JSONObject json;

    public CardAttachment(JSONObject json) {
        this.json = json;
    }

    public int getSendFlag() {
        // A missing flag reads as 0, which means the card may not be sent.
        return json.optInt("sendFlag");
    }

    /** A copy to send again; null when the JSON can't be copied. */
    public CardAttachment copy() {
        try {
            // A round trip through text gives a separate object, so edits to the copy leave this
            // one unchanged.
            return new CardAttachment(new JSONObject(json.toString()));
        } catch (JSONException e) {
            return null;
        }
    }

    public void setStatus(int status) {
        put("status", status);
    }

    public void setRemark(String remark) {
        put("remark", remark);
    }

    private void put(String key, Object value) {
        try {
            // JSONObject.put throws only for a null key or a non-finite number. Neither can occur
            // from these setters.
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    @Override
    public String toJson(boolean send) {
        // send is ignored, so the same JSON is used for sending and storing.
        return json.toString();
    }
}
