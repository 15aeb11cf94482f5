package com.bravolin.allstatusdownloader.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravolin.allstatusdownloader.view.PullDownLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base for the full view screen. It holds the pull-down root, the close and action buttons, the
 * footer and the pager.
 */
public abstract class PreviewPagerBinding extends ViewDataBinding {

    @NonNull
    public final PullDownLayout rootLayout;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final FloatingActionButton deleteButton;
    @NonNull
    public final FloatingActionButton shareButton;
    @NonNull
    public final FloatingActionButton whatsappShareButton;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Seven views in a fixed order. The three buttons share a type, so a swap in the subclass
     * still compiles.
     */
    protected PreviewPagerBinding(Object bindingComponent, View root, int localFieldCount
            , PullDownLayout rootLayout
            , AppCompatImageView closeImage
            , FloatingActionButton deleteButton
            , FloatingActionButton shareButton
            , FloatingActionButton whatsappShareButton
            , LinearLayout footerLayout
            , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.closeImage = closeImage;
        this.deleteButton = deleteButton;
        this.shareButton = shareButton;
        this.whatsappShareButton = whatsappShareButton;
        this.footerLayout = footerLayout;
        this.viewPager = viewPager;
    }
}
