/*
 * Drives the wallet screens through their ARouter routes against the local server whose base URL
 * AppRunner.startServer returns, then checks both what the screens show and what the server has
 * stored. The tests share server-side state, so they run in name order: c saves the bank card that
 * e reads back, and d withdraws from the balance that h reads. Each test calls open to route and
 * launch a screen, tap to click and wait, and text or toast to read the result. settle lets the
 * main looper and background requests finish, and call reads the server directly without going
 * through the UI.
 */
package com.jaldedex.profit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jaldedex.profit.view.AddBankCardActivity;
import com.jaldedex.profit.view.ProfitDetailActivity;
import com.jaldedex.profit.view.ProfitMainActivity;
import com.jaldedex.profit.view.ProfitProtocalActivity;
import com.jaldedex.profit.view.WithDrawActivity;
import com.mm.common.utils.CommonUtil;
import com.mm.server.ShopServer;
import com.mm.veldeno.AppRunner;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** The wallet (/ProfitRoot) against the server replacement; the wallet's state lives on the server, so the order is fixed. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WalletJobsTest {

    @Before
    public void setUp() {
        // Runs before every test, so the store code set on the next line is reset to US even after
        // test a switches it to DE.
        CommonUtil.INSTANCE.saveUsersBaseUrl(AppRunner.startServer());
        CommonUtil.INSTANCE.saveUsersStoreCode("US");
        try { // the English texts, as the start screen's language download stores them
            // The path is resolved against the working directory, so the test has to run from the
            // module folder for the asset to be found.
            JSONObject texts = JSON.parseObject(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/assets/strings_en.json")),
                    StandardCharsets.UTF_8)).getJSONObject("sources");
            for (String key : texts.keySet()) {
                // Puts every English text into the "my_strings" MMKV store, which is where screen
                // titles such as "Wallet" are read from.
                com.tencent.mmkv.MMKV.mmkvWithID("my_strings").encode(key, texts.getString(key));
            }
        } catch (java.io.IOException e) {
            // A missing or unreadable file stops the test here rather than leaving the screens
            // without their texts.
            throw new IllegalStateException(e);
        }
        // Drains the intents that earlier tests started, so that a later next() returns only
        // intents this test caused.
        while (next() != null) {
            CommonUtil.lastClickTime = 0;
        }
    }

    private static Intent next() {
        // getNextStartedActivity removes the intent it returns, so each call yields the following
        // started intent, or null once the queue is empty.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * T is inferred from the variable receiving the result, so assigning to the wrong activity
     * class fails with a ClassCastException at the call site.
     */
    private static <T extends Activity> T open(String path, Bundle extras) {
        ARouter.getInstance().build(path).with(extras).navigation();
        T activity = AppRunner.launch(next());
        settle();
        return activity;
    }

    private static void settle() {
        // Runs for 1.5 seconds of real time. Each round advances the main looper by 50 ms and then
        // sleeps 25 ms of real time, which gives the network threads calling the local server a
        // chance to post their results.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps waiting until the deadline.
                Thread.currentThread().interrupt();
            }
        }
    }

    private static void tap(Activity activity, int id) {
        // Resetting the last click time stops any guard that compares against it from swallowing
        // this tap as a repeated click.
        CommonUtil.lastClickTime = 0;
        activity.findViewById(id).performClick();
        settle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * ProfitDetailActivity chooses its list from this extra. In these tests "1" lists withdrawals,
     * "2" the balance, "3" income and "5" rewards.
     */
    private static Bundle type(String type) {
        Bundle extras = new Bundle();
        extras.putString("type", type);
        return extras;
    }

    /** The last toast's text (utilcode's ToastUtils may show it in a view of its own). */
    static String toast() {
        // Idles the main looper first so that a toast still posted to it gets shown before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        // When the toast has no plain text, the text is collected from the toast's custom view
        // instead.
        if ((text == null || text.isEmpty()) && toast != null && toast.getView() != null) {
            text = texts(toast.getView());
        }
        return text;
    }

    /**
     * Walks the views depth-first and joins every TextView's text in child order with no
     * separator; a leaf that is not a TextView adds nothing.
     */
    private static String texts(android.view.View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /**
     * The base URL is expected to end in "/", since paths such as "vbank/..." are appended to it
     * directly.
     */
    private static JSONObject call(String path) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(AppRunner.startServer() + path).openConnection();
        // Turning on output makes the connection send a POST, here with an empty JSON object as
        // its body.
        http.setDoOutput(true);
        http.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
        return JSON.parseObject(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    public void a_walletHomeShowsTheTotalsTheAwardsOfEachPeriodAndTheRewards() {
        // Set before the home screen opens, because the rewards row is shown for the DE store.
        CommonUtil.INSTANCE.saveUsersStoreCode("DE");
        ProfitMainActivity home = open("/ProfitRoot/ProfitMainActivity", new Bundle());

        assertEquals("Wallet", text(home, R.id.tv_topbar_title));
        assertEquals("150.50", text(home, R.id.income_price));
        assertEquals("30.00", text(home, R.id.withdraw_price));
        assertEquals("12.00", text(home, R.id.pending_price));
        assertEquals("120.50", text(home, R.id.total_profit_price));
        assertEquals("1.5", text(home, R.id.arard_price));
        // Switching the period changes the award from the default period's 1.5 to this year's 90.
        tap(home, R.id.rl_this_year);
        assertEquals("90", text(home, R.id.arard_price));
        assertEquals("120", text(home, R.id.sales_price));
        // DE shows the rewards: withdrawable bonus with its currency, gold coins, red packets
        assertEquals("USD 5.00", text(home, R.id.bonus_price));
        assertEquals("2", text(home, R.id.raffles_price));

        // The balance button opens the record list with type "2", the same list that test b opens
        // directly.
        tap(home, R.id.btn_balance);
        Intent records = next();
        assertEquals(ProfitDetailActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("2", records.getStringExtra("type"));
    }

    @Test
    public void b_recordListsShowTheRecordsOfTheirType() {
        ProfitDetailActivity balance = open("/ProfitRoot/ProfitDetailActivity", type("2"));
        assertEquals("Balance details", text(balance, R.id.tv_topbar_title));
        assertTrue(AppRunner.texts(balance).contains("+25.00"));
        assertTrue(AppRunner.texts(balance).contains("Sales award #S1001"));

        ProfitDetailActivity rewards = open("/ProfitRoot/ProfitDetailActivity", type("5"));
        // The rewards list shows the 5.00 bonus from the home screen as "USD 5.0", with a single
        // decimal.
        assertTrue(AppRunner.texts(rewards).contains("+USD 5.0"));
        assertTrue(AppRunner.texts(rewards).contains("Invitation reward"));
    }

    @Test
    public void c_withoutACardTheWithdrawButtonOpensTheCardFormWhichSavesTheCard() throws Exception {
        ProfitMainActivity home = open("/ProfitRoot/ProfitMainActivity", new Bundle());
        // No card has been saved yet, so the withdraw button opens the card form instead of the
        // withdraw screen.
        tap(home, R.id.profit_withdraw_btn);
        Intent form = next();
        assertEquals(AddBankCardActivity.class.getName(), form.getComponent().getClassName());

        AddBankCardActivity card = AppRunner.launch(form);
        ((EditText) card.findViewById(R.id.edt_account_owner)).setText("Anna Berg");
        ((EditText) card.findViewById(R.id.edt_bank_card_number)).setText("DE89370400440532013000");
        ((EditText) card.findViewById(R.id.edt_bank_name)).setText("Demo Bank");
        ((EditText) card.findViewById(R.id.edt_add)).setText("Main St 1");
        ((EditText) card.findViewById(R.id.edt_bank_cvv)).setText("DEUTDEFF");
        ((EditText) card.findViewById(R.id.edt_bank_code)).setText("37040044");
        ((EditText) card.findViewById(R.id.edt_do_id)).setText("X1234567");
        // Choosing list item 1, "International passport", is read back from the server as
        // documentType 2.
        tap(card, R.id.edt_docu_type);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(picker).clickOnItem(1);
        // The choice takes effect only through the positive button, so clicking the item alone
        // leaves the field empty.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("International passport", text(card, R.id.edt_docu_type));
        tap(card, R.id.edt_birthdate);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is shown as 05.
        date.updateDate(1990, 4, 17);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1990-05-17", text(card, R.id.edt_birthdate));

        // Submitting both finishes the form and saves the card on the server, which the next call
        // then reads back.
        tap(card, R.id.tv_submit);
        assertTrue(card.isFinishing());
        JSONObject saved = call("vbank/web/cashwithdrawal/getPersonalBankCard").getJSONObject("data");
        assertEquals("37040044", saved.getString("bankCode"));
        assertEquals("1990-05-17", saved.getString("birthDate"));
        assertEquals(2, saved.getIntValue("documentType"));

        // With a card now stored, the same button on the same home screen opens the withdraw
        // screen.
        tap(home, R.id.profit_withdraw_btn);
        assertEquals(WithDrawActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void d_withdrawingMovesMoneyFromTheBalanceAndTheWalletHomeReloads() {
        ProfitMainActivity home = open("/ProfitRoot/ProfitMainActivity", new Bundle());
        String before = text(home, R.id.total_profit_price);
        WithDrawActivity withdraw = open("/ProfitRoot/WithDrawActivity", new Bundle());
        // The withdraw screen shows the same total as the home screen, with a "Balance: " prefix.
        assertEquals("Balance: " + before, text(withdraw, R.id.tv_withdraw_balance));

        ((EditText) withdraw.findViewById(R.id.edt_withdraw_amount)).setText("20");
        tap(withdraw, R.id.tv_withdraw_submit);
        assertTrue(withdraw.isFinishing());
        // The home screen has to reload on its own. For example, "120.50" minus 20 is expected as
        // "100.50"; BigDecimal keeps the two decimals of the value read before.
        assertEquals(new java.math.BigDecimal(before).subtract(new java.math.BigDecimal(20)).toPlainString(), text(home, R.id.total_profit_price));

        ProfitDetailActivity withdrawals = open("/ProfitRoot/ProfitDetailActivity", type("1"));
        assertTrue(AppRunner.texts(withdrawals).contains("20.00\nProcessing"));
    }

    @Test
    public void e_paymentsShowsTheCardAndItsEditOpensTheFilledForm() {
        // The card listed here is the one that test c saved.
        Activity payments = open("/ProfitRoot/ProfitPaymentsActivity", new Bundle());
        assertTrue(AppRunner.texts(payments).contains("DE89370400440532013000"));
        tap(payments, R.id.tv_edit);
        Intent edit = next();
        // The extra "1" opens the form in edit mode, with the title changed and the fields filled
        // from the saved card.
        assertEquals("1", edit.getStringExtra("type"));
        AddBankCardActivity form = AppRunner.launch(edit);
        assertEquals("Edit bank card", text(form, R.id.tv_topbar_title));
        assertEquals("37040044", text(form, R.id.edt_bank_code));
    }

    @Test
    public void f_withdrawMethodScreenShowsItsChoices() {
        Activity choose = open("/ProfitRoot/ChooseWithDrawActivity", new Bundle());
        assertEquals("Withdraw", text(choose, R.id.tv_topbar_title));
        tap(choose, R.id.rl_pay_withdraw);
        // Tapping this choice starts no activity, so the queue of started intents stays empty.
        assertNull("choosing starts nothing yet", next());
    }

    @Test
    public void g_walletAgreementShowsThePolicyAndDoneRemembersTheAgreement() {
        Bundle extras = new Bundle();
        // With the "isMain" flag, the done button closes the screen and records the agreement,
        // which getUsersWallet then reports.
        extras.putString("flag", "isMain");
        Activity agreement = open("/ProfitRoot/ProfitProtocalActivity", extras);
        assertEquals("Wallet Agreement", text(agreement, R.id.tv_topbar_title));
        tap(agreement, R.id.default_right_btn_tv);
        assertTrue(agreement.isFinishing());
        assertTrue(CommonUtil.INSTANCE.getUsersWallet());
    }

    @Test
    public void h_aWithdrawalAboveTheBalanceIsRefusedAndChangesNothing() {
        WithDrawActivity withdraw = open("/ProfitRoot/WithDrawActivity", new Bundle());
        // The balance is captured before the refused attempt so it can be compared afterwards.
        String balance = text(withdraw, R.id.tv_withdraw_balance);
        ((EditText) withdraw.findViewById(R.id.edt_withdraw_amount)).setText("100000");
        tap(withdraw, R.id.tv_withdraw_submit);
        assertFalse(withdraw.isFinishing());
        assertEquals("amount exceeds balance", toast());
        // A freshly opened withdraw screen fetches the balance again, which shows that the
        // server-side balance did not change.
        assertEquals(balance, text(open("/ProfitRoot/WithDrawActivity", new Bundle()), R.id.tv_withdraw_balance));
    }

    @Test
    public void i_aDateRangeNeedsBothEndsAndThenFiltersTheRecords() {
        ProfitDetailActivity income = open("/ProfitRoot/ProfitDetailActivity", type("3"));
        // Unfiltered, the income list holds two records.
        assertEquals(2, income.givenList.size());
        income.tv_start_time.setText("2024-01-05");
        tap(income, R.id.txt_right_btn);
        // A start date without an end date is rejected with this toast, and the list is not
        // filtered.
        assertEquals("Please select an end date", toast());

        income.tv_end_time.setText("2024-01-31");
        tap(income, R.id.txt_right_btn);
        // From the two records, only S1002 falls between 2024-01-05 and 2024-01-31.
        assertEquals(1, income.givenList.size());
        assertEquals("S1002", income.givenList.get(0).getSubOrderId());
    }

    @Test
    public void j_aLoadMoreThatFailsAsksForTheSamePageAgain() throws Exception {
        ProfitDetailActivity balance = open("/ProfitRoot/ProfitDetailActivity", type("2"));
        // With one record per page, the refresh loads only the first balance record, which leaves
        // the second for the next page.
        balance.pageSize = 1;
        tap(balance, R.id.tv_refresh);
        assertEquals(1, balance.balanceList.size());
        String server = CommonUtil.INSTANCE.getUsersBaseUrl();
        // Nothing listens on port 1, so the following load-more request fails.
        CommonUtil.INSTANCE.saveUsersBaseUrl("http://127.0.0.1:1/"); // the network is down
        balance.sl_refresh.autoLoadMore();
        settle();
        CommonUtil.INSTANCE.saveUsersBaseUrl(server);
        // Once the URL is restored, the retry has to ask for page 2 again. If the failed attempt
        // had moved the page counter on, the second list entry would not be balance record 1.
        balance.sl_refresh.autoLoadMore();
        settle();
        assertEquals(2, balance.balanceList.size());
        assertEquals(((JSONObject) ShopServer.data("profit.json")).getJSONArray("balance").getJSONObject(1).getString("amount"),
                balance.balanceList.get(1).getAmount());
    }

    @Test
    public void k_aWalletPolicyTheServerCannotFindDoesNotLeaveTheLoadingDialogUp() throws Exception {
        // Mutates the JSON the server answers from. According to the comment below, index 5 holds
        // the wallet policies.
        JSONArray wallet = ((JSONObject) ShopServer.data("settings.json")).getJSONArray("policies").getJSONObject(5).getJSONArray("policyList");
        Object second = wallet.remove(1); // the server lists one wallet policy, so the second one asked for is not found
        try {
            Bundle extras = new Bundle();
            // "isTwo" asks for the second wallet policy, which was removed above so the server
            // cannot find it.
            extras.putString("flag", "isTwo");
            ProfitProtocalActivity agreement = open("/ProfitRoot/ProfitProtocalActivity", extras);
            assertFalse(agreement.loadingDialog.isShowing());
        } finally {
            // Puts the policy back even when the assertion fails, so later tests see the full
            // list.
            wallet.add(second);
        }
    }
}
