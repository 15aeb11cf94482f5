/*
 * Holds references to a scrolling menu layout: a separator, a back icon, a share icon, twelve item
 * rows and a gradient title view. The implementation subclass passes twenty-eight views in a fixed
 * order, and the constructor copies the listed fields from specific parameters, so the field names
 * and the parameter names differ for most rows.
 */
package com.bravolin.allstatusdownloader.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.bravolin.allstatusdownloader.view.GradientTextView;

public abstract class ScrollLayoutBinding extends ViewDataBinding {

    @NonNull
    public final View separator;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final AppCompatImageView shareIcon;
    @NonNull
    public final RelativeLayout itemLayout1;
    @NonNull
    public final RelativeLayout itemLayout2;
    @NonNull
    public final RelativeLayout itemLayout3;
    @NonNull
    public final RelativeLayout itemLayout4;
    @NonNull
    public final RelativeLayout itemLayout5;
    @NonNull
    public final RelativeLayout itemLayout6;
    @NonNull
    public final RelativeLayout itemLayout7;
    @NonNull
    public final RelativeLayout itemLayout8;
    @NonNull
    public final RelativeLayout itemLayout9;
    @NonNull
    public final RelativeLayout itemLayout10;
    @NonNull
    public final RelativeLayout itemLayout11;
    @NonNull
    public final RelativeLayout itemLayout12;
    @NonNull
    public final GradientTextView titleText;

    /**
     * Parameter order must match the subclass call; the fifteen RelativeLayout parameters in a row
     * would swap silently if reordered, attaching a row to the wrong itemLayout field.
     */
    protected ScrollLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivClose
            , RelativeLayout RLHeader
            , RelativeLayout RLHeaderMain
            , GradientTextView TVTitle
            , AppCompatImageView imBack
            , AppCompatImageView imInfo
            , AppCompatImageView imMenu
            , AppCompatImageView imgGallery
            , View separator
            , AppCompatImageView privacyPolicy
            , AppCompatImageView backIcon
            , AppCompatImageView shareApp
            , LinearLayout linReview
            , RelativeLayout story
            , RelativeLayout statusDownloader
            , RelativeLayout storyVideoSaver
            , RelativeLayout story_download
            , RelativeLayout storyPic
            , RelativeLayout story_saver1
            , RelativeLayout story_up
            , RelativeLayout storySaver
            , RelativeLayout videoDownloader1
            , RelativeLayout videoDownloader
            , RelativeLayout videoDownloader2
            , RelativeLayout itemLayout12
            , ScrollView SV_Main
            , GradientTextView tvApp
            , GradientTextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.separator = separator;
        this.backIcon = backIcon;
        // shareIcon is filled from the shareApp argument.
        this.shareIcon = shareApp;
        // Rows map in order: story to itemLayout1 through videoDownloader2 to itemLayout11, then
        // itemLayout12 to itself.
        this.itemLayout1 = story;
        this.itemLayout2 = statusDownloader;
        this.itemLayout3 = storyVideoSaver;
        this.itemLayout4 = story_download;
        this.itemLayout5 = storyPic;
        this.itemLayout6 = story_saver1;
        this.itemLayout7 = story_up;
        this.itemLayout8 = storySaver;
        this.itemLayout9 = videoDownloader1;
        this.itemLayout10 = videoDownloader;
        this.itemLayout11 = videoDownloader2;
        this.itemLayout12 = itemLayout12;
        // titleText is filled from the tvApp argument, not from tvTitle.
        this.titleText = tvApp;
    }
}
