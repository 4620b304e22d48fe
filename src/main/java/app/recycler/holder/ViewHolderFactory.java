/*
 * Supplies the item layout id and wraps the inflated view in a holder.
 */
package app.recycler.holder;

import android.view.View;

public interface ViewHolderFactory<T> {

    int getLayoutId();

    ItemAdapterViewHolder<T> createViewHolder(View rootView);
}
