/*
 * Sets up two pager tabs, images then videos, from GalleryActivity's TabPagerAdapter, and wires
 * the back, open-WhatsApp and gallery shortcuts. The tab strip mirrors the pager, and finishSetup
 * runs only after the content and listeners are in place.
 */
package com.bravolin.allstatusdownloader.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;

import bytecode.status.video.videodownloader.R;

import com.bravolin.allstatusdownloader.binding.TabsBinding;
import com.bravolin.allstatusdownloader.fragment.WhatsappImageFragment;
import com.bravolin.allstatusdownloader.fragment.WhatsappStatusFragment;

/**
 * The WhatsApp status screen: image and video tabs, a shortcut to WhatsApp and one to the gallery.
 * Its fragments read the public adManager.
 */
public class WhatsappActivity extends BaseActivity {

    TabsBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_whatsapp);
        // With this behaviour only the visible tab's fragment is resumed; the other stays started.
        GalleryActivity.TabPagerAdapter adapter = new GalleryActivity.TabPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Add order is page order: the image fragment is page 0 and the status fragment is page 1.
        adapter.addFragment(new WhatsappImageFragment(), "Images");
        adapter.addFragment(new WhatsappStatusFragment(), "Videos");
        this.binding.viewPager.setAdapter(adapter);
        // The tabs are built from the pager's adapter, so this must follow setAdapter.
        this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
        this.binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // topLayout is the LLOpenWhatsapp layout.
        this.binding.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // PackageManager gives null when no launchable app has this package, which means
                // WhatsApp is absent.
                Intent intent = getPackageManager().getLaunchIntentForPackage("com.whatsapp");
                if (intent == null) {
                    Toast.makeText(WhatsappActivity.this, R.string.whatsapp_not_installed, Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(intent);
                }
            }
        });
        // infoImage is the imgGallery image.
        this.binding.infoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WhatsappActivity.this, GalleryActivity.class);
                intent.putExtra("position", 0);
                startActivity(intent);
            }
        });
        // The ad holder comes from activity_whatsapp, so the content is set before this call.
        finishSetup();
    }
}
