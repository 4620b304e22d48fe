/*
 * Builds one page view: a FrameLayout holding a ListView of the tab's products, backed by
 * ProductListAdapter. A TextView is laid over it, and the ListView shows that TextView in its
 * place when the adapter is empty. Row taps and select(CardItem) both end in choose, which passes
 * the product to the listener given at construction.
 */
package app.ysf.unicorn.sdk.core.ui.product;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.qiyukf.unicorn.ysfkit.unicorn.protocol.card.CardItem;
import com.qiyukf.unicorn.ysfkit.unicorn.template.BotTemplates.ProductList;

import app.ui.product.ProductBlockDialog;
import app.ui.product.ProductListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the robot's product list: the products of a tab (a tap picks one), or the empty text.
 */
public class ProductCard {
    private final ProductList.Tab tab;
    private final ProductBlockDialog.OnProductSelectedListener listener;
    private final FrameLayout view;
    private final List<ProductList.Product> products;

    public ProductCard(Context context, ProductList.Tab tab, String emptyText, ProductBlockDialog.OnProductSelectedListener listener) {
        this.tab = tab;
        this.listener = listener;
        // A tab with a null list counts as empty, so the empty text shows and select finds
        // nothing.
        products = tab.getList() == null ? new ArrayList<>() : tab.getList();
        view = new FrameLayout(context);
        ListView list = new ListView(context);
        TextView empty = new TextView(context);
        empty.setText(emptyText);
        // setEmptyView only toggles visibility, so the TextView still has to be added to the
        // FrameLayout, which happens below.
        list.setEmptyView(empty);
        // The adapter gets its own copy, so later changes to the tab's list affect what select
        // searches but not the rows shown.
        list.setAdapter(new ProductListAdapter(context, new ArrayList<>(products)));
        list.setOnItemClickListener((parent, v, position, id) -> choose((ProductList.Product) parent.getItemAtPosition(position)));
        view.addView(list);
        view.addView(empty);
    }

    public View getView() {
        return view;
    }

    public String getId() {
        return tab.getId();
    }

    /** The page is on screen. */
    public boolean isActive() {
        // True while the FrameLayout is attached to a parent, such as a pager, and false again
        // once it is removed.
        return view.getParent() != null;
    }

    /** The robot chose an entry: the product of the same title is picked. */
    public void select(CardItem item) {
        for (ProductList.Product product : products) {
            // TextUtils.equals also matches two null titles; the first product with an equal title
            // wins, so a later duplicate is never picked.
            if (TextUtils.equals(product.getTitle(), item.getTitle())) {
                choose(product);
                return;
            }
        }
    }

    private void choose(ProductList.Product product) {
        if (listener != null) {
            listener.onProductSelected(product);
        }
    }
}
