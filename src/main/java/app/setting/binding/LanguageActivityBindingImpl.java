/*
 * Binds a layout holding a top bar, a refresh layout and a language RecyclerView. It maps the tree
 * into a four-slot array and passes the three tagged views to ImLanguageSettingActivityBinding. A
 * dirty-flag word guarded by synchronized(this) tracks pending bindings. Construction maps the
 * views, moves the root tag and calls invalidateAll. The model id routes to setIMLanguageModel,
 * and executeBindings just clears the flags.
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
import com.zalrinex.setting.setting.vm.IMLanguageModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LanguageActivityBindingImpl extends ImLanguageSettingActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  @NonNull
  public final LinearLayout rootLayout;
  
  /**
   * Nonzero from the start (-1), so pending work is reported before anything else runs. Only
   * executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;
  
  // view id -> index in the mapped bindings array
  static {
    // Slot 0 holds the root LinearLayout. For example, R.id.rv_language lands at 3 and is the
    // RecyclerView handed to the superclass.
    sViewsWithIds.put(R.id.top_bar, 1);
    sViewsWithIds.put(R.id.srl_refresh, 2);
    sViewsWithIds.put(R.id.rv_language, 3);
  }
  
  public LanguageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // Length 4 is the root plus these three ids, and it must grow with any newly registered view.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, sIncludes, sViewsWithIds));
  }
  
  public LanguageActivityBindingImpl(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Passes [3] RecyclerView, [2] SmartRefreshLayout and [1] top bar in the superclass parameter
    // order, declaring no local observable fields.
    super(paramDataBindingComponent, paramView, 0, (RecyclerView)paramArrayOfObject[3], (SmartRefreshLayout)paramArrayOfObject[2], (View)paramArrayOfObject[1]);
    LinearLayout linearLayout = (LinearLayout)paramArrayOfObject[0];
    this.rootLayout = linearLayout;
    // Clears the root's inflate-time tag, and setRootTag then attaches this binding to the root
    // view.
    linearLayout.setTag(null);
    setRootTag(paramView);
    // Leaves the binding dirty with a rebind requested until executeBindings runs.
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
    // No observable fields are registered, so no change is ever reported.
    return false;
  }
  
  // only the model variable is accepted
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for other ids. A value that is not an IMLanguageModel throws
    // ClassCastException at the cast, and null is accepted.
    boolean bool = true;
    if (BindingIds.model == variableId) {
      setIMLanguageModel((IMLanguageModel)variable);
    } else {
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Written under the lock shared with hasPendingBindings and executeBindings, and
      // requestRebind runs after the lock is released.
      this.mDirtyFlags = 2;
    }
    requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resets the pending state without updating any view.
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public void setIMLanguageModel(@Nullable IMLanguageModel paramIMLanguageModel) {
    // Writes the inherited iMLanguageModel field only, with no dirty flag set and no rebind
    // requested.
    this.iMLanguageModel = paramIMLanguageModel;
  }
}
