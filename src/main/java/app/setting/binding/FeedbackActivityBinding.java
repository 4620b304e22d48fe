/*
 * Wraps R.layout.activity_feedback with final references to its labels, text inputs, an option row
 * with an image, the type texts, a title bar and cancel and confirm buttons, plus a bindable
 * FeedbackModel. The static inflate overloads converge on ViewDataBinding.inflateInternal with
 * this layout id, and the bind overloads on ViewDataBinding.bind, each cast to this type. A
 * subclass passes all eighteen views through the constructor and implements setFeedback.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrinex.setting.R;
import com.zalrinex.setting.servicecenter.vm.FeedbackModel;
import com.mm.common.customview.SuperTextView;

/**
 * <p>
 * 这是一个封装了view绑定的类
 */

public abstract class FeedbackActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeText;

  @NonNull
  public final SuperTextView cancelButton;

  @NonNull
  public final SuperTextView confirmButton;

  @NonNull
  public final EditText detailsInput;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText mobileInput;

  @NonNull
  public final TextView mobileLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText orderIdInput;

  @NonNull
  public final TextView orderIdLabel;

  @NonNull
  public final TextView questionLabel;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView typeIdText;

  @NonNull
  public final TextView typeText;

  @androidx.databinding.Bindable
  public FeedbackModel feedback;

  /**
   * Parameter order differs from field declaration order and several names differ from their
   * fields: details, email, mobile, name and orderId become the *Input fields. A subclass must
   * follow this exact sequence, from cancelButton through typeIdText, because views of the same
   * type such as the five EditTexts would silently swap if reordered.
   */
  public FeedbackActivityBinding(Object bindingComponent, View root, int localFieldCount,
      SuperTextView cancelButton, SuperTextView confirmButton, TextView agreeText,
      TextView emailLabel, EditText details, EditText email, EditText mobile, EditText name,
      EditText orderId, ImageView selectImage, View titleBar, TextView mobileLabel,
      TextView nameLabel, TextView orderIdLabel, TextView questionLabel, LinearLayout selectLayout,
      TextView typeText, TextView typeIdText) {
    super(bindingComponent, root, localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.agreeText = agreeText;
    this.emailLabel = emailLabel;
    // Each input parameter is stored under an *Input field name, so code that reads emailInput
    // gets the second EditText argument, not the emailLabel TextView.
    this.detailsInput = details;
    this.emailInput = email;
    this.mobileInput = mobile;
    this.nameInput = name;
    this.orderIdInput = orderId;
    this.selectImage = selectImage;
    this.titleBar = titleBar;
    this.mobileLabel = mobileLabel;
    this.nameLabel = nameLabel;
    this.orderIdLabel = orderIdLabel;
    this.questionLabel = questionLabel;
    this.selectLayout = selectLayout;
    this.typeText = typeText;
    this.typeIdText = typeIdText;
  }

  /**
   * The implementation decides whether a new model refreshes the views, and getFeedback returns
   * only the stored reference.
   */
  public abstract void setFeedback(@Nullable FeedbackModel feedback);

  @Nullable
  public FeedbackModel getFeedback() {
    return feedback;
  }

  /**
   * Inflates R.layout.activity_feedback with no parent and the default component from androidx.databinding.DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true. The cast throws ClassCastException if
    // activity_feedback resolves to another binding class.
    return (FeedbackActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attach, leaving the caller to insert the returned view.
    return (FeedbackActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static FeedbackActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against activity_feedback and casts the result to this type.
    return (FeedbackActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_feedback);
  }
}
