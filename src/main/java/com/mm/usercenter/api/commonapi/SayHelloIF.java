/*
 * ARouter provider interface with one call that takes a message string.
 */
package com.mm.usercenter.api.commonapi;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * @Description: 公用的api
 */
public interface SayHelloIF extends IProvider {
    void sayHello(String message);
}
