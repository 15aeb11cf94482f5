/*
 * Holds the back button, ad holder, tab strip and pager of a tabbed screen, filled once by the
 * implementation from the inflated tree. The constructor takes eight views and stores four.
 */
package com.bravolin.allstatusdownloader.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final View adHolder;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Must mirror the argument order in the subclass, where slots 6, 3, 2, 5, 4, 1, 7 and 8 are
     * passed in that sequence.
     */
    protected MainTabsBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout RLTab
            , RelativeLayout RLTop
            , RelativeLayout RLTopLayout
            , TextView TVTitle
            , ImageView backButton
            , View adHolder
            , TabLayout tabLayout
            , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.adHolder = adHolder;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
