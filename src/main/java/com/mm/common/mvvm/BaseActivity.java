/*
 * Base for data-binding activities: onCreate sets the pull-to-refresh labels, the status bar mode,
 * push and analytics, then runs the subclass hooks and binds the layout. Variables from the
 * ParamBuilder are bound by id, and any value that is a LifecycleObserver is added to the activity
 * lifecycle in onCreate and removed in onDestroy. ViewModels come from a lazily created
 * activity-scoped provider, or from an app-scoped provider that uses a cached
 * AndroidViewModelFactory. Permission results go to one stored callback and are then forwarded to
 * each attached fragment, and attachBaseContext wraps the context for the chosen language.
 */
package com.mm.common.mvvm;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.adjust.sdk.Adjust;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mm.common.app.LibApplication;
import com.mm.common.utils.CommonUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.umeng.message.PushAgent;

import app.ui.statusbar.util.StatusBarUtil;
import app.common.callback.PermissionResultCallback;
import app.common.config.ParamBuilder;
import app.util.LanguageRefresher;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity<VDB extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Holds the callback from the latest requestPermissionsWithCallback; a new request replaces it
     * and nothing clears it, so each later result reaches it whatever its request code.
     */
    public PermissionResultCallback permissionCallback;
    public VDB binding;

    /**
     * Created on the first getViewModel call and reused after that; it is scoped to this activity.
     */
    public ViewModelProvider viewModelProvider;

    /**
     * Filled on first use by getViewModelFactory and reused by later createAppViewModelProvider
     * calls.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Set in onCreate from createBindingProvider; onDestroy reads its params again to detach
     * observers.
     */
    public ParamBuilder bindingProvider;

    /**
     * The request codes below work out to 101, 102 and 103, and currentRequestCode starts at 101.
     */
    public static final int DEFAULT_VALUE = 1;

    public final int firstRequestCode = DEFAULT_VALUE + 100;

    public final int secondRequestCode = DEFAULT_VALUE + 101;

    public final int thirdRequestCode = DEFAULT_VALUE + 102;

    public int currentRequestCode = firstRequestCode;

    static {
        // Runs once, when the class loads. onCreate repeats the same assignments, so the labels
        // are read again from getStringOfCustom each time an activity is created.
        ClassicsHeader.REFRESH_HEADER_PULLING = CommonUtil.INSTANCE.getStringOfCustom("sys_pull_down_to_refresh");
        ClassicsHeader.REFRESH_HEADER_REFRESHING = CommonUtil.INSTANCE.getStringOfCustom("sys_refreshing");
        ClassicsHeader.REFRESH_HEADER_RELEASE = CommonUtil.INSTANCE.getStringOfCustom("sys_release_to_immediately_refresh");
        ClassicsHeader.REFRESH_HEADER_FINISH = CommonUtil.INSTANCE.getStringOfCustom("sys_refresh_completed");
        // The label sits inside a date pattern, and single quotes mark it as literal text; a label
        // L gives the pattern 'L 'M-d HH:mm, which shows L, a space, then a time such as 3-7
        // 14:05.
        ClassicsHeader.REFRESH_HEADER_UPDATE = "'" + CommonUtil.INSTANCE.getStringOfCustom("sys_refreshing") + " '" + "M-d HH:mm";

        ClassicsFooter.REFRESH_FOOTER_LOADING = CommonUtil.INSTANCE.getStringOfCustom("sys_loading") + "...";
        ClassicsFooter.REFRESH_FOOTER_FAILED = CommonUtil.INSTANCE.getStringOfCustom("sys_download_fail");
        ClassicsFooter.REFRESH_FOOTER_FINISH = CommonUtil.INSTANCE.getStringOfCustom("sys_download_completed");
        ClassicsFooter.REFRESH_FOOTER_NOTHING = CommonUtil.INSTANCE.getStringOfCustom("sys_no_more_data");
    }

    /**
     * Throws if the activity has no Application yet, because the app-scoped factory below cannot
     * be built without one.
     */
    private Application requireApplication(Activity activity) {
        Application application = activity.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }

    /**
     * The factory is created once from the Application and cached in viewModelFactory.
     */
    private ViewModelProvider.Factory getViewModelFactory(Activity activity) {
        Application application = requireApplication(activity);
        if (viewModelFactory == null) {
            viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        }
        return viewModelFactory;
    }

    /**
     * The callback gets exactly one call. If any permission was refused, only the denied list is
     * passed; otherwise the full granted list is passed. Only PERMISSION_GRANTED counts as granted,
     * and an empty (interrupted) request counts as denied.
     */
    public static void dispatchPermissionResult(int requestCode, @NonNull String[] permissions, int[] grantResults, @NonNull PermissionResultCallback callback) {
        List<String> permissionsGranted = new ArrayList<>();
        List<String> permissionsDenied = new ArrayList<>();
        // This assumes grantResults is at least as long as permissions.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                permissionsGranted.add(permissions[i]);
            } else {
                permissionsDenied.add(permissions[i]);
            }
        }
        // Example: permissions [A, B] with results [GRANTED, DENIED] calls onDenied with [B]; with
        // [GRANTED, GRANTED] it calls onGranted with [A, B]; empty arrays call onDenied with an
        // empty list.
        if (permissionsDenied.isEmpty() && grantResults.length > 0) {
            callback.onGranted(requestCode, permissionsGranted);
        } else {
            callback.onDenied(requestCode, permissionsDenied);
        }
    }

    public abstract int getLayoutId();

    // Called in onCreate before the binding is created.
    public abstract void initViewModel();

    public abstract void initViews(Bundle savedInstanceState);

    public abstract ParamBuilder createBindingProvider();

    /**
     * get ViewModel
     *
     * @param modelClass ViewModel ByteCode
     * @param <T>        subClass of ViewModel
     */
    public <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        // Because the provider is scoped to this activity, each call with the same class returns
        // the same instance until the activity finishes for good.
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        return viewModelProvider.get(modelClass);
    }

    public ViewModelProvider createAppViewModelProvider() {
        // The application context must be a LibApplication, or the cast throws. ViewModels from
        // this provider live in the application's store, so each class maps to one instance shared
        // by every screen that uses it.
        return new ViewModelProvider(((LibApplication) getApplicationContext()),
                getViewModelFactory(this));
    }

    public void requestPermissionsWithCallback(int requestCode, String[] permissions, PermissionResultCallback callback) {
        // The callback is stored before the request, because the result comes back later through
        // onRequestPermissionsResult.
        this.permissionCallback = callback;
        androidx.core.app.ActivityCompat.requestPermissions(BaseActivity.this, permissions, requestCode);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        Log.e("multilanguage", "attachBaseContext");
        // The wrapped context becomes the base, so resources load in the chosen language; refresh
        // is given the unwrapped context.
        super.attachBaseContext(LanguageRefresher.wrapContext(newBase));
        LanguageRefresher.getInstance().refresh(newBase);
    }

    /**
     * Takes a View so a layout can use it directly as a click handler that closes the screen.
     */
    public void onBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ClassicsHeader.REFRESH_HEADER_PULLING = CommonUtil.INSTANCE.getStringOfCustom("sys_pull_down_to_refresh");
        ClassicsHeader.REFRESH_HEADER_REFRESHING = CommonUtil.INSTANCE.getStringOfCustom("sys_refreshing");
        ClassicsHeader.REFRESH_HEADER_RELEASE = CommonUtil.INSTANCE.getStringOfCustom("sys_release_to_immediately_refresh");
        ClassicsHeader.REFRESH_HEADER_FINISH = CommonUtil.INSTANCE.getStringOfCustom("sys_refresh_completed");
        ClassicsHeader.REFRESH_HEADER_UPDATE = "'" + CommonUtil.INSTANCE.getStringOfCustom("sys_refreshing") + " '" + "M-d HH:mm";

        ClassicsFooter.REFRESH_FOOTER_LOADING = CommonUtil.INSTANCE.getStringOfCustom("sys_loading") + "...";
        ClassicsFooter.REFRESH_FOOTER_FAILED = CommonUtil.INSTANCE.getStringOfCustom("sys_download_fail");
        ClassicsFooter.REFRESH_FOOTER_FINISH = CommonUtil.INSTANCE.getStringOfCustom("sys_download_completed");
        ClassicsFooter.REFRESH_FOOTER_NOTHING = CommonUtil.INSTANCE.getStringOfCustom("sys_no_more_data");
        StatusBarUtil.setStatusBarMode(BaseActivity.this, true);
        PushAgent.getInstance(this).onAppStart();

        //firebase
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        initViewModel();
        bindingProvider = createBindingProvider();
        // The layout is inflated only after initViewModel and createBindingProvider, so both run
        // before any view exists and the provider's params can be bound straight away.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // With this activity as lifecycle owner, LiveData used in the layout updates the views
        // only while the activity is active.
        binding.setLifecycleOwner(this);
        if (bindingProvider != null) {
            // Keys are binding variable ids and values are the objects for them. Objects that are
            // LifecycleObservers, such as BaseViewModel subclasses, also receive this activity's
            // lifecycle events.
            SparseArray<Object> params = bindingProvider.getBindingParams();
            for (int i = 0, count = params.size(); i < count; i++) {
                binding.setVariable(params.keyAt(i), params.valueAt(i));
                if (params.valueAt(i) instanceof LifecycleObserver) {
                    getLifecycle().addObserver((LifecycleObserver) params.valueAt(i));
                }
            }
        }
        // Applies the bound values right away, so the views already show them when initViews runs.
        binding.executePendingBindings();
        initViews(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the addObserver calls made in onCreate. removeObserver matches by instance, so
        // an observer is removed only if the params return the same object that was added.
        if (bindingProvider != null) {
            SparseArray<Object> params = bindingProvider.getBindingParams();
            for (int i = 0, count = params.size(); i < count; i++) {
                if (params.valueAt(i) instanceof LifecycleObserver) {
                    getLifecycle().removeObserver((LifecycleObserver) params.valueAt(i));
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with Adjust.onResume in onResume.
        Adjust.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The stored callback gets every result, whatever its request code, and the fragments then
        // get the same result too.
        if (permissionCallback != null) {
            dispatchPermissionResult(requestCode, permissions, grantResults, permissionCallback);
        }
        List<Fragment> sonFragment = getSupportFragmentManager().getFragments();
        if (sonFragment == null) {
            return;
        }
        // Only fragments in this activity's own fragment manager get the result, not nested child
        // fragments; null entries are skipped.
        for (Fragment fragment : sonFragment) {
            if (fragment == null) continue;
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Adjust.onResume();
    }
}
