package com.bravolin.allstatusdownloader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of the full view screen. It lays out its children as a FrameLayout does.
 */
public class PullDownLayout extends FrameLayout {

    public PullDownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
