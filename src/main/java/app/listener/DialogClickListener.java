package app.listener;

/**
 * 对话框按钮点击事件监听接口
 * 实现 `clickDialogBtn` 方法来处理具体的点击事件。
 */
public interface DialogClickListener {

    /**
     * 当点击对话框按钮时，调用该方法。
     *
     * @param i     点击的按钮索引。
     * @param tag   按钮的标识符（用来区分不同的按钮）。
     */
     void clickDialogBtn(int i, int tag);

}
