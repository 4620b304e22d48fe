/*
 * Declares the presenter and view callbacks for a paged, filterable fan list and for the level
 * names used as a filter. The presenter takes page, size, date range and level filters and reports
 * back through the view.
 */
package app.servicecenter.contract;

import com.zalrinex.setting.servicecenter.bean.FansBean;
import com.zalrinex.setting.servicecenter.bean.FansLeverBean;

import java.util.List;

/**
 * 粉丝
 */
public interface FansContract {

    interface FansPresenter {


        void loadRecords(int current, int size, String levelType, String buyFromTime, String buyToTime, String levelCode);

        void loadLevels();
    }


    interface FansView {

        void showRecords(List<FansBean.RecordsBean> list, String currency, String currencyCode);

        void showMessage(String msg);

        void setErrorVisible(boolean visible);
        void setEmptyVisible(boolean visible);

        void showLevels(List<FansLeverBean> list);

        void resetFilter();

    }
}
