package com.zalrinex.buycar.api.commondata;

/**
 * Message posted on the order screens' LiveEventBus keys, e.g. "OrderListRefresh".
 */
public class OrderMessageEvent {
    /**
     * The text receivers match on, stored as given (null included).
     */
    public String message;

    public OrderMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
