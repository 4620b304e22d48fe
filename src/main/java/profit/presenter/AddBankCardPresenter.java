/*
 * Sends a new bank card to ProfitService from the add-bank-card screen and closes the screen when
 * the server accepts it with code 0.
 */
package profit.presenter;

import java.util.HashMap;
import java.util.Map;

import profit.contract.AddBankCardContract;
import profit.service.ProfitService;

import app.network.ResultListener;

public class AddBankCardPresenter implements AddBankCardContract.Presenter  {

    public AddBankCardContract.View2 view;

    public AddBankCardPresenter(AddBankCardContract.View2 view) {
        this.view = view;
    }

    @Override
    public void submit(String certificationName, String paymentAccountNo, String bank, String swiftCode, String address, String birthDate, String bankCode, String idCard, String documentType) {
        Map<String, Object> param = new HashMap<>();

        param.put("certificationName", certificationName);
        param.put("paymentAccountNo", paymentAccountNo);
        param.put("bank", bank);

        param.put("bankCode", bankCode);

        param.put("swiftCode", swiftCode);
        param.put("idCard", idCard);
        // documentType must be an integer string. Anything else makes Integer.parseInt throw
        // before the request is sent.
        param.put("documentType", Integer.parseInt(documentType));
        param.put("birthDate", birthDate);
        param.put("address", address);
        ProfitService.getInstance().addBankCard(param, new ResultListener<Object>() {
            @Override
            public void onFinish(Boolean success, int code, String msg, Object o) {
                // Loading is hidden on every result, but only code 0 shows the message and closes
                // the screen; other codes leave it open without a message.
                view.hideLoading();
                if (code == 0) {
                    view.showMessage(msg);
                    view.close();
                }
            }
        });
    }
}
