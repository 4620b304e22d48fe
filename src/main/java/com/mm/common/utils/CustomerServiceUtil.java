/*
 * Singleton enum offering two dialogs that show a customer service phone number with cancel and
 * confirm buttons, both built from the same layout. Each method builds the view, creates the
 * AlertDialog, then attaches listeners, because each listener needs the created dialog to dismiss
 * it. Confirm opens the phone dialer, or in tipsCustomerServiceDialog the chat window from
 * CustomerServiceSDK; cancel or the back key just closes the dialog.
 */
package com.mm.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.mm.common.R;

public enum CustomerServiceUtil {
    INSTANCE;

    /**
     * context must be able to host a dialog and start activities, such as an Activity.
     */
    public void showCustomerServiceDialog(final Context context, String custServicePhone){
        AlertDialog.Builder builder= new AlertDialog.Builder(context);
        builder.setCancelable(true);
        final View dialogView= View.inflate(context, R.layout.common_dialog_customer_service,null);
        TextView txtText= dialogView.findViewById(R.id.txt_cus_title);
        txtText.setText(custServicePhone);

        TextView txtCancel= dialogView.findViewById(R.id.txt_cus_cancle);
        // Button labels come from CommonUtil lookups by the keys order_cancel and order_confirm,
        // not from the layout.
        txtCancel.setText(CommonUtil.INSTANCE.getStringOfCustom("order_cancel"));
        TextView txtConfirm= dialogView.findViewById(R.id.txt_cus_sure);
        txtConfirm.setText(CommonUtil.INSTANCE.getStringOfCustom("order_confirm"));

        builder.setView(dialogView);
        final AlertDialog alertDialog= builder.create();

        txtCancel.setOnClickListener(v -> alertDialog.dismiss());

        txtConfirm.setOnClickListener(v -> {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed; for 123 the data URI becomes tel:123.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + custServicePhone);
            intent.setData(data);
            context.startActivity(intent);
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    public void tipsCustomerServiceDialog(final Context context, String custServicePhone){
        AlertDialog.Builder builder= new AlertDialog.Builder(context);
        builder.setCancelable(true);
        final View dialogView= View.inflate(context, R.layout.common_dialog_customer_service,null);
        TextView txtText= dialogView.findViewById(R.id.txt_cus_title);
        txtText.setText(custServicePhone);

        TextView txtCancel= dialogView.findViewById(R.id.txt_cus_cancle);
        txtCancel.setText(CommonUtil.INSTANCE.getStringOfCustom("order_cancel"));
        TextView txtConfirm= dialogView.findViewById(R.id.txt_cus_sure);
        txtConfirm.setText(CommonUtil.INSTANCE.getStringOfCustom("order_confirm"));

        builder.setView(dialogView);
        final AlertDialog alertDialog= builder.create();

        txtCancel.setOnClickListener(v -> alertDialog.dismiss());

        txtConfirm.setOnClickListener(v -> {
            CustomerServiceSDK.INSTANCE.customerServiceSDK(context);
            alertDialog.dismiss();
        });
        alertDialog.show();
    }
}
