/*
 * Holds references to the views of a link-input screen as public final fields, filled once by the
 * implementation subclass from slots of the inflated tree. The constructor takes fourteen views in
 * a fixed order and stores nine, among them the how-to child binding.
 */
package com.bravolin.allstatusdownloader.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLikeeBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView pasteIcon;
    @NonNull
    public final EditText linkInput;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final View adHolder;
    @NonNull
    public final LayoutHowToBinding howToLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView footerText;

    /**
     * Argument order must match the subclass call slot for slot; same-typed neighbours such as the
     * RelativeLayouts would swap silently if reordered.
     */
    protected ActivityLikeeBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout LLOpenLikee
            , LinearLayout RLDownloadLayout
            , RelativeLayout RLEdittextLayout
            , RelativeLayout RLTopLayout
            , ImageView TVTitle
            , EditText et_text
            , ImageView imBack
            , AppCompatImageView imInfo
            , AppCompatImageView imgGallery
            , View includeAdHolder
            , LayoutHowToBinding layoutHowTo
            , LinearLayout lnr_main
            , TextView login_btn1
            , TextView tv_paste
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = LLOpenLikee;
        // pasteIcon is filled from the TVTitle argument.
        this.pasteIcon = TVTitle;
        this.linkInput = et_text;
        // clearIcon is filled from the imBack argument.
        this.clearIcon = imBack;
        // backButton is filled from the imgGallery argument, not from imBack.
        this.backButton = imgGallery;
        this.adHolder = includeAdHolder;
        this.howToLayout = layoutHowTo;
        this.titleText = login_btn1;
        this.footerText = tv_paste;
    }
}
