/*
 * Connects a three-row settings screen to a LanCountryModel. The model's country, currency and
 * language names are copied into three text views, and clicks on three row layouts are sent back
 * to the model. A long of dirty bits records what has changed. setLanCountry and invalidateAll set
 * those bits and request a rebind; executeBindings later snapshots and clears them and pushes only
 * the affected values to the views. Each click listener carries a fixed position number, and
 * onItemClick uses it to choose which model method to call.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrinex.setting.R;
import com.zalrinex.setting.setting.vm.LanCountryModel;

import app.setting.BindingIds;
import app.setting.click.PositionClickListener;

public class LanCountryBindingImpl extends LanCountrySettingActivityBinding implements PositionClickListener.OnItemClickListener {

    /**
     * There are no included sub-layouts, so mapBindings receives null for the includes argument.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 to 6 are not listed here;
        // mapBindings finds those views through their binding tags instead, which is why the
        // constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 7);
        sViewsWithIds.put(R.id.country_tv, 8);
        sViewsWithIds.put(R.id.iv_img, 9);
        sViewsWithIds.put(R.id.currency_tv, 10);
        sViewsWithIds.put(R.id.language_tv, 11);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView currencyTv;
    @NonNull
    public final TextView languageTv;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public LanCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 covers slots 0 to 11; the highest mapped slot is language_tv at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LanCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[10]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[1]
            , (View) bindings[7]
            );
        // Clearing the tags that mapBindings used to locate these views leaves no leftover binding
        // tag on them.
        this.descriptionText.setTag(null);
        this.firstItemLayout.setTag(null);
        this.secondItemLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.currencyTv = (TextView) bindings[4];
        this.currencyTv.setTag(null);
        this.languageTv = (TextView) bindings[6];
        this.languageTv.setTag(null);
        this.thirdItemLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Sets bit 0x2, so the first executeBindings both writes the texts and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the value. Any value containing 0x2 also passes the 0x3 test
            // in executeBindings, so a full invalidate redraws the texts as well as the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the setters and executeBindings, so a check made on another thread
        // sees their latest flag value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the model id is accepted. Any other id returns false, which tells the caller the
        // variable is not part of this layout.
        if (BindingIds.modelId == variableId) {
            setLanCountry((LanCountryModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLanCountry(@Nullable LanCountryModel LanCountry) {
        this.lanCountry = LanCountry;
        synchronized(this) {
            // Bit 0x1 alone refreshes the texts but leaves the listeners as they were. For
            // example, flags 0x1 pass the 0x3 test and fail the 0x2 test.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the model property before the rebind is scheduled.
        notifyPropertyChanged(BindingIds.modelId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A setter that runs during this
        // pass therefore sets fresh bits that a later pass picks up, instead of having them wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanCountryModel lanCountry = this.lanCountry;
        java.lang.String lanCountryCurrencyName = null;
        java.lang.String lanCountryCountryName = null;
        java.lang.String lanCountryLanguageName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the three names stay null, and null is passed to each text view.
            if (lanCountry != null) {
                // read lanCountry.getCountryName()
                lanCountryCountryName = lanCountry.getCountryName();
                // read lanCountry.getCurrencyName()
                lanCountryCurrencyName = lanCountry.getCurrencyName();
                // read lanCountry.getLanguageName()
                lanCountryLanguageName = lanCountry.getLanguageName();
            }
        }
        // Both 0x1 (model changed) and 0x2 (full invalidate) trigger the text update.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, lanCountryCountryName);
            TextViewBindingAdapter.setText(this.currencyTv, lanCountryCurrencyName);
            TextViewBindingAdapter.setText(this.languageTv, lanCountryLanguageName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Listeners are attached only when bit 0x2 is set, as happens through invalidateAll,
            // including the call in the constructor. The first row gets position 2 (currency), the
            // second position 3 (language) and the third position 1 (country).
            this.firstItemLayout.setOnClickListener(mCallback2);
            this.secondItemLayout.setOnClickListener(mCallback3);
            this.thirdItemLayout.setOnClickListener(mCallback1);
        }
    }
    // dirty flag: 0x1L marks a changed model, 0x2L is set by invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Reads the current model at click time, so a model replaced after binding is the one that
     * receives the click. With no model, or with a position other than 1 to 3, the click does
     * nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // lanCountry != null
        boolean lanCountryJavaLangObjectNull = false;
        // lanCountry
        LanCountryModel lanCountry = this.lanCountry;

        lanCountryJavaLangObjectNull = (lanCountry) != (null);
        if (lanCountryJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    lanCountry.openCountrySetting();
                    break;
                }
                case 2: {
                    lanCountry.openCurrencySetting();
                    break;
                }
                case 3: {
                    lanCountry.openLanguageSetting();
                    break;
                }
            }
        }
    }
}
