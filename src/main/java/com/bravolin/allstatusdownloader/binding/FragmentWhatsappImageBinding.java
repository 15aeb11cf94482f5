/*
 * Binds the status list layout, which has no variables. The public constructor has mapBindings
 * walk the tree into four slots, root first and then the three views found by id, and the private
 * constructor casts each slot to its view. The dirty flag only marks a pending rebind:
 * invalidateAll sets it and posts one, and executeBindings clears it.
 */
package com.bravolin.allstatusdownloader.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bytecode.status.video.videodownloader.R;

/**
 * Binding for the status list layout with no variables: the empty view, the list and its refresh
 * layout.
 */
public class FragmentWhatsappImageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    private final RelativeLayout rootRelativeLayout;

    private long dirtyFlags = -1L;

    static {
        // Each id maps to the slot the private constructor casts; an id absent from the tree
        // leaves its slot null.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_NoResult, 1);
        viewsWithIds.put(R.id.swiperefresh, 2);
        viewsWithIds.put(R.id.rv_fileList, 3);
    }

    public FragmentWhatsappImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0 plus the three ids; includedLayouts is null, so no included layout
        // gets a binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private FragmentWhatsappImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.emptyView = (TextView) bindings[1];
        this.refreshLayout = (SwipeRefreshLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];

        this.rootRelativeLayout = (RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);

        setRootTag(root);
        // Runs last, after the root is tagged; hasPendingBindings stays true until the main looper
        // runs the posted rebind.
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
