/*
 * Binds R.layout.activity_currency_setting by mapping a four-slot view array and passing the
 * tagged views to CurrencySettingActivityBinding. The state it keeps is a dirty-flag word, guarded
 * by synchronized(this), that reports pending bindings. Construction maps the views, moves the
 * root tag and calls invalidateAll. The model id routes to setCurrency, and executeBindings just
 * resets the flags.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.setting.BindingIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrinex.setting.R;
import com.zalrinex.setting.setting.vm.CurrencyModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CurrencySettingActivityBindingImpl extends CurrencySettingActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  @NonNull
  public final LinearLayout rootLayout;
  
  /**
   * Starts nonzero (-1) so work is pending from the start. Only executeBindings sets it to 0.
   */
  public long mDirtyFlags = -1L;
  
  // view id -> index in the mapped bindings array
  static {
    // Slot 0 holds the root LinearLayout. For example, R.id.rv_currency fills slot 3, which the
    // constructor passes as currencyList.
    sViewsWithIds.put(R.id.top_bar, 1);
    sViewsWithIds.put(R.id.srl_refresh, 2);
    sViewsWithIds.put(R.id.rv_currency, 3);
  }
  
  public CurrencySettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // Length 4 is the root plus three ids, and it must be raised for each extra registered view.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, sIncludes, sViewsWithIds));
  }
  
  public CurrencySettingActivityBindingImpl(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Reads [3], [2] and [1] to match the superclass order of list, refresh layout and top bar,
    // and declares no local observable fields.
    super(paramDataBindingComponent, paramView, 0, (RecyclerView)paramArrayOfObject[3], (SmartRefreshLayout)paramArrayOfObject[2], (View)paramArrayOfObject[1]);
    LinearLayout linearLayout = (LinearLayout)paramArrayOfObject[0];
    this.rootLayout = linearLayout;
    // Drops the root's inflate-time tag, after which setRootTag associates this binding with the
    // root view.
    linearLayout.setTag(null);
    setRootTag(paramView);
    // Leaves the flags nonzero and requests a rebind, so hasPendingBindings is true right after
    // construction.
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      boolean bool;
      if (this.mDirtyFlags != 0L) {
        bool = true;
      } else {
        bool = false;
      } 
      return bool;
    } 
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change is ever reported.
    return false;
  }
  
  // only the model variable is accepted
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for unknown ids. A non-CurrencyModel value for the model id throws
    // ClassCastException, and null clears the model.
    boolean bool = true;
    if (BindingIds.model == variableId) {
      setCurrency((CurrencyModel)variable);
    } else {
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Updated under the lock shared with hasPendingBindings and executeBindings, and the rebind
      // is requested after the lock is released.
      this.mDirtyFlags = 2;
    }
    requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clears the pending state without writing any view.
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public void setCurrency(@Nullable CurrencyModel paramCurrencyModel) {
    // Keeps the reference only, leaving mDirtyFlags unchanged and requesting no rebind.
    this.currency = paramCurrencyModel;
  }
}
