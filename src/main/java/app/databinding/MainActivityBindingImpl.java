/*
 * Binds a MainModel to a layout with two clickable text views, routing clicks through
 * PositionClickListener positions into model calls. Dirty bit 0x1 marks a new model and 0x2 the
 * initial pass. executeBindings acts only on 0x2, attaching the two listeners, so setModel's bit
 * just triggers a rebind that changes no view. onFieldChange always returns false because no
 * observable field is tracked, matching the local field count of 0 given to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.click.PositionClickListener;

import com.mm.veldeno.R;

public class MainActivityBindingImpl extends ActivityTestBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the button goes through the id table, at index 3; the text views at indices 1 and 2
        // come from the layout's own bound views.
        sViewsWithIds.put(R.id.glide_test, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new app.ui.click.PositionClickListener(this, 1);
        // Both listeners call back into this binding; the position they carry, 1 or 2, picks the
        // model call in onItemClick.
        secondClickListener = new app.ui.click.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        com.mm.veldeno.main.vm.MainModel mainModel = mModel;
        // model != null
        boolean modelMainModelJavaLangObjectNull = false;



        modelMainModelJavaLangObjectNull = (mainModel) != (null);
        if (modelMainModelJavaLangObjectNull) {




            // Any position other than 1 or 2 is ignored, as is every click made while no model is
            // set.
            switch(position) {
                case 1: {
                    mainModel.navigateToUserCenter();
                    break;
                }
                case 2: {
                    mainModel.release();
                    break;
                }
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending model bit, but executeBindings does no model
                // work, so nothing is lost.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25, the id notified in setModel, is accepted; other ids return false.
        if (25 == variableId) {
            setModel((com.mm.veldeno.main.vm.MainModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.mm.veldeno.main.vm.MainModel Model) {
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on the initial bit, so a later setModel alone does not touch
        // them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstText.setOnClickListener(secondClickListener);
            this.secondText.setOnClickListener(firstClickListener);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
