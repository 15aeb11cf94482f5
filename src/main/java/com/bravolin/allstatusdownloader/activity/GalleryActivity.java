/*
 * Hosts a swipeable gallery of six status fragments under a tab strip and can open on a tab chosen
 * by the launching intent. onCreate inflates the layout, stores a self-reference, applies the
 * saved language and then calls setupViews, which builds the pager adapter and links the tabs to
 * it. TabPagerAdapter keeps fragments and titles in insertion order, so the addFragment order
 * fixes each tab's index.
 */
package com.bravolin.allstatusdownloader.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import bytecode.status.video.videodownloader.R;

import com.bravolin.allstatusdownloader.binding.MainTabsBinding;
import com.bravolin.allstatusdownloader.fragment.ChatStatusFragment;
import com.bravolin.allstatusdownloader.fragment.DownloadedStatusFragment;
import com.bravolin.allstatusdownloader.fragment.ImageStatusFragment;
import com.bravolin.allstatusdownloader.fragment.RecentStatusFragment;
import com.bravolin.allstatusdownloader.fragment.SavedStatusFragment;
import com.bravolin.allstatusdownloader.fragment.VideoStatusFragment;
import com.bravolin.allstatusdownloader.util.DeviceInfo;
import com.bravolin.allstatusdownloader.util.LanguagePrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GalleryActivity extends BaseActivity {

    MainTabsBinding binding;
    GalleryActivity activity;
    LanguagePrefs languageSettings;
    /**
     * Tab index to show at start; stays 0 unless the intent carries a "position" extra.
     */
    int position = 0;

    private void setupViewPager(ViewPager viewPager) {
        // With this behavior only the visible fragment is resumed; off-screen pages stop at
        // STARTED. activity must already be assigned in onCreate, or this call throws a
        // NullPointerException.
        TabPagerAdapter adapter = new TabPagerAdapter(activity.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Each title is paired with the fragment added in the same call, so this call order is
        // also the tab order, indices 0 to 5.
        adapter.addFragment(new RecentStatusFragment(), "Whatsapp");
        adapter.addFragment(new VideoStatusFragment(), "Instagram");
        adapter.addFragment(new ImageStatusFragment(), "Facebook");
        adapter.addFragment(new DownloadedStatusFragment(), "TikTok");
        adapter.addFragment(new ChatStatusFragment(), "Twitter");
        adapter.addFragment(new SavedStatusFragment(), "Likee");
        viewPager.setAdapter(adapter);
        // Keep every tab's fragment alive
        viewPager.setOffscreenPageLimit(adapter.getCount());
    }

    public void setupViews() {
        if (getIntent().hasExtra("position")) {
            // hasExtra guarantees getExtras() is non-null here; the default 0 is used only if the
            // extra is not an int.
            this.position = getIntent().getExtras().getInt("position", 0);
        }
        setupViewPager(this.binding.viewPager);
        // Tabs are created from the adapter's page titles, so this must follow setAdapter in
        // setupViewPager, giving six tabs.
        this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
        this.binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GalleryActivity.this.onBackPressed();
            }
        });
        // Each tab gets the custom_tab layout in place of its default view, and the tab view
        // inside the strip (the TabLayout's first child) gets 10 px left and right margins.
        for (int i = 0; i < this.binding.tabLayout.getTabCount(); i++) {
            this.binding.tabLayout.getTabAt(i).setCustomView(LayoutInflater.from(this.activity).inflate(R.layout.custom_tab, null));
            ((ViewGroup.MarginLayoutParams) ((ViewGroup) this.binding.tabLayout.getChildAt(0)).getChildAt(i).getLayoutParams()).setMargins(10, 0, 10, 0);
        }
        this.binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        DeviceInfo.update();
        // ViewPager clamps the index to the adapter range, so a position extra of 9 opens tab 5.
        this.binding.viewPager.setCurrentItem(this.position);
    }

    /**
     * Replaces the locale in the shared Resources configuration; later lookups through these
     * resources use the new language.
     */
    public void setLocale(String languageCode) {
        Locale locale = new Locale(languageCode);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery);
        this.activity = this;
        this.languageSettings = new LanguagePrefs(this);
        // Runs after setContentView, so only views inflated later, such as the custom tab views
        // and fragment layouts, pick up the chosen language.
        setLocale(this.languageSettings.getLanguage());
        setupViews();
        finishSetup();
    }

    /**
     * addFragment() keeps fragments and titles at matching indices, so getCount() counts both.
     */
    static class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList();
        private final List<String> titles = new ArrayList();

        TabPagerAdapter(FragmentManager fragmentManager, int behavior) {
            super(fragmentManager, behavior);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int i) {
            // i must lie in 0 to getCount()-1, or get() throws.
            return this.titles.get(i);
        }

        @Override
        public Fragment getItem(int i) {
            // FragmentPagerAdapter calls this only when no fragment for the position is already
            // held by the FragmentManager, and the same stored instance is returned each time.
            return this.fragments.get(i);
        }

        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }
    }
}
