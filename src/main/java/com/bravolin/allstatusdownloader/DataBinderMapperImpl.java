/*
 * Turns a layout resource id into the binding object for a view inflated from that layout, through
 * one switch in getDataBinder. Each case calls a binding constructor with the component and the
 * root view, and that constructor finds the layout's views. The screens and adapters ask
 * DataBindingUtil for bindings with these same ids, such as activity_main, activity_whatsapp,
 * activity_full_view, item_file and item_download.
 */
package com.bravolin.allstatusdownloader;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bytecode.status.video.videodownloader.R;

import com.bravolin.allstatusdownloader.binding.ActivityInstagramBindingImpl;
import com.bravolin.allstatusdownloader.binding.ActivityLikeeBindingImpl;
import com.bravolin.allstatusdownloader.binding.DownloadItemBindingImpl;
import com.bravolin.allstatusdownloader.binding.FileItemBindingImpl;
import com.bravolin.allstatusdownloader.binding.FileListBinding;
import com.bravolin.allstatusdownloader.binding.FragmentWhatsappImageBinding;
import com.bravolin.allstatusdownloader.binding.HomeBinding;
import com.bravolin.allstatusdownloader.binding.LayoutHowToBindingImpl;
import com.bravolin.allstatusdownloader.binding.MainTabsBindingImpl;
import com.bravolin.allstatusdownloader.binding.PreviewPagerBindingImpl;
import com.bravolin.allstatusdownloader.binding.TabsBinding;
import com.bravolin.allstatusdownloader.binding.TikTokBinding;
import com.bravolin.allstatusdownloader.binding.TwitterBinding;
import com.bravolin.allstatusdownloader.binding.WebViewBinding2;
import com.bravolin.allstatusdownloader.binding.WebViewBindingImpl;

/**
 * The app's layout table: which binding class binds a view inflated from each layout. A layout
 * not listed here has no binding, so null comes back.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A switch over layoutId needs each R.layout value to be a compile-time constant, and each
        // id appears in one case, so one layout maps to one binding class.
        switch (layoutId) {
            // MainActivity reads itemLayout12 and itemLayout4 from the HomeBinding built here.
            case R.layout.activity_main:
                return new HomeBinding(component, view);
            // WhatsappActivity takes its pager, tabs and shortcut views from this TabsBinding.
            case R.layout.activity_whatsapp:
                return new TabsBinding(component, view);
            case R.layout.activity_gallery:
                return new MainTabsBindingImpl(component, view);
            case R.layout.fragment_history:
                return new FileListBinding(component, view);
            // This binding has no variables, and its constructor maps four view slots: the root
            // and three ids.
            case R.layout.fragment_whatsapp_image:
                return new FragmentWhatsappImageBinding(component, view);
            // item_download and item_file are inflated once per row by WhatsappStatusAdapter and
            // GalleryAdapter.
            case R.layout.item_download:
                return new DownloadItemBindingImpl(component, view);
            case R.layout.item_file:
                return new FileItemBindingImpl(component, view);
            // FullViewActivity keeps the binding for this layout in a PreviewPagerBinding field
            // and uses its pager and buttons.
            case R.layout.activity_full_view:
                return new PreviewPagerBindingImpl(component, view);
            case R.layout.activity_instagram:
                return new ActivityInstagramBindingImpl(component, view);
            case R.layout.activity_likee:
                return new ActivityLikeeBindingImpl(component, view);
            case R.layout.activity_tik_tok:
                return new TikTokBinding(component, view);
            case R.layout.activity_twitter:
                return new TwitterBinding(component, view);
            case R.layout.layout_how_to:
                return new LayoutHowToBindingImpl(component, view);
            case R.layout.activity_web_view:
                return new WebViewBindingImpl(component, view);
            case R.layout.activity_web_view2:
                return new WebViewBinding2(component, view);
            // A layout added to the app without a case here falls through to this branch.
            default:
                return null;
        }
    }
}
