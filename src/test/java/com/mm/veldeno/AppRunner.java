package com.mm.veldeno;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mm.server.ShopServer;
import com.mm.usercenter.login.vm.LoginModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app the way Android would, under Robolectric: the server replacement answers on 127.0.0.1, the app's
 * base-URL setting points at it, and each activity that a screen starts is created in turn.
 */
public final class AppRunner {

    /**
     * Set once per JVM. Every test class shares one server and its data.
     */
    private static String serverUrl;

    private AppRunner() {
    }

    /** Starts the server replacement once and points the app's server setting at it; call before the app starts. */
    public static String startServer() {
        if (serverUrl == null) {
            serverUrl = ShopServer.start();
            // The app's server setting is read from this property, so it must be set before the
            // app starts.
            System.setProperty("veldeno.server", serverUrl);
        }
        return serverUrl;
    }

    /** Signs the demo account in as the login page does, through the app's login call (LoginModel), and lets the reply arrive. */
    public static void signIn() {
        LoginModel login = new LoginModel();
        login.loginWithPassword("demo@example.com", "", "Demo1234", false);
        // At most 100 rounds of 50 ms, about 5 s. It returns quietly without a result, so a failed
        // sign-in shows up only in later checks.
        for (int i = 0; i < 100 && login.getLoginResult().getValue() == null; i++) {
            settle(50);
        }
    }

    /** Creates, starts and resumes the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            // The intent must name a component. An implicit intent makes getComponent() null, and
            // this throws.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() creates, starts, resumes and shows the activity.
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The launcher activity's intent, as the home screen sends it. */
    public static Intent launcherIntent() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.mm.veldeno");
        // Null when the package manager finds no launcher activity. WelcomeActivity is then named
        // directly.
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName("com.mm.veldeno", "com.mm.veldeno.main.view.WelcomeActivity");
        }
        return intent;
    }

    /**
     * Lets the main thread run for up to the given real time while replies from the server replacement arrive,
     * advancing the app's clock by one second a round; stops early once an activity was started.
     */
    public static Intent runUntilNextActivity(long realMillis, int clockSeconds) {
        // The deadline is real time, because replies come from other threads. The clock moves only
        // in the first clockSeconds rounds. With 6, six seconds of app time pass within about 300
        // ms real, so delayed starts fire early.
        long end = System.currentTimeMillis() + realMillis;
        int ticks = 0;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity();
            if (next != null) {
                return next;
            }
            if (ticks < clockSeconds) {
                // Runs tasks due within the next second of app time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                ticks++;
            }
            sleep(50);
        }
        // Nothing was started before the real-time deadline.
        return null;
    }

    /** Lets the main thread handle what the background threads posted, for the given real time. */
    public static void settle(long realMillis) {
        long end = System.currentTimeMillis() + realMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(50);
        }
        // Runs what was posted during the last sleep. settle(0) still idles once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saves a PNG of the activity's window under target/screens. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A window not yet laid out has zero size, so 480×800 is used instead. createBitmap
        // rejects a zero width or height.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The texts of the visible TextViews of a screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view skips its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag. The caller's loop still runs to its deadline.
            Thread.currentThread().interrupt();
        }
    }
}
