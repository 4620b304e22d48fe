/*
 * Concrete binding that writes the shipping address text into the country text view.
 * setShippingAddress and invalidateAll set dirty bits (0x1 for a changed bean, 0x2 for a full
 * refresh) and request a rebind. executeBindings then reads and clears those bits under the object
 * lock before reading getAddressStr() from the bean. Only the text view is bound; the country
 * image is exposed to callers, but no binding writes to it.
 */
package app.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import detail.BR;

import com.mm.detail.R;

public class ShippingAddressItemBindingImpl extends ShippingAddressItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The country image is mapped by its id to slot 2; the root and the text view in slots 0 and 1
    // have no entry here.
    sViewsWithIds.put(R.id.image_country_right, 2);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ShippingAddressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root layout, 1 the country text and 2 the country image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ShippingAddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textCountry.setTag(null);
    setRootTag(root);
    // Queues a full refresh, so the text is set on the first binding pass, possibly to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.shippingAddress == variableId) {
      setShippingAddress((com.mm.detail.bean.ShippingAddressBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShippingAddress(@Nullable com.mm.detail.bean.ShippingAddressBean ShippingAddress) {
    this.mShippingAddress = ShippingAddress;
    synchronized(this) {
      // The bit is set under the lock that executeBindings uses, so a change made during a pass
      // survives to the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.shippingAddress);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String shippingAddressB = null;
    com.mm.detail.bean.ShippingAddressBean shippingAddress = mShippingAddress;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null bean leaves the string null, and null is then set on the text view.
        if (shippingAddress != null) {
          // read shippingAddress.getAddressStr()
          shippingAddressB = shippingAddress.getAddressStr();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.textCountry, shippingAddressB);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): shippingAddress
      flag 1 (0x2L): null
    flag mapping end*/
}
