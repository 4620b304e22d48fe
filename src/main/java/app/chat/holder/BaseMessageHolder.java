/*
 * Binds one chat message to a shared row layout: findViews() looks up the common views, inflates
 * the subclass's content layout into contentLayout and then calls initViews(), and bind() stores
 * the message and refreshes avatars, time tag, send and read status, listeners, side placement,
 * audit tips and customization before handing off to bindContent(). Subclasses supply only the
 * content layout id, their own view lookups and bindContent(), and can change avatar, bubble,
 * centring, quick actions and click behaviour through overridable hooks. The message field is the
 * shared state: each update step reads it, and each listener reads it when it fires, so a listener
 * acts on whatever message the row holds at that moment.
 */
package app.chat.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.netease.nimlib.util.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.common.ui.imageview.HeadImageView;
import com.qiyukf.unicorn.ysfkit.uikit.session.viewholder.MsgContainerLayout;
import com.qiyukf.unicorn.ysfkit.unicorn.api.UICustomization;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionManager;

import app.core.AppContextHolder;
import app.message.list.MessageListAdapter;
import app.common.adapter.BaseViewHolder;
import app.core.UnicornSdk;
import app.core.theme.ThemeManager;
import app.core.util.MessageAuditHelper;

/**
 * Base view holder
 */

public abstract class BaseMessageHolder extends BaseViewHolder {

	// 控件
	public TextView timeLabel;
	public TextView nicknameLabel;
	public HeadImageView leftAvatar;
	public HeadImageView rightAvatar;
	public MsgContainerLayout contentLayout;
	public View alertIcon;
	public ProgressBar progressBar;
	public View trashIcon;
	public TextView trashTipsLabel;
	public LinearLayout quickContainer;
	public TextView readStatusLabel;

	/**
	 * The bound message, null until the first bind(); bind() sets it before any update step so all
	 * of them read the same message.
	 */
	public IMMessage message;
	/**
	 * Rebuilt on every bind and set on contentLayout; it reports a long press only when
	 * shouldBlockLongClick() is false and the adapter has a listener.
	 */
	public View.OnLongClickListener longClickListener;

	@Override
	public final int getLayoutId() {
		// Final so every message type shares the same outer row; types differ only in what
		// getContentLayoutId() inflates into contentLayout.
		return R.layout.ysf_message_item;
	}

	@Override
	public final void findViews() {
		timeLabel = (TextView) findViewById(R.id.ysf_message_item_time);
		leftAvatar = (HeadImageView) findViewById(R.id.ysf_message_item_portrait_left);
		rightAvatar = (HeadImageView) findViewById(R.id.ysf_message_item_portrait_right);
		alertIcon = findViewById(R.id.ysf_message_item_alert);
		progressBar = (ProgressBar) findViewById(R.id.ysf_message_item_progress);
		nicknameLabel = (TextView) findViewById(R.id.ysf_message_item_nickname);
		contentLayout = (MsgContainerLayout) findViewById(R.id.ysf_message_item_content);
		contentLayout.setDetachListener(this);
		trashIcon = findViewById(R.id.ysf_message_item_trash_icon);
		trashTipsLabel = (TextView) findViewById(R.id.ysf_message_item_trash_tips);
		readStatusLabel = findViewById(R.id.tv_message_item_read_status);
		quickContainer = findViewById(R.id.ysf_ll_message_item_quick_container);
		// The subclass content is inflated as a child of contentLayout before initViews() runs, so
		// initViews() can find its own views through findViewById().
		View.inflate(itemView.getContext(), getContentLayoutId(), contentLayout);

		initViews();
	}

    /**
     * Looks up from the row's root view and returns the caller's type without a cast at the call
     * site, so a wrong id and type pair only fails at run time with a ClassCastException.
     */
    public <T extends View> T findViewById(int id) {
        return itemView.findViewById(id);
    }

	/**
	 * 内部viewholder中，已完成 timeLabel alertIcon progressBar nicknameLabel trashIcon trashTipsLabel的findBiews
	 * contentLayout在上面已经加载从xml，内部没有完成其findViews
	 */
	public abstract void initViews();

	public abstract int getContentLayoutId();

	public abstract void bindContent();

	@Override
	public final void bind(Object item) {
		// Cast without a check, so only IMMessage items may be passed in.
		message = (IMMessage) item;
		// Order matters: updateTips() runs after updateStatus() so an audit rejection can hide the
		// read label set there, applyUiCustomization() runs after updateAvatars() so its hide
		// rules win over the avatar shown there, and bindContent() runs last on an otherwise
		// prepared row.
		updateAvatars();
		hideNickname();
		updateQuickContainer();
		updateTime();
		updateStatus();

		// 添加点击监听
		setupClickListeners();
		setupLongClickListeners();
		updateBodyLayout();
		setupClickListeners();
		updateTips();
		applyUiCustomization();
		bindContent();
	}

	/**
	 * Only valid for a view whose layout params are FrameLayout params, since the cast fails
	 * otherwise; it changes the existing params object in place rather than calling
	 * setLayoutParams().
	 */
	public final void setViewGravity(View view, int gravity) {
		FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) view
				.getLayoutParams();
		containerParams.gravity = gravity;
	}

	/**
	 * 显示或隐藏快捷操作区域
	 */
	private void updateQuickContainer() {
		if (hasQuickActions()) {
			quickContainer.setVisibility(View.VISIBLE);
		} else {
			quickContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * Hook for subclasses; false here, so the quick container stays GONE unless a subclass returns
	 * true.
	 */
	public boolean hasQuickActions() {
		return false;
	}

	/**
	 * 显示消息状态
	 */
	public void updateStatus() {
		// The read/unread label shows only when the session's read-receipt setting is present and
		// is "1"; otherwise unread falls back to hiding all three views.
		switch (message.getStatus()) {
			case read:
				// When the config check fails, a read message hides all three views.
				if (SessionManager.getInstance().getReadReceipt(message.getSessionId()) != null && "1".equals(SessionManager.getInstance().getReadReceipt(message.getSessionId()))) {
					progressBar.setVisibility(View.GONE);
					alertIcon.setVisibility(View.GONE);
					readStatusLabel.setVisibility(View.VISIBLE);
					readStatusLabel.setText("已读");
					readStatusLabel.setTextColor(Color.rgb(177, 177, 177));
				} else {
					progressBar.setVisibility(View.GONE);
					alertIcon.setVisibility(View.GONE);
					readStatusLabel.setVisibility(View.GONE);
				}

				break;
			case sending:
				progressBar.setVisibility(View.VISIBLE);
				alertIcon.setVisibility(View.GONE);
				readStatusLabel.setVisibility(View.GONE);
				break;
			// Only the alert icon shows on failure; setupClickListeners() wires it to
			// onMessageRecall when the adapter has a listener.
			case fail:
				progressBar.setVisibility(View.GONE);
				alertIcon.setVisibility(View.VISIBLE);
				readStatusLabel.setVisibility(View.GONE);
				break;
			case unread:
				if (SessionManager.getInstance().getReadReceipt(message.getSessionId()) != null && "1".equals(SessionManager.getInstance().getReadReceipt(message.getSessionId()))) {
					progressBar.setVisibility(View.GONE);
					alertIcon.setVisibility(View.GONE);
					readStatusLabel.setVisibility(View.VISIBLE);
					readStatusLabel.setText("未读");
					// Unread uses the kit's blue colour resource, while read uses a fixed grey of
					// rgb(177, 177, 177).
					readStatusLabel.setTextColor(context.getResources().getColor(R.color.ysf_blue_337EFF));
				} else {
					progressBar.setVisibility(View.GONE);
					alertIcon.setVisibility(View.GONE);
					readStatusLabel.setVisibility(View.GONE);
				}

				break;
			default:
				progressBar.setVisibility(View.GONE);
				alertIcon.setVisibility(View.GONE);
				readStatusLabel.setVisibility(View.GONE);

		}
	}

	/**
	 * Re-runs the whole bind with the same message; does nothing before the first bind because
	 * message is still null.
	 */
	public void refreshMessage() {
		if (message != null) {
			bind(message);
		}
	}

	private void updateTips() {
		String tips = MessageAuditHelper.getAuditRejectReason(message);
		// Icon and tips show only for a non-empty rejection reason; setText runs even when the
		// reason is empty, clearing text left from the row's previous message.
		trashIcon.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
		trashTipsLabel.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
		trashTipsLabel.setText(tips);

		// A rejected message hides the read label that updateStatus() may have just shown.
		if(!TextUtils.isEmpty(tips)){
			readStatusLabel.setVisibility(View.GONE);
		}
	}

	private void updateTime() {
		// Only messages the adapter marks as time-tagged show the time; others hide the label so a
		// reused row drops its old time.
		if (getAdapter().isTimeTagged(message)) {
			timeLabel.setVisibility(View.VISIBLE);
			String time = TimeUtil.getTimeShowString(message.getTime(), false);
			timeLabel.setText(time);
		} else {
			timeLabel.setVisibility(View.GONE);
		}
	}

	private void updateAvatars() {
		// start is the avatar on the sender's side, left for inbound and right for outbound, and
		// end is the other one, which is always hidden; for example an outbound message can show
		// only rightAvatar, loaded from the sender account and the message uuid.
		HeadImageView start = isInbound() ? leftAvatar : rightAvatar;
		HeadImageView end = isInbound() ? rightAvatar : leftAvatar;
		if (!shouldShowAvatar()) {
			start.setVisibility(View.GONE);
		} else {
			start.setVisibility(View.VISIBLE);
			start.loadAvatar(message.getFromAccount(), message.getUuid());
		}
		end.setVisibility(View.GONE);
	}

	/**
	 * Subclasses return false to hide the sender avatar as well, leaving both avatars hidden.
	 */
	public boolean shouldShowAvatar() {
		return true;
	}

	private void hideNickname() {
		nicknameLabel.setVisibility(View.GONE);
	}

	private void updateBodyLayout() {
		LinearLayout body = (LinearLayout) itemView.findViewById(R.id.ysf_message_item_body);
		// The content container goes first in the body for inbound messages and last for outbound;
		// for example, with three children it sits at index 0 when inbound and index 2 when
		// outbound.
		int contentIndex = isInbound() ? 0 : body.getChildCount() - 1;
		View content = body.getChildAt(contentIndex);
		// Moved only when it is not already at that index, so rebinding a row of the same
		// direction leaves the hierarchy untouched.
		if (content != contentLayout) {
			body.removeView(contentLayout);
			body.addView(contentLayout, contentIndex);
		}

		// Centered rows keep whatever background the container already has; only side-aligned rows
		// reset it, with 0 clearing it when shouldShowBubble() is false.
		if (isCentered()) {
			setViewGravity(body, Gravity.CENTER);
		} else if (isInbound()) {
			setViewGravity(body, Gravity.LEFT);
			contentLayout.setBackgroundResource(shouldShowBubble() ? getLeftBackgroundRes() : 0);
		} else {
			setViewGravity(body, Gravity.RIGHT);
			contentLayout.setBackgroundResource(shouldShowBubble() ? getRightBackgroundRes() : 0);
			// The theme is applied only to outbound content, after its background has been set.
			ThemeManager.getInstance().applyTheme(contentLayout);
		}
	}

	public boolean isInbound() {
		// Any direction other than In, including Out, is placed as outbound.
		return message.getDirect() == MsgDirectionEnum.In;
	}

	/**
	 * When true the body is centered and the left or right background choice is skipped.
	 */
	public boolean isCentered() {
		return false;
	}

	/** Whether the content sits in a bubble (the side's background); false leaves the content bare. */
	public boolean shouldShowBubble() {
		return true;
	}

	/** The host's look of the chat (the kit's options), or null when the kit was started without one. */
	public static UICustomization uiCustomization() {
		return UnicornSdk.getOptions() == null ? null : UnicornSdk.getOptions().uiCustomization;
	}

	/**
	 * Subclasses return 0 to leave that side without a bubble, since setBackgroundResource(0)
	 * clears the background.
	 */
	public int getLeftBackgroundRes() {
		return R.drawable.ysf_msg_back_left_selector;
	}

	public int getRightBackgroundRes() {
		return R.drawable.ysf_msg_blue_back_rigth_selector;
	}

	// uuid 中 '#' 之前的部分作为序号
	public long getMessageIndex() {
		// For example a uuid of "42#abc" gives 42; a null uuid, one without '#' (substring(0, -1)
		// throws) or non-numeric text before '#' is swallowed and yields 0.
		try {
			return Long.valueOf(message.getUuid().substring(0, message.getUuid().indexOf('#')));
		} catch (Exception e) {
		}
		return 0;
	}

	private void setupClickListeners() {
		// The alert icon gets a handler only when the adapter has a listener, content taps always
		// go to onContentClick(), and avatar taps are forwarded only when the app options exist.
		if (getAdapter().getListener() != null) {
			alertIcon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					getAdapter().getListener().onMessageRecall(message);
				}
			});
		}

		contentLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onContentClick();
			}
		});
		if (AppContextHolder.getOptions() != null) {
			View.OnClickListener avatarListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Both avatars share this handler, which passes the holder's context and the
					// message bound at click time.
					AppContextHolder.getOptions().onAvatarClick(getHostContext(BaseMessageHolder.this),message);
				}
			};
			leftAvatar.setOnClickListener(avatarListener);
			rightAvatar.setOnClickListener(avatarListener);
		}
	}

	private void setupLongClickListeners() {
        longClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returns true to consume the press only when it was reported; false lets the
                // view's default long-press handling go on.
                if (!shouldBlockLongClick() && getAdapter().getListener() != null) {
                    // contentLayout is passed as the anchor and the whole row view as the body
                    // view.
                    getAdapter().getListener().onMessageLongClick(contentLayout,
                            getBodyView(BaseMessageHolder.this),
                            message);
                    return true;
                }
                return false;
            }
        };
        contentLayout.setOnLongClickListener(longClickListener);
				if (AppContextHolder.getOptions() != null) {
						View.OnLongClickListener avatarLongListener = new View.OnLongClickListener() {
								@Override
								public boolean onLongClick(View v) {
										AppContextHolder.getOptions().onAvatarLongClick(getViewContext(BaseMessageHolder.this),message);
										// Avatar long presses are always consumed, whatever
										// shouldBlockLongClick() returns.
										return true;
								}
						};
						leftAvatar.setOnLongClickListener(avatarLongListener);
						rightAvatar.setOnLongClickListener(avatarLongListener);
				}
	}

	// 供子类覆盖的空实现
	public void onRecycled() {
	}

	/**
	 * Empty hook run on every tap of the content container.
	 */
	public void onContentClick() {
	}

	/**
	 * Return true to keep content long presses from reaching the adapter listener; avatar long
	 * presses are not affected.
	 */
	public boolean shouldBlockLongClick() {
		return false;
	}

	public void setViewSize(int width, int height, View... views) {
		// Each view gets the same width and height in pixels and its params are reapplied; a view
		// without layout params makes getLayoutParams() return null and this throws.
		for (View v : views) {
			ViewGroup.LayoutParams params = v.getLayoutParams();
			params.width = width;
			params.height = height;
			v.setLayoutParams(params);
		}
	}

    private void applyUiCustomization() {
        UICustomization customization = uiCustomization();
        if (customization != null) {
            leftAvatar.setShape(customization.avatarShape);
            rightAvatar.setShape(customization.avatarShape);
            // Theme avatar mode 1 hides both avatars and each hide flag hides one side; none of
            // these rules shows an avatar that updateAvatars() hid.
            if (ThemeManager.getInstance().hasTheme() && ThemeManager.getInstance().getTheme().getAvatarMode() == 1) {
                leftAvatar.setVisibility(View.GONE);
                rightAvatar.setVisibility(View.GONE);
            }
            if (customization.hideLeftAvatar) {
                leftAvatar.setVisibility(View.GONE);
            }
            if (customization.hideRightAvatar) {
                rightAvatar.setVisibility(View.GONE);
            }
            // A size of 0 or less and a colour of 0 count as unset and keep the layout's values,
            // so a fully transparent colour cannot be chosen here.
            if (customization.tipsTextSize > 0) {
                timeLabel.setTextSize(customization.tipsTextSize);
            }
            if (customization.tipsTextColor != 0) {
                timeLabel.setTextColor(customization.tipsTextColor);
            }
        }
    }

    @Override
    public final MessageListAdapter getAdapter() {
        // Narrows the inherited adapter field; the cast fails if the holder is attached to another
        // adapter type.
        return (MessageListAdapter) adapter;
    }

	/**
	 * 下载附件
	 */
	public void downloadAttachmentIfNeeded() {
		// Only FileAttachment instances, including any subclass of it, start a download through
		// the messaging SDK's MsgService.
		if (message.getAttachment() != null && message.getAttachment() instanceof FileAttachment) {
			NIMClient.getService(MsgService.class).downloadAttachment(message, true);
		}
	}

	public LinearLayout getQuickContainer() {
		return quickContainer;
	}

	/**
	 * Static so the anonymous listeners above can pass the holder's context; getViewContext()
	 * returns the same context.
	 */
	public static Context getHostContext(BaseMessageHolder holder) {
			return holder.context;
	}

	public static Context getViewContext(BaseMessageHolder holder) {
			return holder.context;
	}

	/**
	 * The whole row view, passed to the long-click listener as the body view.
	 */
	public static View getBodyView(BaseMessageHolder holder) {
			return holder.itemView;
	}
}
