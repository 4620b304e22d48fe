/*
 * Concrete binding that copies a sale-country bean onto the ship-to item views. Setting the bean
 * or calling invalidateAll marks bits in mDirtyFlags and requests a rebind. Later, executeBindings
 * reads and clears those bits under the object lock, reads the logo, region name and selected
 * state from the bean, and writes them to the three views. Bit 0x1 means the bean changed and 0x2
 * means a full refresh; either one refreshes all three views.
 */
package app.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import detail.BR;

import com.mm.detail.bean.GoodsOtherBean;

import app.detail.binding.BindingAdapters;

public class ShipToItemBindingImpl extends ShipToItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ShipToItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root layout, 1 the country image, 2 the name text and 3 the selection
    // mark; none is looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ShipToItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.imageCountry.setTag(null);
    this.imageSelected.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textName.setTag(null);
    setRootTag(root);
    // Leaves a full refresh pending, so the first binding pass fills the views even if no bean is
    // ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags instead of ORing them, leaving only the full-refresh bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other variable id and leaves the state unchanged.
    if (BR.saleCountry == variableId) {
      setSaleCountry((GoodsOtherBean.SaleCountryResponseListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSaleCountry(@Nullable GoodsOtherBean.SaleCountryResponseListBean SaleCountry) {
    this.mSaleCountry = SaleCountry;
    synchronized(this) {
      // Sets bit 0x1 under the same lock executeBindings uses to read and clear the flags, so a
      // change made during a pass is kept for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.saleCountry);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so nothing triggers a rebind
    // from here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing happen together, so setter calls made after this point set fresh bits
      // instead of being lost.
      mDirtyFlags = 0;
    }
    com.mm.detail.bean.GoodsOtherBean.SaleCountryResponseListBean saleCountry = mSaleCountry;
    int saleCountryIsShow = 0;
    java.lang.String SaleCountryLogo = null;
    java.lang.String SaleCountrySaleCountryName = null;
    boolean androidXDatabindingViewDataBindingSafeUnboxInt = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null bean, the logo and name stay null and the selected value stays 0; the image
        // then gets a null URL, the mark is hidden and the text is set to null.
        if (saleCountry != null) {
          // read saleCountry.getRegionLogo()
          SaleCountryLogo = saleCountry.getRegionLogo();
          // read saleCountry.getRegionName()
          SaleCountrySaleCountryName = saleCountry.getRegionName();
          // read saleCountry.getSelected()
          saleCountryIsShow = saleCountry.getSelected();
        }


        // read (saleCountry.getSelected()) == (1)
        androidXDatabindingViewDataBindingSafeUnboxInt = (saleCountryIsShow) == (1);
      if((dirtyFlags & 0x3L) != 0) {
        if(androidXDatabindingViewDataBindingSafeUnboxInt) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      app.detail.binding.BindingAdapters.setImageUrl(this.imageCountry, SaleCountryLogo);
      // The selected mark is visible only when getSelected() equals exactly 1; any other value, such as 2,
      // hides it.
      BindingAdapters.setImageVisibility(this.imageSelected, androidXDatabindingViewDataBindingSafeUnboxInt);
      TextViewBindingAdapter.setText(this.textName, SaleCountrySaleCountryName);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): saleCountry
      flag 1 (0x2L): null
    flag mapping end*/
}
