package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.setting.BindingIds;

import b.b.g0;
import b.b.h0;

import com.zalrinex.setting.R;
import com.zalrinex.setting.setting.vm.IMLanguageModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for a layout whose top bar, refresh layout and language list are mapped from slots 1 to
 * 3 of the view array.
 */
public class LanguageActivityBindingImpl extends ImLanguageSettingActivityBinding {
  @h0
  public static final ViewDataBinding.j_2 sIncludes = null;
  
  @h0
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  @g0
  public final LinearLayout rootLayout;
  
  /**
   * Starts at -1 so every bit reads dirty until g0 sets the flags to 2.
   */
  public long mDirtyFlags = -1L;
  
  // view id -> index in the mapped bindings array
  static {
    // Slot 0 is left for the root view; slots 1 to 3 must agree with the indexes read in the
    // three-argument constructor.
    sViewsWithIds.put(R.id.top_bar, 1);
    sViewsWithIds.put(R.id.srl_refresh, 2);
    sViewsWithIds.put(R.id.rv_language, 3);
  }
  
  public LanguageActivityBindingImpl(@h0 b.n.l_2 paramDataBindingComponent, @g0 View paramView) {
    // The count of 4 covers the root plus the three mapped ids; a new id needs a larger count.
    this(paramDataBindingComponent, paramView, ViewDataBinding.j0(paramDataBindingComponent, paramView, 4, sIncludes, sViewsWithIds));
  }
  
  public LanguageActivityBindingImpl(b.n.l_2 paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // The array order is fixed by sViewsWithIds: 3 is the list, 2 the refresh layout and 1 the top
    // bar.
    super(paramDataBindingComponent, paramView, 0, (RecyclerView)paramArrayOfObject[3], (SmartRefreshLayout)paramArrayOfObject[2], (View)paramArrayOfObject[1]);
    LinearLayout linearLayout = (LinearLayout)paramArrayOfObject[0];
    this.rootLayout = linearLayout;
    // Clears the root tag once its view has been read into the array.
    linearLayout.setTag(null);
    L0(paramView);
    // Marks the binding dirty only after all fields are set, then calls z0.
    g0();
  }
  
  @Override
  public boolean e0() {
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
  public boolean l0(int paramInt1, Object paramObject, int paramInt2) {
    // No observable fields exist, so a change from a tracked field never asks for a rebind.
    return false;
  }
  
  // only the model variable is accepted
  @Override
  public boolean e1(int paramInt, @h0 Object paramObject) {
    boolean bool = true;
    // Any variable id other than BindingIds.model returns false and leaves the model unchanged.
    if (BindingIds.model == paramInt) {
      setIMLanguageModel((IMLanguageModel)paramObject);
    } else {
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public void g0() {
    synchronized (this) {
      this.mDirtyFlags = 2;
    }
    z0();
  }
  
  @Override
  public void r() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public void setIMLanguageModel(@h0 IMLanguageModel paramIMLanguageModel) {
    // Only the field is stored; no dirty bit is set here, so the views do not rebind.
    this.imLanguageModel = paramIMLanguageModel;
  }
}
