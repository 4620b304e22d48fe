/*
 * Renders a chat text bubble, with an optional action button beneath it. bindContent applies the
 * bubble background and colors, then parses and sets the text, then shows or hides the action row.
 * Colors, text size and bubble drawables come from the UI customization when it sets a non-zero
 * value, and otherwise from fixed defaults. Inbound and outbound messages take different colors
 * and bubbles. An action in the message's remote extension forces the left bubble and sets the URL
 * that the shared click listener opens.
 */
package app.chat.holder;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.api.UICustomization;

import com.netease.nimlib.util.JSONHelper;

import org.json.JSONObject;

import app.chat.helper.EventTouchHelper;
import app.chat.helper.UrlOpener;
import app.core.message.MessageSender;
import app.core.theme.ThemeManager;
import app.core.ui.common.text.emoji.parser.MessageTextParser;
import app.sdk.kit.lib.core.chat.span.RichTextHelper;

public class TextMessageHolder extends BaseMessageHolder {
    public TextView messageText;
    public TextView urlButton;
    public LinearLayout textParent;
    public TextView urlLine;
    public ImageView gifImage;
    public String url;
    public EventTouchHelper touchListener = null;
    public ImageView picImage;
    /**
     * Reads the url field when clicked, so it opens whatever updateUrlAction last stored there.
     */
    public View.OnClickListener urlClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            UrlOpener.openUrl(TextMessageHolder.this.context, url, "");
        }
    };

    /**
     * A customization value of 0 means unset, so inbound text falls back to black.
     */
    private int getLeftTextColor() {
        UICustomization customization = uiCustomization();
        if (customization != null && customization.textMsgColorLeft != 0) {
            return customization.textMsgColorLeft;
        }
        return Color.BLACK;
    }

    /**
     * Direction-specific customization wins when it is non-zero. Otherwise the link color follows
     * the current text color, so applyBubbleBackground must set the text color before calling
     * this.
     */
    private int getLinkColor(TextView text) {
        UICustomization customization = uiCustomization();
        if (customization != null) {
            if (isInbound() && customization.hyperLinkColorLeft != 0) {
                return customization.hyperLinkColorLeft;
            }
            if (!isInbound() && customization.hyperLinkColorRight != 0) {
                return customization.hyperLinkColorRight;
            }
        }
        int linkColor = text.getCurrentTextColor();
        // The mask ignores alpha, so any pure black such as 0xFF000000 gives 0 here and is swapped
        // for the blue link resource, keeping links visible against black text.
        if ((linkColor & 0x00FFFFFF) == 0) {
            linkColor = text.getResources().getColor(R.color.ysf_text_link_color_blue);
        }
        return linkColor;
    }

    private int getRightTextColor() {
        UICustomization customization = uiCustomization();
        if (customization != null && customization.textMsgColorRight != 0) {
            return customization.textMsgColorRight;
        }

        return Color.WHITE;
    }

    /**
     * Only outbound bubbles are passed to the theme manager after their background is set.
     */
    private void applyBubbleBackground() {
        if (isInbound()) {
            textParent.setBackgroundResource(getLeftBubbleRes());
            messageText.setTextColor(getLeftTextColor());
        } else {
            textParent.setBackgroundResource(getRightBubbleRes());
            ThemeManager.getInstance().applyTheme(textParent);
            messageText.setTextColor(getRightTextColor());
        }
        messageText.setLinkTextColor(getLinkColor(messageText));
    }

    /**
     * Called from initViews, so the size is set once per view rather than per bind. A size of 0 or
     * less keeps the layout's size.
     */
    private void applyTextSize() {
        UICustomization customization = uiCustomization();
        if (customization != null && customization.textMsgSize > 0) {
            TextView messageText = findViewById(R.id.nim_message_item_text_body);
            messageText.setTextSize(customization.textMsgSize);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.ysf_message_item_text;
    }

    @Override
    public void initViews() {
        messageText = findViewById(R.id.nim_message_item_text_body);
        urlButton = findViewById(R.id.tv_nim_message_item_url_button);
        textParent = findViewById(R.id.ll_nim_message_item_text_parent);
        urlLine = findViewById(R.id.tv_nim_message_item_url_line);
        gifImage = findViewById(R.id.message_item_rich_gif);
        touchListener = EventTouchHelper.getInstance();
        messageText.setOnTouchListener(touchListener);
        picImage = findViewById(R.id.iv_message_item_rich_pic);
        applyTextSize();
    }

    /**
     * Resource ids of 0 or less count as not customized and select the default selector drawable.
     */
    public int getLeftBubbleRes() {
        UICustomization customization = uiCustomization();
        int leftId = customization != null ? customization.msgItemBackgroundLeft : 0;
        if (leftId > 0) return leftId;

        return R.drawable.ysf_msg_back_left_selector;  // None customization will use default UI
    }

    public int getRightBubbleRes() {
        UICustomization customization = uiCustomization();
        int rightId = customization != null ? customization.msgItemBackgroundRight : 0;
        if (rightId > 0) return rightId;

        return R.drawable.ysf_msg_blue_back_rigth_selector;  // None customization will use default UI
    }

    /**
     * Both base background hooks return 0 because the bubble drawable goes on textParent in
     * applyBubbleBackground instead.
     */
    @Override
    public int getLeftBackgroundRes() {
        return 0;
    }

    @Override
    public int getRightBackgroundRes() {
        return 0;
    }

    public void renderContent(TextView text) {
        CharSequence spannable;
        // Session type 2 parses with the session id. Other sessions use the rich-text parser only
        // when the content is detected as rich text, and the plain parser with no session id
        // otherwise.
        if (MessageSender.getSessionType(this.message) == 2) {
            spannable = MessageTextParser.parse(this.context, this.message.getContent(), this.message.getSessionId());
        } else if (MessageTextParser.isRichText(this.message.getContent())) {
            spannable = MessageTextParser.parseRichText(this.context, this.message.getContent(), this.messageText);
        } else {
            spannable = MessageTextParser.parse(this.context, this.message.getContent(), null);
        }
        // Every branch's result is wrapped by RichTextHelper before display.
        text.setText(RichTextHelper.buildSpannable(this.context, spannable));
    }

    public void updateUrlAction() {

        // The action value is cast straight to JSONObject, so a non-object value under "action"
        // throws here.
        if (message.getRemoteExtension() != null && message.getRemoteExtension().get("action") != null) {
            JSONObject action = (JSONObject) message.getRemoteExtension().get("action");
            urlButton.setVisibility(View.VISIBLE);
            urlLine.setVisibility(View.VISIBLE);
            UICustomization customization = uiCustomization();
            // The action layout always uses the left bubble, whatever the message direction, and
            // this overrides the background applyBubbleBackground set.
            int msgItemBackgroundLeft = customization != null ? customization.msgItemBackgroundLeft : 0;
            if (msgItemBackgroundLeft > 0) {
                textParent.setBackgroundResource(msgItemBackgroundLeft);
            } else {
                // Padding of 35 pixels on each side is added only when the default left selector
                // is used.
                messageText.setPadding(35, 35, 35, 35);
                textParent.setBackgroundResource(R.drawable.ysf_msg_back_left_selector);
            }
            // An empty or missing label falls back to a fixed default button text.
            if (!TextUtils.isEmpty( JSONHelper.getString(action, "label"))) {
                urlButton.setText( JSONHelper.getString(action, "label"));
            } else {
                urlButton.setText("知道了");
            }
            url =  JSONHelper.getString(action, "url");
            // The click listener is attached only when the action has a non-empty URL.
            if (!TextUtils.isEmpty(url)) {
                urlButton.setOnClickListener(urlClickListener);
            }
        } else {
            urlButton.setVisibility(View.GONE);
            urlLine.setVisibility(View.GONE);
        }
    }

    /**
     * updateUrlAction must run last because it can replace the background set by
     * applyBubbleBackground.
     */
    @Override
    public void bindContent() {
        applyBubbleBackground();
        renderContent(this.messageText);
        updateUrlAction();
    }
}
