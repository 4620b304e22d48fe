/*
 * Wires the goods detail screen to its GoodsDetailModel. Five image views get click listeners that
 * call one of three state methods on the model, and the visibility of one image follows the
 * model's loadingFlag LiveData. Changes are recorded as bits in mDirtyFlags: 0x1 for a loadingFlag
 * change, 0x2 for a new model and 0x4 for a full invalidation, and each path requests a rebind.
 * executeBindings takes and clears those bits under the object lock. It attaches the listeners
 * only on a full invalidation and recomputes the visibility whenever any bit is set.
 */
package app.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.mm.detail.R;
import com.mm.detail.view.weight.GoodsTableRecycleView;
import com.mm.detail.vm.GoodsDetailModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import detail.BR;
import app.detail.binding.BindingAdapters;
import app.detail.ui.listener.PositionClickListener;

/**
 * Implements PositionClickListener.OnItemClickCallback so that all five click callbacks come back through
 * onItemClick with their own id.
 */
public class GoodsDetailBindingImpl extends GoodsDetailBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.evaluate_gropup, 6);
        sViewsWithIds.put(R.id.layout_evaluate, 7);
        sViewsWithIds.put(R.id.txt_title_evaluate, 8);
        sViewsWithIds.put(R.id.smaret_evalue, 9);
        sViewsWithIds.put(R.id.recycle_evaluate, 10);
        sViewsWithIds.put(R.id.goods_gropup, 11);
        sViewsWithIds.put(R.id.recycle_goods_detail, 12);
        sViewsWithIds.put(R.id.img_goods_back_first, 13);
        sViewsWithIds.put(R.id.layout_table, 14);
        sViewsWithIds.put(R.id.layout_table_title, 15);
        sViewsWithIds.put(R.id.img_goods_back_second, 16);
        sViewsWithIds.put(R.id.viewpager, 17);
        sViewsWithIds.put(R.id.img_goods_tip_left, 18);
        sViewsWithIds.put(R.id.sliding_tablayout, 19);
        sViewsWithIds.put(R.id.img_goods_tip_right, 20);
        sViewsWithIds.put(R.id.recycle_goods_bottom_btn, 21);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4, so
     * hasPendingBindings reports true from the start.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Reached only through slot 5 and has no field in the parent class; its visibility follows
     * loadingFlag.
     */
    @NonNull
    public final ImageView mboundView5;
    /**
     * Each listener is created once with a fixed id and never replaced, and it reads mModel only
     * when clicked, so setting a new model needs no listener rebinding.
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback2;
    public GoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public GoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Group) bindings[6]
            , (Group) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[16]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[18]
            , (ImageView) bindings[20]
            , (ConstraintLayout) bindings[7]
            , (LinearLayout) bindings[14]
            , (ConstraintLayout) bindings[15]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[21]
            , (GoodsTableRecycleView) bindings[12]
            , (SlidingTabLayout) bindings[19]
            , (SmartRefreshLayout) bindings[9]
            , (TextView) bindings[8]
            , (ViewPager) bindings[17]
            );
        // Clears the mapping tags on the views found by tag; setRootTag then ties this binding to
        // the root view.
        this.imgGoodsPrimary.setTag(null);
        this.imgGoodsSecondary.setTag(null);
        this.imgGoodsTertiary.setTag(null);
        this.imgGoodsQuaternary.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment leaves only 0x4, which both reattaches the listeners and, because it lies
            // inside 0x7, refreshes the visibility.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadingFlag((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadingFlag(MutableLiveData<Boolean> ModelLoadingFlag, int fieldId) {
        // Only a whole-value change marks bit 0x1 and returns true to schedule a rebind; other
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable GoodsDetailModel model) {
        // Stores the model first, so any click that follows already reaches it; bit 0x2 then
        // refreshes the visibility binding but not the listeners.
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.goodsDetailModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.goodsDetailModel == variableId) {
            setModel((GoodsDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // dispatches the click listeners by the id given to each callback in the constructor
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // From executeBindings: imgGoodsPrimary sends 1 and reaches showStateOne.
        // imgGoodsQuaternary, imgGoodsSecondary and imgGoodsTertiary send 2, 3 and 4 and share
        // showStateTwo. mboundView5 sends 5 and reaches showStateThree. With no model set a click
        // does nothing, and any other id matches no case.
        switch (sourceId) {
            case 1: {
                GoodsDetailModel model = this.mModel;
                if (model != null) {
                    model.showStateOne();
                }
                break;
            }
            case 2:
            case 3:
            case 4: {
                GoodsDetailModel model = this.mModel;
                if (model != null) {
                    model.showStateTwo();
                }
                break;
            }
            case 5: {
                GoodsDetailModel model = this.mModel;
                if (model != null) {
                    model.showStateThree();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that lands during
            // binding sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelLoadingFlag = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelLoadingFlag1 = null;
        com.mm.detail.vm.GoodsDetailModel model = this.mModel;
        java.lang.Boolean modelLoadingFlagGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.loadingFlag
                    modelLoadingFlag1 = model.loadingFlag;
                }
                // Observes the current loadingFlag LiveData under local id 0 and removes the
                // observer from any earlier instance; passing null only unregisters.
                updateLiveDataRegistration(0, modelLoadingFlag1);


                if (modelLoadingFlag1 != null) {
                    // read model.loadingFlag.getValue()
                    modelLoadingFlagGetValue = modelLoadingFlag1.getValue();
                }
                // Stays false when the model, the LiveData or its value is null; otherwise
                // safeUnbox turns the Boolean into a primitive.
                if (modelLoadingFlagGetValue != null) {
                    // read model.loadingFlag.getValue() ? true : false
                    modelLoadingFlag = ViewDataBinding.safeUnbox(modelLoadingFlagGetValue);
                }
        }
        // For example, after setModel the flags are 0x2, and 0x2 & 0x4 is zero, so this block is
        // skipped while the visibility block below, tested against 0x7, still runs.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgGoodsPrimary.setOnClickListener(mCallback1);
            this.imgGoodsSecondary.setOnClickListener(mCallback3);
            this.imgGoodsTertiary.setOnClickListener(mCallback4);
            this.imgGoodsQuaternary.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setImageVisibility(this.mboundView5, modelLoadingFlag);
        }
    }
}
