/*
 * Shows and hides the soft keyboard through the system InputMethodManager. Each call looks the
 * manager up from the context it is given. The hide calls need the window token of a view that is
 * attached to a window. The Activity and Fragment variants act on whichever view has focus at the
 * time.
 */
package app.core.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

/**
 * Shows and hides the soft keyboard for an input field.
 */
public class ImeUtils {

    public static void show(EditText editText) {
        // Focus comes first because the keyboard opens for the focused view; SHOW_IMPLICIT leaves
        // the system free to ignore the request.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hide(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void hideKeyboard(Activity activity) {
        // With no focused view there is no window token to close the keyboard for, so nothing
        // happens.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Fragment fragment) {
        // A fragment that is not attached has no activity, and the call does nothing.
        if (fragment.getActivity() != null) {
            hideKeyboard(fragment.getActivity());
        }
    }
}
