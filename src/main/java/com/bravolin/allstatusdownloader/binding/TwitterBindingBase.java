/*
 * Base for the Twitter input screen that exposes the header, text field, back image, info image,
 * ad holder, how-to binding and two text views as final fields. TwitterBinding passes fourteen
 * views positionally, and eight are stored.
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

public abstract class TwitterBindingBase extends ViewDataBinding {

    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView iconImage;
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
     * TwitterBinding fills these from slots 8, 13, 11, 4, 9, 12, 5, 6, 7, 2, 3, 10, 14, 15 in
     * order, so the parameter list and that cast list must change together.
     */
    protected TwitterBindingBase(Object bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 RelativeLayout openTwitterLayout,
                                 LinearLayout downloadLayout,
                                 RelativeLayout editTextLayout,
                                 RelativeLayout headerLayout,
                                 ImageView titleImageView,
                                 EditText editTextView,
                                 ImageView iconImage,
                                 AppCompatImageView infoImageView,
                                 AppCompatImageView infoImage,
                                 View adHolder,
                                 LayoutHowToBinding howToLayout,
                                 LinearLayout contentLayout,
                                 TextView withMarkText,
                                 TextView withoutMarkText) {
        super(bindingComponent, root, localFieldCount);
        // topLayout takes the first argument, slot 8 (LLOpenTwitter).
        topLayout = openTwitterLayout;
        editText = editTextView;
        // iconImage takes the seventh argument, slot 5 (imBack).
        this.iconImage = iconImage;
        // infoImage takes the ninth argument, slot 7 (imgGallery).
        this.infoImage = infoImage;
        this.adHolder = adHolder;
        this.howToLayout = howToLayout;
        // withMarkText and withoutMarkText receive slots 14 (login_btn1) and 15 (tv_paste).
        this.withMarkText = withMarkText;
        this.withoutMarkText = withoutMarkText;
    }
}
