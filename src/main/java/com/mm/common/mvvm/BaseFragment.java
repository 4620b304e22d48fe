/*
 * Base for data-binding fragments: onAttach keeps the host activity, onCreate runs initData, and
 * each onCreateView builds fresh binding params, inflates the layout and runs initViews. Params
 * that are LifecycleObservers are added to the fragment lifecycle when the view is created and
 * removed when it is destroyed. ViewModels can be fragment-scoped, activity-scoped through the
 * kept host, or app-scoped through a cached AndroidViewModelFactory. Permission requests go
 * through the host activity, whose result handler forwards results here to the stored callback.
 */
package com.mm.common.mvvm;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.mm.common.app.LibApplication;

import app.common.callback.PermissionResultCallback;
import app.common.config.ParamBuilder;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public abstract class BaseFragment<VDB extends ViewDataBinding> extends Fragment {

    /**
     * Set only by requestPermissionsWithCallback; once set, it gets every forwarded result,
     * whatever its request code.
     */
    public PermissionResultCallback permissionCallback;
    /**
     * Null until onAttach; the activity-scoped and app-scoped getters below need it to be set.
     */
    public androidx.appcompat.app.AppCompatActivity activity;
    public VDB binding;

    /**
     * Scoped to this fragment; activityViewModelProvider is scoped to the host activity.
     */
    public ViewModelProvider fragmentViewModelProvider;

    /**
     * Built from the host activity, so the same class returns the same instance that the host and
     * its other fragments get.
     */
    public ViewModelProvider activityViewModelProvider;

    public ParamBuilder bindingProvider;

    /**
     * Created once from the host's Application and then reused.
     */
    public ViewModelProvider.Factory viewModelFactory;


    private void checkFragmentAttached(Fragment fragment) {
        if (fragment.getActivity() == null) {
            throw new IllegalStateException("Can't create ViewModelProvider for detached fragment");
        }
    }

    private Application requireApplication(Activity activity) {
        Application application = activity.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }

    /**
     * The attachment check comes first, so a detached fragment fails with its own message before
     * the Application is read.
     */
    private ViewModelProvider.Factory getViewModelFactory(Activity activity) {
        checkFragmentAttached(this);
        Application application = requireApplication(activity);
        if (viewModelFactory == null) {
            viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        }
        return viewModelFactory;
    }

    /**
     * Same rules as BaseActivity.dispatchPermissionResult: one callback call, with the denied list
     * taking priority.
     */
    public static void dispatchPermissionResult(int requestCode, @NonNull String[] permissions, int[] grantResults, @NonNull PermissionResultCallback callback) {
        List<String> permissionsGranted = new ArrayList<>();
        List<String> permissionsDenied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                permissionsGranted.add(permissions[i]);
            } else {
                permissionsDenied.add(permissions[i]);
            }
        }
        if (permissionsDenied.isEmpty() && grantResults.length > 0) {
            callback.onGranted(requestCode, permissionsGranted);
        } else {
            callback.onDenied(requestCode, permissionsDenied);
        }
    }

    private void requestPermissionsWithCallback(int requestCode, String[] permissions, PermissionResultCallback callback) {
        this.permissionCallback = callback;
        // The request goes through the host activity, so the result arrives at the activity's
        // onRequestPermissionsResult; a BaseActivity host then forwards it to this fragment.
        ActivityCompat.requestPermissions(getActivity(), permissions, requestCode);
    }

    /**
     * get ActivityViewModel
     *
     * @param modelClass ViewModel ByteCode
     * @param <T>        subClass of ViewModel
     */
    public <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        // Uses the activity field, so it works only after onAttach.
        if (activityViewModelProvider == null) {
            activityViewModelProvider = new ViewModelProvider(activity);
        }
        return activityViewModelProvider.get(modelClass);
    }

    public ViewModelProvider createAppViewModelProvider() {
        // The host's application context must be a LibApplication, or the cast throws.
        return new ViewModelProvider(((LibApplication) activity.getApplicationContext()),
                getViewModelFactory(activity));
    }

    /**
     * get ViewModel
     *
     * @param modelClass ViewModel ByteCode
     * @param <T>        subClass of ViewModel
     */
    public <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        // Scoped to this fragment, so the instance outlives view re-creation but not the fragment
        // itself.
        if (fragmentViewModelProvider == null) {
            fragmentViewModelProvider = new ViewModelProvider(this);
        }
        return fragmentViewModelProvider.get(modelClass);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not an AppCompatActivity.
        activity = (androidx.appcompat.app.AppCompatActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per fragment creation, before any view exists, and not again when the view is
        // recreated from the back stack.
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called on every view creation, so returning from the back stack builds and binds a new
        // set of params.
        bindingProvider = createBindingProvider();
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The binding observes the view lifecycle, so LiveData updates stop when the view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if (bindingProvider != null) {
            SparseArray<Object> params = bindingProvider.getBindingParams();
            for (int i = 0, count = params.size(); i < count; i++) {
                binding.setVariable(params.keyAt(i), params.valueAt(i));
                if (params.valueAt(i) instanceof LifecycleObserver) {
                    // Observers go on the fragment lifecycle, not on the view lifecycle owner that
                    // the binding uses.
                    getLifecycle().addObserver((LifecycleObserver) params.valueAt(i));
                }
            }
        }
        // BaseActivity executes pending bindings at this point, but here they are not, so the
        // views get their bound values on the binding's next scheduled pass.
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the observers added in onCreateView, so repeated view creation does not pile
        // them up on the fragment lifecycle.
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // super is not called; results reach only the stored callback.
        if (permissionCallback != null) {
            dispatchPermissionResult(requestCode, permissions, grantResults, permissionCallback);
        }
    }

    public abstract ParamBuilder createBindingProvider();

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initData();
}
