/*
 * Feeds a RecyclerView from a list of files, one item_file row each, and each ViewHolder keeps its
 * row's binding. A tap on a row goes to the FileClickListener with the row's position and file.
 */
package com.bravolin.allstatusdownloader.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import bytecode.status.video.videodownloader.R;

import com.bravolin.allstatusdownloader.binding.FileItemBinding;
import com.bravolin.allstatusdownloader.listener.FileClickListener;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists saved files by name with a preview; a video shows its play icon.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<File> files;
    private final FileClickListener listener;

    public GalleryAdapter(Context context, ArrayList<File> files, FileClickListener listener) {
        this.context = context;
        // The list is kept as passed, not copied, so changes the caller makes show after a notify
        // call.
        this.files = files;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_file, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        File file = this.files.get(position);
        // Only names ending in .mp4, case-sensitive, count as video; all others load as images.
        boolean isVideo = file.getName().endsWith(".mp4");
        holder.binding.playIcon.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        if (!isVideo) {
            holder.binding.previewImage.setImageURI(Uri.fromFile(file));
        }
        holder.binding.fileNameText.setText(file.getName());
        // A recycled row gets a fresh listener here, which replaces the one from its previous
        // item.
        holder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the one captured when this row was bound.
                listener.onFileClick(position, file);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final FileItemBinding binding;

        ViewHolder(FileItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
