/*
 * Declares the typed handle to the registration screen: 29 view fields filled from the constructor
 * and two bindable variables, a RegisterModel and a LanCountryModel. Each variable has an abstract
 * setter that a subclass implements. The subclass locates the views and decides which of them
 * react to each variable; only the getters are concrete here. The inflate overloads build
 * activity_register and return its binding, and bind wraps a view tree already inflated from that
 * layout, in both cases through ViewDataBinding.
 */
package usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.common.customview.SuperTextView;
import com.mm.usercenter.R;
import com.mm.usercenter.login.vm.LanCountryModel;
import com.mm.usercenter.login.vm.RegisterModel;
import com.mm.usercenter.weight.MEditText;

public abstract class RegisterActivityBinding extends ViewDataBinding {
    /**
     * Typed only as View, so callers must cast before using any narrower API; titleDivider below
     * is the same.
     */
    @NonNull
    public final View accountNumberView;
    @NonNull
    public final RelativeLayout addNewAddressAreaCodeLayout;
    @NonNull
    public final TextView addNewAddressAreaCodeTv;
    @NonNull
    public final ImageView advertisingImage;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final TextView sendCodeButton;
    @NonNull
    public final ImageView emailSelectImage;
    @NonNull
    public final LinearLayout emailSelectLayout;
    @NonNull
    public final TextView emailSelectText;
    @NonNull
    public final RecyclerView idRecycler;
    @NonNull
    public final View titleDivider;
    @NonNull
    public final TextView invitationCodeText;
    @NonNull
    public final LinearLayout lineLayout;
    @NonNull
    public final SuperTextView logInButton;
    @NonNull
    public final EditText mobilePhoneEdit;
    @NonNull
    public final TextView mobilePhoneOrSmsText;
    @NonNull
    public final RelativeLayout mobilePhoneLayout;
    @NonNull
    public final EditText nameEdit;
    /**
     * MEditText is this project's own widget type; both password fields use it, while the other
     * text inputs are plain EditText.
     */
    @NonNull
    public final MEditText passwordEdit;
    @NonNull
    public final MEditText passwordAgainEdit;
    @NonNull
    public final TextView routeLogInText;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ImageView selectImage;
    @NonNull
    public final TextView signupAgreeText;
    @NonNull
    public final TextView tipsCodeText;
    @NonNull
    public final TextView tipsNameText;
    @NonNull
    public final TextView tipsPasswordAgainText;
    @NonNull
    public final SuperTextView verificationCodeView;
    /**
     * Set through setRegisterModel and may be null; the subclass in this package binds no view to
     * it, so changing it triggers no rebind.
     */
    @Bindable
    public RegisterModel registerModel;
    /**
     * Drives the country text's (sendCodeButton) text and click handling; it may be null, in which case the
     * button text is cleared and clicks do nothing.
     */
    @Bindable
    public LanCountryModel lanCountryModel;

    /**
     * Argument order must match the subclass call exactly. Several neighbours share a type
     * (EditText, TextView, View), so a swap compiles but binds the wrong view. _localFieldCount is
     * the number of observable slots, 0 in the subclass here.
     */
    public RegisterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View accountNumberView, RelativeLayout addNewAddressAreaCodeLayout,
        TextView addNewAddressAreaCodeTv, ImageView advertisingImage, TextView agreementText,
        EditText codeEdit, TextView sendCodeButton, ImageView emailSelectImage,
        LinearLayout emailSelectLayout, TextView emailSelectText, RecyclerView idRecycler,
        View titleDivider, TextView invitationCodeText, LinearLayout lineLayout,
        SuperTextView logInButton, EditText mobilePhoneEdit, TextView mobilePhoneOrSmsText,
        RelativeLayout mobilePhoneLayout, EditText nameEdit, MEditText passwordEdit,
        MEditText passwordAgainEdit, TextView routeLogInText, ScrollView scrollView,
        ImageView selectImage, TextView signupAgreeText, TextView tipsCodeText,
        TextView tipsNameText, TextView tipsPasswordAgainText, SuperTextView verificationCodeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNumberView = accountNumberView;
        this.addNewAddressAreaCodeLayout = addNewAddressAreaCodeLayout;
        this.addNewAddressAreaCodeTv = addNewAddressAreaCodeTv;
        this.advertisingImage = advertisingImage;
        this.agreementText = agreementText;
        this.codeEdit = codeEdit;
        this.sendCodeButton = sendCodeButton;
        this.emailSelectImage = emailSelectImage;
        this.emailSelectLayout = emailSelectLayout;
        this.emailSelectText = emailSelectText;
        this.idRecycler = idRecycler;
        this.titleDivider = titleDivider;
        this.invitationCodeText = invitationCodeText;
        this.lineLayout = lineLayout;
        this.logInButton = logInButton;
        this.mobilePhoneEdit = mobilePhoneEdit;
        this.mobilePhoneOrSmsText = mobilePhoneOrSmsText;
        this.mobilePhoneLayout = mobilePhoneLayout;
        this.nameEdit = nameEdit;
        this.passwordEdit = passwordEdit;
        this.passwordAgainEdit = passwordAgainEdit;
        this.routeLogInText = routeLogInText;
        this.scrollView = scrollView;
        this.selectImage = selectImage;
        this.signupAgreeText = signupAgreeText;
        this.tipsCodeText = tipsCodeText;
        this.tipsNameText = tipsNameText;
        this.tipsPasswordAgainText = tipsPasswordAgainText;
        this.verificationCodeView = verificationCodeView;
    }

    /**
     * Accepts null; implementations decide whether a change needs a rebind.
     */
    public abstract void setRegisterModel(@Nullable RegisterModel registerModel);

    @Nullable
    public RegisterModel getRegisterModel() {
        return registerModel;
    }

    /**
     * Implementations mark the country text dirty so its label follows the new model.
     */
    public abstract void setLanCountryModel(@Nullable LanCountryModel lanCountryModel);

    @Nullable
    public LanCountryModel getLanCountryModel() {
        return lanCountryModel;
    }

    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the root is added to the given parent at once; otherwise the
        // parent only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }

    public static RegisterActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegisterActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an already inflated activity_register layout; the cast assumes
        // the returned binding belongs to it.
        return (RegisterActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_register);
    }
}
