/*
 * Form that creates or edits one address, either shipping or billing, and sends it to the server.
 * onCreate reads the extras and fills the form from an existing AddressBean, or starts a blank
 * bean. The region picker writes its choice straight into that same bean. save checks the required
 * fields, builds a parameter map from the text fields and the region values held in the bean, and
 * picks one of four requests by billing flag and by whether the bean has an id. A successful reply
 * sets saved, posts an event and closes the screen; onDestroy uses saved to decide whether a close
 * event is still owed.
 */
package com.zalrinex.buycar.address.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.address.bean.AddressLibraryInfo;
import com.zalrinex.buycar.api.commondata.AddressBean;
import com.zalrinex.buycar.eventbus.AddressMessageEvent;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;

import app.buycar.net.BuyCarApi;
import app.common.config.AppConstants;
import app.network.ApiCallback;
import app.network.ResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 新增/编辑地址: a shipping address (addressInfo) or, with billingAddressFlag, a billing address (invoice
 * address). Extras: addressFrom ("FromConfirmOrder" / "FromListEdit"), billingAddressFlag, addressDataInfo
 * (the AddressBean to edit). The region comes from AddressLibraryDialog; a save is told on "AddressListActivity".
 */
@Route(path = "/buycar/AddressAddActivity")
public class AddressAddActivity extends CommonBaseActivity implements View.OnClickListener {
    /**
     * Compared with "FromConfirmOrder" in postEvent and onDestroy; any other value, null included,
     * counts as a non-confirm-order open.
     */
    public String addressFrom;
    public boolean billingAddressFlag;
    /**
     * Never null after onCreate, because a blank bean replaces a missing extra. Region picks are
     * written into it, so save reads the region from here and not from regionTv.
     */
    public AddressBean address;
    /**
     * Set only after a successful save; onDestroy reads it to skip the close event.
     */
    public boolean saved;
    public EditText contactPersonEt, phoneCodeEt, phoneEt, detailEt, attachEt, postalCodeEt, vatNoEt;
    public TextView regionTv;
    public CheckBox defaultCheckbox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_add);
        addressFrom = getIntent().getStringExtra("addressFrom");
        billingAddressFlag = getIntent().getBooleanExtra("billingAddressFlag", false);
        address = (AddressBean) getIntent().getSerializableExtra("addressDataInfo");
        TextView title = findViewById(R.id.tv_topbar_title);
        // A passed address only picks the title here. The id check in save decides add versus
        // update.
        title.setText(CommonUtil.INSTANCE.getStringOfCustom(address == null ? "order_add_a_new_address" : "order_edit"));
        contactPersonEt = findViewById(R.id.address_contact_person_et);
        phoneCodeEt = findViewById(R.id.address_phone_code_et);
        phoneEt = findViewById(R.id.address_phone_et);
        regionTv = findViewById(R.id.address_region_tv);
        detailEt = findViewById(R.id.address_detail_et);
        attachEt = findViewById(R.id.address_attach_et);
        postalCodeEt = findViewById(R.id.address_postal_code_et);
        vatNoEt = findViewById(R.id.address_vat_no_et);
        defaultCheckbox = findViewById(R.id.address_default_checkbox);
        TextView saveTv = findViewById(R.id.address_save_tv);
        contactPersonEt.setHint(CommonUtil.INSTANCE.getStringOfCustom("order_address_contact_person"));
        phoneEt.setHint(CommonUtil.INSTANCE.getStringOfCustom("order_address_phone"));
        regionTv.setHint(CommonUtil.INSTANCE.getStringOfCustom("order_address_region"));
        detailEt.setHint(CommonUtil.INSTANCE.getStringOfCustom("order_address_detail"));
        attachEt.setHint(CommonUtil.INSTANCE.getStringOfCustom("order_address_attach"));
        postalCodeEt.setHint(CommonUtil.INSTANCE.getStringOfCustom("order_address_postal_code"));
        vatNoEt.setHint(CommonUtil.INSTANCE.getStringOfCustom("order_address_vat_no"));
        defaultCheckbox.setText(CommonUtil.INSTANCE.getStringOfCustom("order_default_address"));
        saveTv.setText(CommonUtil.INSTANCE.getStringOfCustom("order_address_save"));
        // The VAT field is shown only for billing addresses, but save always sends its text, which
        // is an empty string when the field is hidden.
        vatNoEt.setVisibility(billingAddressFlag ? View.VISIBLE : View.GONE);
        if (address == null) {
            address = new AddressBean();
        } else {
            contactPersonEt.setText(address.getContactPerson());
            // The phone code field is filled from the bean's country value, which the region
            // picker sets to the international area code.
            phoneCodeEt.setText(address.getCountry());
            phoneEt.setText(address.getContactPhone());
            detailEt.setText(address.getAddressDetail());
            attachEt.setText(address.getAttachAddress());
            postalCodeEt.setText(address.getPostalCode());
            vatNoEt.setText(address.getVatNo());
            // The default flag is a string, and only exactly "1" checks the box.
            defaultCheckbox.setChecked("1".equals(address.getDefaulted()));
            showRegion();
        }
        regionTv.setOnClickListener(this);
        saveTv.setOnClickListener(this);
    }

    private void showRegion() {
        StringBuilder region = new StringBuilder();
        // Parts run from widest to narrowest, and empty or null parts are skipped so no stray
        // separators appear. For example, nation "France", an empty province and city "Paris" give
        // "France, Paris".
        for (String part : new String[]{address.getNationName(), address.getProviceName(), address.getCityName(), address.getAreaName()}) {
            if (!TextUtils.isEmpty(part)) {
                region.append(region.length() > 0 ? ", " : "").append(part);
            }
        }
        regionTv.setText(region);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.address_region_tv) {
            // The dialog starts from an empty list. Its listener rewrites every region field of
            // the bean, so an old province or area is cleared when the new pick has none.
            AddressLibraryDialog.show(getSupportFragmentManager(), new ArrayList<>()).setListener((country, region, city, subRegion) -> {
                // When no city was picked, the sub-region fills the city slot. For example,
                // country + region + subRegion with city null stores subRegion as the city and
                // leaves the area null.
                AddressLibraryInfo cityOrSub = city != null ? city : subRegion;
                address.setNationCode(country.getCountryCode());
                address.setNationName(country.getCountryNameEn());
                address.setCountry(country.getInteAreaCode());
                address.setProviceCode(region != null ? region.getCode() : null);
                address.setProviceName(region != null ? region.getRegionName() : null);
                address.setCityCode(cityOrSub != null ? cityOrSub.getCode() : null);
                address.setCityName(cityOrSub != null ? cityOrSub.getRegionName() : null);
                // An area is stored only when both a city and a sub-region were picked.
                address.setAreaCode(city != null && subRegion != null ? subRegion.getCode() : null);
                address.setAreaName(city != null && subRegion != null ? subRegion.getRegionName() : null);
                // Each pick overwrites the phone code field, including anything typed into it.
                phoneCodeEt.setText(address.getCountry());
                showRegion();
            });
        } else if (v.getId() == R.id.address_save_tv) {
            save();
        }
    }

    private void save() {
        // Required fields are contact person, phone, detail text and a nation code. Only the
        // region picker or an edited address supplies the nation code.
        if (TextUtils.isEmpty(contactPersonEt.getText()) || TextUtils.isEmpty(phoneEt.getText())
                || TextUtils.isEmpty(address.getNationCode()) || TextUtils.isEmpty(detailEt.getText())) {
            ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("order_address_incomplete"));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The id is sent only for an existing address, and its presence also chooses update over
        // add below.
        if (!TextUtils.isEmpty(address.getId())) {
            params.put("id", address.getId());
        }
        params.put("contactPerson", contactPersonEt.getText().toString().trim());
        params.put("country", phoneCodeEt.getText().toString().trim());
        params.put("contactPhone", phoneEt.getText().toString().trim());
        params.put("addressDetail", detailEt.getText().toString().trim());
        params.put("attachAddress", attachEt.getText().toString().trim());
        params.put("postalCode", postalCodeEt.getText().toString().trim());
        params.put("vatNo", vatNoEt.getText().toString().trim());
        params.put("nationCode", address.getNationCode());
        params.put("nationName", address.getNationName());
        params.put("proviceCode", address.getProviceCode());
        params.put("proviceName", address.getProviceName());
        params.put("cityCode", address.getCityCode());
        params.put("cityName", address.getCityName());
        params.put("areaCode", address.getAreaCode());
        params.put("areaName", address.getAreaName());
        // defaulted goes out as the number 1 or 0, while onCreate reads it back by matching the
        // string "1".
        params.put("defaulted", defaultCheckbox.isChecked() ? 1 : 0);
        // Only the code reaches onSaved; success, msg and data are dropped.
        ResultListener listener = (success, code, msg, data) -> onSaved(code);
        boolean isNew = TextUtils.isEmpty(address.getId());
        if (billingAddressFlag && isNew) {
            BuyCarApi.getInstance().addInvoiceAddress(params, listener);
        } else if (billingAddressFlag) {
            // Billing edits post the map directly as a JSON body and reuse the same listener
            // through ApiCallback.
            BuyCarApi.getInstance().api.modifyInvoiceAddress(RequestBody.create(AppConstants.MEDIA_TYPE_JSON,
                    new JSONObject(params).toString())).enqueue(new ApiCallback(listener));
        } else if (isNew) {
            BuyCarApi.getInstance().addAddress(params, listener);
        } else {
            BuyCarApi.getInstance().updateAddress(params, listener);
        }
    }

    private void onSaved(int code) {
        // Runs for every code before the check, so a code that needs login can redirect even when
        // the save failed.
        CommonUtil.INSTANCE.gotoLoginPage(code);
        // A non-zero code leaves the screen open with the input kept, and a screen that is already
        // finishing is left alone.
        if (code != 0 || isFinishing()) {
            return;
        }
        saved = true;
        // finish is false, so the receiver reloads rather than closes.
        postEvent(false);
        finish();
    }

    /**
     * Opened from order confirmation the confirm page reloads (or, with nothing saved, closes); else the list reloads.
     */
    private void postEvent(boolean finish) {
        AddressMessageEvent event = new AddressMessageEvent("FromConfirmOrder".equals(addressFrom) ? "addressFromEvent" : "AddressUpdate");
        // "2" marks a billing address and "1" a shipping address.
        event.setAddrType(billingAddressFlag ? "2" : "1");
        event.setFinish(finish);
        // Always posted on the "AddressListActivity" channel, whatever the origin.
        LiveEventBus.get("AddressListActivity").post(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only an unsaved shipping form opened from order confirmation posts here, with finish
        // true. Billing forms and forms opened from the list post nothing on close.
        if (!saved && "FromConfirmOrder".equals(addressFrom) && !billingAddressFlag) {
            postEvent(true);
        }
    }
}
