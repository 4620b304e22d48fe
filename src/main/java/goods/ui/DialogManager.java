/*
 * Keeps one Dialog in a lazily created singleton and builds its content from inflated layouts. The
 * show methods inflate a layout, fill its texts through CommonUtil, wire its buttons to
 * dismissDialog (and to a ConfirmListener in the two-button form) and pass the view to
 * createDialog. Nothing appears until showAtGravity is called. mDialog is the shared state:
 * createDialog reuses it while it is still attached to a window, and both dismissDialog and the
 * dismiss listener set it back to null. Builder methods return the singleton rather than this.
 */
package goods.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mm.common.utils.CommonUtil;
import com.mm.detail.R;

public class DialogManager implements View.OnClickListener {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built DialogManager to
     * other threads.
     */
    public volatile static DialogManager instance;
    public Dialog mDialog;
    public ConfirmListener callback;
    /**
     * 0 means the default Dialog theme; it is read only when createDialog builds a new Dialog.
     */
    public int themeRes = 0;

    public static Dialog getDialog(DialogManager dialogManager) {
        return dialogManager.mDialog;
    }

    /**
     * Returns the assigned dialog; the dismiss listener in showAtGravity uses this pair to read
     * and clear mDialog.
     */
    public static Dialog setDialog(DialogManager dialogManager , Dialog dialog) {
        return dialogManager.mDialog = dialog;
    }

    public static DialogManager getInstance() {
        if (instance == null) {
            synchronized (DialogManager.class) {
                if (instance == null) {
                    instance = new DialogManager();
                }
            }
        }
        return instance;
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            // Cleared at once so that a createDialog right after dismissing builds a new Dialog;
            // when the dismiss listener runs, it finds that mDialog no longer matches and leaves
            // it alone. A dialog that was created but never shown is not cleared here.
            mDialog = null;
        }

    }

    /**
     * An existing dialog that is still attached to a window is reused and only gets new content, so
     * a later themeRes has no effect until mDialog is cleared.
     */
    public DialogManager createDialog(Context context, View v) {
        // A decor view with no window token means the dialog was never shown or has been detached,
        // so a new one is built for the given context.
        if (mDialog == null || mDialog.getWindow().getDecorView().getWindowToken() == null) {
            if (themeRes != 0) {
                mDialog = new Dialog(context, themeRes);
            } else {
                mDialog = new Dialog(context);
            }
        }
        // On reuse this replaces the previous content view, so the dialog shows only the latest
        // layout.
        mDialog.setContentView(v);
        return instance;
    }

    /**
     * Does nothing before createDialog, so call it after one of the show methods.
     */
    public DialogManager setCancelable(boolean cancelable) {
        if (mDialog != null) {
            mDialog.setCancelable(cancelable);
        }
        return instance;
    }

    public void setCallback(ConfirmListener callback) {
        this.callback = callback;
    }

    /**
     * mDialog must already exist, or this throws. The dismiss listener is attached after show and
     * clears mDialog while it still holds this dialog, so the next create builds a new Dialog.
     */
    public DialogManager showAtGravity(int gravity) {

        Window win = mDialog.getWindow();
        win.setGravity(gravity);
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
        win.setBackgroundDrawableResource(android.R.color.transparent);

        mDialog.show();

        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The identity check keeps a listener left on an older dialog from clearing a
                // newer one stored later.
                if (getDialog(DialogManager.this) == dialog) {
                    setDialog(DialogManager.this,null);
                }
            }
        });
        return instance;
    }

    public DialogManager showFreeShippingTip(Context context,String context_str,String know_str) {
        View v = LayoutInflater.from(context).inflate(R.layout.detail_dialog_goods_freeshipping_tip, null);
        TextView context_txt = (TextView) v.findViewById(R.id.txt_goods_freeship_context);
        TextView know_txt = (TextView) v.findViewById(R.id.txt_goods_freeship_know);
        context_txt.setText(CommonUtil.INSTANCE.getStringOfCustom(context_str));
        know_txt.setText(CommonUtil.INSTANCE.getStringOfCustom(know_str));

        // Only know_txt dismisses; the back key and outside touches still close the dialog unless
        // setCancelable(false) was called.
        know_txt.setOnClickListener(view -> dismissDialog());
        createDialog(context, v);
        return instance;
    }

    public DialogManager showProductManual(Context context,String context_str,String know_str,String confim_str,ConfirmListener confirmListener) {
        View v = LayoutInflater.from(context).inflate(R.layout.detail_dialog_goods_product_manual, null);
        TextView context_txt = (TextView) v.findViewById(R.id.txt_goods_freeship_context);
        TextView know_txt = (TextView) v.findViewById(R.id.txt_goods_freeship_cancle);
        TextView confim_txt = (TextView) v.findViewById(R.id.txt_goods_freeship_sure);
        context_txt.setText(CommonUtil.INSTANCE.getStringOfCustom(context_str));
        know_txt.setText(CommonUtil.INSTANCE.getStringOfCustom(know_str));
        confim_txt.setText(CommonUtil.INSTANCE.getStringOfCustom(confim_str));


        // The listener runs before dismissDialog, while mDialog is still set, and a null
        // confirmListener only dismisses; the callback field is not read by this dialog.
        know_txt.setOnClickListener(view -> {
            if (null != confirmListener){
                confirmListener.no();
            }
            dismissDialog();
        });
        confim_txt.setOnClickListener(view -> {
            if (null != confirmListener){
                confirmListener.yes();
            }
            dismissDialog();
        });

        createDialog(context, v);
        return instance;
    }

    public interface ConfirmListener {

        void yes();

        void no();
    }


    @Override
    public void onClick(View v) {
    }
}
