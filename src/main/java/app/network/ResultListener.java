package app.network;

/**
 * Result of one request: success, the server's code and message, and the unwrapped data.
 */
public interface ResultListener<T> {
    /**
     * code is -1 when no envelope arrived, and data is null then.
     */
    void onFinish(Boolean success, int code, String msg, T data);
}
