/*
 * Holds the four views of one downloaded-item cell, a play icon, a preview image, a container and
 * a text, filled once through the protected constructor by the implementation subclass.
 */
package com.bravolin.allstatusdownloader.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DownloadItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ImageView progressImage;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView downloadText;

    /**
     * Parameter order matches the slot casts in the subclass; the two ImageViews would swap
     * silently if reordered.
     */
    protected DownloadItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView playIcon
            , ImageView progressImage
            , RelativeLayout rootLayout
            , TextView downloadText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.playIcon = playIcon;
        this.progressImage = progressImage;
        this.rootLayout = rootLayout;
        this.downloadText = downloadText;
    }
}
