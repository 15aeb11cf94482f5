/*
 * Exercises the home screen and the WhatsApp status screen under Robolectric by clicking their
 * views and reading the intents, toasts and rows that result. status() writes timestamped files
 * into the two status folders, and launch() builds the status screen and drains the main looper.
 * page() and labels() then read each tab's rendered rows, while assertStarts() and assertOpens()
 * click a view and check the next started activity. Files have to be written before launch(),
 * since a later file only appears after a pull to refresh.
 */
package com.bravolin.allstatusdownloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import bytecode.status.video.videodownloader.R;

import com.bravolin.allstatusdownloader.activity.FullViewActivity;
import com.bravolin.allstatusdownloader.activity.GalleryActivity;
import com.bravolin.allstatusdownloader.activity.MainActivity;
import com.bravolin.allstatusdownloader.activity.WhatsappActivity;
import com.bravolin.allstatusdownloader.util.DeviceInfo;
import com.google.android.material.tabs.TabLayout;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** Home screen, WhatsApp status screen and its image and video lists, driven as a user taps them. */
@RunWith(RobolectricTestRunner.class)
// Previews decode image files; the legacy graphics shadows return no decoder for a file on SDK 35.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatusScreensTest {

    /**
     * Older status folder under external storage; the lists read it together with SCOPED.
     */
    private static final String LEGACY = "/WhatsApp/Media/.Statuses";
    /**
     * Newer per-app media folder; its rows come after LEGACY's rows in each list.
     */
    private static final String SCOPED = "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses";

    @Test
    public void homeOpensStatusScreenAndGallery() {
        // setup() takes the activity through create, start and resume, so its click listeners are
        // in place.
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertStarts(home, R.id.rvWhatsApp, WhatsappActivity.class);
        assertStarts(home, R.id.rvGallery, GalleryActivity.class);
    }

    @Test
    public void statusScreenTabsGalleryAndBack() {
        Activity screen = launch();
        TabLayout tabs = screen.findViewById(R.id.tabs);
        ViewPager pager = screen.findViewById(R.id.viewpager);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Images", tabs.getTabAt(0).getText());
        assertEquals("Videos", tabs.getTabAt(1).getText());
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        // The gallery opens at its first tab, the WhatsApp folder.
        Intent gallery = assertStarts(screen, R.id.imgGallery, GalleryActivity.class);
        assertEquals(0, gallery.getIntExtra("position", -1));
        screen.findViewById(R.id.imBack).performClick();
        // The back button only finishes the screen and starts nothing.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void openWhatsappNeedsTheApp() {
        Activity screen = launch();
        screen.findViewById(R.id.LLOpenWhatsapp).performClick();
        // Without a launcher activity for com.whatsapp, the click shows the toast and starts no
        // activity.
        assertEquals(screen.getString(R.string.whatsapp_not_installed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Installed: a launcher activity for com.whatsapp gives the package a launch intent.
        ComponentName main = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        ShadowPackageManager pm = shadowOf(screen.getPackageManager());
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
        screen.findViewById(R.id.LLOpenWhatsapp).performClick();
        assertEquals(main, shadowOf(screen).getNextStartedActivity().getComponent());
    }

    @Test
    public void listsShowStatusesNewestFirstAndTapOpensFullView() throws IOException {
        // Labels count every file in the sorted folder, so the .txt and videos take numbers too.
        File a = status(LEGACY, "a.jpg", 3), b = status(LEGACY, "b.mp4", 2), c = status(LEGACY, "c.png", 1);
        status(LEGACY, "d.txt", 4);
        File e = status(SCOPED, "e.jpg", 5), f = status(SCOPED, "f.mp4", 0);
        Activity screen = launch();
        // Within each folder the rows run newest first, and each label is the 1-based position in
        // that folder's sorted listing. LEGACY sorts to d(4), a(3), b(2), c(1), so a is 2 and c is
        // 4; SCOPED sorts to e(5), f(0), so e is 1. Images therefore show a, c, e.
        assertEquals(List.of("WhatsStatus: 2", "WhatsStatus: 4", "WhatsStatus: 1"), labels(page(screen, 0)));
        // Videos b and f sit at positions 3 in LEGACY and 2 in SCOPED.
        assertEquals(List.of("WhatsStatus: 3", "WhatsStatus: 2"), labels(page(screen, 1)));
        // An interstitial may come first on a random half of taps; with ads off both paths open at once.
        for (int i = 0; i < 6; i++) {
            // i % 3 runs 0,1,2,0,1,2, so each of the three image rows is tapped twice.
            assertOpens(screen, page(screen, 0), i % 3, new File[]{a, c, e});
        }
        // Taps the second video row, which is f.
        assertOpens(screen, page(screen, 1), 1, new File[]{b, f});
    }

    @Test
    public void emptyViewShowsOnlyWithoutFolders() {
        Activity screen = launch();
        // No status file or folder has been made in this test, so both tabs show the empty text.
        assertEquals(View.VISIBLE, page(screen, 0).findViewById(R.id.tv_NoResult).getVisibility());
        assertEquals(View.VISIBLE, page(screen, 1).findViewById(R.id.tv_NoResult).getVisibility());
        // An existing but empty folder already hides it.
        new File(Environment.getExternalStorageDirectory() + SCOPED).mkdirs();
        // Relaunches because the folder check happens when the screen is built.
        screen = launch();
        assertEquals(View.GONE, page(screen, 0).findViewById(R.id.tv_NoResult).getVisibility());
        assertEquals(View.GONE, page(screen, 1).findViewById(R.id.tv_NoResult).getVisibility());
    }

    @Test
    public void pullToRefreshAddsNewFileOnce() throws IOException {
        status(LEGACY, "old.jpg", 1);
        Activity screen = launch();
        View page = page(screen, 0);
        // With old.jpg only, the single row is labelled 1.
        assertEquals(List.of("WhatsStatus: 1"), labels(page));
        status(LEGACY, "new.png", 2);
        pull(page.findViewById(R.id.swiperefresh));
        // Exactly two rows after the pull means the refresh added new.png once and did not repeat
        // old.jpg.
        assertEquals(List.of("WhatsStatus: 1", "WhatsStatus: 2"), labels(page));
    }

    @Test
    public void downloadSavesOneCopy() throws IOException {
        File video = status(SCOPED, "v.mp4", 1);
        Activity screen = launch();
        View item = ((ViewGroup) page(screen, 1).findViewById(R.id.rv_fileList)).getChildAt(0);
        item.findViewById(R.id.tv_download).performClick();
        // The first click copies the video and reports it with this toast.
        assertEquals(screen.getString(R.string.saved_to_gallery), ShadowToast.getTextOfLatestToast());
        // A second click on the same row must still leave only one saved file.
        item.findViewById(R.id.tv_download).performClick();
        DeviceInfo.update();
        File[] saved = DeviceInfo.recentStatusDir.listFiles();
        assertEquals(1, saved.length);
        assertEquals(video.getName(), saved[0].getName());
        // Same name and byte length show a full copy of the source.
        assertEquals(video.length(), saved[0].length());
    }

    private static Activity launch() {
        Activity activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        // Drains work posted to the main looper, such as the rebinds that ViewDataBinding
        // schedules there, so the rows exist before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent assertStarts(Activity activity, int id, Class<?> target) {
        activity.findViewById(id).performClick();
        // The click may post its start, so the looper is drained before reading the next started
        // intent.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the intent, so each click is checked once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void assertOpens(Activity screen, View page, int index, File[] files) {
        ViewGroup list = page.findViewById(R.id.rv_fileList);
        list.getChildAt(index).findViewById(R.id.rl_main).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(FullViewActivity.class.getName(), next.getComponent().getClassName());
        // The intent carries every file of the page in row order plus the tapped index, so
        // FullViewActivity can page through them.
        assertArrayEquals(files, ((ArrayList<?>) next.getSerializableExtra("ImageDataFile")).toArray());
        assertEquals(index, next.getIntExtra("position", -1));
    }

    // The pager's pages are its children, one fragment view a tab.
    private static View page(Activity screen, int index) {
        // Index 0 is the Images tab and index 1 is the Videos tab.
        return ((ViewGroup) screen.findViewById(R.id.viewpager)).getChildAt(index);
    }

    private static List<String> labels(View page) {
        ViewGroup list = page.findViewById(R.id.rv_fileList);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's label is the content description of its R.id.pcw view.
            labels.add(String.valueOf(list.getChildAt(i).findViewById(R.id.pcw).getContentDescription()));
        }
        return labels;
    }

    private static File status(String folder, String name, int age) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory() + folder);
        dir.mkdirs();
        File file = new File(dir, name);
        // Real pictures, since the list decodes each image for its preview.
        String type = name.substring(name.indexOf('.') + 1);
        // ImageIO.write returns false when it has no writer for the type, as for mp4 or txt, so
        // those files get their own name as text instead.
        if (!ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), type, file)) {
            Files.writeString(file.toPath(), name);
        }
        // A larger age means a later time: age 3 gives 1_600_000_180_000 ms, three minutes after
        // the base.
        file.setLastModified(1_600_000_000_000L + age * 60_000L);
        return file;
    }

    private static void pull(View layout) {
        // The move spans 80 dp converted to pixels by the screen density, so the pull distance is
        // the same on any density.
        float y = 10, dy = 80 * layout.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // Down, move and up share a down time t and advance 50 ms apart, forming one continuous
        // drag.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 20, y + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 20, y + dy, 0));
    }
}
