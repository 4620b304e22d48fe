/*
 * Base activity for the kit's screens. Every setContentView call wraps the content below a title
 * bar inflated from one of two layouts, then wires the bar's title, back area and style from the
 * SDK's UICustomization, or from a theme for the title avatar. Subclasses tune it by overriding
 * hasTitleBar, hasBackButton and isTitleCentered, add right-side actions with the create and add
 * methods, and may swap the text title for an avatar. It also applies the customized orientation
 * in onCreate, forwards permission results to PermissionHelper, and offers version-aware destroy
 * checks and a fragment replace that tolerates lost state.
 */
package app.ui.base;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ReflectUtils;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.common.fragment.TFragment;
import com.qiyukf.unicorn.ysfkit.uikit.common.ui.imageview.HeadImageView;
import com.qiyukf.unicorn.ysfkit.unicorn.api.UICustomization;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.activity.LeaveMessageActivity;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.activity.LeaveMsgCustomFieldMenuActivity;

import app.core.util.PermissionHelper;
import app.core.UnicornSdk;
import app.core.log.UnicornLog;
import app.core.theme.ThemeManager;

/**
 * 带标题栏的 Activity 基类
 */
public abstract class TitleBarActivity extends FragmentActivity {

    /**
     * Found in initTitleBar. It stays null before setContentView and whenever hasTitleBar returns
     * false.
     */
    public ImageView backButton;
    /**
     * The inflated bar, set in wrapWithTitleBar. It is null without a bar, and applyTitleBarStyle
     * dereferences it without a check.
     */
    public ViewGroup titleBarView;
    public HeadImageView avatarView;

    public boolean destroyed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set right after super.onCreate, before any content is added.
        applyOrientation();
        UnicornLog.debug("activity: " + this.getClass().getSimpleName() + " onCreate()");
    }

    private void applyOrientation() {
        // Read fresh on every onCreate. Before the SDK is initialized this is a default instance.
        UICustomization customization = getCustomization();
        if (customization == null) {
            return;
        }

        // These two screens keep their own orientation and ignore the customization.
        if (this instanceof LeaveMessageActivity || this instanceof LeaveMsgCustomFieldMenuActivity) {
            return;
        }
        // 1 is landscape, 2 follows the sensor, and any other value means portrait.
        if (customization.screenOrientation == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (customization.screenOrientation == 2) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UnicornLog.debug("activity: " + this.getClass().getSimpleName() + " onDestroy()");
        // Read by isDestroyedCompatible on API levels below 17.
        destroyed = true;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent, so it goes through the View overload and is wrapped with the
        // title bar.
        View rootView = LayoutInflater.from(this).inflate(layoutResID, null);
        // Inflating with no parent drops the layout root's own layout_ attributes. When a bar is
        // added, the wrapper gives the content MATCH_PARENT in both directions instead.
        setContentView(rootView);
    }

    @Override
    public void setContentView(View view) {
        // Must be wrapped before initTitleBar, which looks up the title bar views by id.
        super.setContentView(wrapWithTitleBar(view));

        initTitleBar();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // With a title bar, the given params apply to the wrapper and not to the content view.
        super.setContentView(wrapWithTitleBar(view), params);

        initTitleBar();
    }

    private View wrapWithTitleBar(View contentView) {
        View parent;
        // Subclasses that return false get their view as is, with no title bar.
        if (hasTitleBar()) {
            // The bar root must be a ViewGroup because of the cast below. It is inflated against
            // this layout without being attached, so its XML params are read, and it is then added
            // with a fixed height. For example, a 1920px window with a 144px bar leaves 1776px for
            // the content.
            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            parent = layout;

            // title bar
            titleBarView = (ViewGroup) LayoutInflater.from(this).inflate(getTitleBarLayoutId(), layout, false);
            // The bar has a fixed height of ysf_title_bar_height; the content fills the rest.
            layout.addView(titleBarView, ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.ysf_title_bar_height));

            // content view
            layout.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            parent = contentView;
        }

        return parent;
    }

    private boolean isLightTitleBar() {
        UICustomization customization = getCustomization();

        // Only style 1 counts as a light bar.
        return customization != null && customization.titleBarStyle == 1;
    }

    /**
     * Runs after every setContentView call, so the title, back listener and style are applied
     * again to each new set of views.
     */
    private void initTitleBar() {
        if (hasTitleBar()) {
            // 设置默认标题
            CharSequence title = getTitle();
            // Copies the activity title into the title bar text view.
            setTitle(title);

            // 返回键
            View backView = findViewById(R.id.ysf_title_bar_back_area);
            // The bar layout must contain both the back area and the back view ids, because
            // backView and backButton are used without null checks.
            backButton = (ImageView) findViewById(R.id.ysf_title_bar_back_view);
            // When there is no back button the icon is hidden, but its click area stays in the
            // layout.
            if (hasBackButton()) {
                backView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // goBack can be overridden to change what a tap on the back area does.
                        goBack();
                    }
                });
            } else {
                backButton.setVisibility(View.GONE);
            }

            applyTitleBarStyle();

        }
    }

    public TextView createRightTextMenuFromRes(int strResId) {
        String str = getString(strResId);
        return createRightTextMenu(str);
    }

    public TextView createRightTextMenu(String str) {
        // Inflated with no parent, so addView later gives the menu the actions layout's default
        // layout params.
        TextView menu = (TextView) LayoutInflater.from(this).inflate(R.layout.ysf_action_bar_right_text_menu, null);
        // A light bar gets the light selector; any other style gets the dark one.
        menu.setTextColor(isLightTitleBar() ? getResources().getColorStateList(R.color.ysf_title_bar_text_color_light_selector) :
                getResources().getColorStateList(R.color.ysf_title_bar_text_color_dark_selector));
        menu.setText(str);
        return (TextView) addActionView(menu);
    }

    public View inflateActionView(int resId) {
        View actionView = LayoutInflater.from(this).inflate(resId, null);
        return addActionView(actionView);
    }

    public View addActionView(View menuView) {
        // Returns the view even when the bar has no actions layout, in which case nothing is
        // added.
        LinearLayout actionsLayout = (LinearLayout) findViewById(R.id.ysf_title_bar_actions_layout);
        // Before setContentView, or when hasTitleBar returns false, this lookup finds nothing.
        if (actionsLayout != null) {
            actionsLayout.addView(menuView);
        }
        return menuView;
    }

    /**
     * Call this only once titleBarView is set, that is, after setContentView with hasTitleBar
     * true; initTitleBar is the shown caller.
     */
    @SuppressWarnings("deprecation")
    public void applyTitleBarStyle() {
        UICustomization customization = getCustomization();
        if (customization == null) {
            return;
        }
        // A background resource wins over a color; a color of 0 means none is set.
        if (customization.titleBackgroundResId > 0) {
            titleBarView.setBackgroundResource(customization.titleBackgroundResId);
        } else if (customization.titleBackgroundColor != 0) {
            // With titleBackgroundResId 0 and a color of 0xFF336699, this branch runs. With both
            // set to 0, the layout's own background stays.
            titleBarView.setBackgroundColor(customization.titleBackgroundColor);
        }
        // The custom back icon is only applied when the back button is shown.
        if (hasBackButton() && backButton != null && customization.titleBackBtnIconResId != 0) {
            backButton.setImageResource(customization.titleBackBtnIconResId);
        }

        // A light bar always forces a white back icon and a white title, overriding the custom
        // icon set above.
        if (isLightTitleBar()) {
            // Both ids must be present in the bar layout, because the views are used without null
            // checks.
            ImageView backBtn = (ImageView) findViewById(R.id.ysf_title_bar_back_view);
            TextView title = (TextView) findViewById(R.id.ysf_title_bar_title);
            backBtn.setImageResource(R.drawable.ysf_title_bar_back_icon_white);
            title.setTextColor(Color.WHITE);
        }
    }

    /**
     * Override to return false for a screen with no bar. Both wrapWithTitleBar and initTitleBar
     * read this, so it must give the same answer each time.
     */
    public boolean hasTitleBar() {
        return true;
    }

    /**
     * False hides the back icon and leaves the back area without a click listener. The system back
     * key still reaches onBackPressed.
     */
    public boolean hasBackButton() {
        return true;
    }

    /**
     * Returns 0 before the bar is laid out, when it is hidden, or when there is none; otherwise it
     * returns the bar's measured height in pixels.
     */
    public int getTitleBarHeight() {
        if (titleBarView != null && titleBarView.getVisibility() == View.VISIBLE) {
            return titleBarView.getHeight();
        }
        return 0;
    }

    /**
     * Never returns null. When the SDK is uninitialized or has no options, each call returns a new
     * default object, so changes made to the returned instance are not kept.
     */
    public UICustomization getCustomization() {
        // Before the SDK is initialized, defaults are used so that callers never get null.
        if (!UnicornSdk.isInitialized()) {
            return new UICustomization();
        }
        if ((UnicornSdk.getOptions() != null) && (UnicornSdk.getOptions().uiCustomization != null)) {
            return UnicornSdk.getOptions().uiCustomization;
        }
        return new UICustomization();
    }

    private int getTitleBarLayoutId() {
        UICustomization customization = getCustomization();
        // Centering is on when either the customization or the subclass asks for it.
        boolean titleCenter = (customization != null && customization.titleCenter) || isTitleCentered();
        if (titleCenter) {
            return R.layout.ysf_title_bar_center;
        }

        return R.layout.ysf_title_bar;
    }

    public boolean isTitleCentered() {
        return false;
    }

    public boolean shouldShowTitleAvatar() {
        boolean shouldShow = false;
        // A theme, when one is present, wins over the customization.
        if (ThemeManager.getInstance().hasTheme()) {
            // Mode 1 shows the avatar. Any other mode hides it, whatever the customization says.
            shouldShow = ThemeManager.getInstance().getTheme().getTitleAvatarMode() == 1;
        } else if (getCustomization() != null) {
            shouldShow = getCustomization().isShowTitleAvatar;
        }
        return shouldShow;
    }

    public void goBack() {
        onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Permission results from every subclass reach PermissionHelper here, so a subclass that
        // overrides this must call super to keep that.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 更换Fragment
     *
     * @param id      被替换fragment的Id
     * @param fragment 将要替换成的 fragment
     */
    public void replaceFragment(int id, TFragment fragment) {
        // A commit only schedules the transaction, so the replace takes effect when the
        // FragmentManager runs its pending work, not when this method returns.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(id, fragment);
        try {
            // A commit failure is only logged, so the fragment may not be replaced.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            UnicornLog.error("BaseFragmentActivity", "repleaseFragment is error");
        }
    }

    @TargetApi(17)
    private boolean isDestroyedCompatible17() {
        // Kept in its own method so the API 17 call sits behind @TargetApi. It is only reached
        // after the SDK_INT check.
        return super.isDestroyed();
    }

    @TargetApi(11)
    private void invokeFragmentManagerNoteStateNotSaved() {
        // Tells the support FragmentManager that state is not saved, so back handling after
        // onSaveInstanceState does not throw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ReflectUtils.reflect(getSupportFragmentManager()).method("noteStateNotSaved");
        }
    }

    @Override
    public void onBackPressed() {
        // Must run before super.onBackPressed, which may pop the fragment back stack.
        invokeFragmentManagerNoteStateNotSaved();
        super.onBackPressed();
    }

    /**
     * 适配 isDestroyed
     *
     * @return true or false
     */
    public boolean isDestroyedCompatible() {
        // Uses the platform isDestroyed from 17 on; below that it falls back to the destroyed flag
        // or isFinishing.
        if (Build.VERSION.SDK_INT >= 17) {
            return isDestroyedCompatible17();
        } else {
            // Below 17, for example after finish() but before onDestroy, isFinishing already makes
            // this true.
            return destroyed || super.isFinishing();
        }
    }

    @Override
    public void setTitle(int id) {
        // Goes through the CharSequence overload so the title bar text changes too.
        setTitle(getString(id));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);

        // Before setContentView the view is not found and only the activity title is set.
        TextView titleView = (TextView) findViewById(R.id.ysf_title_bar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * 重置标题栏标题，改为显示头像
     */
    public void setTitleAvatar(Bitmap avatar) {
        if (avatar == null) {
            return;
        }
        TextView titleView = (TextView) findViewById(R.id.ysf_title_bar_title);

        // When avatars are off the bitmap is ignored and the text title stays.
        if (shouldShowTitleAvatar()) {
            // The avatar view id is optional in the bar layout. When it is absent, nothing changes
            // and the text title stays.
            final HeadImageView avatarView = (HeadImageView) findViewById(R.id.ysf_iv_title_bar_avatar);
            if (avatarView == null) {
                return;
            }
            // Nothing here hides the avatar again, and a later setTitle only changes the title
            // text, which stays hidden.
            avatarView.setVisibility(View.VISIBLE);
            if (getCustomization() != null) {
                avatarView.setShape(getCustomization().avatarShape);
            }
            avatarView.setImageBitmap(avatar);
            if (titleView != null) {
                titleView.setVisibility(View.GONE);
            }
        }

    }
}
