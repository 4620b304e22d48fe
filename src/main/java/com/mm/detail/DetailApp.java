/*
 * Application entry point whose onCreate only runs the inherited LibApplication setup.
 */
package com.mm.detail;

import com.mm.common.app.LibApplication;

public class DetailApp extends LibApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
