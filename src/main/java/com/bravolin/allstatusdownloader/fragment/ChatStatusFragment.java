/*
 * Lists the files of DeviceInfo.chatStatusDir through a GalleryAdapter and opens FullViewActivity
 * on the tapped one. The host must be a GalleryActivity, which onAttach casts and onResume stores
 * again. onCreateView inflates the binding and registers swipe-to-refresh. onResume and each pull
 * then call loadFiles, which needs both the binding and the activity, so it runs only after the
 * view exists. Each reload replaces both the files list and the adapter.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bytecode.status.video.videodownloader.R;

import com.bravolin.allstatusdownloader.activity.FullViewActivity;
import com.bravolin.allstatusdownloader.activity.GalleryActivity;
import com.bravolin.allstatusdownloader.adapter.GalleryAdapter;
import com.bravolin.allstatusdownloader.binding.FileListBindingBase;
import com.bravolin.allstatusdownloader.listener.FileClickListener;
import com.bravolin.allstatusdownloader.util.DeviceInfo;

import java.io.File;
import java.util.ArrayList;

public class ChatStatusFragment extends Fragment implements FileClickListener {
    private GalleryAdapter adapter;
    private ArrayList<File> files;
    private FileListBindingBase binding;
    private GalleryActivity activity;

    /**
     * Rebuilds files on every call, in listFiles order, which java.io.File leaves undefined. When
     * listFiles returns null (missing or unreadable directory), the list shows empty.
     */
    private void loadFiles() {
        files = new ArrayList<>();
        File[] fileArray = DeviceInfo.chatStatusDir.listFiles();
        if (fileArray != null) {
            for (File file : fileArray) {
                files.add(file);
            }
        }
        // A new adapter is built over the fresh list, so the list that onFileClick sends is the
        // one on screen and positions stay aligned.
        adapter = new GalleryAdapter(activity, files, this);
        binding.recyclerView.setAdapter(adapter);
    }

    private void setupRefresh() {
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                refreshFiles();
            }
        });
    }

    @Override
    public void onFileClick(int position, File file) {
        Intent intent = new Intent(this.activity, FullViewActivity.class);
        // The whole list goes as a Serializable extra together with the index, so the viewer can
        // start at the tapped item: tapping the third row sends position 2.
        intent.putExtra("ImageDataFile", files);
        intent.putExtra("position", position);
        activity.startActivity(intent);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
        // Must follow the inflate, since setupRefresh reads binding.refreshLayout.
        setupRefresh();
        return this.binding.getRoot();
    }

    public void refreshFiles() {
        loadFiles();
        // The listing runs synchronously on the main thread, so the spinner can be stopped as soon
        // as loadFiles returns.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        activity = (GalleryActivity) getActivity();
        this.loadFiles();
    }

}
