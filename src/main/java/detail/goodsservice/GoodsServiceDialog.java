/*
 * Builds a bottom-anchored dialog that shows a goods service bean through data binding. It offers
 * two actions: close, and a button that fetches a policy list and opens the first policy found.
 * The constructor does all the setup, so callers just pass a bean to bindGoodsService and then
 * call showDialog.
 */
package detail.goodsservice;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.zalrinex.setting.api.commonapi.PrivacyAgreementIF;
import com.mm.detail.R;
import com.mm.detail.bean.GoodsServiceBean;

import app.detail.databinding.GoodsServiceBinding;

/**
 * 商品详情-弹窗服务
 */
public class GoodsServiceDialog {


    /**
     * Public, so other code can reach the dialog directly; getDialog returns the same object.
     */
    public Dialog dialog;
    public GoodsServiceBinding binding;

    public GoodsServiceDialog(@NonNull Context context) {
        initView(context);
    }

    private void initView(Context context) {
        dialog = new Dialog(context, R.style.goods_dialog_attribute_select);
        View view = View.inflate(context, R.layout.detail_dialog_goods_service, null);
        dialog.setContentView(view);
        // bindGoodsService checks this binding for null before using it.
        binding = DataBindingUtil.bind(view);

        ImageView closeView = view.findViewById(R.id.img_close_goods_service);
        TextView btnView = view.findViewById(R.id.txt_goods_service_btn);
        closeView.setOnClickListener(v -> dialog.dismiss());

        // 点击查看详情
        btnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyAgreementIF privacyAgreementIF = (PrivacyAgreementIF) ARouter.getInstance().build("/SettingRoot/PrivacyAgreementImpl").navigation();
                // Passes the strings "4" and "40", since 4 + "" and 4 * 10 + "" concatenate to
                // those values.
                privacyAgreementIF.getPolicyList(4 + "", 4 * 10 + "", (success, code, message, privacyList) -> {
                    // Navigates only when the first group and its first policy both exist. A null
                    // or empty list, or a null entry at any level, does nothing and leaves the
                    // dialog open.
                    if (privacyList != null && !privacyList.isEmpty() && privacyList.get(0) != null && privacyList.get(0).getPolicyList() != null && !privacyList.get(0).getPolicyList().isEmpty() && privacyList.get(0).getPolicyList().get(0) != null) {

                        ARouter.getInstance().build("/SettingRoot/AgreementDisplayActivity")
                                .withString("id", privacyList.get(0).getPolicyList().get(0).getId() + "")
                                .navigation();
                        // The anonymous class reaches the Dialog through the static getDialog
                        // helper, which returns this.dialog.
                        getDialog(GoodsServiceDialog.this).dismiss();
                    }
                });
            }
        });


        Window window = dialog.getWindow();
        // 调节宽高
        window.setGravity(Gravity.BOTTOM);
        // Sets full width and 80% of screen height, truncated to an int; a 2340-pixel screen gives
        // 1872 pixels.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (ScreenUtils.getScreenHeight() * 0.8));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }


    public void bindGoodsService(GoodsServiceBean bean) {
        if (binding != null && bean != null) {
            binding.setServiceBean(bean);
        }
    }


    /**
     * Does nothing if the dialog is null or already showing, so a second call while it is visible
     * has no effect.
     */
    public void showDialog() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }



    public static Dialog getDialog(GoodsServiceDialog dialog) {
        return dialog.dialog;
    }
}
