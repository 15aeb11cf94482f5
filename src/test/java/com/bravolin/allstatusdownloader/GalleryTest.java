/*
 * Checks the gallery screen and the full-screen viewer against real image files written to
 * Robolectric's storage. Each test creates files with make and builds the activity through gallery
 * or fullView, both of which drain the main looper. The result is read through the pager's page
 * children: list finds a tab's file list, and names reads that list's file-name labels.
 * DeviceInfo.update is called before any test reads its folder fields. touch sends a synthetic
 * drag for the swipe and pull-to-refresh cases.
 */
package com.bravolin.allstatusdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import bytecode.status.video.videodownloader.R;

import com.bravolin.allstatusdownloader.activity.FullViewActivity;
import com.bravolin.allstatusdownloader.activity.GalleryActivity;
import com.bravolin.allstatusdownloader.util.DeviceInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The gallery's six folder tabs and the full view it opens, run on files made on the test's storage. */
@RunWith(RobolectricTestRunner.class)
// The legacy graphics mode cannot decode the image files the views load.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {
    /**
     * Expected tab titles in strip order. Index i also names the file made in folder i, so each
     * tab should show a file named after itself.
     */
    private static final String[] TABS = {"Whatsapp", "Instagram", "Facebook", "TikTok", "Twitter", "Likee"};

    @Test
    public void galleryListsEachFolderAndOpensTheTappedFile() throws Exception {
        DeviceInfo.update();
        // Folder i is paired with tab i. The file names let the loop below check that pairing.
        File[] dirs = {DeviceInfo.recentStatusDir, DeviceInfo.videoStatusDir, DeviceInfo.imageStatusDir,
                DeviceInfo.downloadedStatusDir, DeviceInfo.chatStatusDir, DeviceInfo.savedStatusDir};
        for (int i = 0; i < 6; i++) {
            make(new File(dirs[i], TABS[i] + ".jpg"));
        }
        // The Whatsapp folder gets a second entry, so its tab has two files whose order can be
        // checked.
        make(new File(dirs[0], "clip.mp4"));
        // The file listed last is the newest, so only a newest-first sort puts it first.
        File[] listed = dirs[0].listFiles();
        listed[0].setLastModified(1_000_000_000_000L);
        listed[1].setLastModified(2_000_000_000_000L);
        // The list the viewer should receive: newer file first, matching the tab's order.
        List<File> whatsapp = Arrays.asList(listed[1], listed[0]);
        Activity activity = gallery(new Intent());
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The tab layout's first child is the strip holding one tab view per tab, in order.
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0);
        for (int i = 0; i < 6; i++) {
            TextView title = strip.getChildAt(i).findViewById(android.R.id.text1);
            assertEquals(TABS[i], title.getText().toString());
            // Tab 0 must list both Whatsapp files newest first; every other tab lists only its one
            // JPEG.
            assertEquals(i == 0 ? Arrays.asList(listed[1].getName(), listed[0].getName())
                    : Arrays.asList(TABS[i] + ".jpg"), names(pager, i));
        }
        strip.getChildAt(5).performClick();
        // Clicking the sixth tab view must select page index 5.
        assertEquals(5, pager.getCurrentItem());

        // The Whatsapp tab's second file opens with the whole list and its index.
        list(pager, 0).getChildAt(1).findViewById(R.id.rl_main).performClick();
        // Runs the click's posted work so the started intent is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullViewActivity.class.getName(), next.getComponent().getClassName());
        // The extra carries the tab's whole list in display order, and position 1 is the tapped
        // second row.
        assertEquals(whatsapp, next.getSerializableExtra("ImageDataFile"));
        assertEquals(1, next.getIntExtra("position", -1));

        activity.findViewById(R.id.imBack).performClick();
        // The back button must finish the gallery.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void positionExtraSelectsTikTokAndPullShowsANewFile() throws Exception {
        DeviceInfo.update();
        // Position 3 is the fourth tab, TABS[3], whose folder is downloadedStatusDir.
        Activity activity = gallery(new Intent().putExtra("position", 3));
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(3, pager.getCurrentItem());
        assertEquals(View.VISIBLE, pager.getChildAt(3).getVisibility());
        // This test makes no files before the screen loads, so the tab starts empty.
        assertEquals(Arrays.asList(), names(pager, 3));

        // Files only reload on resume or on a pull, so the new one shows only after the pull.
        make(new File(DeviceInfo.downloadedStatusDir, "new.jpg"));
        View refresh = pager.getChildAt(3).findViewById(R.id.swiperefresh);
        // A drag of 80 dp, converted to pixels with the screen density.
        float pull = 80 * activity.getResources().getDisplayMetrics().density;
        // The drag is straight down at x = 50, from y = 10 to y = 10 + pull.
        touch(refresh, 50, 10, 50, 10 + pull);
        // touch idles the looper afterwards, so the reload has run before the labels are read.
        assertEquals(Arrays.asList("new.jpg"), names(pager, 3));
    }

    @Test
    public void fullViewStartsAtPositionSwipesAndCloses() throws Exception {
        Activity activity = fullView(files());
        ViewPager pager = activity.findViewById(R.id.vp_view);
        // fullView always opens at position 1, the second of the three files.
        assertEquals(1, pager.getCurrentItem());
        int w = pager.getWidth();
        // A right-to-left drag from 80% to 30% of the width, which the test expects to settle on
        // the next page, index 2.
        touch(pager, 0.8f * w, 100, 0.3f * w, 100);
        assertEquals(2, pager.getCurrentItem());
        activity.findViewById(R.id.im_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fullViewSharesAndDeletesTheCurrentFile() throws Exception {
        List<File> files = files();
        Activity activity = fullView(files);
        // Share must open a chooser wrapping a SEND intent whose stream is the current file, b.jpg
        // at index 1.
        activity.findViewById(R.id.imShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(files.get(1)), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));

        // The Whatsapp button skips the chooser and sends straight to the com.whatsapp package,
        // with the same file.
        activity.findViewById(R.id.imWhatsappShare).performClick();
        send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(Uri.fromFile(files.get(1)), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));

        // Delete takes the shown file off disk and its page out of the pager; the last one closes the screen.
        ViewPager pager = activity.findViewById(R.id.vp_view);
        View delete = activity.findViewById(R.id.imDelete);
        // The first delete removes b.jpg, the shown file, and leaves the other two pages.
        delete.performClick();
        assertFalse(files.get(1).exists());
        assertTrue(files.get(0).exists() && files.get(2).exists());
        assertEquals(2, pager.getChildCount());
        // With two pages left, a delete must not close the screen yet.
        delete.performClick();
        assertEquals(1, pager.getChildCount());
        assertFalse(activity.isFinishing());
        delete.performClick();
        assertTrue(activity.isFinishing());
        // After three deletes, all three files are gone from disk.
        assertFalse(files.get(0).exists() || files.get(2).exists());
    }

    /**
     * Points the intent at GalleryActivity so callers need only set extras. The activity is then
     * built through setup(), and posted main-thread work is drained.
     */
    private static Activity gallery(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), GalleryActivity.class);
        Activity activity = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Activity fullView(List<File> files) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullViewActivity.class)
                .putExtra("ImageDataFile", new ArrayList<>(files)).putExtra("position", 1);
        Activity activity = Robolectric.buildActivity(FullViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<File> files() throws Exception {
        // Three files in the external storage root: a.jpg, b.jpg and c.mp4.
        File dir = Environment.getExternalStorageDirectory();
        return Arrays.asList(make(new File(dir, "a.jpg")), make(new File(dir, "b.jpg")), make(new File(dir, "c.mp4")));
    }

    private static File make(File file) throws Exception {
        // A real 4x4 JPEG: the image views decode every file not named .mp4.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, 1), "jpg", file);
        return file;
    }

    private static ViewGroup list(ViewPager pager, int tab) {
        // Takes the pager child at the tab's index as that tab's page.
        return pager.getChildAt(tab).findViewById(R.id.rv_fileList);
    }

    private static List<String> names(ViewPager pager, int tab) {
        List<String> names = new ArrayList<>();
        ViewGroup list = list(pager, tab);
        // Reads the labels of the list's current child rows, in order.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_fileName)).getText().toString());
        }
        return names;
    }

    // A DOWN, MOVE, UP gesture from (x0, y0) to (x1, y1) dispatched to the view.
    private static void touch(View view, float x0, float y0, float x1, float y1) {
        // All three events share the same down time t, with event times 0, 100 and 200 ms after
        // it.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x1, y1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
