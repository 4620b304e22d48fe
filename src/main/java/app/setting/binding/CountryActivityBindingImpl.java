/*
 * Binds R.layout.activity_country by flattening the view tree into an array and handing the tagged
 * views to CountryActivityBinding. It also tracks pending work in a dirty-flag word that is read
 * and written only under synchronized(this). The View-only constructor builds the array with
 * mapBindings and chains to the array constructor, which stores the views, tags the root and marks
 * everything dirty. setVariable routes the model id to setCountry, and executeBindings only clears
 * the flags.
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
import com.zalrinex.setting.setting.vm.CountryModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CountryActivityBindingImpl extends CountryActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  @NonNull
  public final LinearLayout rootLayout;
  
  /**
   * Starts at -1 so the binding reports pending work even before invalidateAll runs. Any nonzero
   * value counts as pending, and only executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;
  
  // view id -> index in the mapped bindings array
  static {
    // Slot 0 is kept for the root LinearLayout, so tagged views start at 1. For example,
    // R.id.top_bar lands in slot 1 and later becomes topBar.
    sViewsWithIds.put(R.id.top_bar, 1);
    sViewsWithIds.put(R.id.srl_refresh, 2);
    sViewsWithIds.put(R.id.rv_country, 3);
  }
  
  public CountryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // 4 is the array length: the root plus the three ids registered above. Adding an id at slot 4
    // without raising this count would index past the end.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, sIncludes, sViewsWithIds));
  }
  
  public CountryActivityBindingImpl(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slots are read out of id order to match the superclass parameters: [3] is the RecyclerView,
    // [2] the refresh layout and [1] the top bar. Passing 0 local fields means no observable is
    // tracked.
    super(paramDataBindingComponent, paramView, 0, (RecyclerView)paramArrayOfObject[3], (SmartRefreshLayout)paramArrayOfObject[2], (View)paramArrayOfObject[1]);
    LinearLayout linearLayout = (LinearLayout)paramArrayOfObject[0];
    this.rootLayout = linearLayout;
    // Drops the tag the root view was inflated with. setRootTag then attaches this binding to the
    // root view so a later lookup by that view finds it.
    linearLayout.setTag(null);
    setRootTag(paramView);
    // Marks all bindings dirty and schedules a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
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
    // Always reports no change, which matches the zero local fields registered in the constructor.
    return false;
  }
  
  // only the model variable is accepted
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any other id so the caller knows the variable was not taken. A
    // non-CountryModel value for the model id throws ClassCastException at the cast, while null
    // passes and clears the model.
    boolean bool = true;
    if (BindingIds.model == variableId) {
      setCountry((CountryModel)variable);
    } else {
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Written under the same lock used by hasPendingBindings and executeBindings. requestRebind
      // runs after the lock is released.
      this.mDirtyFlags = 2;
    }
    requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No view is written from the model here, so the only effect is clearing the pending state.
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public void setCountry(@Nullable CountryModel paramCountryModel) {
    // Stores the reference only; mDirtyFlags is left unchanged and no rebind is requested.
    this.country = paramCountryModel;
  }
}
