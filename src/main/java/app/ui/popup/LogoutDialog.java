/*
 * Builds and at once shows a modal prompt with an optional header icon, a message and up to two
 * buttons. The builder collects settings; build copies them into a new LogoutDialog and calls
 * showDialog, which inflates dialog_logout, fills it, then creates and shows the platform Dialog.
 * Each button closes the dialog before calling its callback. When the message contains the
 * customer-service phone marker, the text after the marker becomes a coloured, clickable part.
 * Tapping it asks for phone permission and dials that text.
 */
package app.ui.popup;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.mm.common.R;
import com.mm.common.customview.SuperTextView;

import com.blankj.utilcode.util.PhoneUtils;

/**
 * 提示弹窗（可带图标、左右按钮）
 */
public class LogoutDialog {

    /**
     * Copies every builder field, so changes made to the builder after build don't affect this
     * dialog.
     */
    public LogoutDialog(LogoutDialogBuilder builder) {
        context = builder.context;
        warnIcon = builder.warnIcon;
        callIcon = builder.callIcon;
        cryIcon = builder.cryIcon;
        content = builder.content;
        leftText = builder.leftText;
        rightText = builder.rightText;
        leftCallback = builder.leftCallback;
        rightCallback = builder.rightCallback;
    }

    /**
     * Assigned at the end of showDialog; the button listeners read it only when clicked, which can
     * only happen after it is set.
     */
    public Dialog dialog;

    public String content;//内容
    public Context context;
    public boolean warnIcon;//警告图标
    public boolean callIcon;//电话图标
    public boolean cryIcon;//哭泣图标
    public String leftText;
    public String rightText;
    public LogoutCallback leftCallback;
    public LogoutCallback rightCallback;

    /**
     * Holds settings until build. All fields start as null or false, and content must be set
     * before build because showDialog calls contains on it.
     */
    public static class LogoutDialogBuilder {

        public String content;
        public Context context;
        public boolean warnIcon;//警告图标
        public boolean callIcon;//电话图标
        public boolean cryIcon;//哭泣图标
        public String leftText;
        public String rightText;
        public LogoutCallback leftCallback;
        public LogoutCallback rightCallback;

        public LogoutDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public LogoutDialogBuilder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public LogoutDialogBuilder setLeftCallback(LogoutCallback leftCallback) {
            this.leftCallback = leftCallback;
            return this;
        }

        public LogoutDialogBuilder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public LogoutDialogBuilder setRightCallback(LogoutCallback rightCallback) {
            this.rightCallback = rightCallback;
            return this;
        }

        public LogoutDialogBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public LogoutDialogBuilder setCallIcon(boolean callIcon) {
            this.callIcon = callIcon;
            return this;
        }

        public LogoutDialogBuilder setCryIcon(boolean cryIcon) {
            this.cryIcon = cryIcon;
            return this;
        }

        public LogoutDialogBuilder setWarnIcon(boolean warnIcon) {
            this.warnIcon = warnIcon;
            return this;
        }

        /**
         * build shows the dialog at once; show is the same call under the name some callers use.
         */
        public LogoutDialog build() {
            LogoutDialog dialog = new LogoutDialog(this);
            //显示
            dialog.showDialog();
            return dialog;
        }

        // Cancel/confirm names used by some callers: the left button cancels, the right confirms.
        public LogoutDialogBuilder setCancelText(String cancelText) {
            return setLeftText(cancelText);
        }

        public LogoutDialogBuilder setConfirmText(String confirmText) {
            return setRightText(confirmText);
        }

        /**
         * Only the confirm side has an alias for its listener; a cancel callback still goes
         * through setLeftCallback.
         */
        public LogoutDialogBuilder setOnConfirmListener(LogoutCallback confirmCallback) {
            return setRightCallback(confirmCallback);
        }

        public LogoutDialog show() {
            return build();
        }
    }

    private void showDialog() {
        // Inflated without a parent because the view becomes the window content further down.
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_logout, null);

        ImageView headerIv = layout.findViewById(R.id.iv_header);
        TextView contentTv = layout.findViewById(R.id.tv_content);
        SuperTextView leftTv = layout.findViewById(R.id.tv_left);
        SuperTextView rightTv = layout.findViewById(R.id.tv_right);

        // Icons are checked in the order warn, call, cry, so only the first true flag is shown.
        // With none set, the header keeps the visibility the layout gives it.
        if (warnIcon) {
            headerIv.setVisibility(View.VISIBLE);
            headerIv.setImageResource(R.mipmap.logout_icon_warn);
        } else if (callIcon) {
            headerIv.setVisibility(View.VISIBLE);
            headerIv.setImageResource(R.mipmap.logout_icon_call);
        } else if (cryIcon) {
            headerIv.setVisibility(View.VISIBLE);
            headerIv.setImageResource(R.mipmap.logout_icon_cry);
        }

        // The message is split at the marker into three segments: the text before it, the marker
        // itself and the text after it. SpanUtils applies the colour and click span set after the
        // last append to that last segment only. So only the text after the marker is coloured and
        // tappable.
        if (content.contains("客服电话")) {
            //指定段落显示不同颜色（客服电话）
            String[] parts = content.split("客服电话");//按“客服电话”拆分内容
            SpanUtils.with(contentTv).append(parts[0])//前
                    .append("客服电话")//中
                    .append(parts[1])//后
                    .setForegroundColor(ContextCompat.getColor(context, R.color.common_color_5190cd))
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            PermissionUtils.permission("PHONE").callback(new PermissionUtils.SimpleCallback() {
                                @SuppressLint("MissingPermission")
                                @Override
                                public void onGranted() {
                                    // Dials the text that follows the marker, so the content is
                                    // expected to end with the phone number right after it.
                                    PhoneUtils.call(parts[1]);
                                }

                                @Override
                                public void onDenied() {
                                }
                            }).request();
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            // Drops the default underline, so the clickable number is marked by
                            // its colour alone.
                            ds.setUnderlineText(false);
                        }
                    }).create();
        } else {
            // Only messages containing this phrase are parsed as HTML; all other text is shown
            // literally, markup included.
            if (content.contains("无法再次注册帐号")) {
                //内容按HTML解析显示
                contentTv.setText(Html.fromHtml(content));
            } else {
                contentTv.setText(content);
            }
        }
        // With no left text, the left button keeps its layout text and gets no click listener.
        // With no right text, the right button is hidden instead.
        if (!TextUtils.isEmpty(leftText)) {
            leftTv.setText(leftText);
            leftTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes first, then calls back, so a callback that opens another dialog
                    // doesn't stack it over this one.
                    dialog.dismiss();
                    if (leftCallback != null) {
                        leftCallback.onClick();
                    }
                }
            });
        }

        if (TextUtils.isEmpty(rightText)) {
            rightTv.setVisibility(View.GONE);
        } else {
            rightTv.setText(rightText);
            rightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (rightCallback != null) {
                        rightCallback.onClick();
                    }
                }
            });
        }

        // The dialog is shown first, and its window is filled and configured right after while
        // already on screen.
        dialog = new Dialog(context);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(layout);
        // Not cancellable, so the back button doesn't close it; only the buttons do.
        dialog.setCancelable(false);
        // The semi-transparent colour behind the full-screen layout acts as the dimmed backdrop.
        window.setBackgroundDrawableResource(R.color.common_color_33000000);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        // Clearing these flags lets the window take focus and work with the input method; the soft
        // input state is then requested visible.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * The getters and setters below only read or change the stored fields; once showDialog has
     * run, they no longer affect the dialog on screen.
     */
    public String getContent() {
        return content;
    }

    public Context getContext() {
        return context;
    }

    public String getLeftText() {
        return leftText;
    }

    public LogoutCallback getLeftCallback() {
        return leftCallback;
    }

    public String getRightText() {
        return rightText;
    }

    public LogoutCallback getRightCallback() {
        return rightCallback;
    }

    public boolean isCallIcon() {
        return callIcon;
    }

    public boolean isCryIcon() {
        return cryIcon;
    }

    public boolean isWarnIcon() {
        return warnIcon;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public LogoutDialog setContext(Context context) {
        this.context = context;
        return this;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public void setLeftCallback(LogoutCallback leftCallback) {
        this.leftCallback = leftCallback;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public void setRightCallback(LogoutCallback rightCallback) {
        this.rightCallback = rightCallback;
    }

    public void setCallIcon(boolean callIcon) {
        this.callIcon = callIcon;
    }

    public void setCryIcon(boolean cryIcon) {
        this.cryIcon = cryIcon;
    }

    public void setWarnIcon(boolean warnIcon) {
        this.warnIcon = warnIcon;
    }

    public interface LogoutCallback {
        void onClick();
    }
}
