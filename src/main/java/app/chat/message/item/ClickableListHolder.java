/*
 * Renders a chat bubble made of an optional header, a list of tappable rows and an optional
 * footer, with subclasses supplying the text, the row items, how each row is labelled and what a
 * tap does. initViews must run before bindContent, because it caches the views that bindContent
 * dereferences and sets the header and footer colours once. bindContent sets the bubble
 * background, then shows or hides each section and picks the dividers from what is visible above
 * them. Sizes, colours and backgrounds come from the UI customization when it sets them, otherwise
 * from resource defaults.
 */
package app.chat.message.item;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.holder.BaseMessageHolder;
import app.chat.helper.EventTouchHelper;
import app.core.theme.ThemeManager;
import app.core.ui.common.text.emoji.parser.MessageTextParser;
import app.sdk.kit.lib.core.chat.span.RichTextHelper;
import app.ysf.session.PendingMessage;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.api.UICustomization;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionManager;
import com.qiyukf.unicorn.ysfkit.unicorn.util.TextFormatter;

import java.util.List;

/**
 * T is the item type: getItems returns it, and bindItemText and onItemClick receive it per row.
 */
public abstract class ClickableListHolder<T> extends BaseMessageHolder {

    public View headerView;
    public TextView headerText;
    public View headerDivider;
    public LinearLayout itemContainer;
    public View footerView;
    public TextView footerText;
    public View footerDivider;
    public LinearLayout contentList;

    @Override
    public int getContentLayoutId() {
        return R.layout.ysf_message_item_clickable_list;
    }

    @Override
    public void initViews() {
        contentList = (LinearLayout) findViewById(R.id.ysf_clickable_list_content);
        headerView = findViewById(R.id.ysf_clickable_list_header);
        headerText = (TextView) findViewById(R.id.ysf_clickable_list_header_text);
        headerDivider = findViewById(R.id.ysf_clickable_list_header_divider);
        itemContainer = (LinearLayout) findViewById(R.id.ysf_clickable_list_container);
        footerView = findViewById(R.id.ysf_clickable_list_footer);
        footerText = (TextView) findViewById(R.id.ysf_clickable_list_footer_text);
        footerDivider = findViewById(R.id.ysf_clickable_list_footer_divider);

        // Header and footer get the left-side text and link colours whatever side the message is
        // on, and share one touch listener.
        headerText.setTextColor(getTextColorLeft(headerText.getContext()));
        headerText.setLinkTextColor(getLinkColorLeft(headerText.getContext()));
        headerText.setOnTouchListener(EventTouchHelper.getInstance());

        footerText.setTextColor(getTextColorLeft(footerText.getContext()));
        footerText.setLinkTextColor(getLinkColorLeft(footerText.getContext()));
        footerText.setOnTouchListener(EventTouchHelper.getInstance());
    }

    @Override
    public int getLeftBackgroundRes() {
        // Both side backgrounds return 0; the bubble drawable is applied to contentList in
        // bindContent instead.
        return 0;
    }

    @Override
    public int getRightBackgroundRes() {
        return 0;
    }

    @Override
    public void bindContent() {
        // The drawable follows the message direction, and the theme is applied only to outbound
        // bubbles.
        contentList.setBackgroundResource(getBubbleBackground());
        if (!isInbound()) {
            ThemeManager.getInstance().applyTheme(contentList);
        }

        String headerContent = getHeaderText();
        if (!TextUtils.isEmpty(headerContent)) {
            headerView.setVisibility(View.VISIBLE);
            // The header divider starts hidden and is shown below only when at least one row
            // follows the header.
            headerDivider.setVisibility(View.GONE);
            setMessageText(headerText, headerContent, isHeaderRich());
        } else {
            headerView.setVisibility(View.GONE);
        }

        final List<T> items = getItems();
        // Clearing first keeps a rebind from appending rows to those of an earlier bind.
        itemContainer.removeAllViews();
        if (items != null && !items.isEmpty()) {
            itemContainer.setVisibility(View.VISIBLE);
            if (headerView.getVisibility() == View.VISIBLE) {
                headerDivider.setVisibility(View.VISIBLE);
            }

            for (int i = 0; i < items.size(); i++) {
                final T item = items.get(i);
                // Inflated with no parent; addView below supplies the layout params.
                View itemView = LayoutInflater.from(context).inflate(R.layout.ysf_message_item_clickable_item, null);
                TextView itemText = (TextView) itemView.findViewById(R.id.ysf_clickable_item_text);
                applyTextSize(itemText);
                bindItemText(itemText, item);
                // When updateProgress is false the row is disabled and greyed, though the click
                // listener is still attached.
                if (updateProgress()) {
                    itemText.setEnabled(true);
                    if (ThemeManager.getInstance().hasTheme()) {
                        // Theme colour is parsed from its hex string; without a theme the
                        // customizable link colour is used.
                        itemText.setTextColor(Color.parseColor(getThemeColorHex()));
                    } else {
                        itemText.setTextColor(getLinkColorLeft(itemText.getContext()));
                    }
                } else {
                    itemText.setEnabled(false);
                    itemText.setTextColor(context.getResources().getColor(R.color.ysf_grey_999999));
                }

                itemText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClick(item);
                    }
                });

                // Each row spans the bubble and sizes to its text.
                itemContainer.addView(itemView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            }
        } else {
            itemContainer.setVisibility(View.GONE);
        }

        String footerContent = getFooterText();
        if (!TextUtils.isEmpty(footerContent)) {
            footerView.setVisibility(View.VISIBLE);
            // Footer text goes through TextFormatter.format before display, while the header is
            // shown as given.
            String trimmedFooter = TextFormatter.format(footerContent);
            setMessageText(footerText, trimmedFooter, isFooterRich());
            // Divider appears only when something is visible above the footer: empty header with
            // two rows shows it, empty header with no rows hides it.
            if (headerView.getVisibility() == View.VISIBLE || itemContainer.getVisibility() == View.VISIBLE) {
                footerDivider.setVisibility(View.VISIBLE);
            } else {
                footerDivider.setVisibility(View.GONE);
            }
        } else {
            footerView.setVisibility(View.GONE);
        }
    }

    /**
     * Null or empty text hides the header.
     */
    public abstract String getHeaderText();

    /**
     * Null or an empty list hides the row container.
     */
    public abstract List<T> getItems();

    public abstract void bindItemText(TextView textView, T item);

    /**
     * Null or empty text hides the footer.
     */
    public abstract String getFooterText();

    public abstract void onItemClick(T item);

    /**
     * Default true keeps every row enabled and coloured as a link.
     */
    public boolean updateProgress() {
        return true;
    }

    public boolean isHeaderRich() {
        return false;
    }

    public boolean isFooterRich() {
        return false;
    }

    /**
     * Parses the content against the message's session id, so message must be set before binding.
     */
    private Spannable buildRichText(Context context, String content) {
        return RichTextHelper.buildSpannable(context,
                MessageTextParser.parse(context, content, message.getSessionId()));
    }

    /**
     * Rich content is laid out by TextFormatter with images capped at the rich-image max width;
     * plain content still goes through the emoji parser and span builder.
     */
    private void setMessageText(TextView textView, String content, boolean rich) {
        applyTextSize(textView);
        if (rich) {
            TextFormatter.format(textView, content,
                    (int) textView.getResources().getDimension(R.dimen.ysf_bubble_content_rich_image_max_width),
                    message.getSessionId());
        } else {
            textView.setText(buildRichText(context, content));
        }
    }

    /**
     * The size is applied only when positive; otherwise the layout's own size stays.
     */
    private void applyTextSize(TextView textView) {
        UICustomization customization = uiCustomization();
        if (customization != null && customization.textMsgSize > 0) {
            textView.setTextSize(customization.textMsgSize);
        }
    }

    /**
     * A customized colour of 0 counts as unset, so fully transparent black cannot be chosen this
     * way.
     */
    private int getTextColorLeft(Context context) {
        UICustomization customization = uiCustomization();
        if (customization != null && customization.textMsgColorLeft != 0) {
            return customization.textMsgColorLeft;
        }
        return context.getResources().getColor(R.color.ysf_black_333333);
    }

    private int getLinkColorLeft(Context context) {
        UICustomization customization = uiCustomization();
        if (customization != null && customization.hyperLinkColorLeft != 0) {
            return customization.hyperLinkColorLeft;
        }
        return context.getResources().getColor(R.color.ysf_text_link_color_blue);
    }

    private int getBubbleBackground() {
        return isInbound() ? getBackgroundLeft() : getBackgroundRight();
    }

    /**
     * Drawable ids are accepted only when positive; otherwise the no-padding selector for that
     * side is used.
     */
    private int getBackgroundLeft() {
        UICustomization customization = uiCustomization();
        return (customization != null && customization.msgRobotItemBackgroundLeft > 0)
                ? customization.msgRobotItemBackgroundLeft
                : R.drawable.ysf_message_left_bg_no_padding_selector;
    }

    private int getBackgroundRight() {
        UICustomization customization = uiCustomization();
        return (customization != null && customization.msgRobotItemBackgroundRight > 0)
                ? customization.msgRobotItemBackgroundRight
                : R.drawable.ysf_message_right_bg_no_padding_selector;
    }

    /**
     * The fallback hex is returned only when no theme is active.
     */
    private String getThemeColorHex() {
        if (ThemeManager.getInstance().hasTheme()) {
            return ThemeManager.getInstance().getTheme().getColor();
        }
        return "#337EFF";
    }

    /**
     * Returns true when there is no message, when the session's pending message came from this
     * side, when the session has no staff info, when its status is not 0, or when this message's
     * index equals the session's invalid message index.
     */
    public boolean isInteractionDisabled() {
        if (message == null) {
            return true;
        }
        PendingMessage pendingMessage = SessionManager.getInstance().getPendingMessage(message.getSessionId());
        if (pendingMessage != null && pendingMessage.fromSelf) {
            return true;
        }
        return SessionManager.getInstance().getStaffInfo(message.getSessionId()) == null
                || SessionManager.getInstance().getSessionStatus(message.getSessionId()) != 0
                || SessionManager.getInstance().getInvalidMessageIndex(message.getSessionId()) == getMessageIndex();
    }
}
