/*
 * Builds and shows the app's modal dialogs through one shared singleton that holds the current
 * Dialog, a click listener and a message callback. Each show... method inflates a layout, fills
 * its texts, wires its buttons and calls initDialog, which creates or reuses the Dialog; the
 * caller then chains showAtGravity to size and display it. Because the listeners live on the
 * singleton, one set for an earlier dialog stays in effect until it is replaced. Button handlers
 * dismiss first and then notify, and the dialog field is cleared on any dismissal so the next
 * builder starts fresh.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrinex.buycar.R;
import com.zalrinex.buycar.bean.DialogMessageCallBack;
import com.zalrinex.setting.api.commondata.XEditText;
import com.mm.common.utils.CommonUtil;

import app.order.DecimalInputFilter;
import com.blankj.utilcode.util.ToastUtils;

public class DialogManager implements View.OnClickListener {
    /**
     * volatile ensures that a thread which sees a non-null instance in the unlocked check also
     * sees it fully constructed.
     */
    private volatile static DialogManager instance;
    private Dialog dialog;
    private DialogMessageCallback callback;
    private DialogClickListener clickListener;
    private int themeResId;

    public static DialogManager getInstance() {
        if (instance == null) {
            synchronized (PopupHelper.class) {
                if (instance == null) {
                    instance = new DialogManager();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing unless the dialog is currently showing. The dismiss listener set in
     * showAtGravity also clears the field, so both paths leave it null.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * An existing dialog that is still attached to a window is reused and only its content view
     * is replaced. themeResId only takes effect when a new dialog is created.
     */
    public DialogManager initDialog(Context context, View view) {
        // A null window token means the held dialog is not attached to a window, either because it
        // was never shown or because it was already torn down. In that case a new one is built for
        // this context instead of reusing the detached one.
        if (dialog == null || dialog.getWindow().getDecorView().getWindowToken() == null) {
            if (themeResId != 0) {
                dialog = new Dialog(context, themeResId);
            } else {
                dialog = new Dialog(context);
            }
        }
        dialog.setContentView(view);
        return instance;
    }

    /**
     * Has no effect before a builder has created the dialog, so call it after one of the show...
     * methods.
     */
    public DialogManager setCancelable(boolean cancelable) {
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
        return instance;
    }

    /**
     * The listener is kept on the shared instance, so it receives yes() and no() from every later
     * confirm or default dialog until it is replaced. Passing null turns these notifications off.
     */
    public void setClickListener(DialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Used only by the buttons of showEditTextDialog, and shared across dialogs in the same way as
     * the click listener.
     */
    public void setCallback(DialogMessageCallback callback) {
        this.callback = callback;
    }

    /**
     * Texts come from getStringOfCustom with fixed keys. Stay reports no() and leave reports
     * yes(), each after dismissing.
     */
    public DialogManager showConfirmBackDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_back_layout, null);
        TextView tv_confirm_back_content = view.findViewById(R.id.confirm_back_content_tv);
        TextView tv_stay_btn = view.findViewById(R.id.stay_btn_tv);
        TextView tv_leave_btn = view.findViewById(R.id.leave_btn_tv);
        tv_confirm_back_content.setText(CommonUtil.INSTANCE.getStringOfCustom("order_do_you_want_to_leave"));
        tv_stay_btn.setText(CommonUtil.INSTANCE.getStringOfCustom("order_stay"));
        tv_leave_btn.setText(CommonUtil.INSTANCE.getStringOfCustom("order_leave"));
        tv_stay_btn.setOnClickListener(v -> {
            // Because dismissing clears the dialog field first, a listener that opens another
            // dialog gets a new Dialog instead of the one being closed.
            dismissDialog();
            if (clickListener != null) {
                clickListener.no();
            }
        });
        tv_leave_btn.setOnClickListener(v -> {
            dismissDialog();
            if (clickListener != null) {
                clickListener.yes();
            }
        });
        initDialog(context, view);
        return instance;
    }

    public DialogManager showConfirmExcessDialog(Context context,int limit,String limitRule) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_excess_layout, null);
        TextView tv_confirm_back_content = view.findViewById(R.id.confirm_back_content_tv);
        TextView tv_stay_btn = view.findViewById(R.id.stay_btn_tv);
        // The leave button is not relabelled here, so it keeps the text from its layout; it still
        // reports yes().
        TextView tv_leave_btn = view.findViewById(R.id.leave_btn_tv);
        // The limit number, turned into a string, is itself the lookup key for the message.
        tv_confirm_back_content.setText(CommonUtil.INSTANCE.getStringOfCustom(limit+""));
        tv_stay_btn.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00093"));
        tv_stay_btn.setOnClickListener(v -> {
            dismissDialog();
            if (clickListener != null) {
                clickListener.no();
            }
        });
        tv_leave_btn.setOnClickListener(v -> {
            dismissDialog();
            if (clickListener != null) {
                clickListener.yes();
            }
        });
        initDialog(context, view);
        return instance;
    }

    public DialogManager showDefaultDialog(Context context, String title, String content, String leftBtnText, String rightBtnText, boolean isShowTitle, boolean isShowleftBtn, boolean isShowrightBtn) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_show_default_layout, null);
        TextView default_title_tv = view.findViewById(R.id.default_title_tv);
        TextView default_content_tv = view.findViewById(R.id.default_content_tv);
        TextView default_left_btn_tv = view.findViewById(R.id.default_left_btn_tv);
        TextView default_right_btn_tv = view.findViewById(R.id.default_right_btn_tv);
        // Each text argument is first tried as a key for getStringOfCustom. When that lookup comes
        // back empty, the argument is shown as literal text, so callers may pass either a key or
        // ready-made text.
        if(!TextUtils.isEmpty(CommonUtil.INSTANCE.getStringOfCustom(title))){
            default_title_tv.setText(CommonUtil.INSTANCE.getStringOfCustom(title));
        }else{
            default_title_tv.setText(title);
        }
        if(!TextUtils.isEmpty(CommonUtil.INSTANCE.getStringOfCustom(content))){
            default_content_tv.setText(CommonUtil.INSTANCE.getStringOfCustom(content));
        }else{
            default_content_tv.setText(content);
        }
        if(!TextUtils.isEmpty(CommonUtil.INSTANCE.getStringOfCustom(leftBtnText))){
            default_left_btn_tv.setText(CommonUtil.INSTANCE.getStringOfCustom(leftBtnText));
        }else{
            default_left_btn_tv.setText(leftBtnText);
        }
        if(!TextUtils.isEmpty(CommonUtil.INSTANCE.getStringOfCustom(rightBtnText))){
            default_right_btn_tv.setText(CommonUtil.INSTANCE.getStringOfCustom(rightBtnText));
        }else{
            default_right_btn_tv.setText(rightBtnText);
        }
        // GONE also frees the view's space in the layout, unlike INVISIBLE.
        if (isShowTitle) {
            default_title_tv.setVisibility(View.VISIBLE);
        } else {
            default_title_tv.setVisibility(View.GONE);
        }
        if (isShowleftBtn) {
            default_left_btn_tv.setVisibility(View.VISIBLE);
        } else {
            default_left_btn_tv.setVisibility(View.GONE);
        }
        if (isShowrightBtn) {
            default_right_btn_tv.setVisibility(View.VISIBLE);
        } else {
            default_right_btn_tv.setVisibility(View.GONE);
        }
        // The left button reports no() and the right button reports yes(), both after dismissing.
        default_left_btn_tv.setOnClickListener(v -> {
            dismissDialog();
            if (clickListener != null) {
                clickListener.no();
            }
        });
        default_right_btn_tv.setOnClickListener(v -> {
            dismissDialog();
            if (clickListener != null) {
                clickListener.yes();
            }
        });
        initDialog(context, view);
        return instance;
    }

    public DialogManager showAtGravity(int gravity) {
        // A builder must have run first, since this dereferences the dialog field without a null
        // check.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(gravity);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window spans the full width and takes its content's height, and gravity decides
        // where it sits, for example Gravity.BOTTOM for a bottom panel.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        // The field is cleared on any dismissal of the dialog it still holds, including back press
        // or outside touch, so the next builder starts a new dialog.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The identity check keeps a late dismissal of an older dialog from clearing a
                // newer one that the field now holds.
                if (DialogManager.this.dialog == dialog) {
                    DialogManager.this.dialog = null;
                }
            }
        });
        return instance;
    }

    public DialogManager showEditTextDialog(Context context, String title, String leftBtnText, String rightBtnText, boolean isShowTitle, boolean isShowleftBtn, boolean isShowrightBtn,String maxPriceRule,String currentData) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_show_edittext_default_layout, null);
        TextView default_title_tv = view.findViewById(R.id.default_title_tv);
        XEditText default_content_et = view.findViewById(R.id.default_content_et);
        TextView default_left_btn_tv = view.findViewById(R.id.default_left_btn_tv);
        TextView default_right_btn_tv = view.findViewById(R.id.default_right_btn_tv);

        // Filters run in array order: decimals are capped at two digits, then the whole text at
        // eight characters, so "12345.67" is the longest two-decimal value.
        default_content_et.setFilters(new InputFilter[]{
                new DecimalInputFilter(2),  // 限制小数点后最多两位
                new InputFilter.LengthFilter(8) // 限制最大长度为 8
        });


        if(!TextUtils.isEmpty(CommonUtil.INSTANCE.getStringOfCustom(title))){
            default_title_tv.setText(CommonUtil.INSTANCE.getStringOfCustom(title));
        }else{
            default_title_tv.setText(title);
        }
        if(!TextUtils.isEmpty(CommonUtil.INSTANCE.getStringOfCustom(leftBtnText))){
            default_left_btn_tv.setText(CommonUtil.INSTANCE.getStringOfCustom(leftBtnText));
        }else{
            default_left_btn_tv.setText(leftBtnText);
        }
        if(!TextUtils.isEmpty(CommonUtil.INSTANCE.getStringOfCustom(rightBtnText))){
            default_right_btn_tv.setText(CommonUtil.INSTANCE.getStringOfCustom(rightBtnText));
        }else{
            default_right_btn_tv.setText(rightBtnText);
        }
        try{
            // Only text that parses as a number above zero is prefilled, with the cursor placed at
            // its end. Empty, zero, negative or unparseable values leave the field empty, and the
            // parse error is swallowed.
            if(!TextUtils.isEmpty(currentData)){
                double number = Double.parseDouble(currentData);
                if (number > 0){
                    default_content_et.setText(currentData);
                    int length = currentData.length();
                    default_content_et.setSelection(length);
                }
            }
        }catch (Exception e){

        }
        if (isShowTitle) {
            default_title_tv.setVisibility(View.VISIBLE);
        } else {
            default_title_tv.setVisibility(View.GONE);
        }
        if (isShowleftBtn) {
            default_left_btn_tv.setVisibility(View.VISIBLE);
        } else {
            default_left_btn_tv.setVisibility(View.GONE);
        }
        if (isShowrightBtn) {
            default_right_btn_tv.setVisibility(View.VISIBLE);
        } else {
            default_right_btn_tv.setVisibility(View.GONE);
        }
        // Cancel still hands back the trimmed entered text in the DialogMessageCallBack bean, so
        // the caller can see what was typed.
        default_left_btn_tv.setOnClickListener(v -> {
            dismissDialog();
            String maxPriceStr = default_content_et.getText().toString().trim();
            DialogMessageCallBack callBack = new DialogMessageCallBack();
            callBack.setContentMsg1(maxPriceStr);
            if (callback != null) {
                callback.onCancel(callBack);
            }
        });
        default_right_btn_tv.setOnClickListener(v -> {
            String maxPriceStr = default_content_et.getText().toString().trim();
            // The check runs only when both the input and maxPriceRule are non-empty. With a rule
            // of "500", an input of "600.5" shows the toast followed by the rule and returns
            // without dismissing, so the user can correct it. An input of "499" dismisses and
            // reaches onConfirm.
            if(!TextUtils.isEmpty(maxPriceStr) && !TextUtils.isEmpty(maxPriceRule)){
                float rule = Float.parseFloat(maxPriceRule);
                float max = Float.parseFloat(maxPriceStr);
                if (max > rule) {
                    String messageStr = CommonUtil.INSTANCE.getStringOfCustom("userCenter_00142") + maxPriceRule;
                    ToastUtils.showShort(messageStr);
                    return;
                }
            }
            dismissDialog();
            DialogMessageCallBack callBack = new DialogMessageCallBack();
            callBack.setContentMsg1(maxPriceStr);
            if (callback != null) {
                callback.onConfirm(callBack);
            }
        });
        initDialog(context, view);
        return instance;
    }

    /**
     * Content strings are shown verbatim, without the key lookup used for the title. A null or
     * empty string leaves that view's layout text in place.
     */
    public DialogManager showTextDialog(Context context, String title, String content1, String content2, String content3, boolean isShowTitle, boolean isShowleftBtn) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_show_text_default_layout, null);
        TextView text_default_title_tv = view.findViewById(R.id.text_default_title_tv);
        ImageView text_default_close_iv = view.findViewById(R.id.text_default_close_iv);
        TextView content_text_tv1 = view.findViewById(R.id.content_text_tv1);
        TextView content_text_tv2 = view.findViewById(R.id.content_text_tv2);
        TextView content_text_tv3 = view.findViewById(R.id.content_text_tv3);
        if(!TextUtils.isEmpty(CommonUtil.INSTANCE.getStringOfCustom(title))){
            text_default_title_tv.setText(CommonUtil.INSTANCE.getStringOfCustom(title));
        }else{
            text_default_title_tv.setText(title);
        }
        if(!TextUtils.isEmpty(content1)){
            content_text_tv1.setText(content1);
        }
        if(!TextUtils.isEmpty(content2)){
            content_text_tv2.setText(content2);
        }
        if(!TextUtils.isEmpty(content3)){
            content_text_tv3.setText(content3);
        }

        if (isShowTitle) {
            text_default_title_tv.setVisibility(View.VISIBLE);
        } else {
            text_default_title_tv.setVisibility(View.GONE);
        }
        // Closing only dismisses; no listener or callback is notified.
        text_default_close_iv.setOnClickListener(v -> {
            dismissDialog();
        });
        initDialog(context, view);
        return instance;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 确认关闭弹框的点击接口
     */
    public interface DialogClickListener {
        /**
         * Sent by the right button or the leave button.
         */
        void yes();

        /**
         * Sent by the left button or the stay button.
         */
        void no();
    }

    /**
     * Invoked only by the buttons of showEditTextDialog, with the trimmed entered text in
     * contentMsg1.
     */
    public interface DialogMessageCallback{
        void onConfirm(DialogMessageCallBack callBack);

        void onCancel(DialogMessageCallBack callBack);
    }
}
