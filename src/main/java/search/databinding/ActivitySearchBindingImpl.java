/*
 * Concrete binding that keeps the search screen's views in step with a SearchModel. Changes are
 * stored as bits in mDirtyFlags, one bit each for the keyword field, the showClear field, the
 * model itself and a full invalidate. executeBindings takes and clears that mask, then refreshes
 * only the affected views: the input text, the clear button's visibility, and the input, clear and
 * voice listeners. The two observable fields are registered under local ids 0 and 1, so their
 * changes come back through onFieldChange. The nested listener stubs forward clicks to the current
 * model.
 */
package search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mm.veldeno.BR;

import com.mm.searchcenter.R;
import com.mm.searchcenter.vm.SearchModel;
import com.mm.searchcenter.widgets.TagFlowLayout;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Views with ids but no binding expressions go to slots 4 to 13 of the 14-slot bindings
        // array. Slots 0 to 3 hold the root, the input and the two buttons, whose tags are cleared
        // in the constructor.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_back, 4);
        viewIds.put(R.id.tv_hot, 5);
        viewIds.put(R.id.flow_hot, 6);
        viewIds.put(R.id.rel_history, 7);
        viewIds.put(R.id.tv_history, 8);
        viewIds.put(R.id.tv_del_all, 9);
        viewIds.put(R.id.tv_complete, 10);
        viewIds.put(R.id.img_edit, 11);
        viewIds.put(R.id.flow_history, 12);
        viewIds.put(R.id.tv_most, 13);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Stubs are created when first needed and reused on later binds, so a new model only swaps
     * their model reference.
     */
    public ClearClickListener mModelSetClickAndroidViewViewOnClickListener;
    public ActivitySearchBindingImpl.VoiceClickListener mModelSetClickAndroidViewViewOnClickListener1;
    /**
     * Starts with every bit set, so the binding already counts as pending before the constructor's
     * invalidateAll narrows the mask to 0x8.
     */
    public long mDirtyFlags = -1;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 14-slot array, using the view
        // tags and the viewIds table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIds));
    }

    public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable fields this binding tracks (keyword and showClear). Each
        // view comes from its slot; for example, historyFlow comes from slot 12, which viewIds
        // gives to flow_history.
        super(bindingComponent, root, 2
                , (EditText) bindings[1]
                , (TagFlowLayout) bindings[12]
                , (TagFlowLayout) bindings[6]
                , (ImageView) bindings[11]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
        );
        // The tags that mapBindings used to find these views are cleared once lookup is done.
        this.searchInput.setTag(null);
        this.clearButton.setTag(null);
        this.voiceButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root so that a later bind call on the same view can find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is replaced rather than ORed. Bit 0x8 passes every mask tested in
            // executeBindings (0xc, 0xd, 0xe), so the next pass refreshes all views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit is set, that is, until executeBindings has taken and cleared
        // the mask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the searchModel id is accepted. Any other id leaves the binding unchanged and
        // returns false.
        boolean variableSet = true;
        if (BR.searchModel == variableId) {
            setSearchModel((SearchModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchModel(@Nullable SearchModel SearchModel) {
        // Bit 0x4 passes masks 0xc, 0xd and 0xe, so a new model refreshes the listeners, the text
        // and the clear button together.
        this.mSearchModel = SearchModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is the keyword field and 1 is
        // showClear. Other ids are ignored.
        switch (localFieldId) {
            case 0:
                return onStringChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onBooleanChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onStringChanged(ObservableField<String> SearchModelB, int fieldId) {
        // Only a whole-object BR._all notification marks bit 0x1. Returning true makes
        // ViewDataBinding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onBooleanChanged(ObservableBoolean SearchModelD, int fieldId) {
        // Same rule for showClear, which sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> SearchModelB = null;
        java.lang.String SearchModelBGet = null;
        SearchModel SearchModel = mSearchModel;
        android.widget.TextView.OnEditorActionListener SearchModelFAndroidWidgetTextViewOnEditorActionListerSearchModelJavaLangObjectAndroidWidgetTextViewAndroidViewKeyEventNullableSearchModelJavaLangObjectAndroidWidgetTextViewOnEditorActionListener = null;
        android.text.TextWatcher SearchModelG = null;
        boolean valueB = false;
        android.view.View.OnClickListener modelSetClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelSetClickAndroidViewViewOnClickListener1 = null;
        ObservableBoolean SearchModelD = null;
        int SearchModelDGetAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE = 0;

        // 0xf covers all four input bits; with none set, nothing is read from the model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means the model was replaced or everything was invalidated. With a null model
            // every listener stays null, and the click and editor listeners are then cleared
            // below.
            if ((dirtyFlags & 0xcL) != 0 && SearchModel != null) {
                // read SearchModel.b()
                SearchModelFAndroidWidgetTextViewOnEditorActionListerSearchModelJavaLangObjectAndroidWidgetTextViewAndroidViewKeyEventNullableSearchModelJavaLangObjectAndroidWidgetTextViewOnEditorActionListener = (((SearchModel != null) ? SearchModel.getEditorActionListener() : null));
                // read SearchModel::e
                modelSetClickAndroidViewViewOnClickListener = ((mModelSetClickAndroidViewViewOnClickListener == null) ? (mModelSetClickAndroidViewViewOnClickListener = new ClearClickListener()) : mModelSetClickAndroidViewViewOnClickListener).setModel(SearchModel);
                // read SearchModel::f
                modelSetClickAndroidViewViewOnClickListener1 = ((mModelSetClickAndroidViewViewOnClickListener1 == null) ? (mModelSetClickAndroidViewViewOnClickListener1 = new ActivitySearchBindingImpl.VoiceClickListener()) : mModelSetClickAndroidViewViewOnClickListener1).setModel(SearchModel);
                // read SearchModel.g()
                SearchModelG = (((SearchModel != null) ? SearchModel.getTextWatcher() : null));
            }
            // 0xd means keyword, model or full invalidate. The field is registered again every
            // time so the binding listens to the current model's field and not an earlier one.
            if ((dirtyFlags & 0xdL) != 0) {

                if (SearchModel != null) {
                    // read SearchModel.b
                    SearchModelB = SearchModel.keyword;
                } else {
                    SearchModelB = null;
                }

                updateRegistration(0, SearchModelB);


                if (SearchModelB != null) {
                    // read SearchModel.b.get()
                    SearchModelBGet = SearchModelB.get();
                } else {
                    SearchModelBGet = null;
                }
            }
            // 0xe applies the same pattern to showClear. A null model or field counts as false,
            // which gives GONE.
            if ((dirtyFlags & 0xeL) != 0) {

                if (SearchModel != null) {
                    // read SearchModel.d
                    SearchModelD = SearchModel.showClear;
                } else {
                    SearchModelD = null;
                }

                updateRegistration(1, SearchModelD);


                if (SearchModelD != null) {
                    // read SearchModel.d.get()
                    valueB = SearchModelD.get();
                } else {
                    valueB = false;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (valueB) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read SearchModel.d.get() ? View.VISIBLE : View.GONE
                SearchModelDGetAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE = ((valueB) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // TextViewBindingAdapter.setText compares with the current text before setting it, so
        // pushing the same keyword back does not rewrite the input.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, SearchModelBGet);
        }
        // Listeners are reattached only on a model change or a full invalidate, not when the
        // keyword or showClear changes.
        if ((dirtyFlags & 0xcL) != 0) {
            this.searchInput.addTextChangedListener(SearchModelG);
            this.searchInput.setOnEditorActionListener(SearchModelFAndroidWidgetTextViewOnEditorActionListerSearchModelJavaLangObjectAndroidWidgetTextViewAndroidViewKeyEventNullableSearchModelJavaLangObjectAndroidWidgetTextViewOnEditorActionListener);
            this.clearButton.setOnClickListener(modelSetClickAndroidViewViewOnClickListener);
            this.voiceButton.setOnClickListener(modelSetClickAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.clearButton.setVisibility(SearchModelDGetAndroidDatabindingViewVISIBLEAndroidDatabindingViewGONE);
        }
    }

    // Listener Stub Implementations
    public static class VoiceClickListener implements android.view.View.OnClickListener {
        /**
         * Model to forward clicks to, replaced through setModel on each bind with a new model.
         */
        public SearchModel model;

        /**
         * Returns null for a null model, so the view gets no listener instead of a stub with
         * nothing to call.
         */
        public ActivitySearchBindingImpl.VoiceClickListener setModel(SearchModel value) {
            this.model = value;
            return ((value == null) ? null : this);
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.model.onVoice(arg0);
        }
    }

    public static class ClearClickListener implements android.view.View.OnClickListener {
        public SearchModel model;

        /**
         * Same contract as the voice stub: null model in, null listener out.
         */
        public ClearClickListener setModel(SearchModel value) {
            this.model = value;
            return ((value == null) ? null : this);
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.model.onClear(arg0);
        }
    }

    // dirty flag
    // flag 0 SearchModel.b
    // flag 1 SearchModel.d
    // flag 2 SearchModel
    // flag 3 invalidateAll
    // flag 4 SearchModel.d.get() == false
    // flag 5 SearchModel.d.get() == true
    // end
}
