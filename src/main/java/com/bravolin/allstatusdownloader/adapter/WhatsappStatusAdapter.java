/*
 * Feeds a RecyclerView from WhatsappStatusModel entries, one item_download row each. Each bind
 * builds a File from the model's path. A tap on the row hands that file and its position to the
 * FileClickListener. A tap on the download text copies the file with Commons IO into DeviceInfo's
 * Whatsapp folder and reports the result in a toast.
 */
package com.bravolin.allstatusdownloader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import bytecode.status.video.videodownloader.R;

import com.bravolin.allstatusdownloader.binding.DownloadItemBinding;
import com.bravolin.allstatusdownloader.listener.FileClickListener;
import com.bravolin.allstatusdownloader.model.WhatsappStatusModel;
import com.bravolin.allstatusdownloader.util.DeviceInfo;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Lists WhatsApp statuses; an item's download text saves a copy into the gallery's WhatsApp
 * folder.
 */
public class WhatsappStatusAdapter extends RecyclerView.Adapter<WhatsappStatusAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<WhatsappStatusModel> statusModels;
    private final FileClickListener listener;

    public WhatsappStatusAdapter(Context context, ArrayList<WhatsappStatusModel> statusModels, FileClickListener listener) {
        this.context = context;
        this.statusModels = statusModels;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false since RecyclerView attaches the row itself.
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_download, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WhatsappStatusModel model = this.statusModels.get(position);
        // Both listeners below use this one File, so the row's path is read once per bind.
        File file = new File(model.getPath());
        // The video check uses the model's filename, while the preview loads from its Uri.
        boolean isVideo = model.getFilename().endsWith(".mp4");
        holder.binding.playIcon.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        if (!isVideo) {
            holder.binding.progressImage.setImageURI(model.getUri());
        }
        // The item layout has no text of its own for the label, so the preview carries it.
        holder.binding.progressImage.setContentDescription(model.getTitle());
        // The listener is replaced on each bind, so a recycled row reports its new item.
        holder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onFileClick(position, file);
            }
        });
        holder.binding.downloadText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveStatus(file);
            }
        });
    }

    /**
     * The copy keeps the status's file name, so saving it again replaces the earlier copy.
     */
    private void saveStatus(File file) {
        // update creates the folders and sets recentStatusDir, which stays null until update first
        // runs.
        DeviceInfo.update();
        try {
            // A source named status.jpg lands at Downloads/StatusSaver/Whatsapp/status.jpg.
            FileUtils.copyFile(file, new File(DeviceInfo.recentStatusDir, file.getName()));
            Toast.makeText(this.context, R.string.saved_to_gallery, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // copyFile throws IOException when the copy fails, and its message becomes the toast.
            Toast.makeText(this.context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        return this.statusModels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final DownloadItemBinding binding;

        ViewHolder(DownloadItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
