/*
 * Drives the app from its launcher entry to the home screen under Robolectric, as a runnable tool
 * rather than an assertion test. A ConfigServer is started from the stubs file, and its base URL
 * is stored under ApiClient.BASE_URL_PROPERTY before any screen starts. The launch intent is built
 * into an activity. The main looper is then advanced in short steps, and each activity the current
 * one asks to start is built in turn, until a MainActivity is reached or 20 seconds pass. The last
 * screen's visible texts are printed depth first, and its decor view is drawn to a PNG.
 */
package com.bravolin.allstatusdownloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravolin.allstatusdownloader.activity.MainActivity;
import com.bravolin.allstatusdownloader.network.client.ApiClient;

import configserver.ConfigServer;

import java.io.FileOutputStream;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: Robolectric plays the phone. Serves the stubs' config, starts the launcher
 * activity, starts each activity the app asks for until the home screen is up, then prints its
 * texts and saves its picture to target/home.png. Not a test: `mvn -q test -Dtest=AppLauncher`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        ConfigServer server = new ConfigServer(Path.of("stubs/configserver/config.json"), 0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = start(intent);
        // The 20 s real-time limit stops a screen that never moves on from hanging the run; on
        // timeout the loop ends and whatever activity is current gets printed and saved.
        long deadline = System.currentTimeMillis() + 20000;
        while (!(activity instanceof MainActivity) && System.currentTimeMillis() < deadline) {
            // Advances 100 ms of simulated time so posted callbacks and timers on the main thread
            // can run and request the next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = start(next);
            } else {
                // Nothing was started yet, so real time passes to let work on other threads post
                // its results before the next idle.
                Thread.sleep(50);
            }
        }
        server.stop();
        // Two more simulated seconds let the final screen run its pending main-thread work before
        // its views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the decor view's laid-out size; the qualifier asks for a 411dp by 891dp
        // screen at xhdpi, where one dp is two pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality argument has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/home.png");
    }

    /**
     * Builds the activity named by the intent's component and takes it through setup(). The intent
     * is passed along so its extras reach the screen. An intent with no explicit component fails
     * here.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Starting " + cls.getSimpleName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * A hidden view ends the walk for its whole subtree. A TextView with text prints that text.
     * Any other view, or an empty TextView, prints its content description in brackets when it has
     * one.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("  [" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, so output follows the layout's drawing order,
            // depth first.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
