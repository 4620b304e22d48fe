package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.setting.BindingIds;

import b.b.g0;
import b.b.h0;

import com.zalrinex.setting.R;
import com.zalrinex.setting.setting.vm.CountryModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding with four mapped views; the selected country text takes slot 3, which moves the list to
 * slot 4.
 */
public class CountrySettingActivityBindingImpl extends CountrySettingActivityBinding {
  @h0
  public static final ViewDataBinding.j_2 sIncludes = null;
  
  @h0
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  @g0
  public final LinearLayout rootLayout;
  
  /**
   * -1 means every bit is dirty until g0 runs.
   */
  public long mDirtyFlags = -1L;
  
  // view id -> index in the mapped bindings array
  static {
    // Slot 0 is the root. Slots 1 to 4 must match the casts in the constructor, where the list is
    // read from 4 and not 3.
    sViewsWithIds.put(R.id.top_bar, 1);
    sViewsWithIds.put(R.id.srl_refresh, 2);
    sViewsWithIds.put(R.id.tv_selected_country, 3);
    sViewsWithIds.put(R.id.rv_country, 4);
  }
  
  public CountrySettingActivityBindingImpl(@h0 b.n.l_2 paramDataBindingComponent, @g0 View paramView) {
    // 5 is the root plus four mapped ids.
    this(paramDataBindingComponent, paramView, ViewDataBinding.j0(paramDataBindingComponent, paramView, 5, sIncludes, sViewsWithIds));
  }
  
  public CountrySettingActivityBindingImpl(b.n.l_2 paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // The array indexes 4, 2, 1, 3 follow the super parameter order, not the order of the map.
    super(paramDataBindingComponent, paramView, 0, (RecyclerView)paramArrayOfObject[4], (SmartRefreshLayout)paramArrayOfObject[2], (View)paramArrayOfObject[1], (TextView)paramArrayOfObject[3]);
    LinearLayout linearLayout = (LinearLayout)paramArrayOfObject[0];
    this.rootLayout = linearLayout;
    // Clears the root tag after the root has been read.
    linearLayout.setTag(null);
    L0(paramView);
    // Called last so the dirty flags are set only after every final field has been assigned.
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
    // No tracked observable fields, so this always returns false.
    return false;
  }
  
  // only the model variable is accepted
  @Override
  public boolean e1(int paramInt, @h0 Object paramObject) {
    boolean bool = true;
    // Only the model id is accepted, and a value of the wrong type throws ClassCastException.
    if (BindingIds.model == paramInt) {
      setCountry((CountryModel)paramObject);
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
  public void setCountry(@h0 CountryModel paramCountryModel) {
    // Only the field is stored; the dirty flags stay as they are.
    this.country = paramCountryModel;
  }
}
