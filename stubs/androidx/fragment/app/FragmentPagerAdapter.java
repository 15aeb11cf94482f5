// Stand-in for the fragment library's fragment pager adapter, under the short name its callers use:
// each page is the view of fragment t(position), added once through the activity's FragmentManager.
package androidx.fragment.app;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class m_2 extends PagerAdapter {

    private final FragmentManager fragmentManager;

    // behavior only picks which fragments the real library resumes; here every added fragment is.
    public m_2(FragmentManager fragmentManager, int behavior) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment t(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = t(position);
        if (fragment.host == null) {
            this.fragmentManager.add(container, fragment);
        } else if (fragment.view != null) {
            // A rebuilt pager takes back the view that destroyItem removed; the fragment stays added.
            container.addView(fragment.view);
        }
        return fragment.view;
    }
}
