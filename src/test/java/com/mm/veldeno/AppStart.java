package com.mm.veldeno;

import android.app.Activity;
import android.content.Intent;

import androidx.startup.AppInitializer;

import app.common.config.TaskStarter;

import com.mm.common.initializer.CommonInitializer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): launches the manifest's launcher with the server replacement running, follows the app from
 * screen to screen, saves a screenshot of each under target/screens and prints its texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @BeforeClass
    public static void server() {
        System.out.println("server replacement: " + AppRunner.startServer());
    }

    @Test
    public void start() throws Exception {
        // Android creates the manifest's androidx.startup provider, and so runs its start-up tasks; Robolectric does not.
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(CommonInitializer.class);
        TaskStarter.getInstance(RuntimeEnvironment.getApplication()).start();
        Intent intent = AppRunner.launcherIntent();
        // At most six screens. It stops earlier when a screen starts nothing within 8 s.
        for (int screen = 1; intent != null && screen <= 6; screen++) {
            Activity activity = AppRunner.launch(intent);
            String name = activity.getClass().getSimpleName();
            // Six seconds of app time let timed starts, such as a splash delay, fire. The real
            // wait is up to 8 s.
            intent = AppRunner.runUntilNextActivity(8000, 6);
            // The last screen gets 1.5 s more to load before its screenshot. A screen that already
            // moved on is captured at once.
            AppRunner.settle(intent == null ? 1500 : 0);
            System.out.println("== screen " + screen + ": " + name + " -> "
                    + AppRunner.screenshot(activity, screen + "-" + name));
            for (String text : AppRunner.texts(activity)) {
                System.out.println("   " + text);
            }
        }
    }
}
