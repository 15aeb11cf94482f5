/*
 * Base for the tabbed screen that exposes the top layout, back and info images, ad holder, tab
 * strip and pager as final fields. It takes eleven views from TabsBinding and stores six of them.
 * The values reach it already cast, so this class only assigns them.
 */
package com.bravolin.allstatusdownloader.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBindingBase extends ViewDataBinding {

    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatImageView infoImage;
    @NonNull
    public final View adHolder;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameters are positional: TabsBinding passes slots 10, 8, 3, 11, 5, 6, 7, 2, 9, 4, 12 in
     * this order.
     */
    protected TabsBindingBase(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout topLayout
            , RelativeLayout tabRelativeLayout
            , RelativeLayout topRelativeLayout
            , ImageView titleImageView
            , AppCompatImageView backImage
            , AppCompatImageView infoImageView
            , AppCompatImageView infoImage
            , View adHolder
            , TabLayout tabLayout
            , RelativeLayout toolbarLayout
            , ViewPager viewPagerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.backImage = backImage;
        // infoImage takes the seventh view, which TabsBinding fills from slot 7 (imgGallery).
        this.infoImage = infoImage;
        this.adHolder = adHolder;
        this.tabLayout = tabLayout;
        // viewPager comes from the last parameter, slot 12 in TabsBinding.
        this.viewPager = viewPagerView;
    }
}
