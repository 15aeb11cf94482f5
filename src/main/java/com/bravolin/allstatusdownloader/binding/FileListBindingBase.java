/*
 * Base for the file-list binding that exposes the recycler and swipe-refresh views to callers as
 * final fields, filled once by the subclass constructor.
 */
package com.bravolin.allstatusdownloader.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FileListBindingBase extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields tracked;
     * FileListBinding passes 0.
     */
    protected FileListBindingBase(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , SwipeRefreshLayout refreshLayout
            , TextView noResultText
    ) {
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
