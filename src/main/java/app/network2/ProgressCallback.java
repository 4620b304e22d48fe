/*
 * Callback pair that reports a transfer's total byte count and its integer percentage progress.
 */
package app.network2;

/**
 * 进度回调接口
 */
public interface ProgressCallback {
    void onTotalBytes(long totalBytes);
    void onProgress(int percent);
}
