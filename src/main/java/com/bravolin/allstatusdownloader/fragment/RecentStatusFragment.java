/*
 * Lists the files of DeviceInfo.recentStatusDir newest first in a GalleryAdapter, and a tap opens
 * FullViewActivity through the CommonUtilsKt helper. onAttach casts the host to GalleryActivity,
 * and onResume stores it again. onCreateView inflates the binding and registers swipe-to-refresh.
 * loadFiles runs on every resume and every pull, so it needs both the binding and the activity set
 * first. Each run replaces the files list and the adapter, so the on-screen order always matches
 * the list handed to the viewer.
 */
package com.bravolin.allstatusdownloader.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import bytecode.status.video.videodownloader.R;

import com.bravolin.allstatusdownloader.activity.FullViewActivity;
import com.bravolin.allstatusdownloader.activity.GalleryActivity;
import com.bravolin.allstatusdownloader.adapter.GalleryAdapter;
import com.bravolin.allstatusdownloader.binding.FileListBindingBase;
import com.bravolin.allstatusdownloader.listener.FileClickListener;
import com.bravolin.allstatusdownloader.model.CommonUtilsKt;
import com.bravolin.allstatusdownloader.util.DeviceInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class RecentStatusFragment extends Fragment implements FileClickListener {
    private GalleryActivity activity;
    private GalleryAdapter adapter;
    private FileListBindingBase binding;
    private ArrayList<File> files;

    /**
     * Rebuilds files on every refresh. When listFiles returns null (missing or unreadable
     * directory), the list shows empty.
     */
    private void loadFiles() {
        files = new ArrayList<>();
        File[] listOfFiles = DeviceInfo.recentStatusDir.listFiles();
        if (listOfFiles != null) {
            for (File file : listOfFiles) {
                files.add(file);
            }
            // Newest files first
            Collections.sort(files, (file, other) -> {
                // Larger lastModified sorts first, so files modified at 100, 300 and 200 end up as
                // 300, 200, 100. Ties return 0, and because Collections.sort is stable they keep
                // their listFiles order.
                if (file.lastModified() > other.lastModified()) {
                    return -1;
                } else if (file.lastModified() < other.lastModified()) {
                    return 1;
                } else {
                    return 0;
                }
            });
        }
        // A new adapter over the freshly sorted list keeps adapter positions equal to indexes in
        // files.
        adapter = new GalleryAdapter(this.activity, files, this);
        binding.recyclerView.setAdapter(this.adapter);
    }

    private void setupRefresh() {
        binding.refreshLayout.setOnRefreshListener(() -> refreshFiles());
    }

    private void refreshFiles() {
        loadFiles();
        // The sort and the listing run synchronously, so the spinner is cleared right after
        // loadFiles.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onFileClick(int position, File file) {
        Intent intent = new Intent(this.activity, FullViewActivity.class);
        // The sorted list goes as a Serializable extra with the index, so position n in the viewer
        // is the nth newest file.
        intent.putExtra("ImageDataFile", files);
        intent.putExtra("position", position);
        // Unlike the other gallery fragments, this one starts the activity through the
        // CommonUtilsKt helper rather than activity.startActivity.
        CommonUtilsKt.changeActivityFromBottomToUp(this.getActivity(), intent, true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a GalleryActivity.
        activity = ((GalleryActivity) context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("m");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_history, container, false);
        // Must come after the inflate, since setupRefresh reads binding.refreshLayout.
        setupRefresh();
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.activity = ((GalleryActivity) getActivity());
        loadFiles();
    }
}
