/*
 * Mutable holder for a list of recommended products, exposed both as a public field and through a
 * getter and setter.
 */
package app.buycar.constants;

import com.zalrinex.buycar.api.commondata.SugestedProductItem;

import java.util.List;

/**
 * 存储推荐商品列表的持有对象
 */
public class SuggestedProductHolder {
    public List<SugestedProductItem> products;

    public List<SugestedProductItem> getProducts() {
        return products;
    }

    public void setProducts(List<SugestedProductItem> products) {
        this.products = products;
    }
    
}
