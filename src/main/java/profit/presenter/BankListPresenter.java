/*
 * Loads the user's bank card through ProfitService and hands it to the bank list view, setting the
 * view's error state from the result code.
 */
package profit.presenter;

import com.jaldedex.profit.bean.ProfitBankBean;

import app.network.ResultListener;
import profit.contract.BankListContract;
import profit.service.ProfitService;

import java.util.ArrayList;
import java.util.List;

public class BankListPresenter implements BankListContract.Presenter {
    public BankListContract.View2 view;

    public BankListPresenter(BankListContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadBankList() {
        ProfitService.getInstance().getBankCard(new ResultListener<ProfitBankBean>() {
            @Override
            public void onFinish(Boolean success, int code, String msg, ProfitBankBean resultBean) {
                view.hideLoading();
                if (code == 0) {
                    view.setError(false);
                    // The service returns one card, which is wrapped in a one-element list for the
                    // view. A null card on code 0 clears the error but shows nothing.
                    if (resultBean != null) {
                        List<ProfitBankBean> bankList=new ArrayList<>();
                        bankList.add(resultBean);
                        view.showBankList(bankList);
                    }
                } else {
                    view.setError(true);
                }
            }
        });
    }
}
