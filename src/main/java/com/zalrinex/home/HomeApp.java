/*
 * Application class whose onCreate only runs LibApplication's own startup and adds nothing else.
 */
package com.zalrinex.home;

import com.mm.common.app.LibApplication;

public class HomeApp extends LibApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
