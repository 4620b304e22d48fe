/*
 * Declares the presenter and view pair for paged growth value records. The presenter takes a page,
 * a size and an optional date range, and the view receives totals, record rows with currency data,
 * loading state and errors.
 */
package app.servicecenter.contract;

import com.jaldedex.profit.bean.GrowValueBean;

import java.util.List;

/**
 * 成长值
 */
public interface GrowValueContract {
    interface GrowValuePresenter {
        void loadGrowValue(int pageNum, int size, String from, String to);
    }

    interface GrowValueView {
        void showSummary(String payAmountTotal, String growthValueTotal, String buyGrowthValueTotal, String currency, String currencyCode);

        void showRecords(List<GrowValueBean.Records> list, String currency, String currencyCode);

        void showLoading();

        void hideLoading();

        void setErrorVisible(boolean visible);
        void showMessage(String msg);

        String getSelectedRange();
    }
}
