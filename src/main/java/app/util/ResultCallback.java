/*
 * One callback that delivers the request code, result code, result data and a Throwable.
 */
package app.util;

public interface ResultCallback {
    void onResult(int requestCode, int resultCode, Object data, Throwable t);
}
