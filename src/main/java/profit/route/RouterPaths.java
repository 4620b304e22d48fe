/*
 * Holds the ARouter path strings for the profit screens, each built as ROOT plus an activity name,
 * so ADD_BANK_CARD is "/ProfitRoot/AddBankCardActivity".
 */
package profit.route;

public class RouterPaths {
    /**
     * Every path below starts with this prefix, so changing it moves all profit routes at once.
     */
    public static final String ROOT = "/ProfitRoot";

    public static final String MAIN = ROOT + "/ProfitMainActivity";

    /**
     * 收益详情
     */
    public static final String DETAIL = ROOT + "/ProfitDetailActivity";

    /**
     * 添加银行卡
     */
    public static final String ADD_BANK_CARD = ROOT + "/AddBankCardActivity";

    public static final String PAYMENTS = ROOT + "/ProfitPaymentsActivity";

    /**
     * 提现
     */
    public static final String WITHDRAW = ROOT + "/WithDrawActivity";


    /**
     * 提现选择页
     */
    public static final String CHOOSE_WITHDRAW = ROOT + "/ChooseWithDrawActivity";



    /**
     * 协议
     */
    public static final String PROTOCOL = ROOT + "/ProfitProtocalActivity";

}
