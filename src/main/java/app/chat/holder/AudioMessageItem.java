/*
 * Renders a chat audio message either as a rich-text bubble holding its transcription or as a
 * playable voice bubble, and drives playback through the shared AudioPlayer. bindContent picks the
 * mode from the attachment's auto-transform flag and text. Voice mode styles the bubble by
 * direction, sizes it by duration and registers playListener, whose start and end callbacks run or
 * halt the frame animation. onContentClick starts playback and arms auto-play over the adapter's
 * items, while onRecycled and onDetached unregister the listener. updateStatus maps send and read
 * states onto the inherited progress bar, alert icon and read label, and the style getters prefer
 * UICustomization values over built-in resources.
 */
package app.chat.holder;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nimlib.util.TimeUtil;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.api.UICustomization;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionManager;

import app.core.storage.ScreenUtil;
import app.core.theme.ThemeManager;
import app.core.ui.common.text.emoji.parser.MessageTextParser;
import app.sdk.kit.lib.core.chat.span.RichTextHelper;
import app.core.util.ScreenUtils;
import app.core.util.ToastUtils;
import app.im.kit.core.ui.common.media.audio.AudioControl;
import app.im.kit.core.ui.common.media.audio.PlaybackTask;
import app.im.kit.core.ui.session.audio.AudioPlayer;
import app.im.kit.core.ui.session.audio.MessagePlaybackTask;
import app.chat.helper.EventTouchHelper;

/**
 * Every bind and status path casts message.getAttachment() to AudioAttachment, so a message with
 * any other attachment type throws ClassCastException here.
 */
public class AudioMessageItem extends BaseMessageHolder {

    /**
     * Cap in seconds passed to computeBubbleWidth; longer recordings get the maximum bubble width.
     */
    public static final int MAX_DURATION_SEC = 120;
    /**
     * Delay in milliseconds handed to startPlay on each tap.
     */
    public static final int PLAY_DELAY_MS = 500;

    public TextView durationText;
    public TextView textBody;
    public View bubbleContainer;
    public View unreadIndicator;
    public ImageView playingAnimation;

    public AudioPlayer audioPlayer;
    /**
     * Set only while the status is sending and cleared after the failure toast, so a failed send
     * shows the transcription toast at most once, and only if this holder saw it in the sending
     * state.
     */
    public boolean translatePending;

    @Override
    public int getContentLayoutId() {
        return R.layout.ysf_message_item_audio;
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
    public void initViews() {
        durationText = (TextView) findViewById(R.id.message_item_audio_duration);
        bubbleContainer = findViewById(R.id.message_item_audio_container);
        unreadIndicator = findViewById(R.id.message_item_audio_unread_indicator);
        playingAnimation = (ImageView) findViewById(R.id.message_item_audio_playing_animation);
        textBody = (TextView) findViewById(R.id.nim_message_item_text_body);

        // One shared player per context; every play call and listener registration in this holder
        // goes through it.
        audioPlayer = AudioPlayer.getInstance(context);
    }

    @Override
    public void onRecycled() {
        // Undoes the addPlayListener from computeThumbSize and rests the animation on its last
        // frame before the base class recycles the holder.
        audioPlayer.removePlayListener(playListener);
        stopAnimationDrawable();
        super.onRecycled();
    }

    @Override
    public void onDetached() {
        audioPlayer.removePlayListener(playListener);
        stopAnimationDrawable();
        super.onDetached();
    }

    @Override
    public void onContentClick() {
        // In text mode the bubble is GONE, so taps on a transcription never start playback.
        if (bubbleContainer.getVisibility() != View.VISIBLE) {
            return;
        }

        if (audioPlayer == null) {
            return;
        }

        // An inbound clip whose attachment is not yet transferred cannot play, so the user gets a
        // toast instead.
        if (isInbound() && message.getAttachStatus() != AttachStatusEnum.transferred) {
            ToastUtils.showToast(R.string.ysf_no_permission_audio_error);
            return;
        }

        // Hides the unread dot at once on tap rather than waiting for the status to change and a
        // rebind.
        if (message.getStatus() != MsgStatusEnum.read) {
            unreadIndicator.setVisibility(View.GONE);
        }

        // 音频流类型：0 或 3
        int audioType = ScreenUtil.isEarPhoneMode() ? 0 : 3;
        // Playback starts after PLAY_DELAY_MS; auto-play is then armed with the adapter's full
        // item list, anchored on this message.
        audioPlayer.startPlay(PLAY_DELAY_MS, message, audioType);
        audioPlayer.setAutoPlayNext(true, getAdapter().getItems(), message);
    }

    @Override
    public void updateStatus() {
        MsgStatusEnum status = message.getStatus();
        // The progress bar is visible only while sending; the alert icon only on failure.
        switch (status) {
            case sending:
                progressBar.setVisibility(View.VISIBLE);
                alertIcon.setVisibility(View.GONE);
                translatePending = true;
                break;
            case fail:
                progressBar.setVisibility(View.GONE);
                alertIcon.setVisibility(View.VISIBLE);
                AudioAttachment attachment = (AudioAttachment) message.getAttachment();
                // The toast needs both an auto-transform request and a prior sending state seen by
                // this holder.
                if (attachment.getAutoTransform() && translatePending) {
                    ToastUtils.showToast(R.string.ysf_audio_translate_to_text_failed);
                    translatePending = false;
                }
                break;
            case unread:
                // The read-state label appears only when the session's read-receipt value is
                // exactly "1"; null or any other value hides all three views.
                if (SessionManager.getInstance().getReadReceipt(message.getSessionId()) != null && "1".equals(SessionManager.getInstance().getReadReceipt(message.getSessionId()))) {
                    progressBar.setVisibility(View.GONE);
                    alertIcon.setVisibility(View.GONE);
                    readStatusLabel.setVisibility(View.VISIBLE);
                    readStatusLabel.setText("未读");
                    // The unread label and the read label differ only in text and color.
                    readStatusLabel.setTextColor(Color.rgb(51, 136, 255));
                } else {
                    progressBar.setVisibility(View.GONE);
                    alertIcon.setVisibility(View.GONE);
                    readStatusLabel.setVisibility(View.GONE);
                }
                break;
            case read:
                // When the condition is false for a read message, all three views are hidden.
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
            // Other statuses hide the progress bar and alert icon but leave readStatusLabel as the
            // previous bind set it.
            default:
                progressBar.setVisibility(View.GONE);
                alertIcon.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void bindContent() {
        AudioAttachment attachment = (AudioAttachment) message.getAttachment();
        // Text mode needs both the auto-transform flag and a non-null transcription; a flagged
        // message with no text yet still shows as a voice bubble.
        if (attachment.getAutoTransform() && attachment.getText() != null) {
            setTextMode(true);
            updateThumbButton();
            textBody.setText(updateProgress());
            textBody.setLinkTextColor(getLinkColor(textBody));
            // The same EventTouchHelper instance is attached to every bound text body.
            textBody.setOnTouchListener(EventTouchHelper.getInstance());
        } else {
            // applyBubbleStyle resets playingAnimation's background drawable, so it must run
            // before computeThumbSize, whose start or stop calls act on whatever drawable is
            // current.
            setTextMode(false);
            applyBubbleStyle();
            updateStatusViews();
            computeThumbSize();
        }
    }

    public AudioControl.PlayStateListener playListener = new AudioControl.PlayStateListener() {

        @Override
        public void onPlayStart(PlaybackTask task) {
            // Callbacks arrive for every task the shared player runs, so each one is filtered to
            // this holder's message.
            if (matchesCurrentMessage(task)) {
                startAnimationDrawable();
            }
        }

        @Override
        public void onPlayProgress(PlaybackTask task, long millisecond) {
        }

        @Override
        public void onPlayEnd(PlaybackTask task) {
            if (matchesCurrentMessage(task)) {
                // On end the duration label is rewritten from the task and the icon rests on its
                // final frame.
                updateDurationText(task.getDuration());
                stopAnimationDrawable();
            }
        }
    };

    /**
     * Returns the inbound playing-animation drawable; a customization value of 0 or less counts as
     * unset.
     */
    private int getLeftGravity() {
        UICustomization customization = uiCustomization();
        if (customization != null && customization.audioMsgAnimationLeft > 0) {
            return customization.audioMsgAnimationLeft;
        }

        return R.drawable.ysf_audio_animation_list_left;
    }

    private int getRightGravity() {
        UICustomization customization = uiCustomization();
        if (customization != null && customization.audioMsgAnimationRight > 0) {
            return customization.audioMsgAnimationRight;
        }

        return R.drawable.ysf_audio_animation_list_right;
    }

    private int getLeftBackground() {
        UICustomization customization = uiCustomization();
        if (customization != null && customization.msgItemBackgroundLeft > 0) {
            return customization.msgItemBackgroundLeft;
        }

        return R.drawable.ysf_msg_back_left_selector;
    }

    private int getRightBackground() {
        UICustomization customization = uiCustomization();
        if (customization != null && customization.msgItemBackgroundRight > 0) {
            return customization.msgItemBackgroundRight;
        }

        return R.drawable.ysf_msg_blue_back_rigth_selector;
    }

    private int getLeftTextColor() {
        UICustomization customization = uiCustomization();
        // A color of 0 counts as unset, so fully transparent black cannot be chosen through
        // customization.
        if (customization != null && customization.textMsgColorLeft != 0) {
            return customization.textMsgColorLeft;
        }
        return Color.BLACK;
    }

    private int getRightTextColor() {
        UICustomization customization = uiCustomization();
        if (customization != null && customization.textMsgColorRight != 0) {
            return customization.textMsgColorRight;
        }
        return Color.WHITE;
    }

    /**
     * Customized link colors win per direction; otherwise the link color follows the text color.
     */
    private int getLinkColor(TextView textView) {
        UICustomization customization = uiCustomization();
        if (customization != null) {
            if (isInbound() && customization.hyperLinkColorLeft != 0) {
                return customization.hyperLinkColorLeft;
            } else if (!isInbound() && customization.hyperLinkColorRight != 0) {
                return customization.hyperLinkColorRight;
            }
        }

        int linkColor = textView.getCurrentTextColor();
        int black = 0x000000;
        // Alpha is masked off, so 0xFF000000 & 0xffffff == 0 and black text swaps to the blue link
        // resource, while white text keeps white links.
        if ((linkColor & 0xffffff) == black) {
            linkColor = textView.getContext().getResources().getColor(R.color.ysf_text_link_color_blue);
        }
        return linkColor;
    }

    /**
     * Text and voice modes are exclusive: the transcription view and the bubble plus unread dot
     * swap visibility.
     */
    private void setTextMode(boolean set) {
        textBody.setVisibility(set ? View.VISIBLE : View.GONE);
        bubbleContainer.setVisibility(set ? View.GONE : View.VISIBLE);
        unreadIndicator.setVisibility(set ? View.GONE : View.VISIBLE);
    }

    private void applyTextSize() {
        UICustomization customization = uiCustomization();
        if (customization != null && customization.textMsgSize > 0) {
            textBody.setTextSize(customization.textMsgSize);
        }
    }

    /**
     * Only an AnimationDrawable background can be animated; any other background is left
     * untouched.
     */
    private void startAnimationDrawable() {
        if (playingAnimation.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) playingAnimation.getBackground()).start();
        }
    }

    private void stopAnimationDrawable() {
        if (playingAnimation.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable drawable = (AnimationDrawable) playingAnimation.getBackground();
            drawable.stop();
            // After stopping, the last frame is selected, so the idle icon always shows one fixed
            // frame rather than wherever playback stopped.
            drawable.selectDrawable(drawable.getNumberOfFrames() - 1);
        }
    }

    private boolean matchesCurrentMessage(PlaybackTask task) {
        // Compares by reference, whereas isPlayingMessage uses isTheSame, so an equal but distinct
        // message object does not match here.
        return task instanceof MessagePlaybackTask && ((MessagePlaybackTask) task).getMessage() == message;
    }

    private void updateStatusViews() {
        FileAttachment attachment = (AudioAttachment) message.getAttachment();
        MsgStatusEnum status = message.getStatus();
        AttachStatusEnum attachStatus = message.getAttachStatus();
        // The alert icon is changed only when the local file path is empty; with a path present it
        // keeps its earlier visibility.
        if (TextUtils.isEmpty(attachment.getPath())) {
            if (attachStatus == AttachStatusEnum.fail || status == MsgStatusEnum.fail) {
                alertIcon.setVisibility(View.VISIBLE);
            } else {
                alertIcon.setVisibility(View.GONE);
            }
        }
        // The progress bar shows while sending outbound or while the attachment is still
        // transferring.
        if (status == MsgStatusEnum.sending || attachStatus == AttachStatusEnum.transferring) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }

        // The unread dot shows only on inbound clips that have finished transferring and are not
        // yet read.
        if (isInbound() && attachStatus == AttachStatusEnum.transferred) {
            if (message.getStatus() != MsgStatusEnum.read) {
                unreadIndicator.setVisibility(View.VISIBLE);
            } else {
                unreadIndicator.setVisibility(View.GONE);
            }
        } else {
            unreadIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Styles the transcription text view by direction; only the outbound side also gets the
     * ThemeManager theme.
     */
    private void updateThumbButton() {
        if (isInbound()) {
            textBody.setBackgroundResource(getLeftBackground());
            textBody.setTextColor(getLeftTextColor());
        } else {
            textBody.setBackgroundResource(getRightBackground());
            textBody.setTextColor(getRightTextColor());
            ThemeManager.getInstance().applyTheme(textBody);
        }
        applyTextSize();
    }

    private void applyBubbleStyle() {
        if (isInbound()) {
            // Inbound and outbound mirror each other: the animation sits at the outer edge and the
            // duration at the inner edge.
            setViewGravity(playingAnimation, Gravity.LEFT | Gravity.CENTER_VERTICAL);
            setViewGravity(durationText, Gravity.RIGHT | Gravity.CENTER_VERTICAL);

            bubbleContainer.setBackgroundResource(getLeftBackground());
            playingAnimation.setBackgroundResource(getLeftGravity());
            durationText.setTextColor(getLeftTextColor());
        } else {
            setViewGravity(playingAnimation, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            setViewGravity(durationText, Gravity.LEFT | Gravity.CENTER_VERTICAL);
            // Outbound bubbles never show the unread dot.
            unreadIndicator.setVisibility(View.GONE);

            bubbleContainer.setBackgroundResource(getRightBackground());
            ThemeManager.getInstance().applyTheme(bubbleContainer);
            playingAnimation.setBackgroundResource(getRightGravity());
            durationText.setTextColor(getRightTextColor());
        }
    }

    /**
     * 语音转文字结果的显示内容
     */
    private CharSequence updateProgress() {
        AudioAttachment attachment = (AudioAttachment) message.getAttachment();
        // The transcription is first run through MessageTextParser for the session, then wrapped
        // by RichTextHelper.
        CharSequence spannable = MessageTextParser.parse(context, attachment.getText(), message.getSessionId());
        return RichTextHelper.buildSpannable(context, spannable);
    }

    private void computeThumbSize() {
        AudioAttachment attachment = (AudioAttachment) message.getAttachment();
        // Attachment duration is in milliseconds; updateBubbleWidth converts it to seconds.
        long duration = attachment.getDuration();
        updateBubbleWidth(duration);

        // If this message is already playing, the running animation is kept and the duration label
        // is left unchanged.
        if (!isPlayingMessage(audioPlayer, message)) {
            updateDurationText(duration);
            stopAnimationDrawable();
        } else {
            startAnimationDrawable();
        }
        // Added on every voice-mode bind and removed only in onRecycled and onDetached.
        audioPlayer.addPlayListener(playListener);
    }

    /**
     * 最小气泡宽度
     */
    public static int getMaskRes() {
        int screenWidth = ScreenUtils.getScreenWidth();
        // For a 1080-pixel screen, 1080 * 0.1875 = 202.5, truncated to 202.
        int minMaskWidth = (int) (screenWidth * 0.1875);    // 最小宽度
        return minMaskWidth;
    }

    /**
     * 最大气泡宽度
     */
    public static int maxBubbleWidth() {
        int screenWidth = ScreenUtils.getScreenWidth();
        // For a 1080-pixel screen, 1080 * 0.6 = 648.
        int maxMaskWidth = (int) (screenWidth * 0.6);        // 最大宽度
        return maxMaskWidth;
    }

    /**
     * 在[最小宽度, 最大宽度]区间内，语音时长越大则显示越长
     */
    private int computeBubbleWidth(long duration, int maxTime) {
        final int maxW = maxBubbleWidth();  // 最大宽度，代表语音最长时间时的宽度
        final int minW = getMaskRes();      // 最小宽度，代表语音最短时间时的宽度
        int width;
        // Widths follow an arctangent curve that reaches half the span at 10 seconds: with minW
        // 202 and maxW 648, 10 s gives 202 + 446 * (2/π) * atan(1) = 202 + 223 = 425, 0 s or less
        // gives 202, and anything past maxTime gives 648.
        if (duration <= 0) {
            width = minW;
        } else if (duration > 0 && duration <= maxTime) {
            final double x = 10;
            width = (int) (minW + (maxW - minW)
                    * (2 / Math.PI) * Math.atan(duration / x));
        } else {
            width = maxW;
        }
        // Clamp keeps the width in [minW, maxW] even if the curve or rounding strays.
        if (width < minW) {
            width = minW;
        } else if (width > maxW) {
            width = maxW;
        }
        return width;
    }

    private boolean isPlayingMessage(AudioPlayer audioPlayer, IMMessage message) {
        return audioPlayer.getPlayingMessage() != null && audioPlayer.getPlayingMessage().isTheSame(message);
    }

    private void updateBubbleWidth(long duration) {
        // Width is computed from whole seconds, not milliseconds, against the MAX_DURATION_SEC
        // cap.
        int width = computeBubbleWidth(TimeUtil.getSecondsByMilliseconds(duration), MAX_DURATION_SEC);
        ViewGroup.LayoutParams params = bubbleContainer.getLayoutParams();
        params.width = width;

        bubbleContainer.setLayoutParams(params);
    }

    private void updateDurationText(long duration) {
        long millisecond = TimeUtil.getSecondsByMilliseconds(duration);
        // Seconds are shown with a trailing double-quote mark, such as 12"; a negative value
        // clears the label.
        if (millisecond >= 0) {
            durationText.setText(millisecond + "\"");
        } else {
            durationText.setText("");
        }
    }
}
