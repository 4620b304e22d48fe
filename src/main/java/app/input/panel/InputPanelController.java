/*
 * Coordinates a chat input area: the soft keyboard, an emoticon picker, an actions panel that is
 * built on first use, and the switch between text and audio input. Showing the emoticon picker or
 * the actions panel hides the keyboard and the other panel. The three visibility flags record the
 * last state so restorePanel can show it again. The panel height is held in a static cache,
 * persisted through ScreenUtil and kept between 200dp and 380dp. The PanelListener is told when
 * the actions panel appears or goes away.
 */
package app.input.panel;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.session.emoji.EmoticonPickerView;
import com.qiyukf.unicorn.ysfkit.uikit.session.module.input.MessageBottomContainer;
import com.qiyukf.unicorn.ysfkit.unicorn.api.customization.action.BaseAction;
import com.qiyukf.unicorn.ysfkit.unicorn.template.MessageType;

import app.core.log.UnicornLog;
import app.core.storage.ScreenUtil;
import app.core.theme.ThemeManager;
import app.core.util.ImeUtils;
import app.core.util.PermissionHelper;
import app.core.util.ScreenUtils;
import app.core.util.ToastUtils;
import app.session.InputHelper;

import java.util.ArrayList;
import java.util.List;

public class InputPanelController {

    /**
     * Zero means not loaded yet; loadCachedHeight reads the saved value on its first call.
     */
    public static int cachedPanelHeight = 0;
    public static final int maxPanelHeight = ScreenUtils.dpToPx(380);
    public static final int minPanelHeight = ScreenUtils.dpToPx(200);
    public List<BaseAction> actions = new ArrayList<>();
    public Fragment fragment;
    // created lazily on first use
    public View actionsView;
    public boolean emoticonVisible = false;
    public boolean keyboardVisible = false;
    public boolean actionsVisible = false;
    public PanelListener listener;
    public int panelColor;
    public InputHelper inputHelper;
    public MessageBottomContainer bottomContainer;
    public TextView audioRecordView;
    public LinearLayout container;
    public EmoticonPickerView emoticonPicker;
    public View textLayout;
    public EditText editText;
    public LinearLayout editAndEmojiLayout;
    public View audioButton;
    public View textButton;


    public InputPanelController(Fragment fragment, LinearLayout sessionInputPanel,
                                InputHelper inputHelper, List<BaseAction> actions, int color) {

        this.fragment = fragment;
        this.inputHelper = inputHelper;
        // Under the dark theme the caller's list is kept as is, so setActions later clears and
        // refills that same list, and a null list stays null. Otherwise the items are copied into
        // the field's own list.
        if (ThemeManager.getInstance().isDarkTheme()) {
            this.actions = actions;
        } else {
            if (actions != null) {
                this.actions.addAll(actions);
            }
        }
        this.panelColor = color;

        // initial view

        this.container = sessionInputPanel;
        // All child views are looked up once here, so the panel passed in must contain each of
        // these ids.
        this.bottomContainer = (MessageBottomContainer) sessionInputPanel.findViewById(R.id.nim_message_emoticon_container);
        this.emoticonPicker = (EmoticonPickerView) sessionInputPanel.findViewById(R.id.emoticon_picker_view);
        this.textLayout = sessionInputPanel.findViewById(R.id.textMessageLayout);
        this.editText = (EditText) sessionInputPanel.findViewById(R.id.editTextMessage);
        this.editAndEmojiLayout = (LinearLayout) sessionInputPanel.findViewById(R.id.ysf_fl_edit_and_emoji_parent);
        this.audioButton = sessionInputPanel.findViewById(R.id.buttonAudioMessage);
        this.textButton = sessionInputPanel.findViewById(R.id.buttonTextMessage);
        this.audioRecordView = (TextView) sessionInputPanel.findViewById(R.id.audioRecord);
    }

    private void createActionsView() {
        // The layout is inflated straight into container, and actionsLayout is then found inside
        // it.
        View.inflate(fragment.getContext(), R.layout.ysf_message_activity_actions_layout, container);
        actionsView = container.findViewById(R.id.actionsLayout);
        actionsView.setBackgroundColor(panelColor);
        ActionPagerHelper.setupActionPager(actionsView, actions);
    }

    public static int getAvailableHeight() {
        // This reads the field directly. Until loadCachedHeight or updatePanelHeight sets it, the
        // result is minus 40dp in pixels.
        return cachedPanelHeight - ScreenUtils.dpToPx(40);
    }

    public static int loadCachedHeight() {
        if (cachedPanelHeight == 0) {
            // The persisted height is read only once, passing minPanelHeight to ScreenUtil. Later
            // calls reuse the static field.
            cachedPanelHeight = ScreenUtil.getSavedPanelHeight(minPanelHeight);
        }
        return cachedPanelHeight;
    }

    // cached height clamped to the allowed range
    public static int getValidBottomHeight() {
        int height = loadCachedHeight();
        // Example: a cached 150dp becomes 200dp and a cached 500dp becomes 380dp. Values in
        // between pass unchanged.
        height = Math.max(minPanelHeight, height);
        height = Math.min(maxPanelHeight, height);
        UnicornLog.log("getValidBottomHeight:" + height);
        return height;
    }

    private void hideActions(boolean isForce) {
        if (actionsView == null) {
            return;
        }

        // The listener hears only a real change from visible to hidden. If the panel was visible,
        // it must be set before this runs.
        if (actionsVisible) {
            listener.onVisibilityChanged(false);
        }

        actionsVisible = false;
        actionsView.setVisibility(View.GONE);
        // With isForce, typing focus goes back to the keyboard after the panel closes.
        if (isForce) {
            showKeyboard();
        }
    }

    private void hideEmoticon(boolean isForce) {
        if (emoticonPicker == null) {
            return;
        }
        emoticonVisible = false;
        emoticonPicker.setVisibility(View.GONE);
        bottomContainer.setVisibility(View.GONE);
        if (isForce) {
            showKeyboard();
        }
    }

    private void hideKeyboard() {
        keyboardVisible = false;
        ImeUtils.hide(editText);
    }

    // save the height of emoji/action panel
    public static boolean updatePanelHeight(int height) {
        // Clamped like getValidBottomHeight, then compared with the persisted value, not the
        // cache. Example: 150dp becomes 200dp; if 200dp is already saved, nothing is written and
        // false is returned.
        height = Math.min(height, maxPanelHeight);
        height = Math.max(height, minPanelHeight);
        int originHeight = ScreenUtil.getSavedPanelHeight(minPanelHeight);
        if (originHeight != height) {
            cachedPanelHeight = height;
            ScreenUtil.savePanelHeight(height);
        }

        return originHeight != height;
    }

    private void showActions() {
        // The flag and the listener are set before the view exists. The listener is called on
        // every show, so it must be set first.
        actionsVisible = true;
        listener.onVisibilityChanged(true);
        if (actionsView == null) {
            createActionsView();
        }
        // The other panels are hidden without force, so neither of them reopens the keyboard.
        hideEmoticon(false);
        hideKeyboard();
        actionsView.setVisibility(View.VISIBLE);
    }

    private void switchAudioMode(boolean enableAudio) {
        // The four views switch in two pairs: the record view with the text button, and the text
        // area with the audio button.
        audioRecordView.setVisibility(enableAudio ? View.VISIBLE : View.GONE);
        editAndEmojiLayout.setVisibility(enableAudio ? View.GONE : View.VISIBLE);
        textButton.setVisibility(enableAudio ? View.VISIBLE : View.GONE);
        audioButton.setVisibility(enableAudio ? View.GONE : View.VISIBLE);
    }

    private void showEmoticon() {
        emoticonVisible = true;
        // The emoticon picker is only shown together with text input, so audio mode is turned off
        // first.
        switchAudioMode(false);
        hideKeyboard();
        hideActions(false);
        editText.requestFocus();
        emoticonPicker.setVisibility(View.VISIBLE);
        bottomContainer.setVisibility(View.VISIBLE);
        emoticonPicker.show(inputHelper);
    }

    private void showKeyboard() {
        keyboardVisible = true;
        ImeUtils.show(editText);
    }

    public View getActionsView() {
        return actionsView;
    }

    public void hidePanels() {
        // All three are hidden without reopening the keyboard, and every flag ends false, so
        // restorePanel would then hide everything.
        hideKeyboard();
        hideEmoticon(false);
        hideActions(false);
    }

    public void setActions(List<BaseAction> list) {
        actions.clear();
        actions.addAll(list);
        // On the first call the view is built and reads the new actions. Later calls rebuild the
        // pager inside the existing view.
        if (actionsView == null) {
            createActionsView();
        } else {
            ActionPagerHelper.setupActionPager(actionsView, actions);
        }
    }

    public void restorePanel() {
        // Priority when restoring: emoticons, then actions, then keyboard.
        if (emoticonVisible) {
            showEmoticon();
        } else if (actionsVisible) {
            showActions();
        } else if (keyboardVisible) {
            // Each forced hide calls showKeyboard, so the keyboard comes back while both panels
            // close.
            hideEmoticon(true);
            hideActions(true);
        } else {
            hideEmoticon(false);
            hideActions(false);
        }
    }

    public void setListener(PanelListener listener) {
        this.listener = listener;
    }

    public void startAudioRecord() {
        hideKeyboard();
        // The keyboard is already hidden before the permission answer. On denial only a toast is
        // shown and the input mode stays as it was.
        PermissionHelper.fromFragment(fragment).setPermissions(MessageType.Permissions.RECORD_AUDIO)
                .setCallback(new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        hideEmoticon(false);
                        hideActions(false);
                        switchAudioMode(true);
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showToast(R.string.ysf_no_permission_send_audio);
                    }

                }).request();
    }

    public void showTextInput(boolean isForce) {
        // With isForce, each hide also opens the keyboard, and it is opened once more below.
        switchAudioMode(false);
        hideEmoticon(isForce);
        hideActions(isForce);
        textLayout.setVisibility(View.VISIBLE);
        if (isForce) {
            showKeyboard();
        }
    }

    public void toggleActions() {
        // The toggle follows the view's real visibility, not actionsVisible.
        if (actionsView != null && actionsView.getVisibility() != View.GONE) {
            hideActions(true);
        } else {
            showActions();
        }
    }

    public void toggleEmoticon() {
        if (emoticonPicker != null && emoticonPicker.getVisibility() != View.GONE) {
            hideEmoticon(true);
        } else {
            showEmoticon();
        }
    }

    public interface PanelListener {
        /**
         * Called with true when the actions panel is shown and false when it is hidden.
         */
        void onVisibilityChanged(boolean visible);
    }

}
