/*
 * Receives MQTT client events from Eclipse Paho: lost connection, successful async actions,
 * arrived messages with topic, text and QoS, and delivery success or failure.
 */
package app.common.callback;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;

public interface ConnectionEventListener {
    void onConnectionLost(Throwable throwable);

    void onSuccess(IMqttToken asyncActionToken);

    void onDeliveryComplete(IMqttDeliveryToken token);

    void onMessageArrived(String topic, String message, int qos);

    void onDeliveryFailed(IMqttDeliveryToken token, Throwable throwable);
}
