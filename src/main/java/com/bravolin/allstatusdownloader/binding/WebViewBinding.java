/*
 * Holds the pull-to-refresh container and the web view it wraps, filled once by the implementation
 * through the protected constructor.
 */
package com.bravolin.allstatusdownloader.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final WebView webView;

    /**
     * The container comes first and the web view second, matching slots 1 and 2 in the subclass.
     */
    protected WebViewBinding(Object bindingComponent, View root, int localFieldCount
            , SwipeRefreshLayout swipeRefreshLayout
            , WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webView = webView;
    }
}
