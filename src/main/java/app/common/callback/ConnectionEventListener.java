package app.common.callback;

import q.b.a.b.a.f_2;
import q.b.a.b.a.h_2;

public interface ConnectionEventListener {
    void onConnectionLost(Throwable throwable);

    void onSuccess(f_2 asyncActionToken);

    void onDeliveryComplete(h_2 token);

    /**
     * The message is handed over already decoded as a String, together with its qos level.
     */
    void onMessageArrived(String topic, String message, int qos);

    void onDeliveryFailed(h_2 token, Throwable throwable);
}
