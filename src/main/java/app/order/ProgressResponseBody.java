/*
 * Wraps an OkHttp ResponseBody so that reading it reports download progress. Content type and
 * length come from the wrapped body, and source() hands out one buffered source over a counting
 * ForwardingSource. Each read adds to a running total and reports a 0–100 percentage to the
 * ProgressCallback. Once the stream returns -1, onBytesWritten is called with the total length.
 */
package app.order;

import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import app.order.callback.ProgressCallback;

public class ProgressResponseBody extends ResponseBody {
    private ResponseBody responseBody;
    private BufferedSource bufferedSource;
    private ProgressCallback progressListener;

    public ProgressResponseBody(ResponseBody responseBody,
                                ProgressCallback progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    @Nullable
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The buffered source is built once and cached, so every caller reads the same stream and
        // the counters are never reset.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            long totalBytes = 0L;
            long bytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                //防止重复计算
                if (totalBytes == 0) {
                    totalBytes = contentLength();
                }

                // The field holds bytes times 100, so dividing by the total gives a percentage.
                // For example, with a 2000-byte body, 500 bytes read gives 50000 / 2000 = 25.
                this.bytesRead += 100 * (bytesRead != -1L ? bytesRead : 0);
                int progress = (int) (this.bytesRead * 1.0f / totalBytes);
                //回调
                if (bytesRead == -1L) {
                    getProgressListener(ProgressResponseBody.this).onBytesWritten(totalBytes);
                } else if (totalBytes != -1L) {
                    getProgressListener(ProgressResponseBody.this).onProgress(progress);
                }
                return bytesRead;
            }
        };
    }

    private static ProgressCallback getProgressListener(ProgressResponseBody progressResponseBody) {
        return progressResponseBody.progressListener;
    }

}
