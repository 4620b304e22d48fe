/*
 * Updates a layout's views from a ShippingMethodModel and sends clicks back to it. Three LiveData
 * fields of the model (isNgStore, selectedTab and shippingTitle) are registered in local slots 0,
 * 1 and 2; a change in one sets its dirty bit 0x1, 0x2 or 0x4 through onFieldChange. setModel sets
 * 0x8 and invalidateAll sets 0x10. executeBindings snapshots and clears the bits, recomputes only
 * the groups whose mask they hit, and writes text and visibility. Seven PositionClickListener
 * instances call onItemClick with a fixed position, which invokes showNextStep, showFinalStep or
 * resetStep on the current model if one is set.
 */
package app.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mm.detail.R;
import com.mm.detail.bean.GoodsBaseInfo;
import com.mm.detail.bean.ShippingTab;
import com.mm.detail.bean.ShippingTitleBean;
import com.mm.detail.vm.ShippingMethodModel;

import detail.BR;
import app.detail.binding.BindingAdapters;
import app.detail.ui.listener.PositionClickListener;
import androidx.databinding.DataBindingComponent;

/**
 * Implementing OnItemClickCallback lets every PositionClickListener created below report back to
 * this object.
 */
public class ShippingMethodBindingImpl extends ShippingMethodBinding implements PositionClickListener.OnItemClickCallback{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only four views with no bound content are mapped by id, to slots 17 to 20. Slots 0 to 16
     * hold the root and the views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_top, 17);
        sViewsWithIds.put(R.id.img_shipping_back, 18);
        sViewsWithIds.put(R.id.img_shipping_back_right, 19);
        sViewsWithIds.put(R.id.img_shipping_method_icon, 20);
    }

    /**
     * These three views are assigned here rather than passed to the superclass, so they exist only
     * on this class.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView txtShippingTitle;

    @NonNull
    public final TextView txtShippingSubtitle;

    /**
     * The click listeners are built once in the constructor. The digit in each name equals the
     * position it passes to onItemClick.
     */
    @Nullable
    public final View.OnClickListener mCallback6;

    @Nullable
    public final View.OnClickListener mCallback1;

    @Nullable
    public final View.OnClickListener mCallback7;

    @Nullable
    public final View.OnClickListener mCallback4;

    @Nullable
    public final View.OnClickListener mCallback3;

    @Nullable
    public final View.OnClickListener mCallback5;

    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Starts with every bit set and is overwritten with 0x10 by the constructor's invalidateAll;
     * it is read and written under the object's lock.
     */
    public long mDirtyFlags = -1;

    public ShippingMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 21 entries, indexed as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public ShippingMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, one slot for each LiveData registered in
        // executeBindings. The casts must follow ShippingMethodBinding's parameter order exactly.
        super(bindingComponent, root, 3
            , (ImageView) bindings[8]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            );
        this.imgMethodOne.setTag(null);
        this.imgMethodFive.setTag(null);
        this.imgMethodSix.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtShippingTitle = (TextView) bindings[1];
        this.txtShippingTitle.setTag(null);
        this.txtShippingSubtitle = (TextView) bindings[16];
        this.txtShippingSubtitle.setTag(null);
        this.txtMethodOne.setTag(null);
        this.txtMethodTwo.setTag(null);
        this.txtMethodThree.setTag(null);
        this.txtMethodFour.setTag(null);
        this.txtMethodFive.setTag(null);
        this.txtMethodSix.setTag(null);
        this.txtMethodSeven.setTag(null);
        this.txtMethodEight.setTag(null);
        this.txtMethodNine.setTag(null);
        this.txtMethodTen.setTag(null);
        this.txtMethodEleven.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new PositionClickListener(this, 6);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback2 = new PositionClickListener(this, 2);
        // Runs after the listeners are created, so the full rebind it requests, which tests bit
        // 0x10, has listeners to attach.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is isNgStore, 1 is
        // selectedTab and 2 is shippingTitle. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBoolean((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTab((MutableLiveData<ShippingTab>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((MutableLiveData<ShippingTitleBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBoolean(MutableLiveData<Boolean> ModelIsNgStore, int fieldId) {
        // Only a change reported with field id BR._all marks bit 0x1 and returns true; any other
        // field id returns false. The two handlers below follow the same rule for bits 0x2 and
        // 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTab(MutableLiveData<ShippingTab> ModelSelectedTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<ShippingTitleBean> ModelShippingTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a change that arrives during binding
        // leaves bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> modelIsNgStore = null;
        boolean modelIsNgStoreValue = false;
        MutableLiveData<ShippingTab> modelSelectedTab = null;
        String shippingSizeText = null;
        String shippingWeightText = null;
        boolean notModelIsNgStore = false;
        MutableLiveData<ShippingTitleBean> modelShippingTitle = null;
        String modelShippingTitleValueInitWeightSpan = null;
        String modelShippingTitleValueAddressSpan = null;
        String modelShippingTitleValueIsApply = null;
        String modelShippingTitleValueCountryCodeSpan = null;
        String modelShippingTitleValueApplySpan = null;
        String modelShippingTitleValueTitleSpan = null;
        String modelShippingTitleValueCountrySpan = null;
        String modelShippingTitleValueInitWeightLeft = null;
        String modelShippingTitleValueMethodTwoText = null;
        String modelShippingTitleValueMethodThreeText = null;
        String modelShippingTitleValueMethodElevenText = null;
        ShippingTab modelSelectedTabValue = null;
        GoodsBaseInfo.SkuListBean modelSelectedTabValueSkuListBean = null;
        String skuWeight = null;
        String skuLength = null;
        ShippingTitleBean modelShippingTitleValue = null;
        String skuHeight = null;
        String skuWidth = null;

        ShippingMethodModel model = mModel;

        // 0x1f covers all five bits. The groups below use 0x19 (isNgStore, model or full), 0x1a
        // (selectedTab, model or full) and 0x1c (shippingTitle, model or full); each contains 0x8
        // and 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {



            // safeUnbox maps a null model, LiveData or value to false. In that case
            // notModelIsNgStore is true and both views at the end receive true.
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (model != null) {
                        // read model.isNgStore
                        modelIsNgStore = model.isNgStore;
                    }
                    // Runs even when the model or its field is null, so slot 0 follows the current
                    // model's LiveData on every pass of this group.
                    updateLiveDataRegistration(0, modelIsNgStore);


                    // read model.isNgStore.getValue()
                    modelIsNgStoreValue = ViewDataBinding.safeUnbox(modelIsNgStore != null ? modelIsNgStore.getValue() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelIsNgStoreValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (!model.isNgStore.getValue())
                    notModelIsNgStore = !modelIsNgStoreValue;
            }
            // A null at any step (model, selectedTab, its value, getSkuBean) leaves the four
            // dimensions null. They are still passed to the format strings below.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (model != null) {
                        // read model.selectedTab
                        modelSelectedTab = model.selectedTab;
                    }
                    updateLiveDataRegistration(1, modelSelectedTab);


                    if (modelSelectedTab != null) {
                        // read model.selectedTab.getValue()
                        modelSelectedTabValue = modelSelectedTab.getValue();
                    }


                    if (modelSelectedTabValue != null) {
                        modelSelectedTabValueSkuListBean = modelSelectedTabValue.getSkuBean();
                    }


                    if (modelSelectedTabValueSkuListBean != null) {
                        skuHeight = modelSelectedTabValueSkuListBean.getHeight();
                        skuWeight = modelSelectedTabValueSkuListBean.getWeight();
                        skuWidth = modelSelectedTabValueSkuListBean.getWidth();
                        skuLength = modelSelectedTabValueSkuListBean.getLength();
                    }


                    // Resources come from the target text views. The weight string takes one
                    // argument; the size string takes three, in the order length, width, height.
                    shippingWeightText = this.txtMethodTen.getResources().getString(R.string.detail_goods_shipping_weight, skuWeight);
                    shippingSizeText = this.txtMethodSeven.getResources().getString(R.string.detail_goods_shipping_size, skuLength, skuWidth, skuHeight);
            }
            // Registers slot 2 the same way, then reads shippingTitle's current value; a null
            // anywhere leaves every string below null.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (model != null) {
                        // read model.shippingTitle
                        modelShippingTitle = model.shippingTitle;
                    }
                    updateLiveDataRegistration(2, modelShippingTitle);


                    if (modelShippingTitle != null) {
                        // read model.shippingTitle.getValue()
                        modelShippingTitleValue = modelShippingTitle.getValue();
                    }


                    // The local names do not describe their getters. Trace each local from its
                    // getter to its view: for example, getTitleStr feeds txtShippingTitle and
                    // getApplyStr feeds txtShippingSubtitle.
                    if (modelShippingTitleValue != null) {
                        modelShippingTitleValueInitWeightSpan = modelShippingTitleValue.getShippingAddressTimeStr();
                        modelShippingTitleValueAddressSpan = modelShippingTitleValue.getFreeShippingStr();
                        modelShippingTitleValueIsApply = modelShippingTitleValue.getShippingService();
                        modelShippingTitleValueCountryCodeSpan = modelShippingTitleValue.getTitleStr();
                        modelShippingTitleValueApplySpan = modelShippingTitleValue.getApplyStr();
                        modelShippingTitleValueTitleSpan = modelShippingTitleValue.getSizePieceStr();
                        modelShippingTitleValueCountrySpan = modelShippingTitleValue.getCountryStr();
                        modelShippingTitleValueInitWeightLeft = modelShippingTitleValue.getShipToStr();
                        modelShippingTitleValueMethodThreeText = modelShippingTitleValue.getShippingAddressStr();
                        modelShippingTitleValueMethodTwoText = modelShippingTitleValue.getShippingPriceStr();
                        modelShippingTitleValueMethodElevenText = modelShippingTitleValue.getWeightPieceStr();
                    }
            }
        }
        // 0x10 is only set by invalidateAll, so the listeners are attached on a full rebind
        if ((dirtyFlags & 0x10L) != 0) {

            // View-to-position mapping: imgMethodOne 6 and txtMethodNine 5 call showFinalStep;
            // imgMethodSix 1, imgMethodFive 2, txtMethodThree 3 and txtMethodFour 4 call
            // showNextStep; txtShippingSubtitle 7 calls resetStep.
            this.imgMethodOne.setOnClickListener(mCallback6);
            this.imgMethodFive.setOnClickListener(mCallback2);
            this.imgMethodSix.setOnClickListener(mCallback1);
            this.txtShippingSubtitle.setOnClickListener(mCallback7);
            this.txtMethodThree.setOnClickListener(mCallback3);
            this.txtMethodFour.setOnClickListener(mCallback4);
            this.txtMethodNine.setOnClickListener(mCallback5);
        }
        // Both views get the negated flag, so when isNgStore holds true, imgMethodOne and
        // txtMethodNine receive false. txtMethodNine also gets its text in the 0x1c block.
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapters.setImageVisibility(this.imgMethodOne, notModelIsNgStore);
            BindingAdapters.setTextVisibility(this.txtMethodNine, notModelIsNgStore);
        }
        // Some views go through setTextByCode and others through plain setText. All of them
        // receive null when shippingTitle or its value is missing.
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdapters.setTextByCode(this.txtShippingTitle, modelShippingTitleValueCountryCodeSpan);

            BindingAdapters.setTextByCode(this.txtShippingSubtitle, modelShippingTitleValueApplySpan);

            TextViewBindingAdapter.setText(this.txtMethodOne, modelShippingTitleValueInitWeightSpan);

            TextViewBindingAdapter.setText(this.txtMethodTwo, modelShippingTitleValueMethodTwoText);

            TextViewBindingAdapter.setText(this.txtMethodThree, modelShippingTitleValueMethodThreeText);

            BindingAdapters.setTextByCode(this.txtMethodFour, modelShippingTitleValueInitWeightLeft);
            BindingAdapters.setTextByCode(this.txtMethodFive, modelShippingTitleValueCountrySpan);
            BindingAdapters.setTextByCode(this.txtMethodSix, modelShippingTitleValueIsApply);
            BindingAdapters.setTextByCode(this.txtMethodEight, modelShippingTitleValueTitleSpan);
            BindingAdapters.setTextByCode(this.txtMethodNine, modelShippingTitleValueAddressSpan);
            BindingAdapters.setTextByCode(this.txtMethodEleven, modelShippingTitleValueMethodElevenText);
        }
        // Example: a selectedTab change sets 0x2. Because 0x2 & 0x1a is nonzero, the size and
        // weight texts refresh, while 0x2 & 0x19 and 0x2 & 0x1c are 0, so the other groups are
        // left alone.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.txtMethodSeven, shippingSizeText);

            TextViewBindingAdapter.setText(this.txtMethodTen, shippingWeightText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending bits. 0x10 lies in every group mask and alone
            // triggers listener attachment, so nothing is lost.
            mDirtyFlags = 0x10L;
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
        // An unknown id returns false and changes nothing; a value that is not a
        // ShippingMethodModel fails at the cast.
        if (BR.model == variableId) {
            setModel((ShippingMethodModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ShippingMethodModel Model) {
        // Bit 0x8 lies in all three group masks, so replacing the model re-reads and re-registers
        // all three LiveData fields. The listeners are not reattached, because onItemClick reads
        // mModel at click time.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public final void onItemClick(int position, View view) {
        switch(position) {
            case 6: {
                // model
                ShippingMethodModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.showFinalStep();
                }
                break;
            }
            case 1: {
                // model
                ShippingMethodModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.showNextStep();
                }
                break;
            }
            case 7: {
                // model
                ShippingMethodModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.resetStep();
                }
                break;
            }
            case 4: {
                // model
                ShippingMethodModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.showNextStep();
                }
                break;
            }
            case 3: {
                // model
                ShippingMethodModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.showNextStep();
                }
                break;
            }
            case 5: {
                // model
                ShippingMethodModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.showFinalStep();
                }
                break;
            }
            case 2: {
                // model
                ShippingMethodModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.showNextStep();
                }
                break;
            }
        }
    }
}
