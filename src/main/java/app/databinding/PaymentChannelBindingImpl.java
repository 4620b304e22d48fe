/*
 * Fills a payment channel row: the name text from the bean's title, and the selection image from
 * its isDefault value via PayBindingAdapters.setCashierStatus. setChannelBean, or setVariable with
 * id 16, stores the bean, raises dirty bit 0 and requests a rebind. executeBindings then snapshots
 * the bits and writes both views together. The icon in slot 3 is mapped but never written here.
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
import com.mm.veldeno.pay.bean.PayChanleBean;

public class PaymentChannelBindingImpl extends PaymentChannelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only img_paychanle_icon is found by id, in slot 3. Slots 0 to 2 hold the root, name and
        // selection image, which the constructor untags.
        sViewsWithIds.put(R.id.img_paychanle_icon, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public PaymentChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size, one past the highest slot 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PaymentChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.imgChannel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtChannelName.setTag(null);
        setRootTag(root);
        // This leaves only bit 1 set, so the first executeBindings() runs the mask-3 block.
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
        // Only id 16 is accepted. Any other id returns false and leaves the bean alone.
        if (16 == variableId) {
            setChannelBean((PayChanleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so a pending bit 0 is lost. Bit 1 alone still
                // passes mask 3, so the bean is rebound.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running mid-pass raises a new bit
            // and forces another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTitle = null;
        java.lang.String beanIsDefault = null;
        com.mm.veldeno.pay.bean.PayChanleBean bean = channelBean;

        if ((dirtyFlags & 3L) != 0) {



                // A null bean leaves both strings null, so the adapter receives a null isDefault
                // and the name text is set to null.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.isDefault
                    beanIsDefault = bean.getIsDefault();
                }
        }
        // batch finished
        if ((dirtyFlags & 3L) != 0) {

            PayBindingAdapters.setCashierStatus(this.imgChannel, beanIsDefault);
            TextViewBindingAdapter.setText(this.txtChannelName, beanTitle);
        }
    }

    @Override
    public void setChannelBean(@Nullable PayChanleBean channelBean) {
        this.channelBean = channelBean;
        synchronized(this) {
            // For example, flags at 0 become 1 here, and 1 & 3 is nonzero, so the next pass
            // rebinds both views.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, since the zero local field count means nothing is observed.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
