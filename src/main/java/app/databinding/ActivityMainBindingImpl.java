/*
 * Concrete binding for the main screen. It turns a table of view ids into the base class's view
 * fields, gives the five bottom tabs position click listeners, and turns a tab click into a
 * MainModel index update. The constructor maps the views, creates the listeners and calls
 * invalidateAll, which marks the listener flag so the first executeBindings attaches them. Each
 * click reads mModel at click time, so setModel changes the target without re-attaching listeners.
 * Dirty flags are read and written under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.veldeno.R;
import com.mm.veldeno.main.vm.MainModel;

import app.ui.click.PositionClickListener;

public class ActivityMainBindingImpl extends ActivityMainBinding implements PositionClickListener.PositionClickCallback {

    
    
    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array, slots 6 to 25. Slot 0 is the root
        // and slots 1 to 5 are the tabs, which are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_container, 6);
        sViewsWithIds.put(com.mm.usercenter.R.id.line, 7);
        sViewsWithIds.put(R.id.bottom_tab, 8);
        sViewsWithIds.put(R.id.index_home, 9);
        sViewsWithIds.put(R.id.index_home_tv, 10);
        sViewsWithIds.put(R.id.index_classify, 11);
        sViewsWithIds.put(R.id.index_classify_tv, 12);
        sViewsWithIds.put(R.id.index_find, 13);
        sViewsWithIds.put(R.id.index_find_tv, 14);
        sViewsWithIds.put(R.id.msgTip, 15);
        sViewsWithIds.put(R.id.index_cart, 16);
        sViewsWithIds.put(R.id.index_cart_tv, 17);
        sViewsWithIds.put(R.id.index_mine, 18);
        sViewsWithIds.put(R.id.index_mine_tv, 19);
        sViewsWithIds.put(R.id.rl_mmq_view, 20);
        sViewsWithIds.put(R.id.iv_take_one, 21);
        sViewsWithIds.put(R.id.iv_take_two, 22);
        sViewsWithIds.put(R.id.ll_take, 23);
        sViewsWithIds.put(R.id.text_content, 24);
        sViewsWithIds.put(R.id.iv_ok, 25);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover indices 0 through 25, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast index must match the slot given in sViewsWithIds or by the layout; the 0 passed on
     * means there are no observed model fields to track.
     */
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[22]
                , (android.view.View) bindings[7]
                , (android.widget.LinearLayout) bindings[23]
                , (android.view.View) bindings[15]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.TextView) bindings[24]
        );
        // Tags are cleared on the tabs and the root once mapBindings has read them.
        this.homeTab.setTag(null);
        this.classifyTab.setTag(null);
        this.findTab.setTag(null);
        this.cartTab.setTag(null);
        this.mineTab.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Source ids map to tabs as follows: homeTab uses 1 and selects tab 0, classifyTab 2 → 1,
        // findTab 3 → 2, cartTab 4 → 3, mineTab 5 → 4. Note that the callback field
        // numbers do not match these ids.
        this.mCallback1 = new PositionClickListener(this, 4);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback5 = new PositionClickListener(this, 5);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback4 = new PositionClickListener(this, 1);
        // Called last, after the five listeners exist, because the rebinding it schedules attaches
        // them.
        invalidateAll();
    }

    /**
     * Source id n from 1 to 5 sets model index n - 1; for example, cartTab carries 4 and selects
     * index 3. A null model, or an id outside 1 to 5, does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , View view) {
        // localize variables for thread safety
        // model
        MainModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.setIndexLiveData(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.setIndexLiveData(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.setIndexLiveData(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.setIndexLiveData(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model
                model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.setIndexLiveData(4);
                }
                break;
            }
        }
    }

    /**
     * Reports pending work whenever any dirty bit is set, checked under the same lock the writers
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x2 rather than ORing it, so a pending model bit is dropped; executeBindings never
     * acts on that bit in any case.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Accepts only variable id 25 and routes it to setModel; any other id leaves the binding
     * unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setModel((MainModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind, but executeBindings changes no view for that bit. The
     * new model takes effect on the next tab click, which reads mModel directly.
     */
    @Override
    public void setModel(@Nullable MainModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setModel that arrives during the pass is
     * kept for the next one. Example: after construction the flags are 0x2 and the listeners are
     * attached; after setModel alone they are 0x1 and nothing is done.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.homeTab.setOnClickListener(mCallback4);
            this.classifyTab.setOnClickListener(mCallback2);
            this.findTab.setOnClickListener(mCallback3);
            this.cartTab.setOnClickListener(mCallback1);
            this.mineTab.setOnClickListener(mCallback5);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
