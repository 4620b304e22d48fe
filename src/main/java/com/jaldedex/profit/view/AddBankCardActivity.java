/*
 * Shows a form for entering or editing a bank account and the account holder's identity document,
 * then passes the values to AddBankCardPresenter. onCreate binds views, reads optional intent
 * extras to prefill the form and switch the title to edit mode, creates the presenter, and only
 * then attaches the click listeners. Tapping the document-type or birth-date field opens a lazily
 * built picker that writes its choice back into that field; the document picker also stores a code
 * in the view's tag. Submit checks that eight fields are filled, shows the loading dialog and
 * hands the values to the presenter, which reports back through the View2 callbacks (showLoading,
 * hideLoading, showMessage, close).
 */
package com.jaldedex.profit.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldedex.profit.R;
import com.jaldedex.profit.R2;
import com.jaldedex.profit.bean.DocumentBean;
import com.jaldedex.profit.bean.ProfitBankBean;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;

import profit.contract.AddBankCardContract;
import profit.presenter.AddBankCardPresenter;
import app.ui.popup.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * ARouter path under which this screen is registered; the "type" and "data" extras read in
 * initView arrive on the launching intent.
 */
@Route(path = "/ProfitRoot/AddBankCardActivity")
public class AddBankCardActivity extends CommonBaseActivity implements View.OnClickListener, AddBankCardContract.View2 {
    @BindView(R2.id.edt_account_owner)
    public EditText edtAccountOwner;//开户人姓名

    @BindView(R2.id.edt_account_owner_idcard)
    public EditText edtAccountOwnerIdcard;

    @BindView(R2.id.edt_bank_card_number)
    public EditText edtBankCardNumber;// 账号 银行卡号 iban

    @BindView(R2.id.edt_bank_name)
    public EditText bankName;//银行名

    @BindView(R2.id.edt_add)
    public EditText bankAddress;//银行地址

    @BindView(R2.id.edt_bank_cvv)
    public EditText edtBankCvv;//bic_swift_code

    @BindView(R2.id.name_card_ll)
    public View nameCardLl;

    @BindView(R2.id.name_bank_ll)
    public View nameBankLl;

    @BindView(R2.id.name_add_ll)
    public View nameAddLl;

    @BindView(R2.id.txt_bank_mnth)
    public EditText txtBankMnth;

    @BindView(R2.id.txt_bank_year)
    public EditText txtBankYear;

    @BindView(R2.id.edt_bank_code)
    public EditText edtBankCode;

    @BindView(R2.id.edt_docu_type)
    public TextView edtDocuType;//证件类型

    @BindView(R2.id.edt_do_id)
    public EditText edtDoId;//证件号

    @BindView(R2.id.edt_birthdate)
    public TextView edtBirthdate;//出生日期

    @BindView(R2.id.tv_cancel)
    public TextView tvCancel;

    @BindView(R2.id.tv_submit)
    public TextView tvSubmit;

    public ImageView backButton;
    public TextView titleView;
    /**
     * "1" switches the title to the edit wording in initView; no other value is checked in this
     * class.
     */
    public String editMode = "0";
    public LoadingDialog loadingDialog;
    public AddBankCardPresenter presenter;
    /**
     * Built on first use in showDocuTypePicker and reused afterwards; only its data is replaced on
     * each open.
     */
    public com.bigkoo.pickerview.view.OptionsPickerView<DocumentBean> docuTypePicker;
    public TimePickerView birthdatePicker;
    /**
     * Rebuilt by initDocuments each time the document picker opens; the picker's select listener
     * reads this field, so it always indexes into the latest list.
     */
    public ArrayList<DocumentBean> documents = new ArrayList<>();

    /**
     * The order matters: binding must come before initView, which writes into the bound fields,
     * and bindClickListeners must come after initView, because backButton is only looked up there.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profit_activity_addbankcard);
        // Fills every @BindView field through the matching AddBankCardActivity_ViewBinding class;
        // that class attaches no click listeners, so bindClickListeners does this by hand.
        ButterKnife.bind(this);
        initView();
        initData();
        bindClickListeners();
    }

    private void bindClickListeners() {
        backButton.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        edtDocuType.setOnClickListener(this);
        edtBirthdate.setOnClickListener(this);
    }

    /**
     * The bank code field is the only input left out of the emptiness check, so it may be
     * submitted blank. If any of the other eight fields is empty, a toast appears and nothing is
     * sent.
     */
    private void submitBankCard() {
        if (edtAccountOwner.getText().toString().isEmpty() ||
                edtBankCardNumber.getText().toString().isEmpty() ||
                bankName.getText().toString().isEmpty() ||
                bankAddress.getText().toString().isEmpty() ||
                edtBankCvv.getText().toString().isEmpty() ||
                edtDocuType.getText().toString().isEmpty() ||
                edtDoId.getText().toString().isEmpty() ||
                edtBirthdate.getText().toString().isEmpty()
        ) {
            ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("userCenter_please_enter_complete_information"));
        } else {
            // The dialog is shown before the request starts and is closed only when the presenter
            // calls hideLoading.
            showLoading();
            // Arguments are positional: SWIFT comes before address here, unlike the field order,
            // and the document type is sent as the code held in the view's tag, not the text shown
            // to the user.
            presenter.submit(
                    edtAccountOwner.getText().toString(),
                    edtBankCardNumber.getText().toString(),
                    bankName.getText().toString(),
                    edtBankCvv.getText().toString(),
                    bankAddress.getText().toString(),
                    edtBirthdate.getText().toString(),
                    edtBankCode.getText().toString(),
                    edtDoId.getText().toString(),
                    edtDocuType.getTag().toString()
            );
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is closed before super.onDestroy so that no window stays attached to an
        // activity that is being destroyed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    private void setHints() {
        edtAccountOwner.setHint(CommonUtil.INSTANCE.getStringOfCustom("userCenter_account_name"));
        edtBankCardNumber.setHint(CommonUtil.INSTANCE.getStringOfCustom("userCenter_iban_account_number"));
        bankName.setHint(CommonUtil.INSTANCE.getStringOfCustom("userCenter_bank_name"));
        bankAddress.setHint(CommonUtil.INSTANCE.getStringOfCustom("userCenter_address"));
        edtBankCvv.setHint(CommonUtil.INSTANCE.getStringOfCustom("userCenter_bic_swift_code"));
        edtDoId.setHint(CommonUtil.INSTANCE.getStringOfCustom("userCenter_document_id"));
        edtDocuType.setHint(CommonUtil.INSTANCE.getStringOfCustom("userCenter_document_type"));
        edtBirthdate.setHint(CommonUtil.INSTANCE.getStringOfCustom("userCenter_birthdate"));
        edtBankCode.setHint(CommonUtil.INSTANCE.getStringOfCustom("userCenter_bank_code"));
    }

    /**
     * Each entry pairs a localized label with the code that ends up in edtDocuType's tag and is
     * then submitted. The list is rebuilt on every call, so the labels are read again each time.
     */
    private void initDocuments() {
        documents = new ArrayList<>();
        documents.add(new DocumentBean(CommonUtil.INSTANCE.getStringOfCustom("userCenter_identification_id"), "3"));
        documents.add(new DocumentBean(CommonUtil.INSTANCE.getStringOfCustom("userCenter_international_passport"), "2"));
    }

    /**
     * The picker is built once and reused, so the labels, colours and layout below are fixed on
     * the first open.
     */
    private void showBirthdatePicker() {
        if (birthdatePicker == null) {
            birthdatePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(AddBankCardActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Writes the chosen date as year-month-day text, for example 7 May 1990
                    // becomes "1990-05-07"; this text is what gets submitted.
                    edtBirthdate.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                }
            }).setCancelText(CommonUtil.INSTANCE.getStringOfCustom("goods_cancel"))
                    .setSubmitText(CommonUtil.INSTANCE.getStringOfCustom("goods_complete"))
                    .setCancelColor(getResources().getColor(R.color.color_black33))
                    .setSubmitColor(getResources().getColor(R.color.color_black33))
                    .setLineSpacingMultiplier(2.5f)
                    .setLabel(CommonUtil.INSTANCE.getStringOfCustom("userCenter_year"),
                            CommonUtil.INSTANCE.getStringOfCustom("userCenter_month"),
                            CommonUtil.INSTANCE.getStringOfCustom("userCenter_day"), "", "", "")
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .isDialog(true)
                    .isCenterLabel(false)
                    .build();
        }
        birthdatePicker.show();
    }

    /**
     * Refreshing the list before the null check means both the first open and later opens show
     * freshly built entries.
     */
    private void showDocuTypePicker() {
        initDocuments();
        if (docuTypePicker == null) {
            docuTypePicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(AddBankCardActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Ignores a selection whose index falls outside the current list or whose
                    // label is empty, so the field keeps its previous text and tag.
                    if (documents.size() > 0 && options1 < documents.size() && documents.get(options1).getDocuType() != null && !TextUtils.isEmpty(documents.get(options1).getDocuType())) {
                        edtDocuType.setText(documents.get(options1).getDocuType());
                        // The code goes into the tag so that submitBankCard can send it without
                        // parsing the displayed label.
                        edtDocuType.setTag(documents.get(options1).getDocuCode());
                    }
                }
            }).setCancelText(CommonUtil.INSTANCE.getStringOfCustom("goods_cancel"))
                    .setSubmitText(CommonUtil.INSTANCE.getStringOfCustom("goods_complete"))
                    .setCancelColor(Color.parseColor("#666666"))
                    .setSubmitColor(Color.parseColor("#333333"))
                    .setSelectOptions(0)
                    .setOutSideCancelable(false)
                    .build();
        }
        // setPicker runs on every open so the reused picker shows the list that initDocuments just
        // rebuilt.
        docuTypePicker.setPicker(documents);
        docuTypePicker.show();
    }

    private void initData() {
        // The presenter receives this activity as its View2 and calls back into the methods below.
        presenter = new AddBankCardPresenter(this);
    }

    private void initView() {
        backButton = findViewById(R.id.back_black);
        titleView = findViewById(R.id.tv_topbar_title);
        loadingDialog = new LoadingDialog(this);

        titleView.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_add_bank_card"));

        setHints();

        if (getIntent() != null && getIntent().getExtras() != null) {

            Bundle bundle = getIntent().getExtras();

            // If the "type" key is absent, getString returns null; the "1".equals comparison below
            // then simply keeps the add title.
            editMode = bundle.getString("type");
            if ("1".equals(editMode)) {
                titleView.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_edit_bank_card"));
            }

            // Each text field is prefilled only when the bean's value is non-empty, so blank
            // stored values leave the localized hint visible.
            ProfitBankBean bean = (ProfitBankBean) bundle.getSerializable("data");
            if (bean != null) {
                if (bean.getCertificationName() != null && !TextUtils.isEmpty(bean.getCertificationName())) {
                    edtAccountOwner.setText(bean.getCertificationName());
                }
                if (bean.getPaymentAccountNo() != null && !TextUtils.isEmpty(bean.getPaymentAccountNo())) {
                    edtBankCardNumber.setText(bean.getPaymentAccountNo());
                }
                if (bean.getBank() != null && !TextUtils.isEmpty(bean.getBank())) {
                    bankName.setText(bean.getBank());
                }
                if (bean.getAddress() != null && !TextUtils.isEmpty(bean.getAddress())) {
                    bankAddress.setText(bean.getAddress());
                }
                if (bean.getSwiftCode() != null && !TextUtils.isEmpty(bean.getSwiftCode())) {
                    edtBankCvv.setText(bean.getSwiftCode());
                }
                if (bean.getIdCard() != null && !TextUtils.isEmpty(bean.getIdCard())) {
                    edtDoId.setText(bean.getIdCard());
                }
                // Unlike the other fields, these two are always set when a bean is present;
                // concatenating with "" turns both getter results into text, and the tag becomes
                // the code sent on submit.
                edtDocuType.setText(bean.getDocumentTypeValue() + "");
                edtDocuType.setTag(bean.getDocumentType() + "");
                if (bean.getBirthDate() != null && !TextUtils.isEmpty(bean.getBirthDate())) {
                    edtBirthdate.setText(bean.getBirthDate());
                }
                if (bean.getBankCode() != null && !TextUtils.isEmpty(bean.getBankCode())) {
                    edtBankCode.setText(bean.getBankCode());
                }
            }
        }
    }

    /**
     * Skips the dialog call once the activity is finishing or destroyed, since the presenter's
     * callback can arrive after the screen has closed.
     */
    private void dismissLoadingDialog() {
        if (!isFinishing() && !isDestroyed()) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    private void showLoadingDialog() {
        if (!isFinishing() && !isDestroyed()) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
    }

    /**
     * Posts to the UI thread so the presenter may call this from any thread; show and hide follow
     * the same pattern.
     */
    @Override
    public void hideLoading() {
        runOnUiThread(this::dismissLoadingDialog);
    }

    @Override
    public void close() {
        // Avoids a second finish when the activity is already closing.
        if (!isFinishing() && !isDestroyed()) {
            finish();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showLoading() {
        runOnUiThread(this::showLoadingDialog);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Dispatches on view id. Back calls finish directly, while cancel goes through onBackPressed
     * and so through any back handling the base class has.
     */
    @Override
    public void onClick(View v) {

        int viewId = v.getId();

        if (viewId == R.id.back_black) {
            finish();
        } else if (viewId == R.id.tv_submit) {
            submitBankCard();
        } else if (viewId == R.id.tv_cancel) {
            onBackPressed();
        } else if (viewId == R.id.edt_docu_type) {
            showDocuTypePicker();
        } else if (viewId == R.id.edt_birthdate) {
            showBirthdatePicker();
        }
    }
}
