/*
 * Shows a skill-group (category) choice card and, when the SDK options ask for it, also a one-time
 * choice dialog. When the card is bound, showCategoryDialog opens the dialog while the attachment
 * is still pending. A tap in the dialog or on a card row goes through submitCategory, which
 * accepts only the first choice. That choice clears the pending flag and dispatches a
 * CategorySelectEvent to SessionManager.
 */
package app.chat.message.item;

import android.view.Gravity;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.ysf.YsfService;
import com.qiyukf.unicorn.ysfkit.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.ysfkit.unicorn.model.CategoryItem;
import com.qiyukf.unicorn.ysfkit.unicorn.model.CategorySelectEvent;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.response.CategoryAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionManager;

import app.core.UnicornSdk;
import ysf.dialog.CategoryDialog;
import ysf.dialog.Dialogs;

import java.util.List;

/**
 * 消息列表-技能组卡片
 */
public class CategoryHolder extends ClickableListHolder<CategoryItem> {

    @Override
    public void bindContent() {
        super.bindContent();
        showCategoryDialog(message);
    }

    private void showCategoryDialog(final IMMessage message) {
        YSFOptions options = UnicornSdk.getOptions();
        // A missing options object, or a style of zero or below, means no dialog at all; the card
        // still shows the list.
        if (options == null || options.categoryDialogStyle <= 0) {
            return;
        }

        final CategoryAttachment attachment = (CategoryAttachment) message.getAttachment();
        // The dialogShown flag is stored on the attachment, so the dialog opens once per message
        // rather than on every rebind while the choice is pending.
        if (attachment.isPending() && !attachment.isDialogShown()) {
            final List<CategoryItem> categories = attachment.getCategories();
            String[] items = new String[categories.size()];
            // Dialog labels are built in list order, so the index passed to onChoice maps straight
            // back into categories.
            for (int i = 0; i < categories.size(); i++) {
                items[i] = categories.get(i).name;
            }
            CategoryDialog dialog = new CategoryDialog(context,
                    options.categoryDialogStyle == 1 ? Gravity.CENTER : Gravity.BOTTOM);
            dialog.setTitle(attachment.getTitle());
            dialog.setItems(items);
            dialog.setListener(new Dialogs.ChoiceListener() {
                @Override
                public void onChoice(int which) {
                    submitCategory(message, categories.get(which));
                }
            });
            dialog.show();
            attachment.setDialogShown(true);
            NIMClient.getService(YsfService.class).updateIMMessageStatus(message, true);
        }
    }

    private void submitCategory(IMMessage message, CategoryItem item) {
        CategoryAttachment attachment = (CategoryAttachment) message.getAttachment();
        // Only a pending attachment accepts a choice, so a second tap (dialog plus card, or a
        // repeat tap) returns here without sending another event.
        if (attachment.isPending()) {
            attachment.setPending(false);
            NIMClient.getService(YsfService.class).updateIMMessageStatus(message, true);
        } else {
            return;
        }

        CategorySelectEvent event = new CategorySelectEvent(message.getSessionId());
        event.setSubmitted(true);
        event.setCategory(item);
        // A null item still dispatches an event, with category id 0.
        event.setCategoryId(item != null ? item.id : 0);
        SessionManager.getInstance().dispatchEvent(event);
    }

    @Override
    public boolean updateProgress() {
        // The progress state follows the pending flag and turns off once a category has been
        // submitted.
        return ((CategoryAttachment) message.getAttachment()).isPending();
    }

    @Override
    public String getHeaderText() {
        return ((CategoryAttachment) message.getAttachment()).getTitle();
    }

    @Override
    public String getFooterText() {
        return null;
    }

    @Override
    public List<CategoryItem> getItems() {
        return ((CategoryAttachment) message.getAttachment()).getCategories();
    }

    @Override
    public void bindItemText(TextView itemText, CategoryItem item) {
        itemText.setText(item.name);
    }

    @Override
    public void onItemClick(CategoryItem item) {
        submitCategory(message, item);
    }
}
