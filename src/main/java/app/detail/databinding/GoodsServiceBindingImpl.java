/*
 * Copies four strings from a GoodsServiceBean into four text views. setServiceBean sets bit 0x1
 * and invalidateAll sets bit 0x2 of mDirtyFlags; executeBindings acts when either bit is present
 * (mask 0x3), after reading and clearing them under the object lock. The bean is not observed, so
 * changes made inside it appear only after it is set again or the binding is invalidated.
 */
package app.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mm.detail.R;
import com.mm.detail.bean.GoodsServiceBean;

import detail.BR;
import androidx.databinding.DataBindingComponent;

public class GoodsServiceBindingImpl extends GoodsServiceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the two images are mapped by id, to slots 5 and 6. Slots 0 to 4 hold the root and the
     * four text views, whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_close_goods_service, 5);
        sViewsWithIds.put(R.id.img_goods_service_icon, 6);
    }

    /**
     * Starts with every bit set and is overwritten with 0x2 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

    public GoodsServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 0 local fields because nothing observable is registered. The casts follow
     * GoodsServiceBinding's parameter order: bindings[5] close image, bindings[6] icon, then texts
     * 4, 3, 2 and 1 for description, extra, subtitle and title.
     */
    public GoodsServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtServiceDesc.setTag(null);
        this.txtServiceExtra.setTag(null);
        this.txtServiceSubtitle.setTag(null);
        this.txtServiceTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces pending bits, which is harmless because 0x2 already falls inside
            // the 0x3 mask that executeBindings tests.
            mDirtyFlags = 0x2L;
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
        // An unknown id returns false without side effects; a value that is not a GoodsServiceBean
        // fails at the cast.
        if (BR.serviceBean == variableId) {
            setServiceBean((GoodsServiceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceBean(@Nullable GoodsServiceBean ServiceBean) {
        // Stores the bean, marks bit 0x1 under the lock, notifies listeners for this property,
        // then schedules a rebind. Null is accepted.
        this.mServiceBean = ServiceBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.serviceBean);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits together, so a concurrent setServiceBean leaves a bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String serviceBeanDesc = null;
        String serviceBeanTitle = null;
        String serviceBeanExtra = null;
        String serviceBeanSubtitle = null;

        GoodsServiceBean serviceBean = mServiceBean;

        // With a null bean all four strings remain null and are still handed to the text adapters
        // below.
        if ((dirtyFlags & 0x3L) != 0 && serviceBean != null) {
            // Getter-to-view pairing: getContent feeds the description, getFirstTitle the
            // subtitle, getViewMore the extra text and getTitle the title.
            serviceBeanDesc = serviceBean.getContent();
            serviceBeanSubtitle = serviceBean.getFirstTitle();
            serviceBeanExtra = serviceBean.getViewMore();
            serviceBeanTitle = serviceBean.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.txtServiceDesc, serviceBeanDesc);

            TextViewBindingAdapter.setText(this.txtServiceExtra, serviceBeanExtra);

            TextViewBindingAdapter.setText(this.txtServiceSubtitle, serviceBeanSubtitle);

            TextViewBindingAdapter.setText(this.txtServiceTitle, serviceBeanTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered.
        return false;
    }
}
