// Stand-in for the ViewPager library's PagerAdapter: getCount() is the page count and getPageTitle(i) a
// page's title.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    // The pager showing this adapter, told to rebuild on notifyDataSetChanged.
    ViewPager pager;

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /** Adds the page's view to container and returns that view. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /** Removes the page's view, the object instantiateItem returned. */
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void notifyDataSetChanged() {
        if (this.pager != null) {
            this.pager.rebuildPages();
        }
    }
}
