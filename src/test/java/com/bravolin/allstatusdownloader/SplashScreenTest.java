/*
 * Runs the splash screen against a MockWebServer whose address is put in the config.base.url
 * system property before each test and cleared after it. Most tests queue a JSON config through
 * launch, build the splash through setup(), and call await to advance the main looper while the
 * reply comes back on another thread. They then check stored preferences, the update dialog, or
 * the intent that opens the home screen. tearDown also resets AppUpdateManagerFactory's test
 * setting, so a value set by one test does not carry into the next.
 */
package com.bravolin.allstatusdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import bytecode.status.video.videodownloader.R;

import com.bravolin.allstatusdownloader.activity.MainActivity;
import com.bravolin.allstatusdownloader.activity.SplashScreen;
import com.bravolin.allstatusdownloader.model.ConfigData;
import com.bravolin.allstatusdownloader.util.PrefsUtils;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import java.net.InetAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Start-up: the splash fetches the config from a local server, stores it, offers updates, then opens the home. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private MockWebServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        this.server = new MockWebServer();
        // Binds to loopback on port 0, which lets the server choose any free port.
        this.server.start(InetAddress.getByName("127.0.0.1"), 0);
        // url("/") ends with a slash, which Retrofit requires of a base URL.
        System.setProperty("config.base.url", this.server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        this.server.shutdown();
        AppUpdateManagerFactory.setUpdateForTest(1, false);
        System.clearProperty("config.base.url");
    }

    @Test
    public void startStoresConfigAndOpensHome() {
        // Each launch consumes one queued response, so every launch needs its own body.
        SplashScreen splash = launch("{\"is_update_app\":false,\"app_version\":\"9.9.9\"}");
        await(splash::isFinishing);
        ConfigData stored = PrefsUtils.getConfigData(this.context);
        assertEquals("9.9.9", stored.getAppVersion());
        // Ads end up on even though the JSON names no ad field; the second half shows a stored
        // purchase flag turning them off.
        assertTrue(stored.isShowAd());
        // 0 is the default for a missing key, so a positive value means the splash stored a first
        // launch time.
        long firstLaunch = PrefsUtils.getLong(this.context, "firstAppLaunchTime", 0);
        assertTrue(firstLaunch > 0);
        assertOpensHome(splash);

        // A bought ad removal overrides the server; the first launch time is kept.
        PrefsUtils.getPrefs(this.context).edit().putBoolean("isRemoveAdsPurchase", true).commit();
        SplashScreen again = launch("{\"is_update_app\":false}");
        await(again::isFinishing);
        assertFalse(PrefsUtils.getConfigData(this.context).isShowAd());
        // An unchanged value shows the second launch did not overwrite the first launch time.
        assertEquals(firstLaunch, PrefsUtils.getLong(this.context, "firstAppLaunchTime", 0));
    }

    @Test
    public void updateDialogShowsServerTextsOpensStoreAndWaitsBeforeShowingAgain() {
        // The current version gets no dialog.
        SplashScreen current = launch("{\"is_update_app\":true,\"app_version\":\"1.4.2\"}");
        await(current::isFinishing);
        // No dialog was ever created, so the latest dialog is null.
        assertNull(ShadowDialog.getLatestDialog());

        // An update to 2.0 that should not be offered again for 3 days.
        String json = "{\"is_update_app\":true,\"app_version\":\"2.0\",\"update_dialog_duration\":3,"
                + "\"update_title\":\"Big news\",\"update_description\":\"Get 2.0\"}";
        SplashScreen splash = launch(json);
        Dialog dialog = awaitDialog();
        assertEquals("Big news", text(dialog, R.id.tvTitle));
        assertEquals("Get 2.0", text(dialog, R.id.tv_content));

        dialog.findViewById(R.id.btn_ok).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        // The OK button opens a store page whose data names this app's package.
        assertTrue(store.getDataString().contains(this.context.getPackageName()));

        // Cancel on an optional update closes the dialog and goes on to the home.
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        await(splash::isFinishing);
        assertOpensHome(splash);

        // Within update_dialog_duration days the home opens instead.
        SplashScreen later = launch(json);
        await(later::isFinishing);
        // The latest dialog is still the earlier one, so the later launch built no new dialog.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertOpensHome(later);
    }

    @Test
    public void forcedUpdateShowsAgainWithFallbackTextsAndCancelClosesSplash() {
        // Marks the dialog as shown just now, inside the 3-day window, yet a forced update must
        // show it anyway.
        PrefsUtils.putLong(this.context, "lastUpdateAdShowTime", System.currentTimeMillis());
        SplashScreen splash = launch("{\"is_update_app\":true,\"is_force_update_app\":true,"
                + "\"app_version\":\"2.0\",\"update_dialog_duration\":3}");
        Dialog dialog = awaitDialog();
        // The JSON has no title or description, so the string resources are used, with the message
        // formatted around an empty string.
        assertEquals(this.context.getString(R.string.new_update_available), text(dialog, R.id.tvTitle));
        assertEquals(String.format(this.context.getString(R.string.message_update), ""), text(dialog, R.id.tv_content));

        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel on a forced update finishes the splash at once.
        assertTrue(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Even after the looper runs, nothing was started, so the home screen never opens.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void serverErrorKeepsStoredConfigAndOpensHome() {
        ConfigData saved = new ConfigData();
        saved.setAppVersion("7.7");
        PrefsUtils.saveConfigData(saved, this.context);
        // A 500 reply, queued directly because launch would queue a success body.
        this.server.enqueue(new MockResponse().setResponseCode(500));
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        await(splash::isFinishing);
        assertEquals("7.7", PrefsUtils.getConfigData(this.context).getAppVersion());
        assertOpensHome(splash);
    }

    @Test
    public void inAppUpdateStartsFlowAndItsResultOpensHome() {
        // Set before launch, so the splash sees these test values when it checks for an in-app
        // update.
        AppUpdateManagerFactory.setUpdateForTest(2, true);
        SplashScreen splash = launch("{\"is_update_app\":false}");
        await(() -> shadowOf(splash).getLastIntentSenderRequest() != null);
        ShadowActivity.IntentSenderRequest flow = shadowOf(splash).getLastIntentSenderRequest();
        assertEquals(101, flow.requestCode);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(store.getDataString().startsWith("market://"));
        // The splash waits for the flow's result instead of moving on.
        assertFalse(splash.isFinishing());

        // Feeding back a cancelled result for the same request code must send the splash on to the
        // home screen.
        splash.onActivityResult(flow.requestCode, Activity.RESULT_CANCELED, null);
        await(splash::isFinishing);
        assertOpensHome(splash);

        // A flow that cannot be started goes on to the home too.
        this.server.enqueue(new MockResponse().setBody("{\"is_update_app\":false}"));
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class);
        // Set on the shadow before setup, so starting the update flow throws and the splash must
        // go on regardless.
        shadowOf(controller.get()).setThrowIntentSenderException(true);
        SplashScreen failed = controller.setup().get();
        await(failed::isFinishing);
        assertOpensHome(failed);
    }

    private SplashScreen launch(String configJson) {
        this.server.enqueue(new MockResponse().setBody(configJson));
        return Robolectric.buildActivity(SplashScreen.class).setup().get();
    }

    /** Idles the main looper until the condition holds; Retrofit's answer comes from OkHttp's thread. */
    private static void await(BooleanSupplier condition) {
        // A 5 s real-time limit. Each round advances 100 ms of simulated time, then sleeps 10 ms
        // of real time so the network thread can post its reply.
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // On timeout, the final check fails with this message instead of letting the test go on.
        assertTrue("condition not met in 5 s", condition.getAsBoolean());
    }

    private static Dialog awaitDialog() {
        // Waits until the dialog is showing, not just created.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void assertOpensHome(Activity splash) {
        // getNextStartedActivity consumes the recorded intent, so each call reads the next start,
        // or null if nothing was started.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
