/*
 * Declares the bank list screen's view callbacks for loading, messages, error state and showing
 * cards, and a presenter call that loads them.
 */
package profit.contract;

import com.jaldedex.profit.bean.ProfitBankBean;

import java.util.List;

public interface BankListContract {
    interface View2 {
        void showLoading();
        void hideLoading();
        void showMessage(String msg);
        void setError(boolean isError);
        void showBankList(List<ProfitBankBean> bank);
    }

    interface Presenter {
        void loadBankList();
    }
}
