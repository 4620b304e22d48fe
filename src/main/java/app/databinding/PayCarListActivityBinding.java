/*
 * Declares the abstract binding for the paycarlist layout. It holds the root, list and title views
 * and the bound PayCarListModel. Static factories inflate the layout or attach to a view already
 * inflated from it. Overloads without a component pass DataBindingUtil's default component to the
 * ones that take it, so each path ends in inflateInternal or the base bind with the same layout
 * id. A concrete subclass supplies setPayCarListModel to deliver the model to the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.veldeno.R;
import com.mm.veldeno.pay.vm.PayCarListModel;

public abstract class PayCarListActivityBinding extends ViewDataBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * Set by the subclass setter and returned by getPayCarListModel; null until a model is set.
   */
  @Bindable
  public PayCarListModel mPayCarListModel;

  public PayCarListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setPayCarListModel(@Nullable PayCarListModel payCarListModel);

  @Nullable
  public PayCarListModel getPayCarListModel() {
    return mPayCarListModel;
  }

  @NonNull
  public static PayCarListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayCarListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayCarListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<PayCarListActivityBinding>inflateInternal(inflater, R.layout.app_activity_paycarlist, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PayCarListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attach, so the caller adds the returned root view to a
    // hierarchy.
    return ViewDataBinding.<PayCarListActivityBinding>inflateInternal(inflater, R.layout.app_activity_paycarlist, null, false, _bindingComponent);
  }

  public static PayCarListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayCarListActivityBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The base bind returns a plain ViewDataBinding; the cast narrows it to this layout's binding
    // type.
    return (PayCarListActivityBinding)bind(_bindingComponent, view, R.layout.app_activity_paycarlist);
  }
}
