/*
 * Builds the screen binding from an inflated view tree. One pass over the tree fills a 25-slot
 * array, the private constructor casts each slot to its widget type for the abstract parent, and
 * the how-to binding is registered as a child. A dirty flag tracks pending work: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it and then flushes the child, and
 * hasPendingBindings is true while either this flag or the child is pending. No data variables are
 * bound, so a rebind only clears state.
 */
package com.bravolin.allstatusdownloader.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bytecode.status.video.videodownloader.R;

public class ActivityInstagramBindingImpl extends ActivityInstagramBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 25 is the total slot count: slot 0 is the root, slot 1 the container tagged binding_1,
        // slot 3 the included how-to binding, and slots 2 and 4 through 24 come from the 22 id
        // entries below; it must equal the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The include sits inside the view at slot 1 and its binding lands in slot 3; the name
        // string and layout resource identify which include is meant.
        sIncludes.setIncludes(1
                , new String[] {"layout_how_to"}
                , new int[] {3}
                , new int[] {R.layout.layout_how_to});
        // Maps each view id to its slot; an id absent from the inflated layout leaves its slot
        // null, and that null is what the matching field receives.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeAdHolder, 2);
        sViewsWithIds.put(R.id.RLTopLayout, 4);
        sViewsWithIds.put(R.id.imBack, 5);
        sViewsWithIds.put(R.id.imInfo, 6);
        sViewsWithIds.put(R.id.imgGallery, 7);
        sViewsWithIds.put(R.id.LLOpenInstagram, 8);
        sViewsWithIds.put(R.id.TVTitle, 9);
        sViewsWithIds.put(R.id.tvAppName, 10);
        sViewsWithIds.put(R.id.RLLoginInstagram, 11);
        sViewsWithIds.put(R.id.tvLoginInstagram, 12);
        sViewsWithIds.put(R.id.SwitchLogin, 13);
        sViewsWithIds.put(R.id.lnr_main, 14);
        sViewsWithIds.put(R.id.RLEdittextLayout, 15);
        sViewsWithIds.put(R.id.et_text, 16);
        sViewsWithIds.put(R.id.RLDownloadLayout, 17);
        sViewsWithIds.put(R.id.login_btn1, 18);
        sViewsWithIds.put(R.id.tv_paste, 19);
        sViewsWithIds.put(R.id.tvViewStories, 20);
        sViewsWithIds.put(R.id.tvLogin, 21);
        sViewsWithIds.put(R.id.RVUserList, 22);
        sViewsWithIds.put(R.id.pr_loading_bar, 23);
        sViewsWithIds.put(R.id.RVStories, 24);
    }

    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll; any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout howToRoot;

    public ActivityInstagramBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Performs the single tree walk that fills the slot array, sized by 25, and then delegates
        // to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityInstagramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is forwarded as localFieldCount; the rest are slot casts in parent parameter
        // order, so slot 8 becomes openInstagramLayout and slot 24 storiesRecyclerView. A slot
        // holding a different widget type throws ClassCastException during construction.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[8]
                , (LinearLayout) bindings[17]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[4]
                , (RecyclerView) bindings[24]
                , (RecyclerView) bindings[22]
                , (Switch) bindings[13]
                , (AppCompatImageView) bindings[9]
                , (EditText) bindings[16]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[7]
                , (View) bindings[2]
                , (LayoutHowToBinding) bindings[3]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[18]
                , (ProgressBar) bindings[23]
                , (TextView) bindings[10]
                , (TextView) bindings[21]
                , (TextView) bindings[12]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
        );
        // Must follow super, since howToLayout is assigned only there; marks the child as
        // contained so its rebind requests are routed through this binding.
        this.setContainedBinding(howToLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root keeps this plain string tag, while the how-to container gets binding_1 below.
        this.rootLayout.setTag("layout/activity_instagram_0");
        this.howToRoot = (LinearLayout) bindings[1];
        this.howToRoot.setTag("binding_1");
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Runs last, after every field is set, because invalidateAll touches howToLayout and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the monitor so it cannot interleave with the clear in executeBindings;
            // the child is invalidated after the lock is released.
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
        // Checked outside the lock: a clean parent still reports pending while the how-to child
        // has work queued.
        if (howToLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so an invalidation arriving during the child's pass
            // sets the flag again and triggers another rebind.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(howToLayout);
    }

}
