/*
 * Binds the web-page screen: a RelativeLayout root in slot 0 and six id-mapped views in slots 1 to
 * 6. These include the title, back image, swipe-refresh container and WebView, which are passed on
 * to WebViewBindingBase. It has no observable fields. executeBindings clears dirtyFlags,
 * invalidateAll sets it and schedules a rebind, and hasPendingBindings reports whether the flag is
 * nonzero.
 */
package com.bravolin.allstatusdownloader.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bytecode.status.video.videodownloader.R;

public class WebViewBinding2 extends WebViewBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final RelativeLayout rootRelativeLayout;

    /**
     * Starts fully set so the binding is pending until executed once.
     */
    private long dirtyFlags = -1L;

    static {
        // Slot numbers 1 to 6 fit under the count of 7 given to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.RLTopLayout, 1);
        viewsWithIds.put(R.id.RLTop, 2);
        viewsWithIds.put(R.id.imBack, 3);
        viewsWithIds.put(R.id.TVTitle, 4);
        viewsWithIds.put(R.id.swipeRefreshLayout, 5);
        viewsWithIds.put(R.id.webView1, 6);
    }

    public WebViewBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in WebViewBindingBase's order: slot 2 (RLTop) comes before slot 1 (RLTopLayout),
        // and title and back image come from slots 4 and 3.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[4]
                , (ImageView) bindings[3]
                , (SwipeRefreshLayout) bindings[5]
                , (WebView) bindings[6]

        );

        this.rootRelativeLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping; the root is held only privately.
        this.rootRelativeLayout.setTag(null);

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
            // A nonzero flag keeps hasPendingBindings true until the rebind runs executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
