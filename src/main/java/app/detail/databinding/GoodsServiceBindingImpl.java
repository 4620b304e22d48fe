package app.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import b.b.g0;
import b.b.h0;
import b.n.d0.f0;

import com.mm.detail.R;
import com.mm.detail.bean.GoodsServiceBean;

import detail.BR;

/**
 * Binds the four service texts from mServiceBean. Nothing is observed, so text changes inside the
 * bean appear only after the bean is set again or the binding is invalidated.
 */
public class GoodsServiceBindingImpl extends GoodsServiceBinding {

    @h0
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @h0
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Close and icon views take slots 5 and 6. Root 0 and texts 1 to 4 are bound, for an array
        // of 7.
        sViewsWithIds.put(R.id.img_close_goods_service, 5);
        sViewsWithIds.put(R.id.img_goods_service_icon, 6);
    }

    public long mDirtyFlags = -1;

    @g0
    public final ConstraintLayout rootLayout;

    public GoodsServiceBindingImpl(@h0 b.n.l_2 bindingComponent, @g0 View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public GoodsServiceBindingImpl(b.n.l_2 bindingComponent, View root, Object[] bindings) {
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
            // 0x2 is the full-rebind bit, and 0x1 marks a new bean. Both fall in mask 0x3.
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
    public boolean setVariable(int variableId, @h0 Object variable) {
        boolean variableSet = true;
        if (BR.serviceBean == variableId) {
            setServiceBean((GoodsServiceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceBean(@h0 GoodsServiceBean ServiceBean) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String serviceBeanDesc = null;
        String serviceBeanTitle = null;
        String serviceBeanExtra = null;
        String serviceBeanSubtitle = null;

        GoodsServiceBean serviceBean = mServiceBean;

        // A null bean leaves all four strings null, and the views are still given those nulls, not
        // skipped.
        if ((dirtyFlags & 0x3L) != 0 && serviceBean != null) {
            serviceBeanDesc = serviceBean.getDesc();
            serviceBeanSubtitle = serviceBean.getSubtitle();
            serviceBeanExtra = serviceBean.getExtra();
            serviceBeanTitle = serviceBean.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            f0.A(this.txtServiceDesc, serviceBeanDesc);

            f0.A(this.txtServiceExtra, serviceBeanExtra);

            f0.A(this.txtServiceSubtitle, serviceBeanSubtitle);

            f0.A(this.txtServiceTitle, serviceBeanTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
