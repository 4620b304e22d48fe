/*
 * Shows a notification message as centered text with no avatar and tappable links: bindContent()
 * hides the label when the content is empty and otherwise has MessageTextParser render it into the
 * label. The host customization's tips size and colour are applied once, when the views are
 * created.
 */
package app.chat.holder;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.api.UICustomization;

import app.core.ui.common.text.emoji.parser.MessageTextParser;

/**
 * 通知类型消息项
 *
**/
public class NotificationMessageHolder extends BaseMessageHolder {

	public TextView notificationLabel;

	@Override
	public void initViews() {
		notificationLabel = (TextView) itemView.findViewById(R.id.ysf_message_item_notification_label);

		// Read in initViews(), so only the customization present when the row is created is
		// applied.
		UICustomization customization = uiCustomization();
		if (customization != null) {
			if (customization.tipsTextSize > 0) {
				notificationLabel.setTextSize(customization.tipsTextSize);
			}
			if (customization.tipsTextColor != 0) {
				notificationLabel.setTextColor(customization.tipsTextColor);
			}
		}
	}

	@Override
	public int getContentLayoutId() {
		return R.layout.ysf_message_item_notification;
	}

	@Override
	public void bindContent() {
		// Subclasses may override getContent() to show other text; null or empty text hides the
		// label.
		if (TextUtils.isEmpty(getContent())) {
			notificationLabel.setVisibility(View.GONE);
		} else {
			notificationLabel.setVisibility(View.VISIBLE);
			renderText(getContent());
		}
	}

	private void renderText(String tips) {
		MessageTextParser.applyToTextView(context, notificationLabel, tips, message.getSessionId());
		// LinkMovementMethod lets link spans in the rendered text respond to taps.
		notificationLabel.setMovementMethod(LinkMovementMethod.getInstance());
	}

	@Override
	public boolean shouldShowAvatar() {
		return false;
	}

	public String getContent() {
		return message.getContent();
	}

	@Override
	public boolean isCentered() {
		return true;
	}
}
