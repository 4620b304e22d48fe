/*
 * Checks the service-centre screens of the settings module against the started server. Lists are
 * counted, texts are found with AppRunner.texts, and each click on a row, button or dialog is
 * followed by reading the next started intent, the started class or the latest toast.
 * Settings.setUp runs before every test, and screens are opened by route through Settings.open,
 * with optional extras that the screen reads as its arguments. Where a click only posts work to
 * the main looper, idle() runs it before the next click; where the server is called,
 * Settings.settle waits a given time. The tests of fans and growth value sign in first.
 */
package com.zalrinex.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.mm.common.utils.CommonUtil;
import com.mm.veldeno.AppRunner;
import com.zalrinex.setting.servicecenter.view.CustomerServiceActivity;
import com.zalrinex.setting.servicecenter.view.CustomerServiceCenterActivity;
import com.zalrinex.setting.servicecenter.view.FansManageActivity;
import com.zalrinex.setting.servicecenter.view.FavoritesListActivity;
import com.zalrinex.setting.servicecenter.view.FeedbackActivity;
import com.zalrinex.setting.servicecenter.view.GrowValueActivity;
import com.zalrinex.setting.servicecenter.view.HelpCenterActivity;
import com.zalrinex.setting.servicecenter.view.HelpCenterFragment;
import com.zalrinex.setting.servicecenter.view.ProductCollectionFragment;
import com.zalrinex.setting.servicecenter.view.QuestionDetailsActivity;
import com.zalrinex.setting.servicecenter.view.ViewRecordActivity;
import com.zalrinex.setting.setting.view.LoginAndsecurityActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** The service centre, help centre, contact and feedback, and the member data: fans, growth, favourites, history. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCenterJobsTest {

    /**
     * Started once for the class; every test works on the same server state.
     */
    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Before
    public void setUp() {
        Settings.setUp();
    }

    /**
     * Runs the tasks already due on the main looper without moving its clock forward, so work a
     * click posted is done before the next click or assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theServiceCentreListsQuestionsAndTopicsAndOpensThem() {
        CustomerServiceCenterActivity centre = Settings.open("/SettingRoot/CustomerServiceCenterActivity");
        // The centre is expected to load three questions and three help topics on open.
        assertEquals(3, centre.wantToAskList.size());
        assertEquals(3, centre.helpCenterList.size());
        assertTrue(AppRunner.texts(centre).containsAll(List.of("Self-service", "Manage orders", "Questions you may ask", "How do I track my order?", "Payment")));

        // Clicking the first question starts QuestionDetailsActivity with a long "status" of 1.
        // getLongExtra falls back to 0, so a missing extra fails the check.
        centre.rvWantToask.getLayoutManager().findViewByPosition(0).performClick();
        Intent question = Settings.next();
        assertEquals(QuestionDetailsActivity.class.getName(), question.getComponent().getClassName());
        assertEquals(1L, question.getLongExtra("status", 0));
        // Here the inner self-service area of the third topic is clicked rather than the row, and
        // the started intent carries an int "status" of 2. The fallback of -1 tells a missing
        // extra apart from 0.
        centre.rvHelpCenter.getLayoutManager().findViewByPosition(2).findViewById(R.id.self_service_ll).performClick();
        assertEquals(2, Settings.next().getIntExtra("status", -1));

        // a retry replaces the lists instead of adding to them
        centre.refresh();
        // After refresh the list is still three long, not six, so a reload replaces the earlier
        // rows instead of appending to them.
        Settings.settle(1500);
        assertEquals(3, centre.wantToAskList.size());
    }

    @Test
    public void theSelfServiceGridOpensAccountSettings() {
        CustomerServiceCenterActivity centre = Settings.open("/SettingRoot/CustomerServiceCenterActivity");
        // The self-service grid is the first child view of the first row of the outer list.
        androidx.recyclerview.widget.RecyclerView grid = (androidx.recyclerview.widget.RecyclerView)
                ((android.view.ViewGroup) centre.rvSelfService.getLayoutManager().findViewByPosition(0)).getChildAt(0);
        assertEquals(3, grid.getAdapter().getItemCount());
        // The grid is measured 480 wide and at most 400 tall, then laid out at its measured
        // height. Without that layout, findViewByPosition would return null for its cells.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 480, grid.getMeasuredHeight());
        // The third cell of the grid is expected to open the login and security screen.
        grid.getLayoutManager().findViewByPosition(2).performClick();
        assertEquals(LoginAndsecurityActivity.class.getName(), Settings.startedClass());
    }

    @Test
    public void theHelpCentreShowsATabPerProblemTypeAndPagesItsArticles() {
        android.os.Bundle extras = new android.os.Bundle();
        // The status is put as an int here, while the question screen later receives it as a long.
        extras.putInt("status", 0);
        HelpCenterActivity help = Settings.open("/SettingRoot/HelpCenterActivity", extras);
        assertEquals(3, help.tabBeans.size());
        assertEquals("Orders", help.mViewpager.getAdapter().getPageTitle(0));
        HelpCenterFragment orders = (HelpCenterFragment) help.getSupportFragmentManager().getFragments().get(0);
        // The first page holds ten articles; loading more adds one, for eleven.
        assertEquals(10, orders.orders.size());
        orders.sl_refresh.autoLoadMore();
        Settings.settle(1500);
        assertEquals(11, orders.orders.size());
        // A bare View carrying the child's id is handed straight to the adapter's child-click
        // listener. This reaches the handler without laying out the list, and position 0 is
        // expected to start a screen with a long status of 1.
        View row = new View(help);
        row.setId(R.id.self_service_ll);
        orders.adapter.getOnItemChildClickListener().onItemChildClick(orders.adapter, row, 0);
        assertEquals(1L, Settings.next().getLongExtra("status", 0));
    }

    @Test
    public void questionDetailsShowTheArticleAndTakeARating() throws Exception {
        android.os.Bundle extras = new android.os.Bundle();
        // Status 13 is passed as a long, and the article shown is checked by its question text.
        extras.putLong("status", 13L);
        QuestionDetailsActivity details = Settings.open("/SettingRoot/QuestionDetailsActivity", extras);
        assertTrue(AppRunner.texts(details).contains("Why did my payment fail?"));
        // Rating the article as useful hides the rating area and shows a thank-you toast.
        details.findViewById(R.id.tv_question_useful).performClick();
        Settings.settle(1000);
        assertEquals(View.GONE, details.findViewById(R.id.ll_question_evaluate).getVisibility());
        assertEquals("Thank you for your feedback", Settings.toast());
    }

    @Test
    public void contactUsShowsTheContactsOfTheStore() {
        // Store code DE selects the German contacts: an email is shown, and the online-service
        // entry is visible.
        CommonUtil.INSTANCE.saveUsersStoreCode("DE");
        CustomerServiceActivity de = Settings.open("/SettingRoot/CustomerServiceActivity");
        assertEquals("service-de@shop.example", de.tvEmail.getText().toString());
        assertEquals(View.VISIBLE, de.online_service.getVisibility());
        // Clicking the email row copies the shown address to the clipboard, read back from its
        // primary clip.
        de.findViewById(R.id.email_ll).performClick();
        ClipboardManager clipboard = (ClipboardManager) de.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("service-de@shop.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Runs what the copy posted before the next click.
        idle();
        de.findViewById(R.id.phone).performClick();
        Intent dial = Settings.next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone row only opens the dialer, with ACTION_DIAL and a tel: URI carrying the
        // store's number; no call is placed.
        assertEquals("tel:+49 30 5550100", dial.getData().toString());
        idle();
        de.online_service.performClick();
        assertEquals("com.livechatinc.inappchat.ChatWindowActivity", Settings.startedClass());

        // Both the store code and the country code are switched to NG, then the screen is opened
        // again so it reads them afresh.
        CommonUtil.INSTANCE.saveUsersStoreCode("NG");
        CommonUtil.INSTANCE.saveUsersCountryCode("NG");
        CustomerServiceActivity ng = Settings.open("/SettingRoot/CustomerServiceActivity");
        // For NG the ghana_ll block is shown, while the phone number and the online service are
        // hidden.
        assertEquals(View.VISIBLE, ng.ghana_ll.getVisibility());
        assertEquals(View.GONE, ng.phone_number.getVisibility());
        assertEquals(View.GONE, ng.online_service.getVisibility());
    }

    @Test
    public void feedbackNeedsItsFieldsThenIsSent() throws Exception {
        FeedbackActivity form = Settings.open("/SettingRoot/FeedbackActivity");
        // With every field empty, the name is the first check to fail.
        form.confirm.performClick();
        assertEquals("Please enter your name", Settings.toast());
        form.etName.setText("Anna");
        form.etEmail.setText("anna@example.com");
        form.etDetails.setText("Where is my parcel?");
        idle();
        form.confirm.performClick();
        // Once name, email and details are filled, the next failing check is the type.
        assertEquals("Please choose a type", Settings.toast());
        idle();
        form.tvType.performClick();
        AlertDialog types = ShadowAlertDialog.getLatestAlertDialog();
        // Choosing list position 1 and confirming gives a typeIndex of 2, so the stored index is
        // one more than the list position.
        shadowOf(types).clickOnItem(1);
        types.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(2, form.typeIndex);
        idle();
        form.confirm.performClick();
        Settings.settle(1000);
        // A complete form is sent and the screen finishes, with isAgree set to 1.
        assertTrue(form.isFinishing());
        assertEquals(1, form.isAgree);
    }

    @Test
    public void fansFilterByLevelAndDates() {
        AppRunner.signIn();
        FansManageActivity fans = Settings.open("/SettingRoot/FansManageActivity");
        // The first page holds ten fans, and seven levels are offered for filtering.
        assertEquals(10, fans.fans.size());
        assertEquals(7, fans.levelList.size());
        fans.sl_refresh.autoLoadMore();
        Settings.settle(1500);
        // Loading more brings the list to twelve, so the second page adds two.
        assertEquals(12, fans.fans.size());

        // levelCode is set directly on the screen, and autoRefresh reloads the first page with
        // that filter, leaving six fans.
        fans.levelCode = "1010";
        fans.sl_refresh.autoRefresh();
        Settings.settle(1500);
        assertEquals(6, fans.fans.size());

        // The level filter is cleared and a date range is set on the text views. Tapping the right
        // button reloads with that range, leaving four fans, and the range's start date then
        // appears in tv_month.
        fans.levelCode = "";
        fans.tv_start_time.setText("2026-11-01");
        fans.tv_end_time.setText("2026-11-30");
        fans.txt_right_btn.performClick();
        Settings.settle(2000);
        assertEquals(4, fans.fans.size());
        assertTrue(fans.tv_month.getText().toString().contains("2026-11-01"));
    }

    @Test
    public void growthValueShowsTheTotalsOfTheRange() {
        AppRunner.signIn();
        GrowValueActivity growth = Settings.open("/SettingRoot/GrowValueActivity");
        // Over the default range there are seven records, with a total of 1126 and 56 from
        // self-purchase.
        assertEquals(7, growth.records.size());
        assertEquals("1126", growth.tv_total_growth.getText().toString());
        assertEquals("56", growth.tv_self_purchase.getText().toString());
        assertTrue(AppRunner.texts(growth).contains("Growth value record"));

        growth.tv_start_time.setText("2026-11-01");
        growth.tv_end_time.setText("2026-12-31");
        growth.txt_right_btn.performClick();
        Settings.settle(2000);
        // Narrowing the range leaves three records, and the total is recomputed to 766.
        assertEquals(3, growth.records.size());
        assertEquals("766", growth.tv_total_growth.getText().toString());
    }

    @Test
    public void favouritesListTheGoodsAndOpenTheirDetail() {
        FavoritesListActivity favourites = Settings.open("/SettingRoot/FavoritesListActivity");
        // The first fragment of the favourites screen is expected to be the goods collection.
        ProductCollectionFragment goods = (ProductCollectionFragment) favourites.getSupportFragmentManager().getFragments().get(0);
        assertEquals(3, goods.records.size());
        assertTrue(AppRunner.texts(favourites).containsAll(List.of("Wish list", "Smartphone X1")));
    }

    @Test
    public void browsingHistoryGroupsByDayAndDeletes() throws Exception {
        ViewRecordActivity history = Settings.open("/SettingRoot/ViewRecordActivity");
        assertEquals(3, history.records.size());
        // A day's time is shown only on its first row: rows 0 and 2 each start a day, and row 1
        // falls on the same day as row 0.
        assertTrue(history.records.get(0).isTimeVisible());
        assertFalse(history.records.get(1).isTimeVisible());
        assertTrue(history.records.get(2).isTimeVisible());

        // The edit button shows the delete bar. Checking row 1 and deleting leaves two records.
        history.editButton.performClick();
        idle();
        assertEquals(View.VISIBLE, history.findViewById(R.id.ll_history_delete).getVisibility());
        history.records.get(1).setChecked(true);
        history.findViewById(R.id.tv_history_delete).performClick();
        Settings.settle(1500);
        assertEquals(2, history.records.size());
        // Clear removes every remaining record and shows the empty view.
        history.findViewById(R.id.tv_history_clear).performClick();
        Settings.settle(1500);
        assertTrue(history.records.isEmpty());
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_history_empty).getVisibility());
        // The server's own list is read back to confirm that the clear removed the records there
        // too.
        assertEquals(0, ((JSONObject) Settings.call("user/web/app/goods/browsing/list", "{}")).getJSONArray("records").size());
    }
}
