/*
 * An event that implements LiveEvent, so LiveEventBus can post it, as the order list does with
 * "getOrderCount" or the fragment's name as the message. It is also Serializable, and it carries
 * an optional tobeevaluated string set through its setter.
 */
package com.zalrinex.buycar.eventbus;

import com.jeremyliao.liveeventbus.core.LiveEvent;

import java.io.Serializable;

public class MessageEvent implements LiveEvent, Serializable {

    public String message;
    public String tobeevaluated;


    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent() {

    }

    public String getMessage() {
        return message;
    }

    public String getTobeevaluated() {
        return tobeevaluated;
    }

    public void setTobeevaluated(String tobeevaluated) {
        this.tobeevaluated = tobeevaluated;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
