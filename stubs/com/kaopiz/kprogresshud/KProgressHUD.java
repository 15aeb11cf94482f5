// Stand-in for KProgressHUD: a small dialog with a spinner and a label on a rounded box.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Builds a new dialog on each show() from the values the chained setters stored, scaling the dp
 * size and corner radius by screen density.
 */
public class KProgressHUD {

    /** Only the spinner style exists here. */
    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Context context;
    private Dialog dialog;
    private String label;
    private int backgroundColor = Color.argb(176, 0, 0, 0);
    private float cornerRadiusDp = 10f;
    private float dimAmount = 0f;
    private int widthDp = 100;
    private int heightDp = 100;

    private KProgressHUD(Context context) {
        this.context = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        // The spinner is the only style, so there is nothing to switch.
        return this;
    }

    public KProgressHUD setLabel(String label) {
        this.label = label;
        return this;
    }

    public KProgressHUD setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public KProgressHUD setCornerRadius(float radiusDp) {
        this.cornerRadiusDp = radiusDp;
        return this;
    }

    public KProgressHUD setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public KProgressHUD setSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        return this;
    }

    public KProgressHUD show() {
        float density = this.context.getResources().getDisplayMetrics().density;

        GradientDrawable background = new GradientDrawable();
        background.setColor(this.backgroundColor);
        background.setCornerRadius(this.cornerRadiusDp * density);

        LinearLayout box = new LinearLayout(this.context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setBackground(background);

        ProgressBar spinner = new ProgressBar(this.context);
        spinner.setIndeterminate(true);
        box.addView(spinner);

        TextView labelView = new TextView(this.context);
        labelView.setText(this.label);
        labelView.setTextColor(Color.WHITE);
        labelView.setGravity(Gravity.CENTER);
        box.addView(labelView);

        this.dialog = new Dialog(this.context);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(box, new ViewGroup.LayoutParams(
                (int) (this.widthDp * density), (int) (this.heightDp * density)));
        Window window = this.dialog.getWindow();
        // Only the rounded box is drawn; the window itself stays clear and dims what is behind.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(this.dimAmount);
        this.dialog.show();
        return this;
    }

    public boolean isShowing() {
        return this.dialog != null && this.dialog.isShowing();
    }

    public void dismiss() {
        // Calling this before show() throws here because no dialog exists yet, unlike
        // KProgressHUD, which first checks that its dialog is showing.
        this.dialog.dismiss();
    }
}
