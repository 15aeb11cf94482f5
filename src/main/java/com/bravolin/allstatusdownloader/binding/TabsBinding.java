/*
 * Binds the tabbed screen: a RelativeLayout root in slot 0, a second RelativeLayout in slot 1, and
 * eleven id-mapped views in slots 2 to 12. The private constructor casts the slots in
 * TabsBindingBase's parameter order and keeps the two unmapped layouts privately. With no
 * observable fields, the dirty flag only records that invalidateAll has requested a rebind that
 * executeBindings has not yet run.
 */
package com.bravolin.allstatusdownloader.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import bytecode.status.video.videodownloader.R;

import com.google.android.material.tabs.TabLayout;

public class TabsBinding extends TabsBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final RelativeLayout rootRelativeLayout;

    @NonNull
    private final RelativeLayout tabRelativeLayout;

    /**
     * Begins all ones so a new binding counts as pending.
     */
    private long dirtyFlags = -1L;

    static {
        // Slot 1 is absent from this table, yet the constructor still reads it as a
        // RelativeLayout. The id table starts at 2 to leave it free.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.includeAdHolder, 2);
        viewsWithIds.put(R.id.RLTopLayout, 3);
        viewsWithIds.put(R.id.toolbarLayout, 4);
        viewsWithIds.put(R.id.imBack, 5);
        viewsWithIds.put(R.id.imInfo, 6);
        viewsWithIds.put(R.id.imgGallery, 7);
        viewsWithIds.put(R.id.RLTab, 8);
        viewsWithIds.put(R.id.tabs, 9);
        viewsWithIds.put(R.id.LLOpenWhatsapp, 10);
        viewsWithIds.put(R.id.TVTitle, 11);
        viewsWithIds.put(R.id.viewpager, 12);
    }

    public TabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, the slot-1 layout and the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }

    private TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows TabsBindingBase: slot 10 (LLOpenWhatsapp) first, then slot 8 (RLTab) and
        // slot 3 (RLTopLayout). Slot 11 (TVTitle) is cast to ImageView, so that view must be an
        // ImageView in the layout.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[11]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[7]
                , (View) bindings[2]
                , (TabLayout) bindings[9]
                , (RelativeLayout) bindings[4]
                , (ViewPager) bindings[12]

        );

        this.rootRelativeLayout = (RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);

        // Slot 1 is kept here rather than in the base, and its tag is cleared like the root's.
        this.tabRelativeLayout = (RelativeLayout) bindings[1];
        this.tabRelativeLayout.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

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
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
