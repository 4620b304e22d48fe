package app.listener;

/**
 * 对话框输入事件监听接口
 * 实现 `inputDialogBtn` 方法来处理具体的输入事件。
 */
public interface DialogInputListener {

    /**
     * 当输入对话点击按钮时，调用该方法。
     *
     * @param value     输入的内容。
     * @param tag   按钮的标识符（用来区分不同的按钮）。
     */
    void inputDialogBtn(String value, int tag);

}
