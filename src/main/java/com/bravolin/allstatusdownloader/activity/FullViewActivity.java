/*
 * Pages through a list of files passed in the intent, one full-screen page per file, starting at
 * the given index. The files list is shared state: PreviewAdapter reads it for the count and each
 * page, buildShareIntent indexes it with the pager's current item, and deleteCurrentFile shrinks
 * it. Pages and shares decide between image and video with the same isVideo check. The list must
 * be in place before the adapter is attached, since the pager reads its count then.
 */
package com.bravolin.allstatusdownloader.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import bytecode.status.video.videodownloader.R;

import com.bravolin.allstatusdownloader.binding.PreviewPagerBinding;
import com.bravolin.allstatusdownloader.model.CommonUtilsKt;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows the files a list hands over (extra "ImageDataFile"), one page each, from the tapped one
 * (extra "position"); the current file can be shared or deleted.
 */
public class FullViewActivity extends AppCompatActivity {

    PreviewPagerBinding binding;
    ArrayList<File> files;
    PreviewAdapter adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_full_view);
        // If the extra is absent, files is null and the adapter's getCount throws, so callers must
        // send the list.
        this.files = (ArrayList<File>) getIntent().getSerializableExtra("ImageDataFile");
        this.adapter = new PreviewAdapter();
        this.binding.viewPager.setAdapter(this.adapter);
        // Runs after setAdapter so the pager has pages. A missing extra opens the first file, and
        // ViewPager clamps an index past the end to the last page.
        this.binding.viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
        this.binding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lists open this screen from the bottom, so it closes the same way.
                CommonUtilsKt.finishActivityBottom(FullViewActivity.this);
            }
        });
        this.binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(Intent.createChooser(buildShareIntent(), getString(R.string.share_via)));
            }
        });
        this.binding.whatsappShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = buildShareIntent();
                // Pinning the package makes startActivity throw ActivityNotFoundException when
                // WhatsApp is absent, and the catch turns that into a toast.
                intent.setPackage("com.whatsapp");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(FullViewActivity.this, R.string.whatsapp_not_installed, Toast.LENGTH_SHORT).show();
                }
            }
        });
        this.binding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteCurrentFile();
            }
        });
    }

    private Intent buildShareIntent() {
        // Pages are built one per list entry in order, so the pager's current index is also the
        // index into files.
        File file = this.files.get(this.binding.viewPager.getCurrentItem());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(isVideo(file) ? "video/*" : "image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        return intent;
    }

    private void deleteCurrentFile() {
        int position = this.binding.viewPager.getCurrentItem();
        // The file leaves storage first, then the list, so getCount has already dropped by one
        // before the pager is told.
        this.files.get(position).delete();
        this.files.remove(position);
        // With no files left the pager would be empty, so the screen closes instead.
        if (this.files.isEmpty()) {
            finish();
        } else {
            this.adapter.notifyDataSetChanged();
        }
    }

    private static boolean isVideo(File file) {
        // The match is case-sensitive: a.mp4 is a video, but a.MP4 counts as an image.
        return file.getName().endsWith(".mp4");
    }

    /**
     * One page a file: an image, or a video that plays with its controls when tapped.
     */
    class PreviewAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            File file = files.get(position);
            View page;
            // Each call builds a new view, and the MediaController gives the video its play
            // controls.
            if (isVideo(file)) {
                VideoView videoView = new VideoView(FullViewActivity.this);
                videoView.setVideoURI(Uri.fromFile(file));
                videoView.setMediaController(new MediaController(FullViewActivity.this));
                page = videoView;
            } else {
                ImageView imageView = new ImageView(FullViewActivity.this);
                imageView.setImageURI(Uri.fromFile(file));
                page = imageView;
            }
            // The page fills the container, and the view itself is returned as this position's
            // key.
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return page;
        }
    }
}
