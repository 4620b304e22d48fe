/*
 * Gives typed access to the 30 views of the submit-after-sale layout (text, edit, image, card,
 * layout, recycler and button views), plus a model slot. Static inflate and bind overloads without
 * a component fill in DataBindingUtil's default component and delegate to the component-taking
 * ones. Those pass the activity_submit_after_sale layout id to ViewDataBinding.
 * SubmitAfterSaleBindingImpl supplies the views in constructor order and implements setModel,
 * which writes the mModel field that getModel reads.
 */
package app.aftersale.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.buycar.R;
import com.zalrinex.buycar.aftersale.vm.SubmitAfterSaleModel;
import com.mm.common.customview.SuperTextView;

public abstract class SubmitAfterSaleBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final TextView contentTips;

  @NonNull
  public final EditText backConnectPersonInput;

  @NonNull
  public final EditText backConnectPhoneInput;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final TextView contentNumberText;

  @NonNull
  public final ImageView goodPicImage;

  @NonNull
  public final LinearLayout uploadLayout;

  @NonNull
  public final LinearLayout chooseReasonLayout;

  @NonNull
  public final TextView nameTips;

  @NonNull
  public final TextView orderAfterSaleTips;

  @NonNull
  public final TextView orderContactNumberText;

  @NonNull
  public final TextView orderContactPersonText;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView orderReasonText;

  @NonNull
  public final TextView phoneTips;

  @NonNull
  public final TextView reasonTips;

  @NonNull
  public final RecyclerView picRecycler;

  @NonNull
  public final SuperTextView submitButton;

  @NonNull
  public final TextView addNumText;

  @NonNull
  public final TextView applyGoodNumText;

  @NonNull
  public final TextView goodNameText;

  @NonNull
  public final TextView goodNumText;

  @NonNull
  public final TextView goodPriceText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView subNumText;

  /**
   * Set through setModel and returned by getModel; it stays null until a model is set.
   */
  @Bindable
  public SubmitAfterSaleModel mModel;

  /**
   * Receives 30 views: one CardView, one ImageView, three EditTexts, two LinearLayouts, one
   * RecyclerView, one SuperTextView and 21 TextViews. Many neighbouring parameters share the
   * TextView type, so a swapped argument still compiles and silently puts the wrong view in a
   * field. Keep this order in step with the subclass's super call.
   */
  public SubmitAfterSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImage, TextView contentTips, EditText backConnectPersonInput,
      EditText backConnectPhoneInput, EditText contentInput, TextView contentNumberText,
      ImageView goodPicImage, LinearLayout uploadLayout, LinearLayout chooseReasonLayout,
      TextView nameTips, TextView orderAfterSaleTips, TextView orderContactNumberText,
      TextView orderContactPersonText, TextView orderNumberText, TextView orderReasonText,
      TextView phoneTips, TextView reasonTips, RecyclerView picRecycler,
      SuperTextView submitButton, TextView addNumText, TextView applyGoodNumText,
      TextView goodNameText, TextView goodNumText, TextView goodPriceText, TextView messageText,
      TextView numText, TextView priceText, TextView quantityText, TextView reasonText,
      TextView subNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.contentTips = contentTips;
    this.backConnectPersonInput = backConnectPersonInput;
    this.backConnectPhoneInput = backConnectPhoneInput;
    this.contentInput = contentInput;
    this.contentNumberText = contentNumberText;
    this.goodPicImage = goodPicImage;
    this.uploadLayout = uploadLayout;
    this.chooseReasonLayout = chooseReasonLayout;
    this.nameTips = nameTips;
    this.orderAfterSaleTips = orderAfterSaleTips;
    this.orderContactNumberText = orderContactNumberText;
    this.orderContactPersonText = orderContactPersonText;
    this.orderNumberText = orderNumberText;
    this.orderReasonText = orderReasonText;
    this.phoneTips = phoneTips;
    this.reasonTips = reasonTips;
    this.picRecycler = picRecycler;
    this.submitButton = submitButton;
    this.addNumText = addNumText;
    this.applyGoodNumText = applyGoodNumText;
    this.goodNameText = goodNameText;
    this.goodNumText = goodNumText;
    this.goodPriceText = goodPriceText;
    this.messageText = messageText;
    this.numText = numText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.reasonText = reasonText;
    this.subNumText = subNumText;
  }

  /**
   * The subclass stores the argument as is, so null clears what getModel returns.
   */
  public abstract void setModel(@Nullable SubmitAfterSaleModel model);

  @Nullable
  public SubmitAfterSaleModel getModel() {
    return mModel;
  }

  /**
   * Inflates detached from any parent, using the default component.
   */
  @NonNull
  public static SubmitAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated layout is added to root.
   */
  @NonNull
  public static SubmitAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubmitAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflating path for an explicit component; the three-argument overload above ends here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_submit_after_sale, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubmitAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses the same layout id with no parent; the single-argument inflate ends here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_submit_after_sale, null, false, component);
  }

  public static SubmitAfterSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubmitAfterSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id to SubmitAfterSaleBinding.
    return (SubmitAfterSaleBinding)ViewDataBinding.bind(component, view, R.layout.activity_submit_after_sale);
  }
}
