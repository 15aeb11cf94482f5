/*
 * Binds the Twitter input screen with the same structure as the TikTok screen. It uses sixteen
 * slots, the tagged content layout in slot 1 and an included LayoutHowToBinding in slot 3 that is
 * registered as contained. The dirty-state methods first handle this binding's own flag and then
 * forward to the child, so invalidating or executing one covers both.
 */
package com.bravolin.allstatusdownloader.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bytecode.status.video.videodownloader.R;

public class TwitterBinding extends TwitterBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final RelativeLayout rootRelativeLayout;

    @NonNull
    private final LinearLayout contentLinearLayout;

    /**
     * All bits set so the binding is pending until its first execution.
     */
    private long dirtyFlags = -1L;

    static {
        // The include is found inside the slot-1 view, and its binding lands in slot 3; the size
        // of 16 matches the mapBindings count.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(1
                , new String[]{"layout_how_to"}
                , new int[]{3}
                , new int[]{R.layout.layout_how_to}
        );
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.includeAdHolder, 2);
        viewsWithIds.put(R.id.RLTopLayout, 4);
        viewsWithIds.put(R.id.imBack, 5);
        viewsWithIds.put(R.id.imInfo, 6);
        viewsWithIds.put(R.id.imgGallery, 7);
        viewsWithIds.put(R.id.LLOpenTwitter, 8);
        viewsWithIds.put(R.id.TVTitle, 9);
        viewsWithIds.put(R.id.lnr_main, 10);
        viewsWithIds.put(R.id.RLEdittextLayout, 11);
        viewsWithIds.put(R.id.et_text, 12);
        viewsWithIds.put(R.id.RLDownloadLayout, 13);
        // Slots 14 and 15 are the last two views passed to the base, where they become
        // withMarkText and withoutMarkText.
        viewsWithIds.put(R.id.login_btn1, 14);
        viewsWithIds.put(R.id.tv_paste, 15);
    }

    public TwitterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
    }

    private TwitterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field belongs to the contained how-to binding.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[8]
                , (LinearLayout) bindings[13]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[4]
                , (ImageView) bindings[9]
                , (EditText) bindings[12]
                , (ImageView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[7]
                , (View) bindings[2]
                , (LayoutHowToBinding) bindings[3]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
        );
        // Has to run after super, which assigns howToLayout.
        setContainedBinding(howToLayout);

        this.rootRelativeLayout = (RelativeLayout) bindings[0];
        // Keeps the layout tag on the root and the "binding_1" tag on slot 1.
        this.rootRelativeLayout.setTag("layout/activity_twitter_0");

        this.contentLinearLayout = (LinearLayout) bindings[1];
        this.contentLinearLayout.setTag("binding_1");

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        // Executes the child right after the parent's flag is cleared.
        executeBindingsOn(this.howToLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, after this binding's own flag is found clean.
        if (howToLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty; 0x2 leaves bit 0 clear.
            this.dirtyFlags = 0x2;
        }

        // The child is invalidated too, so its views refresh in the scheduled pass.
        howToLayout.invalidateAll();
        requestRebind();
    }
}
