/*
 * Shows one payment card row: the masked card number, expiration, holder and a selected-state
 * icon, all read from a PayCarListBean. Setting the bean through setCarListBean, or setVariable
 * with id 18, records it, raises a dirty bit and requests a rebind. executeBindings then reads all
 * four bean values together and writes them to the views in a single pass. Each method reads or
 * writes the shared dirty long only while synchronized on the binding.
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

import com.mm.veldeno.R;
import com.mm.veldeno.pay.bean.PayBaseinfoBean;

/**
 * Binds one card row. Bit 0 marks a new carListBean, and bit 1 marks the full rebind from invalidateAll.
 */
public class PayCarListItemBindingImpl extends PayCarListItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // img_carlist_bg is the only view found by id, in slot 5. Slots 0 to 4 hold the root,
        // title, icon, price and name views, which the constructor untags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_carlist_bg, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public PayCarListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, one past the highest slot 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PayCarListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero count means no fields are observed, so onFieldChange stays inert. The
        // background image in slot 5 is passed on but is never written by executeBindings.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.imgCarlistIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtName.setTag(null);
        this.txtPrice.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // This sets bit 1 only, so the first executeBindings() passes mask 3 and fills every view.
        invalidateAll();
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
        // Only id 18 is handled. Other ids return false without touching the bean.
        if (18 == variableId) {
            setCarListBean((PayBaseinfoBean.PayCarListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bit 0. Mask 3 still covers bit 1, so the
                // next pass rebinds the bean anyway.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock keeps a concurrent setCarListBean from being lost.
            // Its bit lands after the clear and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanHolder = null;
        // beanSelected defaults to 0. With a null bean, the icon adapter receives 0 and the three
        // texts are set to null.
        int beanSelected = 0;
        com.mm.veldeno.pay.bean.PayBaseinfoBean.PayCarListBean bean = carListBean;
        java.lang.String beanExpiration = null;
        java.lang.String beanMaskedPan = null;

        if ((dirtyFlags & 3L) != 0) {



                if (bean != null) {
                    // read bean.maskedPan
                    beanMaskedPan = bean.getMaskedPan();
                    // read bean.selected
                    beanSelected = bean.getSelected();
                    // read bean.expiration
                    beanExpiration = bean.getExpiration();
                    // read bean.holder
                    beanHolder = bean.getHolder();
                }
        }
        // batch finished
        if ((dirtyFlags & 3L) != 0) {

            // The texts map as follows: txtName shows the expiration, txtPrice the holder, and
            // txtTitle the masked number.
            PayBindingAdapters.setCarListStatus(this.imgCarlistIcon, beanSelected);

            TextViewBindingAdapter.setText(this.txtName, beanExpiration);
            TextViewBindingAdapter.setText(this.txtPrice, beanHolder);
            TextViewBindingAdapter.setText(this.txtTitle, beanMaskedPan);
        }
    }

    @Override
    public void setCarListBean(@Nullable PayBaseinfoBean.PayCarListBean carListBean) {
        this.carListBean = carListBean;
        synchronized(this) {
            // Bit 0 is raised before notifyPropertyChanged and requestRebind, so the scheduled
            // pass already sees it. For example, flags of 0 become 1, and 1 & 3 passes the mask.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, because no observable fields were registered.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carListBean
        flag 1 (0x2L): null
    flag mapping end*/
}
