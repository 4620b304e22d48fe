/*
 * Declares the views and the ModifyModel slot for the activity_modify layout. These are a name
 * field, distributor and sponsor rows each with a label and an edit box, a tips text, a done
 * button, a toolbar and a divider. Static bind and inflate factories produce the binding for that
 * layout, and the overloads without a component argument use DataBindingUtil's default component.
 * Subclasses supply setModel.
 */
package app.setting.binding;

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

import com.zalrinex.setting.R;
import com.zalrinex.setting.api.commondata.XEditText;
import com.zalrinex.setting.setting.vm.ModifyModel;
import com.mm.common.customview.SuperTextView;

public abstract class ModifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText distributorEdit;

  @NonNull
  public final SuperTextView doneButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout distributorLayout;

  @NonNull
  public final LinearLayout sponsorLayout;

  @NonNull
  public final XEditText nameEdit;

  @NonNull
  public final EditText sponsorEdit;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView distributorLabel;

  @NonNull
  public final TextView sponsorLabel;

  @NonNull
  public final View divider;

  /**
   * The getter reads this public field; only the subclass's setModel assigns it.
   */
  @Bindable
  public ModifyModel model;

  /**
   * Twelve views arrive already cast by the subclass in this parameter order. Any change to the
   * order must be matched in the subclass's super call, or views land in the wrong fields or fail
   * their casts.
   */
  public ModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText distributorEdit, SuperTextView doneButton, LinearLayout linearLayout,
      LinearLayout distributorLayout, LinearLayout sponsorLayout, XEditText nameEdit,
      EditText sponsorEdit, TextView tipsTv, View toolbar, TextView distributorLabel,
      TextView sponsorLabel, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distributorEdit = distributorEdit;
    this.doneButton = doneButton;
    this.linearLayout = linearLayout;
    this.distributorLayout = distributorLayout;
    this.sponsorLayout = sponsorLayout;
    this.nameEdit = nameEdit;
    this.sponsorEdit = sponsorEdit;
    this.tipsTv = tipsTv;
    this.toolbar = toolbar;
    this.distributorLabel = distributorLabel;
    this.sponsorLabel = sponsorLabel;
    this.divider = divider;
  }

  @Nullable
  public ModifyModel getModel() {
    return model;
  }

  public abstract void setModel(@Nullable ModifyModel model);

  /**
   * The view must have been inflated from activity_modify, the layout id the component overload
   * passes to ViewDataBinding.bind.
   */
  public static ModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModifyBinding)bind(component, view, R.layout.activity_modify);
  }

  @NonNull
  public static ModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, the inflated layout is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (ModifyBinding)inflateInternal(inflater, R.layout.activity_modify, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ModifyBinding)inflateInternal(inflater, R.layout.activity_modify, null, false, component);
  }
}
