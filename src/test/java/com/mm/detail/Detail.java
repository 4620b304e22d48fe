/*
 * Helpers for the goods detail tests. reset puts the app into a known state, open routes to
 * GoodsDetailActivity and waits for its requests, and the rest read or drive the page's goodsItems
 * and goodsAdapter. Rows are found by item type, not position: index returns the first item of
 * that type, and info, tap and row all go through it.
 */
package com.mm.detail;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mm.common.utils.CommonUtil;
import com.mm.detail.bean.GoodsItemBean;
import com.mm.detail.view.activity.GoodsDetailActivity;
import com.mm.veldeno.AppRunner;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import setting.network.SettingRepository;

import java.util.ArrayList;
import java.util.List;

/** Opens the goods detail page as its callers do and reaches its rows. */
final class Detail {
    private Detail() {
    }

    /** The app's state before each test: the server replacement, a guest (with a token, signed in), no chosen address, dollar prices. */
    static void reset(String token) {
        CommonUtil.INSTANCE.saveUsersBaseUrl(AppRunner.startServer());
        CommonUtil.INSTANCE.setLoginToken(token);
        // An empty token skips signing in, which leaves a guest.
        if (!token.isEmpty()) {
            AppRunner.signIn();
        }
        // Blank code and name mean no chosen address.
        CommonUtil.INSTANCE.setAddressCode("");
        CommonUtil.INSTANCE.setAddressName("");
        CommonUtil.INSTANCE.saveUsersCurrencySymbol("USD", "$");
        SettingRepository.getInstance().loadBackupLanguageFromAssets("strings_en.json");
        CommonUtil.lastClickTime = 0;
        // Intents started by earlier tests are dropped, so next() after open returns the page's
        // own intent.
        while (next() != null) {
            // drop what earlier tests started
        }
    }

    static GoodsDetailActivity open(String productCode, String skuCode) {
        ARouter.getInstance().build("/DetailPath/GoodsDetailActivity").withString("productCode", productCode)
                .withString("productskuCode", skuCode).navigation(RuntimeEnvironment.getApplication());
        GoodsDetailActivity page = AppRunner.launch(next());
        AppRunner.settle(2500);
        return page;
    }

    /** The text of the last toast (utilcode's ToastUtils shows it in a view of its own). */
    static String toast() {
        AppRunner.settle(0);
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Without a custom view, the plain text is returned; otherwise the first non-empty visible
        // TextView text, or null when there is none.
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> texts = new ArrayList<>();
        collect(toast.getView(), texts);
        return texts.isEmpty() ? null : texts.get(0);
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * A linear scan that returns the first match, or -1 when no item has the type; callers pass
     * the index on unchecked, so with -1, info's get throws an IndexOutOfBoundsException.
     */
    static int index(GoodsDetailActivity page, int type) {
        for (int i = 0; i < page.goodsItems.size(); i++) {
            if (page.goodsItems.get(i).getItemType() == type) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    static <T> T info(GoodsDetailActivity page, int type) {
        // The cast is not checked here; a wrong T fails with a ClassCastException where the caller
        // assigns the result.
        return (T) page.goodsItems.get(index(page, type)).getGoodsDetailInfo();
    }

    static List<Integer> types(GoodsDetailActivity page) {
        List<Integer> types = new ArrayList<>();
        for (GoodsItemBean item : page.goodsItems) {
            types.add(item.getItemType());
        }
        return types;
    }

    /** A tap on the row of the given item type. */
    static void tap(GoodsDetailActivity page, int type) {
        // Calls the adapter's listener directly with a detached View, so the row need not be laid
        // out or visible.
        page.goodsAdapter.getOnItemClickListener().onItemClick(page.goodsAdapter, new View(page), index(page, type));
        AppRunner.settle(1000);
    }

    /** A tap on the view with the given id inside the row of the given item type. */
    static void tap(GoodsDetailActivity page, int type, int viewId) {
        View view = new View(page);
        // The child-click listener is given only this view, so its id stands for the tapped child.
        view.setId(viewId);
        page.goodsAdapter.getOnItemChildClickListener().onItemChildClick(page.goodsAdapter, view, index(page, type));
        AppRunner.settle(1000);
    }

    /** The texts the row of the given item type shows, the list laid out tall enough to hold every row. */
    static String row(GoodsDetailActivity page, int type) {
        RecyclerView list = page.goodsTableView;
        // Laid out 480 px wide and 20000 px tall so the RecyclerView binds every row; otherwise a
        // row beyond the first screenful would have no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(index(page, type));
        List<String> texts = new ArrayList<>();
        collect(holder.itemView, texts);
        // For example, the texts "A" and "B" give "A|B".
        return String.join("|", texts);
    }

    static void collect(View view, List<String> texts) {
        // Hidden or gone views are skipped together with their children, and empty TextViews add
        // nothing; the texts keep depth-first order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
