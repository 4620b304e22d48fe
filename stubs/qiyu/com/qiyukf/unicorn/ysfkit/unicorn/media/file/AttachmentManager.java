// Small working replacement for the Qiyu SDK's AttachmentManager: downloads a file message's attachment from its
// url into the app's files folder on a background thread, reports progress and the result on the main thread.
package com.qiyukf.unicorn.ysfkit.unicorn.media.file;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

public class AttachmentManager {
    private static final AttachmentManager instance = new AttachmentManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, AttachmentProgress> progress = new HashMap<>();
    private final Map<String, Thread> running = new HashMap<>();
    private AttachmentListener listener;

    public interface AttachmentListener {
        void onAttachmentProgress(AttachmentProgress progress);

        void onDownloadSuccess(IMMessage message);

        void onDownloadFailed(IMMessage message);
    }

    public static AttachmentManager getInstance() {
        return instance;
    }

    private static FileAttachment file(IMMessage message) {
        return (FileAttachment) message.getAttachment();
    }

    private static File target(IMMessage message) {
        return new File(new File(Utils.getApp().getFilesDir(), "ysf_download"), message.getUuid() + "_" + file(message).getDisplayName());
    }

    /** The file is on this device: at its path, or downloaded before. */
    public static boolean isDownloaded(IMMessage message) {
        String path = file(message).getPath();
        return (path != null && new File(path).exists()) || target(message).exists();
    }

    /** Nothing to fetch any more: the attachment has no url. */
    public static boolean isExpired(IMMessage message) {
        return file(message).getUrl() == null;
    }

    public void setListener(AttachmentListener listener) {
        this.listener = listener;
    }

    public synchronized AttachmentProgress getProgress(IMMessage message) {
        return progress.get(message.getUuid());
    }

    public synchronized void download(IMMessage message) {
        if (running.containsKey(message.getUuid())) {
            return;
        }
        message.setAttachStatus(AttachStatusEnum.transferring);
        Thread thread = new Thread(() -> fetch(message), "ysf-download");
        running.put(message.getUuid(), thread);
        thread.start();
    }

    public synchronized void stopDownload(IMMessage message) {
        Thread thread = running.remove(message.getUuid());
        if (thread != null) {
            thread.interrupt();
        }
        message.setAttachStatus(AttachStatusEnum.fail);
    }

    private void fetch(IMMessage message) {
        File out = target(message);
        File part = new File(out.getPath() + ".part");
        boolean ok = false;
        try {
            out.getParentFile().mkdirs();
            URLConnection connection = new URL(file(message).getUrl()).openConnection();
            long total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream os = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) > 0; ) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }
                    os.write(buffer, 0, n);
                    done += n;
                    report(new AttachmentProgress(message.getUuid(), done, total > 0 ? total : done));
                }
            }
            ok = part.renameTo(out);
        } catch (Exception e) {
            part.delete();
        }
        boolean success = ok;
        synchronized (this) {
            if (running.remove(message.getUuid()) == null) {
                return; // stopped
            }
            progress.remove(message.getUuid());
        }
        main.post(() -> {
            if (success) {
                file(message).setPath(out.getPath());
                message.setAttachStatus(AttachStatusEnum.transferred);
            } else {
                message.setAttachStatus(AttachStatusEnum.fail);
            }
            if (listener != null) {
                if (success) {
                    listener.onDownloadSuccess(message);
                } else {
                    listener.onDownloadFailed(message);
                }
            }
        });
    }

    private void report(AttachmentProgress value) {
        synchronized (this) {
            progress.put(value.getUuid(), value);
        }
        main.post(() -> {
            if (listener != null) {
                listener.onAttachmentProgress(value);
            }
        });
    }
}
