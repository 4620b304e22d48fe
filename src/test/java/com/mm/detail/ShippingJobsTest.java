/*
 * Robolectric tests that follow the goods detail page's freight row through the shipping method
 * screen and the region picker, against the local shop server. Each hop starts with a for-result
 * intent that a shadow records, and the test launches that intent itself. The way back goes
 * through onActivityResult, which the test calls by hand with the result intent and result code
 * the shadow captured. Each test therefore moves forward one activity at a time and hands each
 * result back to the previous screen.
 */
package com.mm.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.common.utils.CommonUtil;
import com.mm.detail.bean.ShippingTab;
import com.mm.detail.view.activity.CountriesChooseActivity;
import com.mm.detail.view.activity.GoodsDetailActivity;
import com.mm.detail.view.activity.ShippingMethodActivity;
import com.mm.veldeno.AppRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** The shipping method screen and the ship-to picker, reached from the detail page's freight row. */
@RunWith(RobolectricTestRunner.class)
public class ShippingJobsTest {

    @BeforeClass
    public static void server() {
        // Starts the server once for the whole class; every test then opens product P009 / SKU009
        // from it.
        AppRunner.startServer();
    }

    @Before
    public void guest() {
        Detail.reset("");
    }

    /**
     * Gathers the strings of the view and all its descendants into a fresh list through
     * Detail.collect.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        Detail.collect(view, texts);
        return texts;
    }

    /** Taps the row of the picker's list that shows the given name. */
    private static void pick(CountriesChooseActivity picker, String name) {
        pick(picker.shipToRecycler, name);
    }

    private static void pick(RecyclerView list, String name) {
        // The list is measured and laid out at a fixed 480 by 2000 so that the RecyclerView
        // creates child views. Without this, getChildCount is 0 and no row can be found. Only rows
        // that fit in those 2000 pixels are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // Taps the first laid-out row whose texts contain the name. It then waits 1500 ms so that
        // the picker can load its next level before the following pick.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(name)) {
                list.getChildAt(i).performClick();
                AppRunner.settle(1500);
                return;
            }
        }
        // When no row matches, the test fails and lists every text the list showed.
        throw new AssertionError(name + " not in " + texts(list));
    }

    @Test
    public void theFreightRowOpensTheShippingMethodAndTheChosenRegionComesBack() {
        GoodsDetailActivity page = Detail.open("P009", "SKU009");
        Detail.tap(page, 13);
        // Tapping row 13 starts the shipping method screen with request code 10011, which the page
        // later uses to accept its result.
        ShadowActivity.IntentForResult shipping = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(10011, shipping.requestCode);
        ShippingMethodActivity method = AppRunner.launch(shipping.intent);
        AppRunner.settle(1500);
        List<String> shown = AppRunner.texts(method);
        assertTrue(shown.toString(), shown.containsAll(List.of("Shipping method", "Standard delivery to United States,California estimated 7 days",
                "Deliver to", "United States,California", "Free shipping", "Weight", "0.4 kg", "Size", "30 × 20 × 5 cm", "Apply")));

        method.binding.txtMethodThree.performClick();
        // The "change region" view starts the picker with request code 10010, the code the method
        // screen passes to onActivityResult.
        ShadowActivity.IntentForResult shipTo = shadowOf(method).getNextStartedActivityForResult();
        assertEquals(10010, shipTo.requestCode);
        CountriesChooseActivity picker = AppRunner.launch(shipTo.intent);
        AppRunner.settle(1000);
        // The picker has two lists: the current choice one level per row, and the ship-to options
        // starting at the countries.
        assertEquals("the current choice", List.of("United States", "California"), texts(picker.selectedRecycler));
        assertEquals(List.of("United States", "Germany", "Russia"), texts(picker.shipToRecycler));
        // Three picks go down country, state and district; Mitte has no level below it, so the
        // picker finishes itself.
        pick(picker, "Germany");
        pick(picker, "Berlin");
        pick(picker, "Mitte");
        assertTrue("no deeper level: the picker returns", picker.isFinishing());
        Intent region = shadowOf(picker).getResultIntent();
        // The result uses code 11010 and joins the names and codes of every level with commas. The
        // region code is also stored globally in CommonUtil.
        assertEquals(11010, shadowOf(picker).getResultCode());
        assertEquals("Germany,Berlin,Mitte", region.getStringExtra("shippingRegionNameStr"));
        assertEquals("DE,DE-BE,DE-BE-MI", region.getStringExtra("shippingRegionCodeStr"));
        assertEquals("5", region.getStringExtra("regionTime"));
        assertEquals("DE,DE-BE,DE-BE-MI", CommonUtil.INSTANCE.getAddressCode());

        // Robolectric does not pass the picker's result back by itself, so it is handed to the
        // method screen directly.
        method.onActivityResult(10010, 11010, region);
        AppRunner.settle(1500);
        assertTrue(AppRunner.texts(method).contains("Shipping fee  4.90$"));
        Intent back = shadowOf(method).getResultIntent();
        assertEquals(11010, shadowOf(method).getResultCode());
        // The method screen's own result (code 11010) goes back to the page under 10011, which
        // rewrites row 13's tab and its text.
        page.onActivityResult(10011, 11010, back);
        ShippingTab tab = Detail.info(page, 13);
        assertEquals("Germany,Berlin,Mitte", tab.getAddressNameStr());
        assertEquals("4.90$", tab.getShipPrice());
        // The row text joins the free-shipping label and the delivery line with "|".
        assertEquals("Free shipping|Standard delivery to Mitte estimated 5 days", Detail.row(page, 13));
    }

    @Test
    public void goingBackToALevelOfTheCurrentChoiceKeepsTheCountrysShipping() {
        GoodsDetailActivity page = Detail.open("P009", "SKU009");
        Detail.tap(page, 13);
        ShippingMethodActivity method = AppRunner.launch(shadowOf(page).getNextStartedActivityForResult().intent);
        AppRunner.settle(1500);
        method.binding.txtMethodThree.performClick();
        CountriesChooseActivity picker = AppRunner.launch(shadowOf(method).getNextStartedActivityForResult().intent);
        AppRunner.settle(1000);
        // Tapping California in the current-choice list goes back to that level. Picking
        // California again, then Los Angeles, keeps the United States delivery time (7) and
        // shipping type (1).
        pick(picker.selectedRecycler, "California");
        pick(picker, "California");
        pick(picker, "Los Angeles");
        Intent region = shadowOf(picker).getResultIntent();
        assertEquals("United States,California,Los Angeles", region.getStringExtra("shippingRegionNameStr"));
        assertEquals("7", region.getStringExtra("regionTime"));
        assertEquals("1", region.getStringExtra("shippingType"));
    }
}
