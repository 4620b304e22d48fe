/*
 * Data binding for a coupon row. It maps the inflated views into an 18-slot array, hands them to
 * RecycleItemMembershipBinding, and pushes values from a CouponBean.DataBean and a CouponInfo into
 * those views. Setters store their variable, set a dirty bit and request a rebind. executeBindings
 * takes and clears the bits under a lock, reads only the getters of changed variables, then calls
 * binding adapters grouped by dirty mask. Bit 0x1 is the data bean, 0x2 is the share info and 0x4
 * is a full invalidate, so masks 0x5 and 0x6 fire on their own variable or a full refresh, and 0x7
 * fires on any change.
 */
package usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.usercenter.config.BR;

public class CouponItemBinding extends RecycleItemMembershipBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views without a binding expression take array slots 13 to 17 through this id map. Slots
        // 0 to 12 are filled from the layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mm.usercenter.R.id.layout_coupon_title, 13);
        sViewsWithIds.put(com.mm.usercenter.R.id.layout_right, 14);
        sViewsWithIds.put(com.mm.usercenter.R.id.rl_home_coupon, 15);
        sViewsWithIds.put(com.mm.usercenter.R.id.img_btn_more, 16);
        sViewsWithIds.put(com.mm.usercenter.R.id.layout_exp_body, 17);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public CouponItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, covering slots 0 to 17. It must exceed the highest slot used here
        // and in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public CouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their order must match the parent constructor's parameters. For example,
        // slot 16 is the img_btn_more view registered in the static map.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
        );
        // Clears the tags the bound views carried in the layout, so they hold no stale tag after
        // mapping.
        this.ivStatus.setTag(null);
        this.ivArrow.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvPrice.setTag(null);
        this.tvValidity.setTag(null);
        this.tvDesc.setTag(null);
        this.tvLabelOne.setTag(null);
        this.tvLabelTwo.setTag(null);
        this.tvLabelThree.setTag(null);
        this.tvLabelFour.setTag(null);
        this.tvLabelFive.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, leaving only 0x4. Every mask used in executeBindings
            // (0x5, 0x6, 0x7) contains 0x4, so all views refresh.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means a rebind has been requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the dataBean and shareInfo BR ids are handled. Any other id returns false and
        // changes nothing.
        if (BR.dataBean == variableId) {
            setDataBean((com.mm.usercenter.coupon.model.CouponBean.DataBean) variable);
        } else if (BR.shareInfo == variableId) {
            setCouponItem((app.coupon.bean.CouponInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCouponItem(@Nullable app.coupon.bean.CouponInfo ShareInfo) {
        // The value is stored before the flag is set, so the next executeBindings reads the new
        // object.
        this.mItem = ShareInfo;
        synchronized (this) {
            // Bit 0x2 marks only the share-info views and the title as stale.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shareInfo);
        super.requestRebind();
    }

    @Override
    public void setDataBean(@Nullable com.mm.usercenter.coupon.model.CouponBean.DataBean DataBean) {
        this.mDataBean = DataBean;
        synchronized (this) {
            // Bit 0x1 marks only the data-bean views and the title as stale.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBeanShowShareState = null;
        java.lang.String dataBeanUseEndTime = null;
        java.lang.String dataBeanUseBeginTime = null;
        java.lang.String dataBeanDistributable = null;
        java.lang.String dataBeanCouponRuleName = null;
        java.lang.String dataBeanShowState = null;
        java.lang.String dataBeanUsed = null;
        java.lang.String shareInfoTitle = null;
        java.lang.String dataBeanCouponRuleCode = null;
        int dataBeanState = 0;
        app.coupon.bean.CouponInfo shareInfo = mItem;
        com.mm.usercenter.coupon.model.CouponBean.DataBean dataBean = mDataBean;
        java.lang.String shareInfoStatus = null;
        java.lang.String shareInfoDescription = null;
        java.lang.String shareInfoImageUrl = null;
        java.lang.String shareInfoCode = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // These getters run only when the bean changed or everything was invalidated, and
                // the bean is non-null. A null bean leaves the strings null and the state 0, and
                // those defaults are still bound below.
                if (((dirtyFlags & 0x5L) != 0) && (dataBean != null)) {
                    // read dataBean.showShareState
                    dataBeanShowShareState = dataBean.getShowShareState();
                    // read dataBean.useEndTime
                    dataBeanUseEndTime = dataBean.getUseEndTime();
                    // read dataBean.useBeginTime
                    dataBeanUseBeginTime = dataBean.getUseBeginTime();
                    // read dataBean.distributable
                    dataBeanDistributable = dataBean.getDistributable();
                    // read dataBean.state
                    dataBeanState = dataBean.getState();
                    // read dataBean.couponRuleName
                    dataBeanCouponRuleName = dataBean.getCouponRuleName();
                    // read dataBean.showState
                    dataBeanShowState = dataBean.getShowState();
                    // read dataBean.used
                    dataBeanUsed = dataBean.getUsed();
                }


                // This is read under any set bit, because tvTitle depends on both variables.
                if (dataBean != null) {
                    // read dataBean.couponRuleCode
                    dataBeanCouponRuleCode = dataBean.getCouponRuleCode();
                }


                if (shareInfo != null) {
                    // read shareInfo.title
                    shareInfoTitle = shareInfo.getTitle();
                }




            // For example, setCouponItem alone gives 0x2. Then 0x2 & 0x5 is 0, so the data-bean
            // reads are skipped, while 0x2 & 0x6 is nonzero, so these reads run.
            if (((dirtyFlags & 0x6L) != 0) && (shareInfo != null)) {
                    // read shareInfo.status
                    shareInfoStatus = shareInfo.getStatus();
                    // read shareInfo.description
                    shareInfoDescription = shareInfo.getDescription();
                    // read shareInfo.imageUrl
                    shareInfoImageUrl = shareInfo.getImageUrl();
                    // read shareInfo.code
                    shareInfoCode = shareInfo.getCode();
            }
        }
        // This uses the same mask as the data-bean reads, so each adapter receives fresh values or
        // the null defaults of a null bean.
        if ((dirtyFlags & 0x5L) != 0) {

            app.coupon.list.CouponBindingAdapters.bindCouponImageVisibility(this.ivStatus, dataBeanState, dataBeanUsed, dataBeanDistributable, dataBeanShowShareState);
            app.coupon.list.CouponBindingAdapters.bindCouponImage(this.ivArrow, dataBeanState, dataBeanUsed, dataBeanDistributable, dataBeanShowShareState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, dataBeanCouponRuleName);
            app.coupon.list.CouponBindingAdapters.bindTxtValueByCode(this.tvPrice, dataBeanShowState);
            app.coupon.list.CouponBindingAdapters.bindTimeRange(this.tvValidity, dataBeanUseBeginTime, dataBeanUseEndTime);
            app.coupon.list.CouponBindingAdapters.bindCouponStateVisibility(this.tvDesc, dataBeanState, dataBeanUsed, dataBeanDistributable, dataBeanShowShareState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelTwo, dataBeanUsed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelFour, dataBeanDistributable);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The title combines the share-info title with the rule code, so it rebinds on any
            // change.
            app.coupon.list.CouponBindingAdapters.bindTitleValue(this.tvTitle, shareInfoTitle, dataBeanCouponRuleCode);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // tvDesc is also bound under 0x5. On a full refresh (0x4) both calls run, and this
            // text call comes after the visibility call.
            app.coupon.list.CouponBindingAdapters.bindTxtValueByCode(this.tvDesc, shareInfoDescription);
            app.coupon.list.CouponBindingAdapters.bindTxtValueByCode(this.tvLabelOne, shareInfoCode);
            app.coupon.list.CouponBindingAdapters.bindTxtChangeCode(this.tvLabelThree, shareInfoImageUrl);
            app.coupon.list.CouponBindingAdapters.bindTxtChangeCode(this.tvLabelFive, shareInfoStatus);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataBean
        flag 1 (0x2L): shareInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
