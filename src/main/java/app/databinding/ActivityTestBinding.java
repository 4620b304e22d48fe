/*
 * Declares the binding for the activity_test layout: a button, two text views and a MainModel
 * slot. The abstract class only stores the views it is given. A subclass supplies those views and
 * implements setModel, and the static inflate and bind methods ask the data binding library to
 * build it for activity_test.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.veldeno.R;
import com.mm.veldeno.main.vm.MainModel;

public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Null until setModel runs; getModel returns whatever was last stored.
   */
  @Bindable
  public MainModel mModel;

  /**
   * Stores views in the order given; firstText and secondText share a type, so passing them
   * swapped would compile and bind the wrong views.
   */
  public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setModel(@Nullable MainModel model);

  @Nullable
  public MainModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The two- and three-argument forms supply the library's default binding component and defer to
   * the deprecated overloads that take one.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_test, null, false, bindingComponent);
  }

  /**
   * Expects a view inflated from activity_test; the mapper rejects a view tagged for another
   * layout.
   */
  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityTestBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_test);
  }
}
