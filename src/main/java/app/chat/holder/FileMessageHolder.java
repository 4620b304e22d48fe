/*
 * Shows a file message as an icon, its display name and, for received files only, a line with the
 * size and download state; tapping opens the download screen unless the file is both not on the
 * device and expired. The base class bubble is switched off by returning 0 for both backgrounds,
 * and bindContent() paints the file container itself with a left or right drawable instead.
 */
package app.chat.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.media.file.AttachmentManager;
import com.qiyukf.unicorn.ysfkit.unicorn.media.file.FileUtils2;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.activity.FileDownloadActivity;
import com.qiyukf.unicorn.ysfkit.unicorn.widget.FileNameTextView;

import app.ysf.kit.common.support.util.file.FileIconUtils;

public class FileMessageHolder extends BaseMessageHolder {

	public LinearLayout fileContainer;
	/**
	 * 文件图标
	 */
	public ImageView fileIcon;
	public FileNameTextView fileNameLabel;
	public TextView fileStatusLabel;

	@Override
	public void initViews() {
		fileContainer = (LinearLayout) findViewById(R.id.ll_content);
		fileIcon = (ImageView) findViewById(R.id.message_item_file_icon_image);
		fileNameLabel = findViewById(R.id.message_item_file_name_label);
		fileStatusLabel = findViewById(R.id.message_item_file_status_label);
	}

	@Override
	public int getContentLayoutId() {
		return R.layout.ysf_message_item_file;
	}

	@Override
	public int getLeftBackgroundRes() {
		return 0;
	}

	@Override
	public int getRightBackgroundRes() {
		return 0;
	}

	@Override
	public void onContentClick() {
		// A file not yet downloaded that has expired does nothing on tap; a downloaded file always
		// opens, even if it has expired.
		boolean checkTimeout = !AttachmentManager.isDownloaded(message);
		if (checkTimeout && AttachmentManager.isExpired(message)) {
		} else {
			FileDownloadActivity.start(context, message);
		}
	}

	@Override
	public void bindContent() {
		fileContainer.setBackgroundResource(getBackgroundRes());

		// Cast without a check; the registry maps FileAttachment to this holder, so the attachment
		// is expected to be one.
		FileAttachment fileAttachment = (FileAttachment) message.getAttachment();
		String fileName = fileAttachment.getDisplayName();
		// The icon is chosen from the display name with the archive flag fixed to false.
		boolean isArchived = false;
		int fileIconResID = FileIconUtils.getFileIcon(fileName, isArchived);
		fileIcon.setImageResource(fileIconResID);

		fileNameLabel.setText(fileAttachment.getDisplayName());

		updateFileStatus(fileAttachment);
	}

	private int getBackgroundRes() {
		return isInbound() ? R.drawable.ysf_msg_back_left_selector : R.drawable
				.ysf_msg_white_back_right_selector;
	}

	private void updateFileStatus(FileAttachment fileAttachment) {
		// Sent files show no status line; received ones show the formatted size, two spaces, then
		// one state text, with downloaded checked before expired so a stored file never reads as
		// expired.
		if (message.getDirect() == MsgDirectionEnum.Out) {
			fileStatusLabel.setVisibility(View.GONE);
			return;
		}
		fileStatusLabel.setVisibility(View.VISIBLE);
		StringBuilder builder = new StringBuilder();
		builder.append(FileUtils2.formatFileSize(fileAttachment.getSize()));
		builder.append("  ");
		if (AttachmentManager.isDownloaded(message)) {
			builder.append(context.getString(R.string.ysf_msg_file_downloaded));
		} else if (AttachmentManager.isExpired(message)) {
			builder.append(context.getString(R.string.ysf_msg_file_expired));
		} else {
			builder.append(context.getString(R.string.ysf_msg_file_not_downloaded));
		}
		fileStatusLabel.setText(builder.toString());
	}
}
