/*
 * Binds saved addresses into list rows. The name, address lines, postal code and phone are laid
 * out one way when the user's store code is RU and another way otherwise. AddressFormatHelper
 * supplies the two formatted address lines in both layouts, and custom strings refill the row's
 * action labels on every bind. Only rows flagged as default show the default badge.
 */
package app.buycar.address.adapter;

import android.content.Context;
import android.text.TextUtils;

import app.buycar.address.util.AddressFormatHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.api.commondata.AddressBean;
import com.mm.common.utils.CommonUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AddressListAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public Context context;

    public AddressListAdapter(Context context, @Nullable List<AddressBean> data) {
        super(R.layout.item_buycar_address_list_adapter, data);
        this.context = context;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NotNull BaseViewHolder helper, final AddressBean item) {
        CommonUtil.INSTANCE.getUsersStoreCode();
        // A null entry returns before any view is touched, so the recycled row keeps what it
        // showed before.
        if (item == null) {
            return;
        }
        String cityName = item.getAddressDetail();
        String attachAddress = item.getAttachAddress();
        String nation = item.getNationName();
        String province = item.getProviceName();
        String county = item.getAreaName();
        String city = item.getCityName();
        String postalCode = item.getPostalCode();
        String contactCountryCode = "";
        // The dialing code gets a + unless it already has one: "7" becomes "+7" and "+7" stays as
        // it is. A null or empty code stays empty.
        if (!TextUtils.isEmpty(item.getCountry())) {
            contactCountryCode = item.getCountry();
            if (!contactCountryCode.startsWith("+")) {
                contactCountryCode = "+" + contactCountryCode;
            }
        }
        String contactPhone = item.getContactPhone();
        // For store code RU, ignoring case, the phone is folded into the name line, e.g. contact
        // "Lee", code "+7" and phone "5550100" read "Lee, +7-5550100". The separate phone view is
        // then hidden.
        if ("RU".equalsIgnoreCase(CommonUtil.INSTANCE.getUsersStoreCode())) {
            String consigneeName = item.getContactPerson();
            if (!TextUtils.isEmpty(contactCountryCode)) {
                consigneeName = consigneeName + ", " + contactCountryCode;
            }
            if (!TextUtils.isEmpty(contactPhone)) {
                consigneeName = consigneeName + "-" + contactPhone;
            }
            helper.setText(R.id.consignee_name_tv, consigneeName);
            String addressTemp = AddressFormatHelper.formatFirstLine(item);
            helper.setText(R.id.address_detail_tv, addressTemp);
            String addressTemp2 = AddressFormatHelper.formatSecondLine(item);
            helper.setText(R.id.address_ctiy_provice_postcode_tv, addressTemp2);
            // Setting "" explicitly clears any postal code a recycled row still shows.
            if (!TextUtils.isEmpty(postalCode)) {
                helper.setText(R.id.address_nation_tv, postalCode);
            } else {
                helper.setText(R.id.address_nation_tv, "");
            }
            helper.setGone(R.id.address_phone_tv, true);
        } else {
            // Otherwise the attach address becomes the first line, and the helper's two lines move
            // down one slot. The phone reads as code, space, number, e.g. "+44 5550100", or with a
            // leading space when there is no code.
            helper.setGone(R.id.address_phone_tv, false);
            helper.setText(R.id.consignee_name_tv, item.getContactPerson());
            helper.setText(R.id.address_detail_tv, attachAddress);
            String address = AddressFormatHelper.formatFirstLine(item);
            helper.setText(R.id.address_ctiy_provice_postcode_tv, address);
            String country2 = AddressFormatHelper.formatSecondLine(item);
            helper.setText(R.id.address_nation_tv, country2);
            helper.setText(R.id.address_phone_tv, contactCountryCode + " " + item.getContactPhone());
        }
        // Only the exact string "1" marks a default address. Any other value, null included, hides
        // the badge.
        if (TextUtils.equals("1", item.getDefaulted())) {
            helper.setGone(R.id.default_address_tv, false);
        } else {
            helper.setGone(R.id.default_address_tv, true);
        }
        // Labels are set again on every bind, so a changed custom string shows up the next time a
        // row is bound.
        helper.setText(R.id.edit_address_tv, CommonUtil.INSTANCE.getStringOfCustom("order_edit"));
        helper.setText(R.id.default_address_tv, CommonUtil.INSTANCE.getStringOfCustom("order_default_address"));
        helper.setText(R.id.address_select_tv, CommonUtil.INSTANCE.getStringOfCustom("order_select_this_address"));
    }
}
