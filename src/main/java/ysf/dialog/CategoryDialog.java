/*
 * Shows a list of text choices in a dialog that is either a centered card or, for any other
 * gravity, a full-width panel at that gravity. The constructor inflates the layout and picks the
 * style and background from the gravity, and onCreate later applies the matching window width and
 * gravity. setItems rebuilds the rows and wires each one to cancel the dialog and report its
 * zero-based index to the listener. That listener is read at click time, so setListener may be
 * called before or after setItems.
 */
package ysf.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.qiyukf.unicorn.ysfkit.R;

public class CategoryDialog extends Dialog implements View.OnClickListener {

    private View titleLayout;
    private View closeButton;
    private TextView titleView;
    private LinearLayout itemContainer;

    /**
     * Kept so onCreate can size the window; Gravity.CENTER selects the card look and every other
     * value selects the full-width panel.
     */
    private int gravity;
    private Dialogs.ChoiceListener listener;

    public CategoryDialog(@NonNull Context context, int gravity) {
        super(context,
                gravity == Gravity.CENTER ? R.style.ysf_dialog_default_style : R.style.ysf_popup_dialog_style);

        this.gravity = gravity;
        View view = LayoutInflater.from(context).inflate(R.layout.ysf_dialog_category, null);
        if (gravity == Gravity.CENTER) {
            view.setBackgroundResource(R.drawable.ysf_dialog_bg);
        } else {
            view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ysf_white));
        }

        titleLayout = view.findViewById(R.id.ysf_dialog_category_title_layout);
        closeButton = view.findViewById(R.id.ysf_dialog_category_close);
        titleView = (TextView) view.findViewById(R.id.ysf_dialog_category_title);
        itemContainer = (LinearLayout) view.findViewById(R.id.ysf_dialog_category_item_container);

        closeButton.setOnClickListener(this);
        setContentView(view);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Only null hides the title bar; an empty string keeps it visible with no text.
        titleLayout.setVisibility(title == null ? View.GONE : View.VISIBLE);
        titleView.setText(title);
    }

    public void setItems(String[] items) {
        // Rebuilds from scratch, so a second call replaces the earlier rows rather than adding to
        // them.
        itemContainer.removeAllViews();
        for (int i = 0; i < items.length; i++) {
            View itemView = LayoutInflater.from(getContext())
                    .inflate(R.layout.ysf_dialog_category_item, itemContainer, false);

            TextView nameView = (TextView) itemView.findViewById(R.id.ysf_dialog_category_item_name);
            View divider = itemView.findViewById(R.id.ysf_dialog_category_item_divider);

            nameView.setText(items[i]);
            // The last row hides its divider: with items {"A","B"}, only A's divider shows.
            divider.setVisibility(i == items.length - 1 ? View.GONE : View.VISIBLE);

            final int index = i;
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The dialog is cancelled before the listener runs, so the listener always
                    // sees it already closed.
                    CategoryDialog.this.cancel();

                    if (listener != null) {
                        listener.onChoice(index);
                    }
                }
            });

            itemContainer.addView(itemView);
        }
    }

    public void setListener(Dialogs.ChoiceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            cancel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Centered dialogs use a fixed width from resources, while others span the screen width;
        // height always wraps the content.
        params.width = gravity == Gravity.CENTER
                ? getContext().getResources().getDimensionPixelSize(R.dimen.ysf_dialog_width)
                : ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = gravity;
        getWindow().setAttributes(params);
    }
}
