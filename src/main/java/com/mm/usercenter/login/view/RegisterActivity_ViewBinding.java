/*
 * Wires a RegisterActivity to its layout. The constructor looks up twenty-six views by id into the
 * activity's fields, and each lookup requires the view to exist with the stated type. It then
 * looks up nine click views by id and gives each a debouncing listener that passes the tapped view
 * to onViewClicked. unbind, allowed once, nulls every field and detaches those nine listeners.
 */
package com.mm.usercenter.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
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
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind, and null marks the binding as cleared.
   */
  private RegisterActivity target;

  /**
   * Holds the nine click views in ids order, so unbind detaches exactly those.
   */
  private View[] clickViews;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;
    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // class. A failure partway leaves the fields already assigned in place.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", MEditText.class);
    target.passwordAgain = Utils.findRequiredViewAsType(source, R.id.password_again, "field 'passwordAgain'", MEditText.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", ImageView.class);
    target.logIn = Utils.findRequiredViewAsType(source, R.id.log_in, "field 'logIn'", SuperTextView.class);
    target.mobile_phone_or_sms = Utils.findRequiredViewAsType(source, R.id.mobile_phone_or_sms, "field 'mobile_phone_or_sms'", TextView.class);
    target.codeId = Utils.findRequiredViewAsType(source, R.id.code_id, "field 'codeId'", EditText.class);
    target.mobile_phone = Utils.findRequiredViewAsType(source, R.id.mobile_phone, "field 'mobile_phone'", EditText.class);
    target.verificationCode = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verificationCode'", SuperTextView.class);
    // Bound as a plain View, so any view type with this id fits.
    target.account_number_view = Utils.findRequiredViewAsType(source, R.id.account_number_view, "field 'account_number_view'", View.class);
    target.route_log_in = Utils.findRequiredViewAsType(source, R.id.route_log_in, "field 'route_log_in'", TextView.class);
    target.signup_i_agree_with_the_terms = Utils.findRequiredViewAsType(source, R.id.signup_i_agree_with_the_terms, "field 'signup_i_agree_with_the_terms'", TextView.class);
    target.lineLayout = Utils.findRequiredViewAsType(source, R.id.line_layout, "field 'lineLayout'", LinearLayout.class);
    target.idRecycler = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'idRecycler'", RecyclerView.class);
    target.tipsCpde = Utils.findRequiredViewAsType(source, R.id.tips_cpde, "field 'tipsCpde'", TextView.class);
    target.tipsName = Utils.findRequiredViewAsType(source, R.id.tips_name, "field 'tipsName'", TextView.class);
    target.tipsPasswordAgain = Utils.findRequiredViewAsType(source, R.id.tips_password_again, "field 'tipsPasswordAgain'", TextView.class);
    target.invitationCode = Utils.findRequiredViewAsType(source, R.id.invitation_code, "field 'invitationCode'", TextView.class);
    target.mobile_phone_rl = Utils.findRequiredViewAsType(source, R.id.mobile_phone_rl, "field 'mobile_phone_rl'", RelativeLayout.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.country, "field 'country'", TextView.class);
    // The field area_code_tv reads the id add_new_address_area_code_tv, so the two names differ.
    target.area_code_tv = Utils.findRequiredViewAsType(source, R.id.add_new_address_area_code_tv, "field 'area_code_tv'", TextView.class);
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", TextView.class);
    target.advertising = Utils.findRequiredViewAsType(source, R.id.advertising, "field 'advertising'", ImageView.class);
    target.email_select_text = Utils.findRequiredViewAsType(source, R.id.email_select_text, "field 'email_select_text'", TextView.class);
    target.email_select = Utils.findRequiredViewAsType(source, R.id.email_select, "field 'email_select'", ImageView.class);
    target.email_select_layout = Utils.findRequiredViewAsType(source, R.id.email_select_layout, "field 'email_select_layout'", LinearLayout.class);
    // Eight of these nine ids are also bound to fields above. add_new_address_area_code_layout has
    // no field and is found here only for clicks.
    int[] ids = {R.id.line_layout, R.id.agreement, R.id.log_in, R.id.verification_code, R.id.add_new_address_area_code_layout, R.id.mobile_phone_or_sms, R.id.advertising, R.id.email_select_layout, R.id.route_log_in};
    // Sized from ids, so the array and the lookup loop always agree in length.
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // The view is looked up again by id instead of reusing the field, and the method name is
      // used only for the error message.
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // ButterKnife's DebouncingOnClickListener ignores a tap that follows another before it
      // re-arms, so a quick double tap calls onViewClicked once.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // onViewClicked gets the tapped view and must branch on its id for all nine.
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of nulling an already-cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later call sees null and throws.
    this.target = null;

    target.name = null;
    target.password = null;
    target.passwordAgain = null;
    target.select = null;
    target.logIn = null;
    target.mobile_phone_or_sms = null;
    target.codeId = null;
    target.mobile_phone = null;
    target.verificationCode = null;
    target.account_number_view = null;
    target.route_log_in = null;
    target.signup_i_agree_with_the_terms = null;
    target.lineLayout = null;
    target.idRecycler = null;
    target.tipsCpde = null;
    target.tipsName = null;
    target.tipsPasswordAgain = null;
    target.invitationCode = null;
    target.mobile_phone_rl = null;
    target.country = null;
    target.area_code_tv = null;
    target.agreement = null;
    target.advertising = null;
    target.email_select_text = null;
    target.email_select = null;
    target.email_select_layout = null;
    // Removing the listeners releases the activity that each anonymous listener captured.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
