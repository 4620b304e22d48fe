/*
 * Builds the request parameters for one page of a profit list and sends them to the ProfitService
 * call chosen by a type code: "1" withdrawals, "2" balance, "3" given rewards, "4" coin rewards
 * and "5" rewards. loadList is the only entry point. It picks the paging keys and date keys for
 * that type, checks the date range, and then calls one private request method. Each request method
 * handles its result the same way: it hides loading, then either clears the error and passes the
 * bean to showList or sets the error.
 */
package profit.presenter;

import com.jaldedex.profit.bean.ProfitBalanceBean;
import com.jaldedex.profit.bean.ProfitGivenBean;
import com.jaldedex.profit.bean.ProfitRewardBean;
import com.jaldedex.profit.bean.ProfitWithdrawBean;

import app.network.ResultListener;
import app.util.DateUtil;
import common.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import profit.contract.ProfitListContract;
import profit.service.ProfitService;

public class ProfitListPresenter implements ProfitListContract.Presenter {
    public ProfitListContract.View2 view;

    public ProfitListPresenter(ProfitListContract.View2 view) {
        this.view = view;
    }

    /**
     * Code 0 clears the error and shows the bean only when it is non-null. Any other code sets the
     * error, and msg is not shown.
     */
    private void requestBalance(Map<String, Object> param) {
        ProfitService.getInstance().getBalanceList(param, new ResultListener<ProfitBalanceBean>() {
            @Override
            public void onFinish(Boolean success, int code, String msg, ProfitBalanceBean bean) {
                view.hideLoading();
                if (code == 0) {
                    view.setError(false);
                    if (bean != null) {
                        view.showList(bean);
                    }
                } else {
                    view.setError(true);
                }
            }
        });
    }

    private void requestGiven(Map<String, Object> param) {
        ProfitService.getInstance().getGivenList(param, new ResultListener<ProfitGivenBean>() {
            @Override
            public void onFinish(Boolean success, int code, String msg, ProfitGivenBean bean) {
                view.hideLoading();
                if (code == 0) {
                    view.setError(false);
                    if (bean != null) {
                        view.showList(bean);
                    }
                } else {
                    view.setError(true);
                }
            }
        });
    }

    /**
     * Type "4" uses the coin reward endpoint and every other type uses the plain reward endpoint;
     * both callbacks handle the result identically.
     */
    private void requestReward(Map<String, Object> param, String type) {
        if ("4".equals(type)) {
            ProfitService.getInstance().getCoinRewardList(param, new ResultListener<ProfitRewardBean>() {
                @Override
                public void onFinish(Boolean success, int code, String msg, ProfitRewardBean bean) {
                    view.hideLoading();
                    if (code == 0) {
                        view.setError(false);
                        if (bean != null) {
                            view.showList(bean);
                        }
                    } else {
                        view.setError(true);
                    }
                }
            });
        } else {
            ProfitService.getInstance().getRewardList(param, new ResultListener<ProfitRewardBean>() {
                @Override
                public void onFinish(Boolean success, int code, String msg, ProfitRewardBean bean) {
                    view.hideLoading();
                    if (code == 0) {
                        view.setError(false);
                        if (bean != null) {
                            view.showList(bean);
                        }
                    } else {
                        view.setError(true);
                    }
                }
            });
        }

    }

    private void requestWithdraw(Map<String, Object> param) {
        ProfitService.getInstance().getWithdrawList(param, new ResultListener<ProfitWithdrawBean>() {
            @Override
            public void onFinish(Boolean success, int code, String msg, ProfitWithdrawBean bean) {
                view.hideLoading();
                if (code == 0) {
                    view.setError(false);
                    if (bean != null) {
                        view.showList(bean);
                    }
                } else {
                    view.setError(true);
                }
            }
        });
    }

    @Override
    public void loadList(int pageNum, int pageSize, String beginTime, String endTime, String type) {
        Map<String, Object> param = new HashMap<>();
        // Types "4" and "5" page with current and size, and the others with pageNum and pageSize.
        // For example, loadList(2, 20, ...) with type "5" sends current=2 and size=20.
        if ("4".equals(type) || "5".equals(type)) {
            param.put("current", pageNum);
            param.put("size", pageSize);
        }else {
            param.put("pageNum", pageNum);
            param.put("pageSize", pageSize);
        }
        // Dates are used only when both are non-empty; if either is missing, no time filter is
        // sent.
        if (!StringUtil.isEmpty(beginTime) && !StringUtil.isEmpty(endTime)){
           // Both dates are parsed as yyyy-MM-dd. A start later than the end shows a message
           // (start time may not be after end time), hides loading and sends nothing.
           if(Long.parseLong(DateUtil.dateToStamp(beginTime, "yyyy-MM-dd")) > Long.parseLong(DateUtil.dateToStamp(endTime, "yyyy-MM-dd"))){
               view.showMessage("开始时间不能大于结束时间");
               view.hideLoading();
               return;
           }
            // Each date is widened to a whole day, with the start at 00:00:00 and the end at
            // 23:59:59. Types "1" and "2" use beginTime/endTime, "3" uses the order payment keys,
            // and "4"/"5" use startTime/endTime.
            if ("1".equals(type)) {
                param.put("beginTime", beginTime + " 00:00:00");
                param.put("endTime", endTime + " 23:59:59");

            } else if ("2".equals(type)) {
                param.put("beginTime", beginTime + " 00:00:00");
                param.put("endTime", endTime + " 23:59:59");

            } else if ("3".equals(type)) {
                param.put("orderPaymentTimeStart", beginTime + " 00:00:00");
                param.put("orderPaymentTimeEnd", endTime + " 23:59:59");

            } else if ("4".equals(type) || "5".equals(type)) {
                param.put("startTime", beginTime + " 00:00:00");
                param.put("endTime", endTime + " 23:59:59");
            }
        }


        // A type outside "1" to "5" builds the parameters but sends no request.
        if ("1".equals(type)) {
            requestWithdraw(param);
        } else if ("2".equals(type)) {
            requestBalance(param);
        } else if ("3".equals(type)) {
            requestGiven(param);
        } else if ("4".equals(type)) {
            requestReward(param, type);
        } else if ("5".equals(type)) {
            requestReward(param, type);
        }
    }
}
