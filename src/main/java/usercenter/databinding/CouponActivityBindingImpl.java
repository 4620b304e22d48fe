/*
 * Connects the coupon activity layout to a NewCouponModel: the CouponInfo in the model's
 * couponTabsData fills textLeft with its name and textRight with its expiry time, and taps on
 * those two views select tab 0 or 1 through the model. setModel and LiveData changes only set
 * dirty bits and ask for a rebind. The actual view updates happen later in executeBindings, which
 * takes and clears the bits under the lock, moves the observer to the current LiveData, reads its
 * value and writes the texts. Click listeners are attached only on passes that carry the setup bit
 * set by invalidateAll.
 */
package usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.usercenter.config.BR;
import app.coupon.bean.CouponInfo;
import app.ui.click2.PositionClickListener;
import com.mm.usercenter.R;
import com.mm.usercenter.coupon.vm.NewCouponModel;

/**
 * Concrete binding; mDirtyFlags bits are 1 for the observed coupon data, 2 for the model, 4 for
 * the one-time listener setup, and executeBindings() clears them all.
 */
public class CouponActivityBindingImpl extends CouponActivityBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; the static block fills it before any
     * constructor can pass it to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Listener with id 1, attached to textLeft, which sends taps to onItemClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Read and written under synchronized(this) everywhere except the constructor.
     */
    public long mDirtyFlags;

    public CouponActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 and 2 are textLeft and textRight, which have no entry in
        // sViewsWithIds, and 3 to 7 are the ids listed in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }


    public CouponActivityBindingImpl(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // The local field count of 1 reserves the single observer slot used for couponTabsData.
        // Each array index must match the view type it is cast to.
        super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
                (android.view.View) bindings[3], (com.flyco.tablayout.SlidingTabLayout) bindings[4],
                (android.widget.TextView) bindings[1],  (android.widget.TextView) bindings[7],(android.widget.TextView) bindings[2]
                ,(ViewPager) bindings[5]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root and the two text views are the ones not placed through sViewsWithIds; their
        // tags are cleared once the references are held.
        this.mboundView0.setTag((Object)null);
        this.textLeft.setTag((Object)null);
        this.textRight.setTag((Object)null);
        // Tags the root with this binding so a later lookup on that view returns this object.
        this.setRootTag(root);
        this.mCallback2 = new PositionClickListener(this, 1);
        this.mCallback3 = new PositionClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs, leaving only the setup bit 4; dirtyFlags & 7 still makes
            // executeBindings() reread the data on that pass.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only one observed field exists, slot 0, registered in executeBindings() for couponTabsData.
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onChangeData((MutableLiveData)object, fieldId);
        }
    }

    private boolean onChangeData(MutableLiveData<CouponInfo> data, int fieldId) {
        // Only a change of the whole value (BR._all) sets bit 1. Other property ids are ignored
        // and reported as not handled, so they cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.newCouponModel == variableId) {
            this.setModel((NewCouponModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setModel(@Nullable NewCouponModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 2 forces executeBindings() to re-fetch couponTabsData from the new model and move the observer
            // to it.
            this.mDirtyFlags |= 2L;
        }

        // Announces the changed variable before queuing the rebind that applies it.
        this.notifyPropertyChanged(BR.newCouponModel);
        super.requestRebind();
    }

    // Callback 1 selects the first tab, callback 2 the second.
    @Override
    public final void onItemClick(int pos,View view) {
        // pos is the id given to each PositionClickListener. With a null model the tap does
        // nothing.
        switch(pos) {
            case 1:
                if(mModel != null){
                    mModel.selectTab(0);
                }

                return;
            case 2:
                if(mModel != null){
                    mModel.selectTab(1);
                }

                return;
            default:
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives while
            // the views update sets fresh bits and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;

        }


        NewCouponModel model = this.mModel;
        // Any of bits 1, 2 or 4 refreshes the data. After setModel alone, dirtyFlags is 2 and 2 &
        // 7 = 2, so couponTabsData is read again while the listeners are left alone.
        long dirtyFlagsTmp = dirtyFlags & 7L;
        String couponName  = null;
        String expireTime  = null;
        if (dirtyFlagsTmp != 0L) {
            LiveData<CouponInfo> couponInfo = null;
            if (model != null) {
                couponInfo = model.couponTabsData;
            }
            // Points observer slot 0 at the current LiveData, or clears it when the model is null.
            // LiveData changes reach this binding only once a lifecycle owner has been set on it.
            this.updateLiveDataRegistration(0, couponInfo);


            CouponInfo   value = null;
            if ( couponInfo != null) {
                value = couponInfo.getValue();
            }


            // With no model, no LiveData or no value yet, both strings stay null and the texts
            // below are set from null.
            if (value != null) {
                couponName  = value.getName();
                expireTime = value.getExpireTime();

            }

        }

        if ((dirtyFlags & 4L) != 0L) {
            this.textLeft.setOnClickListener(this.mCallback2);
            this.textRight.setOnClickListener(this.mCallback3);


        }


        if (dirtyFlagsTmp != 0L) {

            TextViewBindingAdapter.setText(this.textLeft, couponName );
            TextViewBindingAdapter.setText(this.textRight, expireTime  );
        }
    }

    static {
        // The numbers are slots in the bindings array and must agree with the casts in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 3);
        sViewsWithIds.put(R.id.sliding_tablayout, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
        sViewsWithIds.put(R.id.layout_btn,6);
        sViewsWithIds.put(R.id.txt_btn_m,7);
    }
}
