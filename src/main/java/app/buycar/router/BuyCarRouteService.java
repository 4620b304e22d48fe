/*
 * Registers with ARouter under SERVICE_PATH as the BuyCarIF implementation and forwards
 * recommendation requests to BuyCarApi; init does nothing.
 */
package app.buycar.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrinex.buycar.api.commonapi.BuyCarIF;
import com.zalrinex.buycar.api.commondata.SugestedProductItem;

import app.buycar.constants.RouterPaths;
import app.buycar.net.BuyCarApi;
import app.network.ResultListener;

import java.util.List;

@Route(path = RouterPaths.SERVICE_PATH)
public class BuyCarRouteService implements BuyCarIF {
    @Override
    public void init(Context context) {
        // 初始化方法
    }

    @Override
    public void loadSuggestedProducts(int number, final ResultListener<List<SugestedProductItem>> listener) {
        // The count and listener pass through unchanged, and results arrive only through the
        // listener.
        BuyCarApi.getInstance().getRecommendedProducts(number, listener);
    }
}
