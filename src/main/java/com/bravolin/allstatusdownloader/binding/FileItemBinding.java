/*
 * Gives callers one typed, final field per view of a file list item; a concrete subclass finds the
 * views and passes them up, and the constructor stores them once.
 */
package com.bravolin.allstatusdownloader.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the file list item. It holds the four views a subclass passes in.
 */
public abstract class FileItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView fileNameText;

    /**
     * Views come in a fixed order; playIcon and previewImage share a type, so a swap in the
     * subclass still compiles.
     */
    protected FileItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView playIcon
            , ImageView previewImage
            , RelativeLayout rootLayout
            , TextView fileNameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.playIcon = playIcon;
        this.previewImage = previewImage;
        this.rootLayout = rootLayout;
        this.fileNameText = fileNameText;
    }
}
