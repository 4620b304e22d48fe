/*
 * Fills a suggested-product row: the product image from the item's picture URL, and the name text
 * from its product name. Callers set the item through setSuggestedItem or through setVariable with
 * id 24. Either path marks a dirty bit and requests a rebind, and executeBindings later reads the
 * item and pushes both values in one pass. One long of dirty bits, guarded by synchronizing on the
 * binding, ties the setters, invalidateAll and executeBindings together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.pay.adapter.PayBindingAdapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrinex.buycar.api.commondata.SugestedProductItem;
import com.mm.veldeno.R;

public class MoreLoveItemBindingImpl extends MoreLoveItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the twelve-entry bindings array that mapBindings fills.
        // Slots 0, 1 and 2 have no entry here. They hold the root, image and name views, which the
        // constructor later untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_goods_original_price_static_left, 3);
        sViewsWithIds.put(R.id.txt_goods_original_price_left, 4);
        sViewsWithIds.put(com.mm.detail.R.id.layout_vip_customer_left, 5);
        sViewsWithIds.put(R.id.txt_vip_price_static_left, 6);
        sViewsWithIds.put(R.id.txt_goods_vip_price_left, 7);
        sViewsWithIds.put(R.id.txt_vip_customer_static_left, 8);
        sViewsWithIds.put(R.id.txt_goods_customer_price_left, 9);
        sViewsWithIds.put(R.id.txt_your_price_static_left, 10);
        sViewsWithIds.put(R.id.txt_goods_your_price_left, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public MoreLoveItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one past the highest slot index 11 used in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public MoreLoveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are watched, so onFieldChange has nothing to
        // handle. Slots are passed in the base constructor's parameter order, not slot order. For
        // example, slot 9 becomes txtGoodsCustomerPriceLeft and slot 2 becomes txtProductName.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.imgProduct.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtProductName.setTag(null);
        setRootTag(root);
        // This sets bit 1 only, so the first executeBindings() binds both views even before an item is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. After the constructor this is bit 1, until
            // the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24 is recognised. Any other id returns false and changes nothing.
        if (24 == variableId) {
            setSuggestedItem((SugestedProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending bit 0 from setSuggestedItem is
                // dropped. No rebind is lost, because mask 3 in executeBindings treats bit 1 the
                // same way.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mSuggestedItemProductName = null;
        java.lang.String mSuggestedItemPicUrl = null;
        // The field is read once into a local, so both views are filled from the same item even if
        // it is replaced during the pass.
        com.zalrinex.buycar.api.commondata.SugestedProductItem mSuggestedItem = suggestedItem;

        if ((dirtyFlags & 3L) != 0) {



                // With a null item both values stay null, so the image adapter gets a null URL and
                // the name text is set to null.
                if (mSuggestedItem != null) {
                    // read mSuggestedItem.productName
                    mSuggestedItemProductName = mSuggestedItem.getProductName();
                    // read mSuggestedItem.picUrl
                    mSuggestedItemPicUrl = mSuggestedItem.getPicUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 3L) != 0) {

            // For example, after setSuggestedItem the flags are 1, and 1 & 3 is nonzero, so both
            // views are refreshed. When the flags are 0, neither call runs.
            PayBindingAdapters.setPayImage(this.imgProduct, mSuggestedItemPicUrl);
            TextViewBindingAdapter.setText(this.txtProductName, mSuggestedItemProductName);
        }
    }

    @Override
    public void setSuggestedItem(@Nullable SugestedProductItem suggestedItem) {
        this.suggestedItem = suggestedItem;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // Bit 0 is set before requestRebind is scheduled, so the pending rebind sees the new item.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suggestedItem
        flag 1 (0x2L): null
    flag mapping end*/
}
