/*
 * Declares a paged profit list screen. showList takes Object because ProfitListPresenter delivers
 * a different bean type for each list type.
 */
package profit.contract;

public interface ProfitListContract {
    interface View2 {
        void showLoading();
        void hideLoading();
        void showMessage(String msg);
        void showList(Object data);
        void setError(boolean isError);
    }

    interface Presenter {
        void loadList(int pageNum, int pageSize,String beginTime, String endTime, String type);
    }
}
