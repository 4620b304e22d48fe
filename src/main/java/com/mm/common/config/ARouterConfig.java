package com.mm.common.config;

import g.b.a.b.c.a_2;
import g.g.a.c.i1;

 public enum  ARouterConfig {

    INSTANCE;

    ARouterConfig(){
    }


    /**
     * Runs the router setup steps in the order shown; initConfig is its only public entry point.
     */
    private void initRouter(){

        a_2.q();//印出日誌
        a_2.p();//開啟debug模式
        a_2.j(i1.a());
    }

    public void initConfig(){
        initRouter();
    }
}
