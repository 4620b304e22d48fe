/*
 * Wires a ForgetThePasswordActivity to its layout. The constructor looks up fourteen views by id
 * into the activity's fields, and each lookup requires the view to exist with the stated type. It
 * then finds four click views by id and gives each a debouncing listener that passes the tapped
 * view to onViewClicked. unbind nulls every field and detaches those listeners, and it may run
 * only once.
 */
package com.mm.usercenter.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.mm.common.customview.SuperTextView;
import com.mm.usercenter.weight.MEditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.usercenter.R;

/**
 * Binds the activity's @BindView fields by id and sends the @OnClick views to onViewClicked, as ButterKnife's
 * processor writes it; unbind clears the fields and detaches the listeners once.
 */
public class ForgetThePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses null to refuse a second call.
   */
  private ForgetThePasswordActivity target;

  /**
   * Holds the click views in the order of ids, kept so unbind can clear their listeners.
   */
  private View[] clickViews;

  @UiThread
  public ForgetThePasswordActivity_ViewBinding(ForgetThePasswordActivity target) {
    // Looks views up under the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetThePasswordActivity_ViewBinding(final ForgetThePasswordActivity target, View source) {
    this.target = target;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.tipsName = Utils.findRequiredViewAsType(source, R.id.tips_name, "field 'tipsName'", TextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", MEditText.class);
    target.passwordAgain = Utils.findRequiredViewAsType(source, R.id.password_again, "field 'passwordAgain'", MEditText.class);
    target.tipsPasswordAgain = Utils.findRequiredViewAsType(source, R.id.tips_password_again, "field 'tipsPasswordAgain'", TextView.class);
    target.verificationCode = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verificationCode'", SuperTextView.class);
    target.logIn = Utils.findRequiredViewAsType(source, R.id.log_in, "field 'logIn'", SuperTextView.class);
    target.mobile_phone_or_sms = Utils.findRequiredViewAsType(source, R.id.mobile_phone_or_sms, "field 'mobile_phone_or_sms'", TextView.class);
    target.account_number_view = Utils.findRequiredViewAsType(source, R.id.account_number_view, "field 'account_number_view'", View.class);
    target.mobile_phone_rl = Utils.findRequiredViewAsType(source, R.id.mobile_phone_rl, "field 'mobile_phone_rl'", RelativeLayout.class);
    // The field area_code_tv is bound to the id add_new_address_area_code_tv, so the two names
    // differ.
    target.area_code_tv = Utils.findRequiredViewAsType(source, R.id.add_new_address_area_code_tv, "field 'area_code_tv'", TextView.class);
    target.mobile_phone = Utils.findRequiredViewAsType(source, R.id.mobile_phone, "field 'mobile_phone'", EditText.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'emailEt'", EditText.class);
    target.tipsCpde = Utils.findRequiredViewAsType(source, R.id.tips_cpde, "field 'tipsCpde'", TextView.class);
    // add_new_address_area_code_layout is looked up only for clicks and held in no field, while
    // log_in, verification_code and mobile_phone_or_sms are both fields and click views.
    int[] ids = {R.id.log_in, R.id.verification_code, R.id.mobile_phone_or_sms, R.id.add_new_address_area_code_layout};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // findRequiredView throws if the id is absent, and the quoted method name is used only in
      // that error message.
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // Every listener forwards the tapped view, so onViewClicked must tell the four apart by id.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetThePasswordActivity target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.tipsName = null;
    target.password = null;
    target.passwordAgain = null;
    target.tipsPasswordAgain = null;
    target.verificationCode = null;
    target.logIn = null;
    target.mobile_phone_or_sms = null;
    target.account_number_view = null;
    target.mobile_phone_rl = null;
    target.area_code_tv = null;
    target.mobile_phone = null;
    target.emailEt = null;
    target.tipsCpde = null;
    // Detaching the listeners drops the activity reference each one captured.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
