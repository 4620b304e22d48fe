package g.u.a.confirm.callback;

/**
 * 订单操作结果回调
 */
public interface OrderActionListener {

    void onRefresh();

    /**
     * @param result        是否操作成功
     * @param code          错误码
     * @param error         错误消息
     */
    void onResult(String code,String error,boolean result);

    /**
     * @param position   位置
     */
    void onPageChanged(int position);

    void onDismiss();
}
