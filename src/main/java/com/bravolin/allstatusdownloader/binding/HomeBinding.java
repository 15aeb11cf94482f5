/*
 * Binds the home screen, whose root is a LinearLayout inside a 29-slot view map. The static table
 * assigns 28 view ids to slots 1 to 28, and mapBindings places the root in slot 0. The private
 * constructor casts each slot and passes them to ScrollLayoutBinding in that class's parameter
 * order, which is not slot order. Nothing is bound from data, so the dirty flag only tracks
 * whether invalidateAll has asked for a rebind since the last executeBindings.
 */
package com.bravolin.allstatusdownloader.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bytecode.status.video.videodownloader.R;

import com.bravolin.allstatusdownloader.view.GradientTextView;

public class HomeBinding extends ScrollLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final LinearLayout rootLinearLayout;

    /**
     * -1L sets every bit, so hasPendingBindings returns true until the first executeBindings
     * clears the flag.
     */
    private long dirtyFlags = -1L;

    static {
        // Adding a view means giving it an unused slot and raising the count of 29 in the public
        // constructor. A slot equal to or above that count would not fit the mapped array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.includeAdHolder, 1);
        viewsWithIds.put(R.id.scrollView, 2);
        viewsWithIds.put(R.id.RLTopLayout, 3);
        viewsWithIds.put(R.id.IMIcon, 4);
        viewsWithIds.put(R.id.TVTitle, 5);
        viewsWithIds.put(R.id.tvTagLine, 6);
        viewsWithIds.put(R.id.tvAppVersion, 7);
        viewsWithIds.put(R.id.lnr_main, 8);
        viewsWithIds.put(R.id.RLTopMain, 9);
        viewsWithIds.put(R.id.rvWhatsApp, 10);
        viewsWithIds.put(R.id.rvInsta, 11);
        viewsWithIds.put(R.id.ivInstaLogo, 12);
        viewsWithIds.put(R.id.rvFB, 13);
        viewsWithIds.put(R.id.rvTikTok, 14);
        viewsWithIds.put(R.id.ivTikTokLogo, 15);
        viewsWithIds.put(R.id.rvLikee, 16);
        viewsWithIds.put(R.id.ivLikeeLogo, 17);
        viewsWithIds.put(R.id.rvTwitter, 18);
        viewsWithIds.put(R.id.rvGallery, 19);
        viewsWithIds.put(R.id.rvAbout, 20);
        viewsWithIds.put(R.id.rvShareApp, 21);
        viewsWithIds.put(R.id.rvRateApp, 22);
        viewsWithIds.put(R.id.rvMoreApp, 23);
        viewsWithIds.put(R.id.im_MoreApp, 24);
        viewsWithIds.put(R.id.imArrow9, 25);
        viewsWithIds.put(R.id.rvChangeLang, 26);
        viewsWithIds.put(R.id.imChangeLang, 27);
        viewsWithIds.put(R.id.imArrow10, 28);
    }

    public HomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 covers slots 0 to 28: the root plus the 28 ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includedLayouts, viewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ScrollLayoutBinding's parameter list, not slot numbers. For example,
        // slot 4 (IMIcon) comes first, slot 28 (imArrow10) fifth and slot 1 (the ad holder) ninth.
        // Reordering the table without updating these casts would hand the wrong view, or a
        // ClassCastException, to the base class.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[9]
                , (GradientTextView) bindings[5]
                , (AppCompatImageView) bindings[28]
                , (AppCompatImageView) bindings[25]
                , (AppCompatImageView) bindings[27]
                , (AppCompatImageView) bindings[24]
                , (View) bindings[1]
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[17]
                , (AppCompatImageView) bindings[15]
                , (LinearLayout) bindings[8]
                , (RelativeLayout) bindings[20]
                , (RelativeLayout) bindings[26]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[19]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[16]
                , (RelativeLayout) bindings[23]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[21]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[18]
                , (RelativeLayout) bindings[10]
                , (ScrollView) bindings[2]
                , (GradientTextView) bindings[7]
                , (GradientTextView) bindings[6]
        );

        this.rootLinearLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; the root itself is kept only in this private field.
        this.rootLinearLayout.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    /**
     * Only resets the dirty flag, because this layout has no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Sets the flag before requestRebind so the scheduled pass sees pending work.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
