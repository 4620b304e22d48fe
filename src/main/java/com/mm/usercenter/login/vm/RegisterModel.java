/*
 * Backs registration. On ON_CREATE it fetches policy documents. checkThenSendCode validates the
 * account and the invitation user code in parallel and requests a verification code only when both
 * pass; verifyCode then checks that code. register submits the form and stores the returned
 * credentials. The check Observables run on the io scheduler and publish with postValue, while the
 * plain repository callbacks use setValue. countdownSeconds feeds a resend timer.
 */
package com.mm.usercenter.login.vm;

import android.os.CountDownTimer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrinex.setting.api.commonapi.PrivacyAgreementIF;
import com.zalrinex.setting.api.commondata.QueryPolicyBean;
import com.mm.common.mvvm.BaseViewModel;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.login.bean.LoginBean;

import app.api.MineRepository;
import app.network.ResultListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class RegisterModel extends BaseViewModel {

    /**
     * Check results carry raw server codes; accountCheckResult is fed by both the email check and
     * the phone check.
     */
    public MutableLiveData<Integer> accountCheckResult = new MutableLiveData<>();
    public MutableLiveData<Integer> userCodeCheckResult = new MutableLiveData<>();
    public MutableLiveData<Integer> sendCodeResult = new MutableLiveData<>();
    public MutableLiveData<Integer> verifyCodeResult = new MutableLiveData<>();
    public MutableLiveData<LoginBean> registerResult = new MutableLiveData<>();
    public MutableLiveData<Long> countdownSeconds = new MutableLiveData<>();
    public MutableLiveData<List<QueryPolicyBean>> policyList = new MutableLiveData<>();

    public MineRepository api;

    public RegisterModel() {
        api = MineRepository.getInstance();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        loadPolicies("20");
    }

    public MutableLiveData<Long> getCountdownSeconds() {
        return countdownSeconds;
    }

    public MutableLiveData<LoginBean> getRegisterResult() {
        return registerResult;
    }

    /**
     * Each subscription sends one validateEmail request, publishes its code, and emits true for
     * code 0 and false otherwise. postValue is used because subscribe runs on an io thread, where
     * LiveData.setValue throws. The emitter never completes, which zip tolerates, since it emits
     * once it has one item from each source.
     */
    private Observable<Boolean> checkAccountExists(String email) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                // Skips the request if the subscriber has already disposed before subscribe runs.
                if (!emitter.isDisposed()) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("account", email);

                    api.validateEmail(params, (s, code, msg, data) -> {
                        accountCheckResult.postValue(code);

                        if (code == 0) {
                            emitter.onNext(true);
                        } else {
                            emitter.onNext(false);
                        }
                    });
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Same pattern as checkAccountExists, but for a phone number sent as account together with
     * country via validateMobile.
     */
    private Observable<Boolean> checkAccountInCountry(String account, String countryCode) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                if (!emitter.isDisposed()) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("account", account);
                    params.put("country", countryCode);

                    api.validateMobile(params, (s, code, msg, data) -> {
                        accountCheckResult.postValue(code);

                        if (code == 0) {
                            emitter.onNext(true);
                        } else {
                            emitter.onNext(false);
                        }
                    });
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Checks the user code, later sent as invitationCode, through queryUserByUserCode. Code 0
     * counts as passing, and the code also goes to userCodeCheckResult.
     */
    private Observable<Boolean> checkUserCode(String userCode) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                if (!emitter.isDisposed()) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("userCode", userCode);

                    api.queryUserByUserCode(params, (s, code, msg, data) -> {
                        userCodeCheckResult.postValue(code);

                        if (code == 0) {
                            emitter.onNext(true);
                        } else {
                            emitter.onNext(false);
                        }
                    });
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    public MutableLiveData<Integer> getAccountCheckResult() {
        return accountCheckResult;
    }

    public MutableLiveData<Integer> getUserCodeCheckResult() {
        return userCodeCheckResult;
    }

    public MutableLiveData<Integer> getSendCodeResult() {
        return sendCodeResult;
    }

    public MutableLiveData<Integer> getVerifyCodeResult() {
        return verifyCodeResult;
    }

    /**
     * The policy service is looked up by ARouter path and cast to PrivacyAgreementIF. The list is
     * published as received, without looking at code, so a failed call publishes whatever the
     * callback got, including null.
     */
    public void loadPolicies(String usageType) {
        PrivacyAgreementIF agreements =
                (PrivacyAgreementIF) ARouter.getInstance().build("/SettingRoot/PrivacyAgreementImpl").navigation();
        agreements.getPolicyList("", usageType, new ResultListener<List<QueryPolicyBean>>() {
            @Override
            public void onFinish(Boolean aBoolean, int code, String msg, List<QueryPolicyBean> queryPolicyBeans) {
                policyList.setValue(queryPolicyBeans);
            }
        });
    }

    /**
     * type is 3 for phone and 1 for email, and messageWay is 2 for phone and 1 for email.
     * verifyCode sends the same pair, so a code sent here is checked with matching values.
     */
    public void sendCode(String account, boolean isPhone) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("type", isPhone ? 3 : 1);
        params.put("messageWay", isPhone ? 2 : 1);

        api.sendVerificationCode(params, (b, code, msg, data) -> {
            sendCodeResult.setValue(code);
        });
    }

    public void verifyCode(String account, String code, boolean isPhone) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("verificationCode", code);
        params.put("type", isPhone ? 3 : 1);
        params.put("messageWay", isPhone ? 2 : 1);

        api.verifyCode(params, (b, code1, msg, data) -> {
            verifyCodeResult.setValue(code1);
        });
    }

    /**
     * The account check and the user code check are subscribed together, and a code is sent only
     * when both emit true. For a phone, the account passed to sendCode is countryCode joined to
     * phoneNumber: "44" and "7700900123" give "447700900123". The check itself sent them as
     * separate fields.
     */
    public void checkThenSendCode(boolean asPhone, String phoneNumber, String email, String userCode, String countryCode) {
        Observable<Boolean> checkAccount = asPhone ?
                checkAccountInCountry(phoneNumber, countryCode) : checkAccountExists(email);
        Observable<Boolean> checkUserCode = checkUserCode(userCode);

        // zip pairs the first item of each check. If either is false nothing is sent, and only the
        // check LiveData report the codes.
        Observable.zip(
                checkAccount, checkUserCode, new BiFunction<Boolean, Boolean, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull Boolean resultAccount, @NonNull Boolean resultUserCode) throws Exception {
                        return resultAccount && resultUserCode ? true : false;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean check) throws Exception {
                        // observeOn above brings this onto the main thread before sendCode is
                        // started.
                        if (check) {
                            sendCode(asPhone ? countryCode + phoneNumber : email, asPhone);
                        }
                    }
                });
    }

    /**
     * Phone registrations send mobile and country, and email ones send email; registerWay is 2 or
     * 1 to match. allowMsgPush takes isOpen as a boolean, and imMsg carries the string CommonUtil
     * resolves for key im_01595.
     */
    public void register(
            boolean asPhone, String email, String password, String userCode,
            String verificationCode, String phoneNumber, String countryCode,
            boolean isOpen, String coinToken
    ) {
        HashMap<String, Object> params = new HashMap<>();
        if (asPhone) {
            params.put("mobile", phoneNumber);
            params.put("country", countryCode);
        } else {
            params.put("email", email);
        }

        params.put("password", password);
        params.put("invitationCode", userCode);
        params.put("captcha", verificationCode);
        params.put("terminalType", "2");
        params.put("registerWay", asPhone ? 2 : 1);
        params.put("allowMsgPush", isOpen);
        params.put("coinToken", coinToken);
        params.put("imMsg", CommonUtil.INSTANCE.getStringOfIM("im_01595"));

        // Both account kinds go through registerByEmail; only the fields differ. On code 0 with
        // data, the token, user id and IM token are stored before registerResult is set; otherwise
        // null is published.
        api.registerByEmail(params, (s, code, msg, data) -> {
            if (code == 0) {
                if (data != null) {
                    // 保存注册信息
                    CommonUtil.INSTANCE.setLoginToken(data.getToken());
                    CommonUtil.INSTANCE.setUserId(data.getUid() + "");
                    CommonUtil.INSTANCE.setLoginImToken(data.getImToken());

                    registerResult.setValue(data);
                } else {
                    registerResult.setValue(null);
                }
            } else {
                registerResult.setValue(null);
            }
        });
    }

    public void startCountdown(long seconds) {
        // The argument is a duration in milliseconds, and the added 500 ms makes the first tick
        // read the full count: 60000 shows 60 first.
        new CountDownTimer(seconds + 500, 1000L) {
            @Override
            public void onTick(long l) {
                countdownSeconds.setValue(l / 1000);
            }

            @Override
            public void onFinish() {
                countdownSeconds.setValue(0L);
            }
        }.start();
    }
}
