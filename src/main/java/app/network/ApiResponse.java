package app.network;

/**
 * The server's reply envelope, {"code":0,"msg":"...","data":...}; code 0 means success.
 */
public class ApiResponse<T> {
    /**
     * 0 is success. Any other value is passed on to the listener as a failure code.
     */
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
