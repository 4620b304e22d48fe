package app.order.callback;

/**
 * Reports write progress and bytes written so far.
 */
public interface ProgressCallback {

    /**
     * 当前进度
     *
     * @param progress
     */
    void onProgress(int progress);

    /**
     * 当前写入文件大小
     *
     * @param writtenLength
     */
    void onBytesWritten(long writtenLength);
}
