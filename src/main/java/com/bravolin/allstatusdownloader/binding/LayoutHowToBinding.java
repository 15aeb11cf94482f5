/*
 * Holds the views of the how-to section, a root container plus four image and text pairs, which
 * the implementation binds once and screen bindings reach through their child-binding field. The
 * constructor takes nine views and stores seven.
 */
package com.bravolin.allstatusdownloader.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHowToBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView howTo1Image;
    @NonNull
    public final ImageView howTo2Image;
    @NonNull
    public final ImageView howTo3Image;
    @NonNull
    public final ImageView howTo4Image;
    @NonNull
    public final TextView howTo1Text;
    @NonNull
    public final TextView howTo3Text;

    /**
     * The order alternates with the slots in the subclass: images come from even slots 2 to 8 and
     * texts from odd slots 1 to 7.
     */
    protected LayoutHowToBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
            , ImageView howTo1Image
            , ImageView howTo2Image
            , ImageView howTo3Image
            , ImageView howTo4Image
            , TextView howTo1Text
            , TextView howTo2Text
            , TextView howTo3Text
            , TextView howTo4Text
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.howTo1Image = howTo1Image;
        this.howTo2Image = howTo2Image;
        this.howTo3Image = howTo3Image;
        this.howTo4Image = howTo4Image;
        this.howTo1Text = howTo1Text;
        this.howTo3Text = howTo3Text;
    }
}
