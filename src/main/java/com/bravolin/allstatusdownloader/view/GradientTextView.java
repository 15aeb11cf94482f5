package com.bravolin.allstatusdownloader.view;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose text is painted with a left-to-right gradient between two fixed colours.
 */
public class GradientTextView extends TextView {

    private static final int START_COLOR = 0xFF1B9E5A;
    private static final int END_COLOR = 0xFF0B5D8C;

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient spans the view's width, so it is rebuilt whenever the size changes.
        getPaint().setShader(new LinearGradient(0, 0, w, 0, START_COLOR, END_COLOR, Shader.TileMode.CLAMP));
    }
}
