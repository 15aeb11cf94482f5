/*
 * Binds the how-to section, either standalone or as a child of a screen binding. A tree walk fills
 * a 9-slot array, with the root in slot 0 and texts and images alternating in slots 1 to 8. With
 * no variables, the dirty flag only records whether a parent's executeBindingsOn still has work to
 * clear.
 */
package com.bravolin.allstatusdownloader.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bytecode.status.video.videodownloader.R;

public class LayoutHowToBindingImpl extends LayoutHowToBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each text id takes the slot just before its image, for example tvHowTo1 in 1 and
        // im_howto1 in 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHowTo1, 1);
        sViewsWithIds.put(R.id.im_howto1, 2);
        sViewsWithIds.put(R.id.tvHowTo2, 3);
        sViewsWithIds.put(R.id.im_howto2, 4);
        sViewsWithIds.put(R.id.tvHowTo3, 5);
        sViewsWithIds.put(R.id.im_howto3, 6);
        sViewsWithIds.put(R.id.tvHowTo4, 7);
        sViewsWithIds.put(R.id.im_howto4, 8);
    }

    /**
     * Starts with all bits set, so a parent checking this child sees it as pending before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public LayoutHowToBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutHowToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container itself, so no separate private root field is needed.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
        );
        // Uses the inherited rootLayout, which already holds slot 0 from the super call.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Called directly and also from a parent's invalidateAll; both paths only set this
            // flag and request a rebind.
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
        // Clearing to 0 is what lets the parent's hasPendingBindings return false after a flush.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
