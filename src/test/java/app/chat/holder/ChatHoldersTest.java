/*
 * Builds customer-service chat messages with the NIM MessageBuilder, runs them through a
 * MessageListAdapter whose view types come from MessageHolderRegistry, and checks the inflated
 * rows under Robolectric. The tests cover holder lookup by message and attachment type, text and
 * notice rows, a category card that dispatches one CategorySelectEvent, and an evaluation bubble
 * whose submit updates SessionManager's evaluation state.
 */
package app.chat.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.response.CategoryAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.response.EvaluationBubbleAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.response.QueueAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.response.TextAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.model.CategoryItem;
import com.qiyukf.unicorn.ysfkit.unicorn.model.CategorySelectEvent;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.chat.message.item.CategoryHolder;
import app.chat.message.item.EvaluationBubbleHolder;
import app.chat.message.item.QueueHolder;
import app.common.adapter.AdapterEventListener;
import app.common.adapter.BaseViewHolder;
import app.message.list.MessageListAdapter;
import messageprocessors.MessageRegistry;

/** The customer-service chat's message rows: which holder draws a message, and what the holders show and do. */
@RunWith(RobolectricTestRunner.class)
public class ChatHoldersTest {
    /**
     * Serves both as the session of every built message and as the shop id passed to
     * SessionManager.
     */
    private static final String SHOP = "shop-1";

    private Activity activity;
    private FrameLayout parent;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so views inflate against a
        // live context.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A detached parent for getView; the rows are not attached to any window.
        parent = new FrameLayout(activity);
    }

    /**
     * The adapter asks this listener for view types, and the listener defers to
     * MessageHolderRegistry, so rows get the same holder the registry picks in
     * eachMessageGetsItsHolder.
     */
    private MessageListAdapter adapter(final List<IMMessage> items) {
        MessageListAdapter adapter = new MessageListAdapter(activity, items, new AdapterEventListener() {
            @Override
            public int getViewTypeCount() {
                return MessageHolderRegistry.getTypeCount();
            }

            @Override
            public Class<? extends BaseViewHolder> viewHolderAtPosition(int position) {
                return MessageHolderRegistry.getHolderClass(items.get(position));
            }

            @Override
            public boolean enabled(int position) {
                return true;
            }
        });
        adapter.addMessages(items, true, false);
        return adapter;
    }

    private static IMMessage custom(MsgAttachment attachment) {
        // Custom messages carry an attachment and go to SHOP in the Ysf session type, like the
        // text and tip messages built in the tests.
        return MessageBuilder.createCustomMessage(SHOP, SessionTypeEnum.Ysf, attachment);
    }

    @Test
    public void eachMessageGetsItsHolder() {
        // Text and tip messages map to their own holders, and image and video attachments to
        // theirs, with no registration made in the test.
        assertEquals(TextMessageHolder.class,
                MessageHolderRegistry.getHolderClass(MessageBuilder.createTextMessage(SHOP, SessionTypeEnum.Ysf, "hi")));
        assertEquals(CustomTextMessageHolder.class,
                MessageHolderRegistry.getHolderClass(MessageBuilder.createTipMessage(SHOP, SessionTypeEnum.Ysf)));
        assertEquals(ImageMessageHolder.class, MessageHolderRegistry.getHolderClass(custom(new ImageAttachment())));
        assertEquals(VideoMessageHolder.class, MessageHolderRegistry.getHolderClass(custom(new VideoAttachment())));
        // an attachment no holder is registered for
        IMMessage queue = custom(new QueueAttachment("You are number 3"));
        assertEquals(UnknownMessageHolder.class, MessageHolderRegistry.getHolderClass(queue));
        // After QueueHolder is registered for QueueAttachment, the same message resolves to
        // QueueHolder, so lookup goes by the attachment's class and a registration takes effect on
        // the next call.
        MessageRegistry.registerAttachmentView(QueueAttachment.class, QueueHolder.class);
        assertEquals(QueueHolder.class, MessageHolderRegistry.getHolderClass(queue));
    }

    @Test
    public void textAndTipShowTheirTextsOnTheirSides() {
        IMMessage text = MessageBuilder.createTextMessage(SHOP, SessionTypeEnum.Ysf, "Hello there");
        // tip stays out of the adapter and is checked through a bare holder at the end.
        IMMessage tip = MessageBuilder.createCustomMessage(SHOP, SessionTypeEnum.Ysf, "", new TextAttachment("Staff joined"));
        IMMessage tipMessage = MessageBuilder.createTipMessage(SHOP, SessionTypeEnum.Ysf);
        tipMessage.setContent("plain tip");
        MessageListAdapter adapter = adapter(new ArrayList<>(Arrays.asList(text, tipMessage)));

        // A null convertView makes the adapter inflate a fresh row for position 0.
        View row = adapter.getView(0, null, parent);
        assertEquals("Hello there", ((TextView) row.findViewById(R.id.nim_message_item_text_body)).getText().toString());
        // the first message carries the time; an inbound message shows the left avatar only
        assertEquals(View.VISIBLE, row.findViewById(R.id.ysf_message_item_time).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ysf_message_item_portrait_left).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.ysf_message_item_portrait_right).getVisibility());

        View tipRow = adapter.getView(1, null, parent);
        assertEquals("plain tip",
                ((TextView) tipRow.findViewById(R.id.ysf_message_item_notification_label)).getText().toString());
        // a notice with a Qiyu text attachment shows the attachment's text
        CustomTextMessageHolder holder = new CustomTextMessageHolder();
        // The holder gets the message directly without being bound to a view, so getContent is
        // checked on its own.
        holder.message = tip;
        assertEquals("Staff joined", holder.getContent());
    }

    @Test
    public void categoryCardTakesOneChoice() {
        // Registration comes before the adapter is built, so the card resolves to CategoryHolder
        // rather than the fallback.
        MessageRegistry.registerAttachmentView(CategoryAttachment.class, CategoryHolder.class);
        CategoryAttachment attachment = new CategoryAttachment("Which team?",
                Arrays.asList(new CategoryItem(1, "Sales"), new CategoryItem(2, "After-sales")));
        MessageListAdapter adapter = adapter(new ArrayList<>(Arrays.asList(custom(attachment))));
        // SessionManager is a singleton that may hold events from earlier tests, so the later
        // check counts from this snapshot.
        int before = SessionManager.getInstance().getDispatchedEvents().size();

        View row = adapter.getView(0, null, parent);
        assertEquals("Which team?", ((TextView) row.findViewById(R.id.ysf_clickable_list_header_text)).getText().toString());
        LinearLayout rows = row.findViewById(R.id.ysf_clickable_list_container);
        assertEquals(2, rows.getChildCount());
        // Child 1 is the second item, After-sales with id 2, which the event must carry.
        TextView afterSales = rows.getChildAt(1).findViewById(R.id.ysf_clickable_item_text);
        assertEquals("After-sales", afterSales.getText().toString());

        afterSales.performClick();
        List<Object> events = SessionManager.getInstance().getDispatchedEvents();
        assertEquals(before + 1, events.size());
        CategorySelectEvent event = (CategorySelectEvent) events.get(events.size() - 1);
        assertEquals(2, event.getCategoryId());
        // The event's session id is SHOP, the session the message was built for.
        assertEquals(SHOP, event.getSessionId());
        assertFalse(attachment.isPending());

        // once chosen, the rows are disabled and a second tap sends nothing
        row = adapter.getView(0, row, parent);
        TextView sales = ((LinearLayout) row.findViewById(R.id.ysf_clickable_list_container)).getChildAt(0)
                .findViewById(R.id.ysf_clickable_item_text);
        assertFalse(sales.isEnabled());
        sales.performClick();
        // Still one more than the snapshot, because the disabled row dispatched nothing.
        assertEquals(before + 1, SessionManager.getInstance().getDispatchedEvents().size());
    }

    @Test
    public void evaluationBubbleSubmitsTheChosenScore() {
        MessageRegistry.registerAttachmentView(EvaluationBubbleAttachment.class, EvaluationBubbleHolder.class);
        // A session for SHOP is opened before binding; the test reads its evaluation state after
        // submitting.
        SessionManager.getInstance().openSession(SHOP, new ConsultSource("uri", "title", null));
        EvaluationBubbleAttachment attachment = new EvaluationBubbleAttachment(0, null);
        MessageListAdapter adapter = adapter(new ArrayList<>(Arrays.asList(custom(attachment))));

        View row = adapter.getView(0, null, parent);
        LinearLayout scores = row.findViewById(R.id.ysf_evaluation_bubble_radio_group);
        assertEquals(5, scores.getChildCount());
        // the default choice is made, with its name shown
        assertTrue(attachment.getScoreId() != -1);
        // Child index 2 is the third of the five buttons, so the expected score id is 3 and the
        // shown label is "3".
        scores.getChildAt(2).performClick();
        assertEquals(3, attachment.getScoreId());
        assertEquals("3", ((TextView) row.findViewById(R.id.ysf_tv_evaluator_bubble_select_score)).getText().toString());

        Button submit = row.findViewById(R.id.ysf_btn_evaluator_bubble_submit);
        submit.performClick();
        // Runs the tasks posted to the main looper, so the work the submit posts finishes before
        // the asserts.
        ShadowLooper.idleMainLooper();
        assertTrue(attachment.isSubmitted());
        assertFalse(submit.isEnabled());
        assertEquals(activity.getString(R.string.ysf_evaluation_complete), submit.getText().toString());
        // 2 is the evaluated state on SessionHelper's scale (0 none, 1 may evaluate, 2 evaluated).
        assertEquals(2, SessionManager.getInstance().getEvaluationState(SHOP));

        // a submitted bubble takes no more choices
        scores.getChildAt(0).performClick();
        // The tap on the first button left the score at 3.
        assertEquals(3, attachment.getScoreId());
        // The test also expects SessionManager to hold no listener once the bubble is submitted.
        assertNull(SessionManager.getInstance().getListener());
    }
}
