/*
 * Builds the link-input screen binding from an inflated tree. A single tree walk fills a 16-slot
 * array, the private constructor casts slots to widget types for the parent, and the how-to
 * binding is registered as a contained child. A dirty flag, set by invalidateAll and cleared by
 * executeBindings, combines with the child's own state to answer hasPendingBindings. No data
 * variables exist, so a rebind only clears flags and flushes the child.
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

public class ActivityLikeeBindingImpl extends ActivityLikeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 16 slots: 0 is the root, 1 the binding_1 container, 3 the included how-to binding, and 2
        // plus 4 through 15 come from the 13 id entries below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1
                , new String[] {"layout_how_to"}
                , new int[] {3}
                , new int[] {R.layout.layout_how_to});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeAdHolder, 2);
        sViewsWithIds.put(R.id.RLTopLayout, 4);
        sViewsWithIds.put(R.id.imBack, 5);
        sViewsWithIds.put(R.id.imInfo, 6);
        sViewsWithIds.put(R.id.imgGallery, 7);
        sViewsWithIds.put(R.id.LLOpenLikee, 8);
        sViewsWithIds.put(R.id.TVTitle, 9);
        sViewsWithIds.put(R.id.lnr_main, 10);
        sViewsWithIds.put(R.id.RLEdittextLayout, 11);
        sViewsWithIds.put(R.id.et_text, 12);
        sViewsWithIds.put(R.id.RLDownloadLayout, 13);
        sViewsWithIds.put(R.id.login_btn1, 14);
        sViewsWithIds.put(R.id.tv_paste, 15);
    }

    /**
     * Initially all bits set, so the binding reports pending work from construction onward until
     * the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout2;
    @NonNull
    private final LinearLayout howToRoot;

    public ActivityLikeeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityLikeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as localFieldCount. For example, slot 9 (TVTitle) becomes pasteIcon, slot 5
        // (imBack) clearIcon, and slot 7 (imgGallery) backButton.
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
        // Needs howToLayout, so it runs after super; it routes the child's rebind requests through
        // this binding.
        this.setContainedBinding(howToLayout);
        this.rootLayout2 = (RelativeLayout) bindings[0];
        // The root's plain tag is cleared here, unlike the string tag the other screen binding
        // keeps on its root.
        this.rootLayout2.setTag(null);
        this.howToRoot = (LinearLayout) bindings[1];
        this.howToRoot.setTag("binding_1");
        setRootTag(root);
        // The last step, so the rebind it schedules sees fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks pending work; the monitor keeps this write from racing the
            // clear in executeBindings.
            mDirtyFlags = 2L;
        }
        howToLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked separately, so pending work in the how-to section alone still counts.
        if (howToLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before flushing the child lets an invalidation during that flush set the
            // flag again.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(howToLayout);
    }
}
