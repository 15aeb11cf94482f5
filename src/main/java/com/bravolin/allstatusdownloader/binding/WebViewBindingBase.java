/*
 * Base for the web-page screen that exposes the title text, back image, swipe-refresh container
 * and WebView as final fields. It takes six views from WebViewBinding2 and keeps four.
 */
package com.bravolin.allstatusdownloader.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class WebViewBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final WebView webView;

    /**
     * The two RelativeLayout parameters come first; WebViewBinding2 passes slot 2 then slot 1.
     */
    protected WebViewBindingBase(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout rlTop
            , RelativeLayout rlTopLayout
            , TextView titleText
            , ImageView backImage
            , SwipeRefreshLayout refreshLayout
            , WebView webViewParam
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.backImage = backImage;
        this.refreshLayout = refreshLayout;
        // webView is filled from the last parameter, slot 6 (webView1).
        this.webView = webViewParam;
    }
}
