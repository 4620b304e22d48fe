/*
 * Shows an image message through the thumbnail logic of ThumbMessageHolder, adding an optional
 * button under the picture that comes from the "action" object in the message's remote extension.
 * bindContent() first sets the button's label, visibility, thumbUrl and click handler, then calls
 * the parent's bindContent(). setContentLayout() reserves extra height for the button only when
 * thumbUrl is non-empty. Tapping the picture opens a preview of the image messages in the
 * adapter's list starting at this one, while tapping the button opens thumbUrl.
 */
package app.chat.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.netease.nimlib.util.JSONHelper;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.activity.UrlImagePreviewActivity;

import java.util.ArrayList;

import org.json.JSONObject;

import app.chat.helper.UrlOpener;
import app.core.util.image.ImageSizer;

/**
 * 图片消息项
 *
**/
public class ImageMessageHolder extends ThumbMessageHolder {

	/**
	 * Link of the action button; when empty the button has no click handler and no height is
	 * reserved for it.
	 */
	public String thumbUrl;
	public TextView thumbButton;

	@Override
	public void initViews() {
		super.initViews();
		thumbButton = (TextView) findViewById(R.id.tv_nim_message_item_thumb_button);
	}

	@Override
	public int getContentLayoutId() {
		return R.layout.ysf_message_item_picture;
	}

	@Override
	public String transformUrl(String url) {
		// Image URLs are used unchanged.
		return url;
	}

	@Override
	public void bindContent() {
		updateThumbButton();

		super.bindContent();
	}

	@Override
	public int[] getImageSize() {
		ImageAttachment attachment = (ImageAttachment) message.getAttachment();

		// Width and height come straight from the attachment.
		return new int[] {attachment.getWidth(), attachment.getHeight() };
	}

	@Override
	public void setContentLayout(ImageSizer.ThumbSize size) {
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Without a link the image is vertically centered and the cover matches the thumbnail;
		// with one the image is pinned to the top and the cover grows by 152 px for the button, so
		// a 200x300 thumbnail gets a 200x452 cover and a 200x152 button.
		if (TextUtils.isEmpty(thumbUrl)) {
			layoutParams.gravity = Gravity.CENTER_VERTICAL;
			thumbImage.setLayoutParams(layoutParams);
			setViewSize(size.width, size.height, coverImage);
		} else {
			layoutParams.gravity = Gravity.TOP;
			thumbImage.setLayoutParams(layoutParams);
			// 为底部按钮预留高度
			setViewSize(size.width, size.height + 152, coverImage);
			setViewSize(size.width, 152, thumbButton);
		}
	}

	private void updateThumbButton() {

		if (message.getRemoteExtension() != null && message.getRemoteExtension().get("action") != null) {
			JSONObject remoteExtension = (JSONObject) message.getRemoteExtension().get("action");
			if(remoteExtension==null){
				thumbButton.setOnClickListener(null);
				thumbButton.setVisibility(View.GONE);
			}
			thumbButton.setVisibility(View.VISIBLE);
			// A missing or empty label falls back to the fixed text "知道了".
			if (!TextUtils.isEmpty(JSONHelper.getString(remoteExtension, "label"))){
				thumbButton.setText(JSONHelper.getString(remoteExtension, "label"));
			}else{
				thumbButton.setText("知道了");
			}
			// thumbUrl is set, or cleared for a message without an action, before
			// setContentLayout() reads it.
			thumbUrl = JSONHelper.getString(remoteExtension, "url");
			if (!TextUtils.isEmpty(thumbUrl)) {
				thumbButton.setOnClickListener(thumbClickListener);
			} else {
				thumbButton.setOnClickListener(null);
			}

		} else {
			thumbUrl = null;
			thumbButton.setOnClickListener(null);
			thumbButton.setVisibility(View.GONE);
		}
	}


	/**
	 * Reads thumbUrl at click time, so it opens the link of the message bound then.
	 */
	public View.OnClickListener thumbClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			UrlOpener.openUrl(getHostContext(ImageMessageHolder.this),thumbUrl, "");
		}
	};

	@Override
	public void onContentClick() {
		ArrayList<String> imageUrls = new ArrayList<>();
		int index = 0;
		// index is the position of this message among the image messages only; it stays 0 if the
		// message is not found. A picture on this device is shown from its file.
		for (IMMessage item : getAdapter().getItems()) {
			if (item.getMsgType() == MsgTypeEnum.image) {
				if (item.isTheSame(message)) {
					index = imageUrls.size();
				}
				ImageAttachment image = (ImageAttachment) item.getAttachment();
				imageUrls.add(TextUtils.isEmpty(image.getPath()) ? image.getUrl() : "file://" + image.getPath());
			}
		}

		UrlImagePreviewActivity.start(context, imageUrls, index);
	}

	/**
	 * This static method hides the base class one of the same name and likewise returns the
	 * holder's context.
	 */
	public static Context getHostContext(ImageMessageHolder holder) {
		return holder.context;
	}
}
