// Small working replacement for Android-PickerView's TimePickerView (com.bigkoo:pickerview, not on Maven
// Central): show() opens the platform's date dialog and hands the chosen day to the listener.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final String cancelText;
    private final String submitText;

    public TimePickerView(Context context, OnTimeSelectListener listener, String cancelText, String submitText) {
        this.context = context;
        this.listener = listener;
        this.cancelText = cancelText;
        this.submitText = submitText;
    }

    public void show() {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            // Gets the DatePicker as the view and midnight of the picked day, unlike
            // Android-PickerView, which passes the clicked view.
            listener.onTimeSelect(picked.getTime(), view);
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, submitText, dialog);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, dialog);
        dialog.show();
    }
}
