package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import b.b.g0;
import b.b.h0;

import com.zalrinex.setting.R;
import com.zalrinex.setting.servicecenter.vm.FeedbackModel;
import com.mm.common.customview.SuperTextView;

/**
 * <p>
 * 这是一个封装了view绑定的类
 */

public abstract class FeedbackActivityBinding extends ViewDataBinding {
  /**
   * Every view reference is final and fixed at construction.
   */
  @g0
  public final TextView agreeText;

  @g0
  public final SuperTextView cancelButton;

  @g0
  public final SuperTextView confirmButton;

  @g0
  public final EditText detailsInput;

  @g0
  public final TextView emailLabel;

  @g0
  public final EditText emailInput;

  @g0
  public final EditText mobileInput;

  @g0
  public final TextView mobileLabel;

  @g0
  public final TextView nameLabel;

  @g0
  public final EditText nameInput;

  @g0
  public final EditText orderIdInput;

  @g0
  public final TextView orderIdLabel;

  @g0
  public final TextView questionLabel;

  @g0
  public final ImageView selectImage;

  @g0
  public final LinearLayout selectLayout;

  @g0
  public final View titleBar;

  @g0
  public final TextView typeIdText;

  @g0
  public final TextView typeText;

  /**
   * The bound model; it is read only through getFeedback and written by setFeedback.
   */
  @b.n.c_2
  public FeedbackModel feedback;

  /**
   * The parameter order differs from the field order. The Impl passes array slots 17, 18, 16, 6,
   * 13, 7, 5, 3, 9, 15, 1, 4, 2, 8, 12, 14, 11, 10 in exactly this sequence, so adding or moving a
   * parameter shifts every later cast.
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
    // Parameter names differ from the field names: details, email, mobile, name and orderId fill
    // the matching Input fields.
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
   * The implementing class only stores the model; null is accepted.
   */
  public abstract void setFeedback(@h0 FeedbackModel feedback);

  @h0
  public FeedbackModel getFeedback() {
    return feedback;
  }

  /**
   * Inflates R.layout.activity_feedback with no parent and the default component from b.n.m_2.i().
   */
  @g0
  public static FeedbackActivityBinding inflate(@g0 LayoutInflater inflater) {
    return inflate(inflater, b.n.m_2.i());
  }

  @g0
  public static FeedbackActivityBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, b.n.m_2.i());
  }

  /**
   * The common end point for inflation; the cast holds only for R.layout.activity_feedback.
   */
  @Deprecated
  @g0
  public static FeedbackActivityBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root,
      boolean attachToRoot, @h0 Object component) {
    return (FeedbackActivityBinding)ViewDataBinding.f0(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @g0
  public static FeedbackActivityBinding inflate(@g0 LayoutInflater inflater, @h0 Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return (FeedbackActivityBinding)ViewDataBinding.f0(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static FeedbackActivityBinding bind(@g0 View view) {
    return bind(view, b.n.m_2.i());
  }

  @Deprecated
  public static FeedbackActivityBinding bind(@g0 View view, @h0 Object component) {
    // The view must be an activity_feedback root, otherwise the cast fails.
    return (FeedbackActivityBinding)ViewDataBinding.o(component, view, R.layout.activity_feedback);
  }
}
