// Small working replacement for Android-PickerView's OptionsPickerView (com.bigkoo:pickerview, not on Maven
// Central): show() lists the items (their toString) in a dialog and hands the chosen index to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String cancelText;
    private final String submitText;
    private int selected;
    private List<T> items = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String cancelText, String submitText, int selected) {
        this.context = context;
        this.listener = listener;
        this.cancelText = cancelText;
        this.submitText = submitText;
        this.selected = selected;
    }

    public void setPicker(List<T> items) {
        this.items = items;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(labels, selected, (dialog, which) -> selected = which)
                .setNegativeButton(cancelText, null)
                .setPositiveButton(submitText, (dialog, which) -> {
                    if (selected >= 0 && selected < labels.length) {
                        // Passes zeros for the second and third columns and null for the view,
                        // unlike Android-PickerView, which passes each column's index and the
                        // clicked view.
                        listener.onOptionsSelect(selected, 0, 0, null);
                    }
                })
                .show();
    }
}
