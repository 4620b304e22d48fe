/*
 * Shows one file-attachment message and lets the user download it, stop the download, or open the
 * downloaded file. onCreate reads the message from the intent, rejects anything that is not a
 * FileAttachment, and builds the views. It then registers as the AttachmentManager singleton's
 * listener, which onDestroy clears. Progress, success and failure callbacks are filtered to this
 * message and routed through updateProgress and updateActionState, which keep the button, progress
 * area, size label and tips in step. A click opens the file through ACTION_VIEW, or starts a
 * download after expiry, connectivity and metered-network checks.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.netease.nimlib.util.NetworkUtil;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.provider.UnicornProvider;
import com.qiyukf.unicorn.ysfkit.unicorn.media.file.AttachmentManager;
import com.qiyukf.unicorn.ysfkit.unicorn.media.file.FileUtils2;
import com.qiyukf.unicorn.ysfkit.unicorn.widget.FileNameTextView;

import app.ysf.kit.common.support.util.file.FileIconUtils;
import app.core.util.ToastUtils;
import app.ui.base.TitleBarActivity;
import ysf.dialog.Dialogs;

import java.io.File;

/**
 * 附件消息下载
 */
public class FileDownloadActivity extends TitleBarActivity implements View.OnClickListener, AttachmentManager.AttachmentListener {

    /**
     * Replaced by the updated message in the success and failure callbacks, so later isDownloaded,
     * getAttachStatus and getPath calls see the new attachment state.
     */
    public IMMessage message;

    public ImageView fileIcon;
    public FileNameTextView fileName;
    public TextView fileSize;
    public Button downloadButton;  // 下载/打开按钮
    public LinearLayout progressLayout;
    public ProgressBar progressBar;
    public ImageView stopButton; // 停止下载按钮
    public TextView tipsView;

    /**
     * Lets the anonymous dialog listener in requestDownload start the private download on this
     * activity.
     */
    public static void triggerDownload(FileDownloadActivity activity) {
        activity.download();
    }

    /**
     * The extra key must match the one onCreate reads back with getSerializableExtra.
     */
    public static void start(Context context, IMMessage message) {
        Intent intent = new Intent();
        intent.putExtra("extra_message", message);
        intent.setClass(context, FileDownloadActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysf_activity_file_download);

        this.message = (IMMessage) getIntent().getSerializableExtra("extra_message");
        // Returns before views are bound or the listener is registered, so a missing or non-file
        // attachment never reaches the casts to FileAttachment below.
        if (message == null || message.getAttachment() == null || !(message.getAttachment() instanceof FileAttachment)) {
            ToastUtils.showToast(R.string.ysf_file_invalid);
            finish();
            return;
        }
        bindViews();
        initView();
        bindListeners();
        registerObservers(true);
    }

    private void bindViews() {
        fileIcon = findViewById(R.id.iv_file_icon);
        fileName = findViewById(R.id.tv_file_name);
        fileSize = findViewById(R.id.tv_file_size);
        downloadButton = findViewById(R.id.download_btn);
        progressLayout = findViewById(R.id.ll_download_progress);
        progressBar = findViewById(R.id.pb_download);
        stopButton = findViewById(R.id.iv_stop_download);
        tipsView = findViewById(R.id.tv_tips);
    }

    private void initView() {
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        int resId = FileIconUtils.getFileIcon(attachment.getDisplayName(), true);
        fileIcon.setImageResource(resId);
        fileName.setText(attachment.getDisplayName());
        tipsView.setVisibility(AttachmentManager.isDownloaded(message) ? View.VISIBLE : View.GONE);

        // When a transfer is already running, as when the screen is reopened mid-download, the
        // progress area is shown and seeded with the manager's current progress.
        // onAttachmentProgress ignores null or mismatched progress, and updateProgress with null
        // falls back to the total-size text.
        if (message.getAttachStatus() == AttachStatusEnum.transferring) {
            setProgressVisible(true);
            AttachmentProgress progress = AttachmentManager.getInstance().getProgress(message);
            onAttachmentProgress(progress);
            updateProgress(progress);
        } else {
            // Outside a transfer, the button label depends on whether the file is already on disk.
            downloadButton.setText(AttachmentManager.isDownloaded(message) ? R.string.ysf_file_open : R.string.ysf_file_download);
            updateProgress(null);
        }
    }

    private void bindListeners() {
        downloadButton.setOnClickListener(this);
        stopButton.setOnClickListener(this);
    }

    /**
     * Exactly one of the action button and the progress area is visible at a time.
     */
    private void setProgressVisible(boolean visible) {
        downloadButton.setVisibility(visible ? View.GONE : View.VISIBLE);
        progressLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void updateProgress(AttachmentProgress progress) {
        // Used both before a download starts and after it stops or finishes, with the text built
        // from the attachment's full size.
        if (message.getAttachStatus() != AttachStatusEnum.transferring || progress == null) {
            // 未开始下载或已停止下载
            String sizeString = FileUtils2.formatFileSize(((FileAttachment) message.getAttachment()).getSize());
            fileSize.setText(this.getString(R.string.ysf_file_download_file_size, sizeString));
        } else {
            // 已开始下载
            String sizeString1 = FileUtils2.formatFileSize(progress.getTransferred());
            String sizeString2 = FileUtils2.formatFileSize(progress.getTotal());
            fileSize.setText(this.getString(R.string.ysf_file_download_progress, sizeString1, sizeString2));
            // Both values are set on every update, so the bar fills proportionally. For example, a
            // total of 2048000 with 512000 transferred shows the bar a quarter full and labels
            // both sizes.
            progressBar.setMax((int) progress.getTotal());
            progressBar.setProgress((int) progress.getTransferred());
        }
    }

    // 附件传输进度监听
    @Override
    public void onAttachmentProgress(AttachmentProgress progress) {
        if (progress == null) {
            return;
        }
        // The single listener receives progress for every transfer, so the uuid comparison keeps
        // other messages' progress off this screen.
        if (TextUtils.equals(message.getUuid(), progress.getUuid())) {
            updateProgress(progress);
        }
    }

    // 附件下载完成
    @Override
    public void onDownloadSuccess(IMMessage updatedMsg) {
        // Only callbacks for this message apply; the stored message is swapped first so
        // updateActionState reads its new status.
        if (message.isTheSame(updatedMsg)) {
            this.message = updatedMsg;
            updateActionState(true); // 更新状态为下载完成
        }
    }

    @Override
    public void onDownloadFailed(IMMessage updatedMsg) {
        if (message.isTheSame(updatedMsg)) {
            this.message = updatedMsg;
            ToastUtils.showToast(R.string.ysf_file_download_fail);
            updateActionState(false); // 更新状态为下载失败
        }
    }

    /**
     * With done true the button reads open and the tips show; with false it reads download and the
     * tips hide. In both cases the progress area is hidden and the size text is reset from the
     * current message.
     */
    private void updateActionState(boolean done) {
        setProgressVisible(false);
        updateProgress(null);
        downloadButton.setText(done ? R.string.ysf_file_open : R.string.ysf_file_download);
        tipsView.setVisibility(done ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == downloadButton) {
            // isDownloaded decides on each click whether the button opens or downloads, so the
            // same button serves both roles.
            if (AttachmentManager.isDownloaded(message)) {
                // 打开文件
                FileAttachment attachment = (FileAttachment) message.getAttachment();
                openFile(attachment.getPath(), attachment.getDisplayName());
            } else {
                // 开始下载
                requestDownload();
            }
        } else if (v == stopButton) { // stop
            // 停止下载
            AttachmentManager.getInstance().stopDownload(message);
            // The UI resets immediately instead of waiting for a callback from the manager.
            updateActionState(false);
        }
    }

    /**
     * Checks run in order: expiry, then connectivity, then network cost. An expired file also
     * disables the button for the rest of this screen's life.
     */
    private void requestDownload() {
        // 文件已过期
        if (AttachmentManager.isExpired(message)) {
            ToastUtils.showToast(R.string.ysf_file_out_of_date);
            downloadButton.setEnabled(false);
            return;
        }

        // net状态判断
        if (!NetworkUtil.isNetAvailable(this)) {
            ToastUtils.showToast(R.string.ysf_download_network_not_available);
            return;
        }

        // Unmetered non-mobile networks download at once. Otherwise a confirmation dialog appears,
        // and only choice 0 starts the download.
        if (!NetworkUtil.isMobileNetwork(this) && !NetworkUtil.isMeteredNetwork(this)) {
            download();
        } else {
            Dialogs.showDoubleButtonDialog(FileDownloadActivity.this, FileDownloadActivity.this.getString(R.string.ysf_download_tips_title), FileDownloadActivity.this.getString(R.string.ysf_download_tips_message), FileDownloadActivity.this.getString(R.string.ysf_download_tips_sure), FileDownloadActivity.this.getString(R.string.ysf_cancel), true, new Dialogs.ChoiceListener() {
                @Override
                public void onChoice(int which) {
                    if (which == 0)
                        FileDownloadActivity.triggerDownload(FileDownloadActivity.this);
                }
            });
        }
    }

    /**
     * The progress area is shown before the request, and further updates arrive through
     * onAttachmentProgress.
     */
    private void download() {
        setProgressVisible(true);
        AttachmentManager.getInstance().download(message);
    }

    /**
     * Tries a plain file URI first. If that throws FileUriExposedException and the provider is
     * available, it retries with a provider content URI and a read grant. Any other failure shows
     * the open-failed toast.
     */
    private void openFile(String filePath, String fileName) {
        File file = new File(filePath);
        String mimeType = FileUtils2.getMimeType(fileName);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), mimeType);
            startActivity(intent);
        } catch (Exception e) {
            // Comparing the class name avoids a direct reference to an exception class that only
            // newer Android versions define.
            if (TextUtils.equals(e.getClass().getName(), "android.os.FileUriExposedException") && UnicornProvider.isProviderAvailable(this)) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(UnicornProvider.getUriForFile(this, file), mimeType);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(intent);
                } catch (Exception ex) {
                    ToastUtils.showToast(R.string.ysf_file_open_fail);
                }
            } else {
                ToastUtils.showToast(R.string.ysf_file_open_fail);
            }
        }
    }

    private void registerObservers(boolean register) {
        // The manager holds one listener, so passing null clears it entirely.
        AttachmentManager.getInstance().setListener(register ? this : null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listener stops the manager from calling back into a destroyed activity.
        registerObservers(false);
    }

}
