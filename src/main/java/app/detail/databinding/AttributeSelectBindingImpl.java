/*
 * Fills the name and price views of the attribute layout from an AttributeBaseBean and a
 * GoodsBaseInfo.SkuListBean, tracking which input changed in the bit field mDirtyFlags. The
 * setters store a value, set their bit (0x1 for the SKU, 0x2 for the attribute) and request a
 * rebind; invalidateAll sets 0x4, which stands for everything. executeBindings later takes and
 * clears the bits under the object lock and refreshes only the views that depend on the changed
 * inputs. Neither bean is observed for its own changes, so an edited bean shows only after it is
 * set again or the binding is invalidated.
 */
package app.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mm.detail.R;
import com.mm.detail.bean.AttributeBaseBean;
import com.mm.detail.bean.GoodsBaseInfo;

import detail.BR;

import app.detail.binding.BindingAdapters;

import java.math.BigDecimal;
import androidx.databinding.DataBindingComponent;

public class AttributeSelectBindingImpl extends AttributeSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 4 to 10 of the 11-entry array filled by mapBindings. Slots 0 to 3
     * hold the root and the three text views whose content is bound; the constructor clears the
     * tags of those four.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_close_attribute_select, 4);
        sViewsWithIds.put(R.id.img_attribute_product_icon, 5);
        sViewsWithIds.put(R.id.txt_your_price_static, 6);
        sViewsWithIds.put(R.id.line_attribute_goods, 7);
        sViewsWithIds.put(R.id.txt_attibute_tip, 8);
        sViewsWithIds.put(R.id.recycle_attribute_select, 9);
        sViewsWithIds.put(R.id.recycle_attribute_bottom, 10);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4. Every
     * read and write happens under the object's lock.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

    public AttributeSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 0 as the local field count because nothing observable is registered. The casts follow
     * AttributeSelectBinding's parameter order: bindings[8], the tip, goes before bindings[1], the
     * name.
     */
    public AttributeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (View) bindings[7]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtAttributeName.setTag(null);
        this.txtPriceNow.setTag(null);
        this.txtPriceOld.setTag(null);
        setRootTag(root);
        // Ends by invalidating, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR replaces any pending bits. Nothing is lost, because 0x4
            // lies inside both masks, 0x5 and 0x6, that executeBindings tests.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the variable id. An unknown id returns false and changes nothing, while a
        // value of the wrong class fails at the cast with ClassCastException.
        if (BR.skuListBean == variableId) {
            setSkuListBean((GoodsBaseInfo.SkuListBean) variable);
        }
        else if (BR.attribute == variableId) {
            setAttribute((AttributeBaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkuListBean(@Nullable GoodsBaseInfo.SkuListBean SkuListBean) {
        // Stores the bean first, then sets bit 0x1 under the lock, notifies listeners for this
        // property and schedules a rebind. A null bean is accepted and reaches the price adapters
        // as null values.
        this.mSkuListBean = SkuListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.skuListBean);
        super.requestRebind();
    }
    @Override
    public void setAttribute(@Nullable AttributeBaseBean Attribute) {
        // Same sequence as setSkuListBean, using bit 0x2.
        this.mAttribute = Attribute;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.attribute);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits in one locked step. A setter that runs while binding is in
        // progress sets fresh bits, which a later pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BigDecimal skuListBeanPriceFdec = null;
        BigDecimal skuListBeanSpotPriceFdec = null;
        BigDecimal skuListBeanSkuRecalculateRate = null;
        BigDecimal skuListBeanSkuSpotRecalculateRate = null;
        BigDecimal skuListBeanOriginPriceFdec = null;
        BigDecimal skuListBeanOriginSpotPriceFdec = null;
        BigDecimal skuListBeanOriginSkuRecalculateRate = null;
        BigDecimal skuListBeanOriginSkuSpotRecalculateRate = null;
        BigDecimal attributePriceF = null;
        String skuListBeanPriceFcn = null;
        String skuListBeanSpotPriceFcn = null;
        String attributeTxtName = null;

        GoodsBaseInfo.SkuListBean skuListBean = mSkuListBean;
        AttributeBaseBean attribute = mAttribute;

        // Mask 0x5 means the SKU bit or the full-rebind bit. If the SKU is null the locals stay
        // null and are still passed on below.
        if ((dirtyFlags & 0x5L) != 0 && skuListBean != null) {
            skuListBeanPriceFdec = skuListBean.getIdentityPrice();
            skuListBeanSpotPriceFdec = skuListBean.getIdentityFloatPrice();
            skuListBeanSkuRecalculateRate = skuListBean.getSkuPrice();
            skuListBeanSkuSpotRecalculateRate = skuListBean.getSkuFloatPrice();
            skuListBeanOriginPriceFdec = skuListBean.getIdentityRefPrice();
            skuListBeanOriginSkuRecalculateRate = skuListBean.getSkuRefPrice();
            skuListBeanOriginSpotPriceFdec = skuListBean.getIdentityRefFloatPrice();
            skuListBeanOriginSkuSpotRecalculateRate = skuListBean.getSkuRefFloatPrice();
            // The old price text uses getCurrencyRefCode and the current price text uses
            // getCurrencyCode, whatever the local names suggest.
            skuListBeanPriceFcn = skuListBean.getCurrencyRefCode();
            skuListBeanSpotPriceFcn = skuListBean.getCurrencyCode();
        }
        if ((dirtyFlags & 0x6L) != 0 && attribute != null) {
            attributePriceF = attribute.getCurrentRate();
            attributeTxtName = attribute.getProductName();
        }
        // Example: after setAttribute alone the flags are 0x2. Because 0x2 & 0x6 is nonzero, the
        // name and the old-price visibility update; because 0x2 & 0x5 is 0, both price texts stay
        // as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.txtAttributeName, attributeTxtName);
            // txtPriceOld is handled by two adapters: visibility from the attribute's
            // getCurrentRate here, and text from SKU values below. On a full rebind both run,
            // visibility first.
            BindingAdapters.setPriceVisibility(this.txtPriceOld, attributePriceF);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Same adapter for both views, with 0 for txtPriceNow and 1 for txtPriceOld. Each call
            // takes the SKU price, the SKU float price, the identity price, the identity float
            // price and a currency code, in that order.
            BindingAdapters.setSkuPriceText(this.txtPriceNow, 0, skuListBeanSkuRecalculateRate, skuListBeanSkuSpotRecalculateRate, skuListBeanPriceFdec, skuListBeanSpotPriceFdec, skuListBeanSpotPriceFcn);
            BindingAdapters.setSkuPriceText(this.txtPriceOld, 1, skuListBeanOriginSkuRecalculateRate, skuListBeanOriginSkuSpotRecalculateRate, skuListBeanOriginPriceFdec, skuListBeanOriginSpotPriceFdec, skuListBeanPriceFcn);
        }
    }

    /**
     * Always false, because this binding registers no observable fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
