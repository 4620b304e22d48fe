/*
 * Main-screen view model that holds the selected tab index and the latest version-check result as
 * LiveData, stores the user code from a profile request, and opens the user center through
 * ARouter. When this object observes a lifecycle, start runs the version query and the launch
 * advertisement load.
 */
package com.mm.veldeno.main.vm;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.zalrinex.home.api.commonapi.AdvertisingIF;
import com.mm.common.mvvm.BaseViewModel;
import com.mm.common.utils.CommonUtil;
import com.mm.veldeno.main.bean.VersionResultBean;
import com.mm.usercenter.mine.model.UserInfoBean;

import app.api.MineRepository;
import app.network.ResultListener;
import app.pay.net.PayRepository;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainModel extends BaseViewModel {
    /**
     * Empty until setIndexLiveData is first called; observers see nothing before then.
     */
    public MutableLiveData<Integer> indexLiveData = new MutableLiveData<>();
    public MutableLiveData<VersionResultBean> versionLiveData = new MutableLiveData<>();
    public PayRepository repository = PayRepository.getInstance();

    public MutableLiveData<Integer> getIndexLiveData() {
        return indexLiveData;
    }
    public void fetchUserCode() {
        MineRepository.getInstance().getUserInfo(new ResultListener<UserInfoBean>() {
            @Override
            public void onFinish(Boolean success, int resultCode, String errorMsg, UserInfoBean infoBean) {
                // The code is stored only if all three checks pass; a failed call or blank code
                // keeps any code stored earlier.
                if (resultCode == 0 && infoBean != null && !TextUtils.isEmpty(infoBean.getUserCode())) {
                    CommonUtil.INSTANCE.setUserCode(infoBean.getUserCode());
                }
            }
        });
    }
    public MutableLiveData<VersionResultBean> getVersionLiveData() {
        return versionLiveData;
    }

    public void navigateToUserCenter() {
        ARouter.getInstance().build("/UserCenter/MainPage").navigation();
    }

    public void loadVersion() {
        // Null is posted on failure so observers are told either way and must handle a null value;
        // LiveData.setValue must run on the main thread.
        repository.queryNewVersion(((success, resultCode, errorMsg, versionResultBean) -> {
            if (resultCode == 0 && versionResultBean != null) {
                versionLiveData.setValue(versionResultBean);
            } else {
                versionLiveData.setValue(null);
            }
        }));
    }

    public void setIndexLiveData(int i) {
        indexLiveData.setValue(i);
    }

    /**
     * Runs on every ON_START of the observed lifecycle, so each return to the foreground repeats
     * both requests.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start() {
        loadVersion();
        AdvertisingIF advertisingIF = (AdvertisingIF) ARouter.getInstance().build("/HomeRoot/AdvertisingImpl").navigation();
        advertisingIF.loadAdvertising(null, "LAUNCHAD");

    }

    public void release() {

    }
}
