/*
 * Registers a SayHelloIF service under the COMMUNICATION route: sayHello toasts the given text
 * plus " Nice to meet you!", and init does nothing.
 */
package app.usercenter.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mm.usercenter.api.commonapi.SayHelloIF;

import app.usercenter.route.RouteConstants;
import com.blankj.utilcode.util.ToastUtils;

@Route(path = RouteConstants.COMMUNICATION)
public class CommunicationService implements SayHelloIF {
    @Override
    public void sayHello(String info) {
        ToastUtils.showShort(info+" Nice to meet you!");
    }

    @Override
    public void init(Context context) {

    }
}
