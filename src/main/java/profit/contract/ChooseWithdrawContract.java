/*
 * Declares the withdraw-choice screen's view callbacks for loading, messages, error state and
 * showing countries, pay account, account, surcharge and a pay-account choice, and presenter calls
 * that load countries, surcharge and accounts and submit an account.
 */
package profit.contract;

import com.jaldedex.profit.bean.ProfitAccountBean;
import com.jaldedex.profit.bean.ProfitCountryBean;
import com.jaldedex.profit.bean.ProfitPayAccountBean;
import com.jaldedex.profit.bean.ProfitSerchargeBean;

import java.util.List;

public interface ChooseWithdrawContract {
    interface View2 {
        void showLoading();
        void hideLoading();
        void showMessage(String msg);
        void setError(boolean isError);
        void showCountries(List<ProfitCountryBean> countries);
        void showPayAccount(ProfitPayAccountBean payAccount);
        void showAccount(ProfitAccountBean payAccount);
        void showSurcharge(ProfitSerchargeBean surcharge);
        void showPayAccountChoice();

    }

    interface Presenter {
        void loadCountries();
        void loadSurcharge();
        void loadAccounts();
        /**
         * Both submit calls take the account number, country and account type in that order.
         */
        void submitPayAccount(String accountNo,String country, String accountType);
        void submitAccount(String accountNo,String country, String accountType);
    }
}
