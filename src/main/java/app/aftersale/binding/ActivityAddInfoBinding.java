/*
 * Gives typed access to the views of the activity_add_info layout and to one AddInfoModel
 * variable. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with that layout id. When no component is passed, DataBindingUtil's default component is used.
 * The library then builds the concrete subclass, whose constructor hands the located views to this
 * constructor. The model is read through getAddInfoModel and written only through the abstract
 * setter, so the subclass decides what a new model triggers.
 */
package app.aftersale.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.buycar.aftersale.vm.AddInfoModel;
import com.mm.common.customview.SuperTextView;

public abstract class ActivityAddInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout linUpload;

  @NonNull
  public final TextView orderAftersaleTips;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final SuperTextView stvSubmit;

  @NonNull
  public final TextView tvMsg;

  /**
   * Holds whatever the last setAddInfoModel call stored; it is null until a model is set, and the
   * getter returns it unchanged.
   */
  @Bindable
  public AddInfoModel mAddInfoModel;

  /**
   * Each view must arrive in its matching parameter slot, because every field is final and typed;
   * _localFieldCount goes straight to the base class.
   */
  public ActivityAddInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, LinearLayout linUpload, TextView orderAftersaleTips,
      RecyclerView rvPic, SuperTextView stvSubmit, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.linUpload = linUpload;
    this.orderAftersaleTips = orderAftersaleTips;
    this.rvPic = rvPic;
    this.stvSubmit = stvSubmit;
    this.tvMsg = tvMsg;
  }

  public abstract void setAddInfoModel(@Nullable AddInfoModel AddInfoModel);

  @Nullable
  public AddInfoModel getAddInfoModel() {
    return mAddInfoModel;
  }

  /**
   * Inflates with no parent, so the root is not attached to anything.
   */
  @NonNull
  public static ActivityAddInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true, the inflated root is added to parent; when it is false, parent is
   * only passed along to the inflate call.
   */
  @NonNull
  public static ActivityAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddInfoBinding>inflateInternal(inflater, com.zalrinex.buycar.R.layout.activity_add_info, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddInfoBinding>inflateInternal(inflater, com.zalrinex.buycar.R.layout.activity_add_info, null, false, component);
  }

  /**
   * Binds a view that was already inflated; the deprecated overload below does the work with the
   * default component.
   */
  public static ActivityAddInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is tied to activity_add_info, so a view from another layout does not fit
    // this binding type.
    return (ActivityAddInfoBinding)bind(component, view, com.zalrinex.buycar.R.layout.activity_add_info);
  }
}
