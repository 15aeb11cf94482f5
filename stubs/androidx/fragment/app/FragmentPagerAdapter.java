// Stand-in for the fragment library's FragmentPagerAdapter: each page is the view of fragment
// getItem(position), added once through the activity's FragmentManager.
package androidx.fragment.app;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {

    public static final int BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT = 1;

    private final FragmentManager fragmentManager;

    // behavior only picks which fragments the real library resumes; here every added fragment is.
    public FragmentPagerAdapter(FragmentManager fragmentManager, int behavior) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = getItem(position);
        if (fragment.host == null) {
            this.fragmentManager.add(container, fragment);
        } else if (fragment.view != null) {
            // A rebuilt pager takes back the view that destroyItem removed; the fragment stays added.
            container.addView(fragment.view);
        }
        return fragment.view;
    }
}
