/*
 * Jetpack App Startup initializer that produces the UserApp instance for the context it receives.
 * Before create runs, dependencies looks up two other initializers by class name through
 * reflection, so this module compiles without depending on them. Any class that is found and
 * implements Initializer is returned, and App Startup runs those first.
 */
package com.mm.usercenter.initializer;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import app.startup2.UserApp;

import java.util.ArrayList;
import java.util.List;

public class UserInitializer implements Initializer<UserApp> {
    @Override
    @NonNull
    public List<Class<? extends Initializer<?>>> dependencies() {
        Log.d("testStartTask", "UserInitializer dependencies()");
        List<Class<? extends Initializer<?>>> firstDependencies = new ArrayList<>();
        // Both lookups share one try block: if the first class is missing, the second is never
        // looked up and an empty list is returned.
        try {
            Class<?> mClazz = Class.forName("com.mm.mobsdk.initializer.MobInitializer");
            // The isAssignableFrom check guards the unchecked cast, so a class found under that
            // name that is not an Initializer is just left out.
            if (Initializer.class.isAssignableFrom(mClazz)) {
                firstDependencies.add((Class<? extends Initializer<?>>) mClazz);
            }
            Class<?> mClazz2 = Class.forName("app.im.IMInitializer");
            if (Initializer.class.isAssignableFrom(mClazz2)) {
                firstDependencies.add((Class<? extends Initializer<?>>) mClazz2);
            }
        } catch (ClassNotFoundException e) {
            Log.d("testStartTask", "UserInitializer dependencies ClassNotFoundException");
        }
        return firstDependencies;
    }

    @Override
    @NonNull
    public UserApp create(@NonNull Context context) {
        Log.d("testStartTask", "UserInitializer create");
        // App Startup caches the object returned here as this initializer's result.
        return UserApp.getInstance(context);
    }
}
