package app.common.callback;

/**
 * 通用返回结果回调
 */

public interface ResultCallback {

    /**
     * 成功或失败返回
     *
     * @param isResult  是否成功或失败
     * @param desc  结果返回的详细描述
     * @param message  提示的文字信息
     */
    void onResult(int isResult, String desc,String message);

}
