/*
 * Keeps one shared MQTT client that connect() creates lazily from the user's push server address
 * and this device's stored client id, and that logout() closes. connect() only starts an
 * asynchronous connect. Its outcome, later messages and connection loss all pass through report()
 * to the single status listener. Because each session is clean, subscriptions do not survive a
 * reconnect, so subscribe(getOrderTopic()) has to be called again after every type-2 report.
 */
package app.push;

import android.text.TextUtils;

import com.mm.common.utils.CommonUtil;
import com.tencent.mmkv.MMKV;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import app.common.callback.ResultCallback;

/**
 * The app's MQTT push connection (order and payment results) to the user's push server. The status listener gets
 * type 2 when connected, 1 with (topic, message) for each message, and 0 with the reason when the connection fails
 * or is lost.
 */
public class PushManager {
    private static final PushManager instance = new PushManager();
    /**
     * Null until the first connect(), and null again after logout() or an address MQTT rejects.
     */
    public MqttAsyncClient client;
    public ResultCallback statusListener;

    public static PushManager getInstance() {
        return instance;
    }

    public void setStatusListener(ResultCallback statusListener) {
        this.statusListener = statusListener;
    }

    public boolean isConnected() {
        return client != null && client.isConnected();
    }

    /**
     * This device's client id, made once and kept; order submits send it so pushes can be matched to the device.
     */
    public synchronized String getOrCreateUniqueId() {
        // Stored in the MMKV store "push" under "clientId". The method is synchronized so that two
        // first calls cannot each create and save a different id.
        MMKV kv = MMKV.mmkvWithID("push");
        String id = kv.decodeString("clientId", "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            kv.encode("clientId", id);
        }
        return id;
    }

    public String getOrderTopic() {
        return "order/" + CommonUtil.INSTANCE.getUserId();
    }

    public synchronized void connect() {
        try {
            if (client == null) {
                // The server address and client id are fixed here for the whole life of this
                // client.
                client = new MqttAsyncClient(CommonUtil.INSTANCE.getUsersPushServerUrl(), getOrCreateUniqueId(), new MemoryPersistence());
                client.setCallback(new MqttCallback() {
                    @Override
                    public void connectionLost(Throwable cause) {
                        report(0, String.valueOf(cause), "");
                    }

                    @Override
                    public void messageArrived(String topic, MqttMessage message) {
                        report(1, topic, new String(message.getPayload(), StandardCharsets.UTF_8));
                    }

                    @Override
                    public void deliveryComplete(IMqttDeliveryToken token) {
                    }
                });
            }
            if (!client.isConnected()) {
                MqttConnectOptions options = new MqttConnectOptions();
                // With a clean session the broker keeps no subscriptions or queued messages for
                // this id between connections.
                options.setCleanSession(true);
                // Returns at once. Success or failure arrives later on this listener, which may
                // run on the MQTT client's own threads rather than the main thread.
                client.connect(options, null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        report(2, "", "");
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        report(0, String.valueOf(exception), "");
                    }
                });
            }
        } catch (MqttException | IllegalArgumentException e) {
            if (e instanceof MqttException && ((MqttException) e).getReasonCode() == MqttException.REASON_CODE_CONNECT_IN_PROGRESS) {
                // A connect is already under way on this client; its listener reports the result.
                return;
            }
            // A push server address MQTT cannot use: no connection, and nothing to retry.
            client = null;
        }
    }

    public void subscribe(String topic) {
        try {
            if (isConnected()) {
                // QoS 1 means at-least-once delivery, so the same message may arrive more than
                // once. When not connected, nothing is subscribed and nothing is reported.
                client.subscribe(topic, 1);
            }
        } catch (MqttException e) {
            report(0, String.valueOf(e), "");
        }
    }

    /**
     * Drops the connection, so the next connect() uses the push server address stored then.
     */
    public synchronized void logout() {
        if (client != null) {
            try {
                // A forcible disconnect does not wait for work in flight. Failures of either call
                // are ignored, so the reference is still cleared below.
                client.disconnectForcibly();
                client.close();
            } catch (MqttException e) {
                // closing anyway
            }
            client = null;
        }
    }

    /**
     * With no listener set, every event is dropped.
     */
    private void report(int type, String desc, String message) {
        if (statusListener != null) {
            statusListener.onResult(type, desc, message);
        }
    }
}
