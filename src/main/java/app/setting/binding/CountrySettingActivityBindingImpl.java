/*
 * Binds R.layout.activity_country_setting by mapping five slots of the view tree and passing four
 * of them to CountrySettingActivityBinding. It tracks pending bindings in mDirtyFlags under
 * synchronized(this). Construction always runs mapBindings, stores the views, moves the root tag
 * and calls invalidateAll. setVariable accepts only the model id and routes it to setCountry, and
 * executeBindings just clears the flags.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.setting.BindingIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrinex.setting.R;
import com.zalrinex.setting.setting.vm.CountryModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CountrySettingActivityBindingImpl extends CountrySettingActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  @NonNull
  public final LinearLayout rootLayout;
  
  /**
   * Any nonzero value reports pending work. The initial -1 is replaced by invalidateAll in the
   * constructor and cleared to 0 only in executeBindings.
   */
  public long mDirtyFlags = -1L;
  
  // view id -> index in the mapped bindings array
  static {
    // Slot 0 is reserved for the root. Here the RecyclerView sits at slot 4, after the
    // selected-country TextView at 3, so these indices do not follow the constructor parameter
    // order.
    sViewsWithIds.put(R.id.top_bar, 1);
    sViewsWithIds.put(R.id.srl_refresh, 2);
    sViewsWithIds.put(R.id.tv_selected_country, 3);
    sViewsWithIds.put(R.id.rv_country, 4);
  }
  
  public CountrySettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // Array length 5 covers the root plus four ids. It must grow whenever another id is registered
    // above.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, sIncludes, sViewsWithIds));
  }
  
  public CountrySettingActivityBindingImpl(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Reordered to fit the superclass: [4] becomes countryList, [2] refreshLayout, [1] topBar and
    // [3] selectedCountryText. Zero local fields are declared.
    super(paramDataBindingComponent, paramView, 0, (RecyclerView)paramArrayOfObject[4], (SmartRefreshLayout)paramArrayOfObject[2], (View)paramArrayOfObject[1], (TextView)paramArrayOfObject[3]);
    LinearLayout linearLayout = (LinearLayout)paramArrayOfObject[0];
    this.rootLayout = linearLayout;
    // Clears the inflate-time tag on the root. setRootTag then tags the root view with this
    // binding so it can be looked up from the view.
    linearLayout.setTag(null);
    setRootTag(paramView);
    // Leaves the binding dirty with a rebind requested, so hasPendingBindings returns true until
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
    // No observable fields are registered, so there is never a change to report.
    return false;
  }
  
  // only the model variable is accepted
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id other than BindingIds.model returns false. A model value of the wrong type throws
    // ClassCastException at the cast, and null is accepted.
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
      // The flag write is guarded by the same monitor as the reads in hasPendingBindings.
      // requestRebind runs after the lock is released.
      this.mDirtyFlags = 2;
    }
    requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only resets the pending state, since no view is updated from the model here.
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public void setCountry(@Nullable CountryModel paramCountryModel) {
    // Assigns the field without marking it dirty or scheduling a rebind.
    this.country = paramCountryModel;
  }
}
