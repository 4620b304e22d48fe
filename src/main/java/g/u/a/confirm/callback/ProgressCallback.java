/*
 * Receives a task's start, integer progress, and final success or error message.
 */
package g.u.a.confirm.callback;

/**
 * 进度结果回调
 */
public interface ProgressCallback {

    void onStart();

    void onSuccess(String message);

    void onError(String errorMsg);

    void onProgress(int progress);

}
