/*
 * Base for the TikTok input screen that exposes the header, title icon, text field, back and info
 * images, ad holder, included how-to binding and two text views as final fields. It receives
 * fourteen views from TikTokBinding and stores nine of them.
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

public abstract class TikTokBindingBase extends ViewDataBinding {

    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final AppCompatImageView infoImage;
    @NonNull
    public final View adHolder;
    @NonNull
    public final LayoutHowToBinding howToLayout;
    @NonNull
    public final TextView withMarkText;
    @NonNull
    public final TextView withoutMarkText;

    /**
     * Positional order matters: TikTokBinding passes slots 8, 13, 11, 4, 9, 12, 5, 6, 7, 2, 3, 10,
     * 14, 15.
     */
    protected TikTokBindingBase(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout openTikTokLayout
            , LinearLayout downloadLayout
            , RelativeLayout editTextLayout
            , RelativeLayout headerLayout
            , ImageView titleImageView
            , EditText editTextView
            , ImageView backImageView
            , AppCompatImageView infoImageView
            , AppCompatImageView infoImage
            , View adHolder
            , LayoutHowToBinding howToLayout
            , LinearLayout contentLayout
            , TextView withMarkText
            , TextView withoutMarkText
    ) {
        super(bindingComponent, root, localFieldCount);
        // topLayout takes the first view, slot 8 (LLOpenTikTok), not the RLTopLayout header passed
        // fourth.
        this.topLayout = openTikTokLayout;
        this.iconImage = titleImageView;
        this.editText = editTextView;
        this.backImage = backImageView;
        // infoImage takes the ninth argument, slot 7 (imgGallery).
        this.infoImage = infoImage;
        this.adHolder = adHolder;
        // Assigned here so TikTokBinding can call setContainedBinding on it right after super
        // returns.
        this.howToLayout = howToLayout;
        this.withMarkText = withMarkText;
        this.withoutMarkText = withoutMarkText;
    }
}
