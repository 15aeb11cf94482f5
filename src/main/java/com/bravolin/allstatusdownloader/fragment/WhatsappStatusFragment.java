/*
 * Lists the .mp4 status videos found in two status folders on external storage, newest first, in a
 * RecyclerView, and opens the tapped one in FullViewActivity. onCreateView inflates the binding
 * and calls initView, which loads once and wires pull-to-refresh to reload. loadStatuses fills
 * statusModels for the adapter and videoFiles for the full view in the same order, so one adapter
 * position indexes both lists. A tap goes through onFileClick to showAdThenOpen, which may show an
 * interstitial before opening.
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

import com.bravolin.allstatusdownloader.activity.FullViewActivity;
import com.bravolin.allstatusdownloader.activity.WhatsappActivity;
import com.bravolin.allstatusdownloader.adapter.WhatsappStatusAdapter;
import com.bravolin.allstatusdownloader.ads.AdCallback;
import com.bravolin.allstatusdownloader.binding.FragmentWhatsappImageBinding;
import com.bravolin.allstatusdownloader.listener.FileClickListener;
import com.bravolin.allstatusdownloader.model.CommonUtilsKt;
import com.bravolin.allstatusdownloader.model.WhatsappStatusModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

public class WhatsappStatusFragment extends Fragment implements FileClickListener {

    private WhatsappStatusAdapter adapter;
    /**
     * Rebuilt before each load; loadStatuses only appends to it, so it must already exist when
     * that method runs.
     */
    ArrayList<WhatsappStatusModel> statusModels;
    FragmentWhatsappImageBinding binding;
    /**
     * Listings of the two status folders; each is assigned only when its folder exists, and
     * listFiles gives null when a folder cannot be read.
     */
    private File[] legacyStatusFiles, scopedStatusFiles;

    private void loadStatuses() {

        if (new File((Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses")).exists()) {
            scopedStatusFiles = new File((Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses")).listFiles();
        }
        if (new File((Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses")).exists()) {
            legacyStatusFiles = new File((Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses")).listFiles();
        }
        // Parallel to statusModels: each entry added there gets its File added here in the same
        // step, keeping indexes aligned.
        videoFiles = new ArrayList<>();


        // The empty view depends only on whether the listings exist, not on how many .mp4 files
        // were found in them.
        if (legacyStatusFiles == null && scopedStatusFiles == null) {
            binding.emptyView.setVisibility(View.VISIBLE);

        } else {
            binding.emptyView.setVisibility(View.GONE);

        }

        // Legacy entries are appended before scoped ones, so in the combined list every legacy
        // video precedes every scoped video.
        if (legacyStatusFiles != null && legacyStatusFiles.length > 0) {
            // Newest first by last-modified time, so position 0 is the most recent status.
            Arrays.sort(legacyStatusFiles, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            for (int i = 0; i < legacyStatusFiles.length; i++) {
                Uri uri = Uri.fromFile(legacyStatusFiles[i]);
                // Suffix match is case-sensitive. The label uses the index in the whole sorted
                // array, so with [a.jpg, b.mp4] the only item is labelled "WhatsStatus: 2".
                if (uri.toString().endsWith(".mp4")) {
                    statusModels.add(new WhatsappStatusModel("WhatsStatus: " + (i + 1), uri, legacyStatusFiles[i].getAbsolutePath(), legacyStatusFiles[i].getName()));
                    videoFiles.add(legacyStatusFiles[i]);
                }
            }

        }

        if (scopedStatusFiles != null && scopedStatusFiles.length > 0) {
            Arrays.sort(scopedStatusFiles, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            for (int i = 0; i < scopedStatusFiles.length; i++) {
                Uri uri = Uri.fromFile(scopedStatusFiles[i]);
                if (uri.toString().endsWith(".mp4")) {
                    // Numbering restarts at 1 for this folder, so a scoped and a legacy item can
                    // share a label.
                    statusModels.add(new WhatsappStatusModel("WhatsStatus: " + (i + 1), uri, scopedStatusFiles[i].getAbsolutePath(), scopedStatusFiles[i].getName()));
                    videoFiles.add(scopedStatusFiles[i]);

                }
            }

        }


        // A new adapter replaces the old one on every load, which is how a refresh shows the
        // rebuilt list.
        adapter = new WhatsappStatusAdapter(getActivity(), statusModels, this);
        binding.recyclerView.setAdapter(adapter);

    }

    private ArrayList<File> videoFiles;


    private void initView() {

        statusModels = new ArrayList<>();
        loadStatuses();
        binding.refreshLayout.setOnRefreshListener(() -> {
            refreshStatuses();
        });
    }


    private void refreshStatuses() {

        // A fresh list keeps the reload from appending the same files a second time.
        statusModels = new ArrayList<>();
        loadStatuses();
        // Loading is synchronous, so the spinner is stopped only after the list has been rebuilt.
        binding.refreshLayout.setRefreshing(false);
    }

    private void openFullView(int position) {
        Intent intent = new Intent(getActivity(), FullViewActivity.class);
        // An ArrayList of File is Serializable and can travel as an extra; position indexes into
        // it.
        intent.putExtra("ImageDataFile", videoFiles);
        intent.putExtra("position", position);
        CommonUtilsKt.changeActivityFromBottomToUp(getActivity(), intent, true);
    }

    private void showAdThenOpen(int position) {
        // Assumes the host is a WhatsappActivity; with no adManager the full view opens without
        // any ad.
        WhatsappActivity activity = (WhatsappActivity) getActivity();
        if (activity.adManager == null) {
            openFullView(position);
            return;
        }

        // An ad is shown before roughly half of the openings
        boolean shouldShowAd = (new Random().nextInt(15) % 2 == 0);
        // nextInt(15) yields 0 to 14, and 8 of those 15 values are even, so the ad branch is taken
        // with chance 8/15.
        if (shouldShowAd) {
            // The full view is opened from onAdClosed, only after the ad has been dismissed.
            activity.adManager.showInterstitial(new AdCallback() {
                @Override
                public void onAdClosed() {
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

    @Override
    public void onFileClick(int position, File file) {
        // Only the position is used; the file argument is ignored because videoFiles is indexed
        // the same way.
        showAdThenOpen(position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding must be set before initView, since loadStatuses reads the empty view and the
        // recycler view from it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_whatsapp_image, container, false);
        initView();
        return binding.getRoot();
    }


}
