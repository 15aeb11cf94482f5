/*
 * Holds references to the views of one screen layout as public final fields, so activity code can
 * reach them without id lookups. The implementation subclass resolves every view from the inflated
 * tree and passes them to the protected constructor in a fixed order, which stores sixteen of
 * them. The how-to section is exposed as a child binding object rather than as a plain view, so
 * its own views are reached through that object.
 */
package com.bravolin.allstatusdownloader.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityInstagramBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout openInstagramLayout;
    @NonNull
    public final RelativeLayout loginLayout;
    @NonNull
    public final RecyclerView storiesRecyclerView;
    @NonNull
    public final RecyclerView userListRecyclerView;
    @NonNull
    public final Switch loginSwitch;
    @NonNull
    public final EditText textInput;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView infoButton;
    @NonNull
    public final AppCompatImageView galleryButton;
    /**
     * Typed as a plain View, so whatever widget sits in that slot is accepted without a narrower
     * cast.
     */
    @NonNull
    public final View adHolder;
    /**
     * A child binding, not a view: its fields give the how-to images and texts, and this binding
     * drives its rebinds.
     */
    @NonNull
    public final LayoutHowToBinding howToLayout;
    @NonNull
    public final TextView loginButton;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final TextView pasteText;
    @NonNull
    public final TextView viewStoriesText;

    /**
     * Parameter order must match the subclass's argument order exactly, because each argument is a
     * cast of one fixed array slot; swapping two same-typed parameters, such as two
     * RelativeLayouts, would still compile but attach the wrong view to a field.
     */
    protected ActivityInstagramBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout LLOpenInstagram
            , LinearLayout RLDownloadLayout
            , RelativeLayout RLEdittextLayout
            , RelativeLayout RLLoginInstagram
            , RelativeLayout RLTopLayout
            , RecyclerView RVStories
            , RecyclerView RVUserList
            , Switch SwitchLogin
            , AppCompatImageView TVTitle
            , EditText et_text
            , AppCompatImageView imBack
            , AppCompatImageView imInfo
            , AppCompatImageView imgGallery
            , View includeAdHolder
            , LayoutHowToBinding layoutHowTo
            , LinearLayout lnr_main
            , TextView login_btn1
            , ProgressBar prLoadingBar
            , TextView tvAppName
            , TextView tvLogin
            , TextView tvLoginInstagram
            , TextView tvPaste
            , TextView tvViewStories
    ) {
        // The base class receives localFieldCount, which the implementation passes as 1 for this
        // screen.
        super(bindingComponent, root, localFieldCount);
        this.openInstagramLayout = LLOpenInstagram;
        this.loginLayout = RLLoginInstagram;
        this.storiesRecyclerView = RVStories;
        this.userListRecyclerView = RVUserList;
        this.loginSwitch = SwitchLogin;
        this.textInput = et_text;
        this.backButton = imBack;
        this.infoButton = imInfo;
        this.galleryButton = imgGallery;
        this.adHolder = includeAdHolder;
        this.howToLayout = layoutHowTo;
        this.loginButton = login_btn1;
        this.loadingBar = prLoadingBar;
        this.loginText = tvLogin;
        this.pasteText = tvPaste;
        this.viewStoriesText = tvViewStories;
    }
}
