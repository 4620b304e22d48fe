/*
 * Robolectric tests for the address book, the add-address form and its region picker dialog. The
 * dialog pages through a country list and then two region lists: region, then city. book opens the
 * shipping or billing list. tap lays out a list before clicking a row, because rows have no views
 * until layout. pickFirstCity walks the three picker pages in order. Each test runs against the US
 * site set in baseUrl().
 */
package com.zalrinex.buycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mm.veldeno.AppRunner;
import com.zalrinex.buycar.address.view.AddressAddActivity;
import com.zalrinex.buycar.address.view.AddressLibraryDialog;
import com.zalrinex.buycar.address.view.AddressListActivity;
import com.zalrinex.buycar.address.view.CountryLibraryFragment;
import com.zalrinex.buycar.address.view.RegionLibraryFragment;
import com.zalrinex.buycar.api.commondata.AddressBean;
import com.zalrinex.buycar.eventbus.AddressMessageEvent;


import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The address book (shipping and billing), the address form and its region picker. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {

    @BeforeClass
    public static void server() {
        // Runs once for the class, before any test.
        AppRunner.startServer();
    }

    @Before
    public void baseUrl() {
        Shop.usSite();
    }

    private static AddressListActivity book(boolean billing) {
        // billingAddressFlag picks the billing list when true and the shipping list when false.
        AddressListActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class)
                .putExtra("billingAddressFlag", billing));
        AppRunner.settle(1000);
        return page;
    }

    /** Taps the view of row i of a list laid out on screen. */
    private static void tap(RecyclerView list, int i, int id) {
        // A RecyclerView creates no view holders until it is measured and laid out. Exact 480x2000
        // specs give the rows room; findViewHolderForAdapterPosition returns null for rows off
        // screen, and the click would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        list.findViewHolderForAdapterPosition(i).itemView.findViewById(id).performClick();
        AppRunner.settle(800);
    }

    @Test
    public void selectingAnAddressTellsTheOrderConfirmationAndCloses() {
        List<AddressMessageEvent> told = new ArrayList<>();
        // Observed before the list opens, so the selection event is caught. observeForever needs
        // no lifecycle owner, and the last event received is the one checked.
        LiveEventBus.get("AddressListActivity", AddressMessageEvent.class).observeForever(told::add);
        AddressListActivity page = book(false);
        assertEquals("Demo User", page.addressList.get(0).getContactPerson());
        // A measure spec of 0 is UNSPECIFIED, followed by a layout of 480x2000, so the first row
        // gets a view holder.
        page.addressRecyclerView.measure(0, 0);
        page.addressRecyclerView.layout(0, 0, 480, 2000);
        page.addressRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.address_select_tv).performClick();
        AppRunner.settle(200);
        assertEquals("AddressSelected", told.get(told.size() - 1).getMessage());
        assertEquals(page.addressList.get(0).getId(), told.get(told.size() - 1).getSelectId());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aNewBillingAddressWithARegionFromThePickerJoinsTheBillingList() {
        AddressListActivity page = book(true);
        // The new address is expected at index before, that is, appended to the end of the list.
        int before = page.addressList.size();
        page.addNewAddressBtnLayout.performClick();
        Intent add = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The billing flag must be passed on from the list to the form.
        assertTrue(add.getBooleanExtra("billingAddressFlag", false));
        AddressAddActivity form = AppRunner.launch(add);
        form.contactPersonEt.setText("Ann Buyer");
        form.phoneEt.setText("5550199");
        form.detailEt.setText("9 Elm Road");
        form.vatNoEt.setText("VAT123");

        form.regionTv.performClick();
        AppRunner.settle(1000);
        // The form shows the picker under the tag "tag".
        AddressLibraryDialog picker = (AddressLibraryDialog) form.getSupportFragmentManager().findFragmentByTag("tag");
        pickFirstCity(picker, 0);
        assertEquals("United States, California, Los Angeles", form.regionTv.getText().toString());
        // The phone code is filled in from the picked country.
        assertEquals("1", form.phoneCodeEt.getText().toString());

        form.findViewById(R.id.address_save_tv).performClick();
        AppRunner.settle(1000);
        assertTrue(form.isFinishing());
        // The open list screen updates itself once the form closes, without being relaunched.
        assertEquals(before + 1, page.addressList.size());
        AddressBean saved = page.addressList.get(before);
        assertEquals("Ann Buyer", saved.getContactPerson());
        assertEquals("US-CA-LA", saved.getCityCode());
        assertEquals("VAT123", saved.getVatNo());
    }

    @Test
    public void aCountryPickedAgainAfterAPartPathTakesNoPartOfTheEarlierOne() {
        AddressAddActivity form = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), AddressAddActivity.class));
        form.regionTv.performClick();
        AppRunner.settle(1000);
        AddressLibraryDialog picker = (AddressLibraryDialog) form.getSupportFragmentManager().findFragmentByTag("tag");
        // Picks from country row 2 first. Going back to the country page and picking row 0 must
        // then replace the whole path, so the region text holds only the new country, region and
        // city.
        pickFirstCity(picker, 2);

        // Returns to the country page and measures the pager so its list can be laid out again.
        picker.viewPager.setCurrentItem(0);
        picker.viewPager.measure(0, 0);
        pickFirstCity(picker, 0);
        assertEquals("United States, California, Los Angeles", form.regionTv.getText().toString());
    }

    @Test
    public void theRegionPickerOutlivesARotation() {
        ActivityController<AddressAddActivity> controller = Robolectric.buildActivity(AddressAddActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressAddActivity.class)).setup();
        controller.get().regionTv.performClick();
        AppRunner.settle(1000);
        AddressLibraryDialog picker = (AddressLibraryDialog) controller.get().getSupportFragmentManager().findFragmentByTag("tag");
        // Leaves the picker part way, with only a country picked, before recreating the activity.
        tap(((CountryLibraryFragment) picker.fragments.get(0)).countryRecyclerView, 0, R.id.item_country_layout);
        controller.recreate();
        AppRunner.settle(500);
        // After recreation the dialog is looked up again by its tag; it must still be an
        // AddressLibraryDialog.
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("tag") instanceof AddressLibraryDialog);
    }

    @Test
    public void anIncompleteFormIsNotSent() {
        // Only the name is filled in, so saving must show the toast and leave the form open.
        AddressAddActivity form = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), AddressAddActivity.class)
                .putExtra("addressFrom", "FromListEdit"));
        form.contactPersonEt.setText("No Region");
        form.findViewById(R.id.address_save_tv).performClick();
        assertEquals("Please fill in name, phone, region and street", Shop.toast());
        assertTrue(!form.isFinishing());
    }

    /** Picks the country at the given row, then the first region and its first city. */
    private static void pickFirstCity(AddressLibraryDialog picker, int country) {
        tap(((CountryLibraryFragment) picker.fragments.get(0)).countryRecyclerView, country, R.id.item_country_layout);
        // The pager is measured after each pick so that the next page is laid out before its list
        // is tapped.
        picker.viewPager.measure(0, 0);
        tap(((RegionLibraryFragment) picker.fragments.get(1)).regionRecyclerView, 0, R.id.item_region_layout);
        picker.viewPager.measure(0, 0);
        tap(((RegionLibraryFragment) picker.fragments.get(2)).regionRecyclerView, 0, R.id.item_region_layout);
    }
}
