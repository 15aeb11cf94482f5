package com.bravolin.allstatusdownloader.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import bytecode.status.video.videodownloader.R;

import com.bravolin.allstatusdownloader.binding.HomeBinding;
import com.bravolin.allstatusdownloader.model.CommonUtilsKt;

/**
 * The home screen. Its WhatsApp item opens the status screen and its Gallery item the gallery;
 * the other items lead to screens that this app does not hold.
 */
public class MainActivity extends BaseActivity {

    HomeBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // itemLayout12 is rvWhatsApp and itemLayout4 is rvGallery, as HomeBinding passes them.
        this.binding.itemLayout12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtilsKt.changeActivityWithSlide(MainActivity.this, WhatsappActivity.class, true);
            }
        });
        this.binding.itemLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtilsKt.changeActivityWithSlide(MainActivity.this, GalleryActivity.class, true);
            }
        });
        finishSetup();
    }
}
