/*
 * Declares the add-bank-card screen's view callbacks for loading, messages and closing, and a
 * presenter call that submits the card and identity fields.
 */
package profit.contract;

public interface AddBankCardContract {

    interface View2{
        void showLoading();
        void hideLoading();
        void showMessage(String msg);
        void close();
    }

    interface Presenter{
        void submit(String certificationName, String paymentAccountNo, String bank, String swiftCode, String address, String birthDate, String country, String idCard, String documentType);
    }


}
