/*
 * Wraps an OkHttp response body so that reading its bytes reports download progress to a
 * ProgressCallback, while content type and length come straight from the wrapped body. source()
 * wraps the inner source once and caches the buffered result, so all reads share one pair of
 * counters.
 */
package app.im.common;

import androidx.annotation.Nullable;

import app.network2.ProgressCallback;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * @类描述：带进度的ResponseBody
 */

public class ProgressResponseBody extends ResponseBody {
    private ResponseBody responseBody;
    private BufferedSource bufferedSource;
    private ProgressCallback progressListener;

    public ProgressResponseBody(ResponseBody responseBody, ProgressCallback progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    @Nullable public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            long totalBytes = 0;
            long totalRead = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // The length is fetched on the first read and fetched again on each read for as
                // long as it is 0.
                if (totalBytes == 0)
                    totalBytes = contentLength();
                // totalRead counts bytes times 100, so dividing by the total gives a percentage:
                // 512 of 2048 bytes gives 51200 / 2048 = 25.
                totalRead += bytesRead == -1 ? 0 : bytesRead * 100;
                int progress = (int) (totalRead * 1.0f / totalBytes);
                // End of stream reports the total instead of a percentage, and an unknown length
                // of -1 suppresses percentage updates.
                if (bytesRead == -1)
                    getProgressListener().onTotalBytes(totalBytes);
                else if (totalBytes != -1)
                    getProgressListener().onProgress(progress);
                return bytesRead;
            }
        };
    }

    private ProgressCallback getProgressListener() {
        return progressListener;
    }
}
