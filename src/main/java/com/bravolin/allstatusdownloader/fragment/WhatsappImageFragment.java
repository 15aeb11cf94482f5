/*
 * Collects .png and .jpg files from two .Statuses directories under external storage and sorts
 * each directory newest first. It builds two lists in step: WhatsappStatusModel entries for
 * WhatsappStatusAdapter, and a parallel imageFiles list for the full-screen viewer. loadStatuses
 * only appends to statusModels, so setupView and reloadStatuses each give it a fresh list first;
 * otherwise entries would repeat. A tap may first show an interstitial through the host
 * WhatsappActivity's adManager, and the viewer opens after the ad closes.
 */
package com.bravolin.allstatusdownloader.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import bytecode.status.video.videodownloader.R;

import com.bravolin.allstatusdownloader.ads.AdCallback;
import com.bravolin.allstatusdownloader.activity.FullViewActivity;
import com.bravolin.allstatusdownloader.activity.WhatsappActivity;
import com.bravolin.allstatusdownloader.adapter.WhatsappStatusAdapter;
import com.bravolin.allstatusdownloader.binding.FragmentWhatsappImageBinding;
import com.bravolin.allstatusdownloader.listener.FileClickListener;
import com.bravolin.allstatusdownloader.model.CommonUtilsKt;
import com.bravolin.allstatusdownloader.model.WhatsappStatusModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

public class WhatsappImageFragment extends Fragment implements FileClickListener {

    FragmentWhatsappImageBinding binding;
    private File[] statusFiles;
    private File[] businessStatusFiles;
    ArrayList<WhatsappStatusModel> statusModels;
    private WhatsappStatusAdapter adapter;
    private ArrayList<File> imageFiles;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_whatsapp_image, container, false);
        setupView();
        return binding.getRoot();
    }


    private void loadStatuses() {
        // A directory that exists can still yield a null array from listFiles if it cannot be
        // read. Each field is assigned only when its directory exists, so a later reload keeps the
        // earlier array if the directory has gone.
        if (new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses").exists()) {
            businessStatusFiles = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses").listFiles();
        }

        if (new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses").exists()) {
            statusFiles = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses").listFiles();
        }

        imageFiles = new ArrayList<>();

        // The empty view depends only on whether either listing exists, not on how many images
        // matched, so a directory holding only non-image files still hides it.
        if (statusFiles == null && businessStatusFiles == null) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }

        if (statusFiles != null && statusFiles.length > 0) {
            // The commons-io comparator sorts the field array in place with the latest
            // lastModified first.
            Arrays.sort(statusFiles, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            for (int i = 0; i < statusFiles.length; i++) {
                File file = statusFiles[i];
                Uri uri = Uri.fromFile(file);
                // The match is on the URI string and is case-sensitive, so a name ending in .JPG
                // is skipped.
                if (uri.toString().endsWith(".png") || uri.toString().endsWith(".jpg")) {
                    // The label number is the index in the sorted array, counting skipped files:
                    // with a.mp4 then b.jpg, b is labelled WhatsStatus: 2.
                    statusModels.add(new WhatsappStatusModel("WhatsStatus: " + (i + 1), uri, statusFiles[i].getAbsolutePath(), file.getName()));
                    imageFiles.add(file);
                }
            }
        }

        if (businessStatusFiles != null && businessStatusFiles.length > 0) {
            // These entries are appended after the first directory's, so the combined list is
            // newest first only within each directory.
            Arrays.sort(businessStatusFiles, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            for (int i = 0; i < businessStatusFiles.length; i++) {
                File file = businessStatusFiles[i];
                Uri uri = Uri.fromFile(file);
                if (uri.toString().endsWith(".png") || uri.toString().endsWith(".jpg")) {
                    // Numbering restarts at 1 here, so labels can repeat between the two
                    // directories.
                    statusModels.add(new WhatsappStatusModel("WhatsStatus: " + (i + 1), uri, businessStatusFiles[i].getAbsolutePath(), file.getName()));
                    imageFiles.add(file);
                }
            }
        }

        // statusModels and imageFiles are added to in the same order, so adapter position n is
        // index n in imageFiles.
        adapter = new WhatsappStatusAdapter(getActivity(), statusModels, WhatsappImageFragment.this);
        binding.recyclerView.setAdapter(adapter);

    }


    private void setupView() {
        statusModels = new ArrayList<>();
        loadStatuses();

        binding.refreshLayout.setOnRefreshListener(() -> {
            reloadStatuses();
        });
    }

    private void reloadStatuses() {
        statusModels = new ArrayList<>();
        loadStatuses();
        binding.refreshLayout.setRefreshing(false);
    }

    private void openFullView(int position) {
        Intent intent = new Intent(getActivity(), FullViewActivity.class);
        // imageFiles holds only the matched images, in adapter order, so position selects the
        // tapped file in the viewer.
        intent.putExtra("ImageDataFile", imageFiles);
        intent.putExtra("position", position);
        CommonUtilsKt.changeActivityFromBottomToUp(getActivity(), intent, true);
    }

    private void openWithAd(int position) {
        // Casting requires the host to be a WhatsappActivity. With no adManager, the viewer opens
        // directly.
        if (((WhatsappActivity) getActivity()).adManager == null) {
            openFullView(position);
        } else {

            // Shows an ad before the full view on roughly half of the clicks
            int random = new Random().nextInt(15);
            // nextInt(15) yields 0 to 14, and the even values 0, 2, …, 14 are 8 of those 15, so an
            // ad comes first on about 53% of taps.
            if (random % 2 == 0) {
                ((WhatsappActivity) getActivity()).adManager.showInterstitial(new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        // The viewer opens only once the interstitial is closed.
                        openFullView(position);
                    }

                    @Override
                    public void onAdFailed() {

                    }
                });
            } else {
                openFullView(position);
            }

        }
    }

    @Override
    public void onFileClick(int position, File file) {
        // The adapter position indexes imageFiles, so it alone selects what the viewer shows.
        openWithAd(position);
    }
}
