/*
 * Gives typed access to the views of the logistics-number layout and to a model slot. It also
 * offers static entry points that either inflate that layout or bind a view already inflated from
 * it. Each overload without a component argument fills in DataBindingUtil's default component and
 * delegates to a component-taking overload, which passes the layout resource id to
 * ViewDataBinding. FillInLogisticsNumberBindingImpl supplies the view references through the
 * constructor and implements setModel, which writes the mModel field that getModel reads.
 */
package app.aftersale.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.buycar.R;
import com.zalrinex.buycar.aftersale.vm.FillInLogisticsNumberModel;
import com.mm.common.customview.SuperTextView;

public abstract class FillInLogisticsNumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountInput;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final RelativeLayout cameraPicLayout;

  @NonNull
  public final SuperTextView cancelButton;

  @NonNull
  public final SuperTextView confirmButton;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final RelativeLayout currencySymbolLayout;

  @NonNull
  public final TextView invoiceText;

  @NonNull
  public final EditText logisticsCompanyInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText trackingNumberInput;

  /**
   * Holds the model last passed to setModel and stays null until a model is set.
   */
  @Bindable
  public FillInLogisticsNumberModel mModel;

  /**
   * Takes the views in a fixed order and stores each in the field of the same name, after the base
   * class records the component, root and local field count. Swapping two arguments of the same
   * type still compiles but silently swaps the fields.
   */
  public FillInLogisticsNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountInput, ImageView cameraImage, RelativeLayout cameraPicLayout,
      SuperTextView cancelButton, SuperTextView confirmButton, TextView currencyText,
      RelativeLayout currencySymbolLayout, TextView invoiceText, EditText logisticsCompanyInput,
      RecyclerView recyclerView, EditText trackingNumberInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.cameraImage = cameraImage;
    this.cameraPicLayout = cameraPicLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.currencyText = currencyText;
    this.currencySymbolLayout = currencySymbolLayout;
    this.invoiceText = invoiceText;
    this.logisticsCompanyInput = logisticsCompanyInput;
    this.recyclerView = recyclerView;
    this.trackingNumberInput = trackingNumberInput;
  }

  /**
   * The subclass stores the argument as is, so passing null makes getModel return null.
   */
  public abstract void setModel(@Nullable FillInLogisticsNumberModel model);

  @Nullable
  public FillInLogisticsNumberModel getModel() {
    return mModel;
  }

  /**
   * Inflates without a parent ViewGroup, so the root view is not attached anywhere.
   */
  @NonNull
  public static FillInLogisticsNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, LayoutInflater adds the new layout to root.
   */
  @NonNull
  public static FillInLogisticsNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FillInLogisticsNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads end in inflateInternal with the same layout id, so
    // every inflate path yields the same view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fill_in_logistics_number, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FillInLogisticsNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fill_in_logistics_number, null, false, component);
  }

  public static FillInLogisticsNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FillInLogisticsNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
    return (FillInLogisticsNumberBinding)ViewDataBinding.bind(component, view, R.layout.activity_fill_in_logistics_number);
  }
}
