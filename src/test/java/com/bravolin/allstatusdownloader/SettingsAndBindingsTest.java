/*
 * Tests the app's preference-backed settings, its JSON model classes, the generated data bindings
 * and the slide transition helpers against Robolectric's application context. ConfigData is
 * written and read through PrefsUtils and also copied through a Parcel. The language stored by
 * LanguagePrefs is checked on two real activities, and Gson parses two models by their JSON keys.
 * Every listed layout is inflated, and its binding is checked field by field with assertFieldsSet
 * and isInside. CommonUtilsKt's helpers are checked through the shadow activity's started intents
 * and pending transitions.
 */
package com.bravolin.allstatusdownloader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bytecode.status.video.videodownloader.R;

import com.bravolin.allstatusdownloader.activity.GalleryActivity;
import com.bravolin.allstatusdownloader.activity.MainActivity;
import com.bravolin.allstatusdownloader.activity.SplashScreen;
import com.bravolin.allstatusdownloader.binding.*;
import com.bravolin.allstatusdownloader.model.CommonUtilsKt;
import com.bravolin.allstatusdownloader.model.ConfigData;
import com.bravolin.allstatusdownloader.model.Node;
import com.bravolin.allstatusdownloader.model.TiktokModel;
import com.bravolin.allstatusdownloader.util.LanguagePrefs;
import com.bravolin.allstatusdownloader.util.PrefsUtils;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Stored settings, JSON models, the layout-to-binding table and the slide navigation helpers. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndBindingsTest {

    /**
     * Robolectric gives each test a fresh application, so preferences start empty in every test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void configRoundTripsAndFallsBackToDefaults() {
        // Nothing stored yet: the defaults.
        assertEquals("1.5", PrefsUtils.getConfigData(this.context).getAppVersion());

        ConfigData config = new ConfigData();
        config.setShowAd(true);
        config.setShowAdAppType(2);
        config.setUpdateTitle("New");
        // The id is added to the default list, not swapped in, so the read-back holds the default
        // id followed by banner-2.
        config.getAdMobBannerAdIds().add("banner-2");
        PrefsUtils.saveConfigData(config, this.context);
        ConfigData read = PrefsUtils.getConfigData(this.context);
        // The getters return boxed values, so the expected values are boxed too.
        assertEquals(Boolean.TRUE, read.isShowAd());
        assertEquals(Integer.valueOf(2), read.getShowAdAppType());
        assertEquals("New", read.getUpdateTitle());
        assertEquals(List.of("YOUR_ADMOB_BANNER_AD_UNIT_ID", "banner-2"), read.getAdMobBannerAdIds());

        // A broken entry must not crash the reader; it gives the defaults.
        PrefsUtils.putString(this.context, PrefsUtils.PRE_CONFIG_DATA, "{not json");
        // After the corrupt entry, the reader must return the defaults: ads off and an empty
        // update title.
        read = PrefsUtils.getConfigData(this.context);
        assertEquals(Boolean.FALSE, read.isShowAd());
        assertEquals("", read.getUpdateTitle());
    }

    @Test
    public void configParcelCarriesOnlyItsListedFields() {
        ConfigData config = new ConfigData();
        config.setShowAd(true);
        config.setShowAdSplashType(3);
        config.setAppVersion("9.9");
        config.setUpdateTitle("unlisted");
        Parcel parcel = Parcel.obtain();
        config.writeToParcel(parcel, 0);
        // Rewinds to the start; otherwise the reader would start at the end of the written data.
        parcel.setDataPosition(0);
        ConfigData copy = ConfigData.CREATOR.createFromParcel(parcel);
        assertEquals(Boolean.TRUE, copy.isShowAd());
        assertEquals(Integer.valueOf(3), copy.getShowAdSplashType());
        assertEquals("9.9", copy.getAppVersion());
        // The update title is not written to the parcel, so the copy keeps the default empty
        // string.
        assertEquals("", copy.getUpdateTitle());
    }

    @Test
    public void storedLanguageIsAppliedByTheScreens() {
        // Nothing stored gives an empty language.
        assertEquals("", new LanguagePrefs(this.context).getLanguage());
        new LanguagePrefs(this.context).setLanguage("hi");
        assertEquals("hi", new LanguagePrefs(this.context).getLanguage());
        for (Class<? extends Activity> screen : List.of(SplashScreen.class, GalleryActivity.class)) {
            // The screens share the app's resources, so each starts from English.
            Configuration configuration = this.context.getResources().getConfiguration();
            // Resetting to English before each screen starts means the later assertion shows that
            // the screen itself switched to hi.
            configuration.locale = Locale.ENGLISH;
            this.context.getResources().updateConfiguration(configuration, null);
            // setup() takes the screen through create and resume, where the stored language must
            // have been applied.
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertEquals("hi", activity.getResources().getConfiguration().locale.getLanguage());
        }
    }

    @Test
    public void modelsParseUnderTheirJsonNames() {
        // TiktokModel must map responsecode and the nested data object's mainvideo and
        // videowithoutWaterMark keys.
        TiktokModel tiktok = new Gson().fromJson("{\"responsecode\":\"200\","
                + "\"data\":{\"mainvideo\":\"m.mp4\",\"videowithoutWaterMark\":\"w.mp4\"}}",
                TiktokModel.class);
        assertEquals("200", tiktok.getResponsecode());
        assertEquals("m.mp4", tiktok.getData().getMainvideo());
        assertEquals("w.mp4", tiktok.getData().getVideowithoutWaterMark());

        // Node must map is_video, video_url and a display_resources array whose items carry src
        // and config_width.
        Node node = new Gson().fromJson("{\"is_video\":true,\"video_url\":\"v.mp4\","
                + "\"display_resources\":[{\"src\":\"s.jpg\",\"config_width\":640}]}",
                Node.class);
        assertTrue(node.isIs_video());
        assertEquals("v.mp4", node.getVideo_url());
        assertEquals("s.jpg", node.getDisplay_resources().get(0).getSrc());
        assertEquals(640, node.getDisplay_resources().get(0).getConfig_width());
    }

    @Test
    public void everyLayoutInflatesToItsBindingWithAllViews() throws Exception {
        // Each row pairs a layout with the exact binding class expected back. assertSame compares
        // runtime classes, so a base type would not match a generated Impl.
        Object[][] table = {
                {R.layout.activity_main, HomeBinding.class},
                {R.layout.activity_whatsapp, TabsBinding.class},
                {R.layout.activity_gallery, MainTabsBindingImpl.class},
                {R.layout.fragment_history, FileListBinding.class},
                {R.layout.fragment_whatsapp_image, FragmentWhatsappImageBinding.class},
                {R.layout.item_download, DownloadItemBindingImpl.class},
                {R.layout.item_file, FileItemBindingImpl.class},
                {R.layout.activity_full_view, PreviewPagerBindingImpl.class},
                {R.layout.activity_instagram, ActivityInstagramBindingImpl.class},
                {R.layout.activity_likee, ActivityLikeeBindingImpl.class},
                {R.layout.activity_tik_tok, TikTokBinding.class},
                {R.layout.activity_twitter, TwitterBinding.class},
                {R.layout.layout_how_to, LayoutHowToBindingImpl.class},
                {R.layout.activity_web_view, WebViewBindingImpl.class},
                {R.layout.activity_web_view2, WebViewBinding2.class},
        };
        // A plain activity supplies a themed inflater for the layouts.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        int children = 0;
        for (Object[] row : table) {
            // No parent and no attach: each binding root stands alone.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) row[0], null, false);
            // The class name serves as the assertion message, so a failure names the binding at
            // fault.
            String name = row[1].toString();
            assertSame(name, row[1], binding.getClass());
            // Adds up the child bindings found across every layout.
            children += assertFieldsSet(name, binding, binding.getRoot());
            // Runs the pending rebind, child bindings too; it must not throw.
            binding.executePendingBindings();
        }
        // Only the four download screens hold the how-to panel.
        assertEquals(4, children);
    }

    @Test
    public void slideHelpersStartAndFinishWithTheirAnimations() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // The helper must start the given screen and queue the start-in and start-out animations.
        CommonUtilsKt.changeActivityWithSlide(activity, MainActivity.class, true);
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.anim.activity_start_in, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.activity_start_out, shadow.getPendingTransitionExitAnimationResourceId());

        Intent intent = new Intent(Intent.ACTION_VIEW);
        CommonUtilsKt.changeActivityFromBottomToUp(activity, intent, true);
        // assertSame checks that the very Intent object passed in is the one started.
        assertSame(intent, shadow.getNextStartedActivity());

        CommonUtilsKt.finishActivityWithSlide(activity);
        // The finish helper must finish the activity and queue the end animations.
        assertTrue(activity.isFinishing());
        assertEquals(R.anim.activity_end_in, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.activity_end_out, shadow.getPendingTransitionExitAnimationResourceId());
    }

    // Every public final field from the binding class up to ViewDataBinding holds its view;
    // a child binding must be the how-to panel, bound inside root, with its own fields set.
    private static int assertFieldsSet(String name, ViewDataBinding binding, View root) throws Exception {
        int children = 0;
        // Walks from the concrete class up through its superclasses and stops before
        // ViewDataBinding, so that class's own fields are never checked.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Requires exactly public and final. Static constants and fields with any other
                // modifier are skipped.
                if (f.getModifiers() != (Modifier.PUBLIC | Modifier.FINAL)) {
                    continue;
                }
                Object value = f.get(binding);
                assertNotNull(name + f.getName(), value);
                if (value instanceof ViewDataBinding) {
                    ViewDataBinding child = (ViewDataBinding) value;
                    assertSame(name, LayoutHowToBindingImpl.class, child.getClass());
                    // The child's root must sit inside the parent's root, found by walking the
                    // child's parent chain.
                    assertTrue(name, isInside(child.getRoot(), root));
                    // The outer root is passed down, so nested children are also checked against
                    // the top root. Their count is not added, so only direct children are counted.
                    assertFieldsSet(name + f.getName(), child, root);
                    children++;
                }
            }
        }
        return children;
    }

    private static boolean isInside(View view, View root) {
        // Climbs the parent chain until it reaches root or a parent that is not a View, such as
        // null.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == root) {
                return true;
            }
        }
        return false;
    }
}
