/*
 * Drives the forgotten-password screens. Each public request method builds a HashMap of request
 * fields and hands it to the shared MineRepository instance. The server's result code then goes
 * into that method's own LiveData for the view to observe. A boolean phone/email flag decides
 * which fields and which messageWay value are sent. startCountdown only publishes remaining
 * seconds to countdownSeconds and does not depend on the requests.
 */
package com.mm.usercenter.login.vm;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import com.mm.common.mvvm.BaseViewModel;
import com.mm.common.utils.CommonUtil;

import app.api.MineRepository;

import java.util.HashMap;

public class ForgetThePasswordModel extends BaseViewModel {

    /**
     * These LiveData hold raw server codes that observers compare themselves; setValue dispatches
     * on every call, so a repeated identical code is still delivered.
     */
    public MutableLiveData<Integer> sendResetCodeResult = new MutableLiveData<>();
    public MutableLiveData<Integer> checkAccountResult = new MutableLiveData<>();
    public MutableLiveData<Integer> sendAccountCodeResult = new MutableLiveData<>();
    public MutableLiveData<Integer> verifyCodeResult = new MutableLiveData<>();
    public MutableLiveData<Integer> resetPasswordResult = new MutableLiveData<>();
    public MutableLiveData<Long> countdownSeconds = new MutableLiveData<>();

    public MineRepository api;

    public ForgetThePasswordModel() {
        api = MineRepository.getInstance();
    }

    public void startCountdown(long seconds) {
        // CountDownTimer counts in milliseconds, so the argument is a duration in milliseconds.
        // The extra 500 ms keeps integer division from losing the top second: with 60000 the first
        // tick sees about 60500 and publishes 60, then 59 and so on.
        new CountDownTimer(seconds + 500, 1000L) {
            @Override
            public void onTick(long l) {
                countdownSeconds.setValue(l / 1000);
            }

            @Override
            public void onFinish() {
                // Sets 0 explicitly so observers get a final value once the timer ends.
                countdownSeconds.setValue(0L);
            }
        }.start();
    }

    public MutableLiveData<Long> getCountdownSeconds() {
        return countdownSeconds;
    }

    public MutableLiveData<Integer> getCheckAccountResult() {
        return checkAccountResult;
    }

    public MutableLiveData<Integer> getResetPasswordResult() {
        return resetPasswordResult;
    }

    public MutableLiveData<Integer> getSendAccountCodeResult() {
        return sendAccountCodeResult;
    }

    public MutableLiveData<Integer> getVerifyCodeResult() {
        return verifyCodeResult;
    }

    /**
     * Phone requests carry country plus mobile, and email requests carry only email. The result
     * code goes both to sendResetCodeResult and to CommonUtil.gotoLoginPage.
     */
    public void sendResetCode(boolean isPhone, String phoneNumber, String countryCode, String email) {
        HashMap<String, Object> params = new HashMap<>();

        if (isPhone) {
            params.put("country", countryCode);
            params.put("mobile", phoneNumber);
        } else {
            params.put("email", email);
        }

        api.modifyCommonInfo(params, (aBoolean, code, s, data) -> {
            sendResetCodeResult.setValue(code);
            CommonUtil.INSTANCE.gotoLoginPage(code);
        });
    }

    public void resetPassword(String account, String code, String password, String countryCode, boolean isPhone) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("account", account);
        // country is added only for phone accounts; messageWay is 2 for phone and 1 for email.
        if (isPhone) {
            params.put("country", countryCode);
        }
        params.put("verificationCode", code);
        params.put("password", password);
        params.put("messageWay", isPhone ? 2 : 1);

        // The callback parameter is named code1 because a lambda parameter may not reuse the name
        // of the enclosing code argument.
        api.forgetPassword(params, (aBoolean, code1, s, data) -> {
            resetPasswordResult.setValue(code1);
        });
    }

    /**
     * Requests a code with type 2, the same type verifyCode sends, so the code requested here is
     * the one later checked there.
     */
    public void sendAccountCode(String account, boolean isPhone) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("type", 2);
        params.put("messageWay", isPhone ? 2 : 1);

        api.sendVerificationCode(params, (aBoolean, code, s, data) -> {
            sendAccountCodeResult.setValue(code);
        });
    }

    /**
     * Both branches write to checkAccountResult, so an observer sees one stream of codes whichever
     * account kind was checked. The phone branch sends the number as account together with
     * country.
     */
    public void checkAccount(boolean isPhone, String email, String phoneNumber, String countryCode) {
        if (isPhone) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("account", phoneNumber);
            params.put("country", countryCode);

            api.validateMobile(params, (aBoolean, code, s, data) -> {
                checkAccountResult.setValue(code);
            });
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("account", email);

            api.validateEmail(params, (aBoolean, code, s, data) -> {
                checkAccountResult.setValue(code);
            });
        }
    }

    public void verifyCode(String account, String code, boolean isPhone) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("verificationCode", code);
        params.put("type", 2);
        params.put("messageWay", isPhone ? 2 : 1);

        api.verifyCode(params, (aBoolean, code1, s, data) -> {
            verifyCodeResult.setValue(code1);
        });
    }
}
