/*
 * Looks up each view that AddBankCardActivity marks with @BindView in the given root and stores it
 * in the matching field; unbind later clears the same fields. No click listeners are attached
 * here.
 */
package com.jaldedex.profit.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.profit.R;

/**
 * AddBankCardActivity view bindings
 */
public class AddBankCardActivity_ViewBinding implements Unbinder {

	/**
	 * Cleared in unbind, so a null value marks bindings that have already been released.
	 */
	public AddBankCardActivity target;

	@UiThread
	public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
		// The single-argument form searches the whole window through the decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AddBankCardActivity_ViewBinding(AddBankCardActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws an IllegalStateException that uses the quoted description
		// if the id is missing from the layout or the view has the wrong type, so a layout change
		// surfaces at bind time instead of later.
		target.bankAddress = Utils.findRequiredViewAsType(source, R.id.edt_add, "field 'bankAddress'", EditText.class);
		target.bankName = Utils.findRequiredViewAsType(source, R.id.edt_bank_name, "field 'bankName'", EditText.class);
		target.edtBankCvv = Utils.findRequiredViewAsType(source, R.id.edt_bank_cvv, "field 'edtBankCvv'", EditText.class);
		target.edtAccountOwner = Utils.findRequiredViewAsType(source, R.id.edt_account_owner, "field 'edtAccountOwner'", EditText.class);
		// These three are stored as plain View with no cast, matching their declared field type.
		target.nameCardLl = Utils.findRequiredView(source, R.id.name_card_ll, "field 'nameCardLl'");
		target.edtAccountOwnerIdcard = Utils.findRequiredViewAsType(source, R.id.edt_account_owner_idcard, "field 'edtAccountOwnerIdcard'", EditText.class);
		target.edtBankCardNumber = Utils.findRequiredViewAsType(source, R.id.edt_bank_card_number, "field 'edtBankCardNumber'", EditText.class);
		target.nameBankLl = Utils.findRequiredView(source, R.id.name_bank_ll, "field 'nameBankLl'");
		target.nameAddLl = Utils.findRequiredView(source, R.id.name_add_ll, "field 'nameAddLl'");
		target.txtBankMnth = Utils.findRequiredViewAsType(source, R.id.txt_bank_mnth, "field 'txtBankMnth'", EditText.class);
		target.txtBankYear = Utils.findRequiredViewAsType(source, R.id.txt_bank_year, "field 'txtBankYear'", EditText.class);
		target.edtBankCode = Utils.findRequiredViewAsType(source, R.id.edt_bank_code, "field 'edtBankCode'", EditText.class);
		target.edtDocuType = Utils.findRequiredViewAsType(source, R.id.edt_docu_type, "field 'edtDocuType'", TextView.class);
		target.edtDoId = Utils.findRequiredViewAsType(source, R.id.edt_do_id, "field 'edtDoId'", EditText.class);
		target.edtBirthdate = Utils.findRequiredViewAsType(source, R.id.edt_birthdate, "field 'edtBirthdate'", TextView.class);
		target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
		target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AddBankCardActivity target = this.target;
		// A second call fails loudly instead of silently running again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Dropping the target first, then nulling each view field, keeps neither the binding nor
		// the activity holding the other's views after unbinding.
		this.target = null;

		target.bankAddress = null;
		target.bankName = null;
		target.edtBankCvv = null;
		target.edtAccountOwner = null;
		target.nameCardLl = null;
		target.edtAccountOwnerIdcard = null;
		target.edtBankCardNumber = null;
		target.nameBankLl = null;
		target.nameAddLl = null;
		target.txtBankMnth = null;
		target.txtBankYear = null;
		target.edtBankCode = null;
		target.edtDocuType = null;
		target.edtDoId = null;
		target.edtBirthdate = null;
		target.tvCancel = null;
		target.tvSubmit = null;
	}
}
