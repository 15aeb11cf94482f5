/*
 * Binds a preview screen whose root is a PullDownLayout holding a pager, a close icon and a footer
 * with three floating action buttons. A tree walk fills a 7-slot array with the root in slot 0,
 * and the private constructor forwards all seven slots to the parent. A dirty flag, set by
 * invalidateAll and cleared by executeBindings, is the only state, since no variables are bound.
 */
package com.bravolin.allstatusdownloader.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import bytecode.status.video.videodownloader.R;

import com.bravolin.allstatusdownloader.view.PullDownLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class PreviewPagerBindingImpl extends PreviewPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six ids in slots 1 to 6; with root slot 0 that gives the count of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_view, 1);
        sViewsWithIds.put(R.id.im_close, 2);
        sViewsWithIds.put(R.id.lnr_footer, 3);
        sViewsWithIds.put(R.id.imWhatsappShare, 4);
        sViewsWithIds.put(R.id.imShare, 5);
        sViewsWithIds.put(R.id.imDelete, 6);
    }

    private long mDirtyFlags = -1L;

    public PreviewPagerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PreviewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0; slot 0 goes first as the PullDownLayout, and the three buttons come
        // from slots 6, 5 and 4 in that order.
        super(bindingComponent, root, 0
                , (PullDownLayout) bindings[0]
                , (AppCompatImageView) bindings[2]
                , (FloatingActionButton) bindings[6]
                , (FloatingActionButton) bindings[5]
                , (FloatingActionButton) bindings[4]
                , (LinearLayout) bindings[3]
                , (ViewPager) bindings[1]
        );
        // rootLayout is an inherited field assigned by the parent constructor; it must be set
        // before this line runs.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value signals pending work to hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Nothing is written to the views; the pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
