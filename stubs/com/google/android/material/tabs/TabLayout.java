// Stand-in for Material's TabLayout: a scrolling strip (child 0) with one tab view per ViewPager page,
// titled from the adapter's f(i); tapping a tab shows its page and the selected tab follows the pager.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends HorizontalScrollView {

    /** One tab: its title and the view in the strip that shows it. */
    public static class Tab {
        private final CharSequence text;
        private final FrameLayout view;

        Tab(CharSequence text, FrameLayout view) {
            this.text = text;
            this.view = view;
        }

        public CharSequence getText() {
            return this.text;
        }

        /** Replaces the tab's content; a TextView with id android.R.id.text1 in it gets the title. */
        public Tab setCustomView(View customView) {
            this.view.removeAllViews();
            this.view.addView(customView);
            // Views added later don't get the parent's selected state on their own.
            customView.setSelected(this.view.isSelected());
            View title = customView.findViewById(android.R.id.text1);
            if (title instanceof TextView) {
                ((TextView) title).setText(this.text);
            }
            return this;
        }
    }

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.strip = new LinearLayout(context);
        this.strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(this.strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Makes one tab per page of the pager's adapter and keeps the selected tab in step with the pager. */
    public void setupWithViewPager(final ViewPager viewPager) {
        this.strip.removeAllViews();
        this.tabs.clear();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            addTab(viewPager, i, adapter.getPageTitle(i));
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        selectTab(viewPager.getCurrentItem());
    }

    public int getTabCount() {
        return this.tabs.size();
    }

    public Tab getTabAt(int index) {
        return this.tabs.get(index);
    }

    private void addTab(final ViewPager viewPager, final int position, CharSequence text) {
        FrameLayout tabView = new FrameLayout(getContext());
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setGravity(Gravity.CENTER);
        // Keeps neighbouring titles apart, as the real tabs' padding does.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        label.setPadding(padding, 0, padding, 0);
        tabView.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(position);
            }
        });
        // LinearLayout.LayoutParams: callers set the tab view's margins through them.
        this.strip.addView(tabView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        this.tabs.add(new Tab(text, tabView));
    }

    private void selectTab(int position) {
        for (int i = 0; i < this.strip.getChildCount(); i++) {
            this.strip.getChildAt(i).setSelected(i == position);
            // The selected tab shows at full strength, the others dimmed.
            this.strip.getChildAt(i).setAlpha(i == position ? 1f : 0.5f);
        }
    }
}
