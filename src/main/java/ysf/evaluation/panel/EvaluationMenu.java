/*
 * Tracks the evaluation state of one session, mirrors it on every registered menu view, and runs
 * the evaluation flow when a menu is used. updateState reads the state from SessionHelper, forced
 * to 0 while inactive, pushes it to the panel callback and the evaluation listener, and redraws
 * the icons. evaluate checks the state and the time limit before opening either EvaluationDialog
 * or a screen supplied by the host. submitEvaluation sends the result through the SDK service and
 * closes the dialog on success. addMenuItem must run first, because the icon, evaluate and
 * animation paths return early while no menu view has been added.
 */
package ysf.evaluation.panel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.api.evaluation.entry.EvaluationOpenEntry;
import com.qiyukf.unicorn.ysfkit.unicorn.core.SdkManager;
import com.qiyukf.unicorn.ysfkit.unicorn.model.EvaluationInfo;
import com.qiyukf.unicorn.ysfkit.uikit.ImageLoadHelper;

import app.core.util.ImeUtils;
import app.core.util.ToastUtils;
import app.core.util.ViewUtils;
import evaluation.EvaluationManager;
import ysf.PanelManager;
import ysf.common.ScreenUtil;
import ysf.session.SessionHelper;

import java.util.ArrayList;
import java.util.List;

public class EvaluationMenu {

    private Fragment fragment;
    /**
     * Taken from the first menu view added, so it stays null until addMenuItem succeeds.
     */
    private Context context;

    private String sessionId;
    private boolean active = false;

    /**
     * Cached value from SessionHelper; 0 disables the menus, and evaluate accepts only 1 and -1.
     */
    private int state = 0;

    private List<View> menuViews;
    private List<ImageView> iconViews;
    private List<String> iconUrls;
    /**
     * Non-null while an evaluation dialog is open or a submit is pending; set to null after a
     * successful send.
     */
    private EvaluationDialog dialog;

    public EvaluationMenu(Fragment fragment, String sessionId) {
        this.fragment = fragment;
        this.sessionId = sessionId;
    }

    private void submitEvaluation(int score, List<String> tags, String advice, String remark, int resolved) {
        // Locked and showing progress until the service answers, so a second tap cannot send
        // twice.
        dialog.setSubmitEnabled(false);
        dialog.setLoading(true);
        SdkManager.getInstance().getEvaluationService().sendEvaluation(sessionId, score, advice, tags, remark, resolved, new RequestCallbackWrapper<String>() {

            @Override
            public void onResult(int code, String result, Throwable exception) {
                // Code 200 closes and drops the dialog; any other code restores the controls and
                // shows a network error toast, but only if the dialog is still on screen.
                if (code == 200 && dialog != null) {
                    dialog.cancel();
                    dialog = null;
                } else if (code != 200 && dialog != null && dialog.isShowing()) {
                    dialog.setSubmitEnabled(true);
                    dialog.setLoading(false);
                    ToastUtils.showToast(context.getString(R.string.ysf_network_error));
                }
            }
        });
    }

    private void showEvaluationDialog() {
        dialog = new EvaluationDialog(context, sessionId);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setListener(new EvaluationDialog.OnSubmitListener() {

            @Override
            public void onSubmit(int score, List<String> tags, String advice, String remark, int resolved) {
                submitEvaluation(score, tags, advice, remark, resolved);
            }
        });
        dialog.show();
    }

    private void updateIcons() {
        // Listeners hear about the change even when no menu views are registered.
        if (PanelManager.getInstance().getCallback() != null) {
            PanelManager.getInstance().getCallback().onStateChanged(state);
        }

        if (EvaluationManager.getInstance().getListener() != null) {
            EvaluationManager.getInstance().getListener().onEvaluationChanged(state);
        }

        if (menuViews == null) {
            return;
        }
        for (View menuView : menuViews) {
            ViewUtils.setViewEnabled(menuView, state != 0);
        }

        if (iconViews == null || menuViews == null) {
            return;
        }
        for (int i = 0; i < iconViews.size(); i++) {
            ImageView iconView = iconViews.get(i);
            // State 2 with a URL for that menu loads the remote image at title-bar icon size;
            // otherwise, the icon's image level is set to the state value.
            if (state == 2 && !TextUtils.isEmpty(iconUrls.get(i)) && context != null) {
                int size = (int) context.getResources().getDimension(R.dimen.ysf_title_bar_icon_size);
                ImageLoadHelper.loadImage(iconUrls.get(i), iconView, size, size);
            } else {
                iconView.setImageLevel(state);
            }
        }
        for (ImageView iconView : iconViews) {

        }
        // Dropping to 0 stops any shake that startShakeAnimation started on the first icon.
        if (state == 0) {
            if (iconViews.get(0) != null) {
                iconViews.get(0).clearAnimation();
            }
        }
    }

    /**
     * Opens the evaluation flow, but only while the state is 1 or -1 and the time limit has not passed.
     * Otherwise it shows a toast.
     */
    public void evaluate() {
        if (menuViews == null) {
            return;
        }
        ImeUtils.hideKeyboard(fragment);
        if (state != 1 && state != -1) {
            ToastUtils.showLongToast("当前状态不能评价");
            return;
        }
        EvaluationInfo info = SdkManager.getInstance().getEvaluationService().getEvaluationInfo(sessionId);
        // The deadline is the connect time plus the timeout in minutes, so a timeout of 30 gives
        // connectTime + 1,800,000 ms. A connect time of 0 allows evaluation with no limit, even
        // when info is null.
        long connectTime = ScreenUtil.parseTimestamp(String.valueOf(SessionHelper.getSessionId(sessionId)));
        // 评价时限以分钟计
        if ((info != null && System.currentTimeMillis() <= info.getTimeout() * 60L * 1000L + connectTime) || connectTime == 0) {
            // 停止动画
            if (iconViews != null && iconViews.get(0) != null) {
                iconViews.get(0).clearAnimation();
            }
            // Status 2 hands a filled EvaluationOpenEntry to the host listener instead of showing
            // the built-in dialog; without a listener, only a toast appears.
            if (info != null && info.getStatus() == 2) {
                if (EvaluationManager.getInstance().getListener() != null) {
                    EvaluationOpenEntry evaluationOpenEntry = new EvaluationOpenEntry();
                    EvaluationInfo evaluationInfo = SdkManager.getInstance().getEvaluationService().getEvaluationInfo(sessionId);
                    evaluationOpenEntry.setEvaluationEntryList(evaluationInfo.getEvaluationEntryList());
                    evaluationOpenEntry.setType(evaluationInfo.getType());
                    evaluationOpenEntry.setTitle(evaluationInfo.getTitle());
                    evaluationOpenEntry.setExchange(sessionId);
                    evaluationOpenEntry.setSessionId(SessionHelper.getSessionId(sessionId));
                    evaluationOpenEntry.setResolvedEnabled(evaluationInfo.isResolvedEnabled());
                    evaluationOpenEntry.setResolvedRequired(evaluationInfo.isResolvedRequired());
                    // 跳转到自定义评价界面
                    EvaluationManager.getInstance().getListener().onEvaluationOpened(evaluationOpenEntry, context);
                } else {
                    ToastUtils.showLongToast("请自定义评价界面");
                }
            } else {
                showEvaluationDialog();
            }
        } else {
            // 已超过评价时限
            ToastUtils.showToast(R.string.ysf_evaluation_time_out);
        }
    }

    public void addMenuItem(View menuView, String iconUrl) {
        if (menuView == null) {
            return;
        }

        // The first call creates the three parallel lists together, so a view, its URL and its
        // icon share the same index.
        if (menuViews == null) {
            iconViews = new ArrayList<ImageView>();
            menuViews = new ArrayList<View>();
            iconUrls = new ArrayList<String>();
            context = menuView.getContext();
        }

        menuViews.add(menuView);
        iconUrls.add(iconUrl);
        iconViews.add((ImageView) menuView.findViewById(R.id.ysf_action_menu_icon));
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setActive(boolean active) {
        this.active = active;
        updateState();
    }

    public void updateState() {
        // While inactive, the state is forced to 0 whatever the session holds.
        this.state = active ? SessionHelper.getEvaluationState(sessionId) : 0;
        updateIcons();

        // A shake is attempted only when active and the session status is 4; startShakeAnimation
        // adds its own checks.
        boolean needShine = SessionHelper.getSessionStatus(sessionId) == 4;
        if (active && needShine) {
            startShakeAnimation();
        }
    }

    public void startShakeAnimation() {
        if (menuViews == null) {
            return;
        }
        // Shakes only from state 1 with no dialog open, and records -1 in SessionHelper; this
        // object's state field stays 1 until the next updateState.
        if (state == 1 && (dialog == null || !dialog.isShowing())) {
            SessionHelper.setEvaluationState(sessionId, -1);
        } else {
            return;
        }
        // Rotates up to 8 degrees counter-clockwise about the icon centre. CycleInterpolator(3)
        // swings it three times in each 400 ms run, after an 800 ms offset, and repeatCount 4
        // gives five runs.
        RotateAnimation rotateAnimation = new RotateAnimation(0, -8, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new CycleInterpolator(3));
        rotateAnimation.setDuration(400);
        rotateAnimation.setStartOffset(800);
        rotateAnimation.setRepeatCount(4);
        if (iconViews != null && iconViews.get(0) != null) {
            iconViews.get(0).startAnimation(rotateAnimation);
        }
    }
}
