/*
 * Binds the TikTok input screen and nests a LayoutHowToBinding for an included layout. mapBindings
 * fills 16 slots from the id table, the "binding_1" tag on the content layout and the include
 * rule, which puts the child binding in slot 3. The constructor registers that child as contained,
 * then invalidates both. executeBindings, hasPendingBindings and invalidateAll each act on this
 * binding first and then forward to the child, so the two stay in step.
 */
package com.bravolin.allstatusdownloader.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bytecode.status.video.videodownloader.R;

public class TikTokBinding extends TikTokBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final RelativeLayout rootRelativeLayout;

    @NonNull
    private final LinearLayout contentLinearLayout;

    /**
     * All bits set until the first executeBindings, so hasPendingBindings is true from the start.
     */
    private long dirtyFlags = -1L;

    static {
        // Sized 16 to match the slot count. The include sits inside the view at slot 1 and its
        // binding is stored in slot 3, with the layout resource it inflates.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(1
                , new String[]{"layout_how_to"}
                , new int[]{3}
                , new int[]{R.layout.layout_how_to}
        );
        // Slots 0, 1 and 3 are not listed here; they come from the root, the "binding_1" tag and
        // the include.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.includeAdHolder, 2);
        viewsWithIds.put(R.id.RLTopLayout, 4);
        viewsWithIds.put(R.id.imBack, 5);
        viewsWithIds.put(R.id.imInfo, 6);
        viewsWithIds.put(R.id.imgGallery, 7);
        viewsWithIds.put(R.id.LLOpenTikTok, 8);
        viewsWithIds.put(R.id.TVTitle, 9);
        viewsWithIds.put(R.id.lnr_main, 10);
        viewsWithIds.put(R.id.RLEdittextLayout, 11);
        viewsWithIds.put(R.id.et_text, 12);
        viewsWithIds.put(R.id.RLDownloadLayout, 13);
        viewsWithIds.put(R.id.tvWithMark, 14);
        viewsWithIds.put(R.id.tvWithoutMark, 15);
    }

    public TikTokBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
    }

    private TikTokBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, which the contained child
        // binding uses.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[8]
                , (LinearLayout) bindings[13]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[4]
                , (ImageView) bindings[9]
                , (EditText) bindings[12]
                , (ImageView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[7]
                , (View) bindings[2]
                , (LayoutHowToBinding) bindings[3]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[14]
                , (TextView) bindings[15]

        );
        // Must follow super, because howToLayout is assigned in the base constructor. It links the
        // child to this binding so the child's rebind requests run through the parent.
        setContainedBinding(howToLayout);

        this.rootRelativeLayout = (RelativeLayout) bindings[0];
        // The root and slot-1 layout keep their layout tags rather than having them cleared.
        this.rootRelativeLayout.setTag("layout/activity_tik_tok_0");

        this.contentLinearLayout = (LinearLayout) bindings[1];
        this.contentLinearLayout.setTag("binding_1");

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the own flag before running the child so a request arriving during the
            // child's pass is not lost.
            this.dirtyFlags = 0;
        }

        // Runs the included layout's pending bindings in the same pass.
        executeBindingsOn(this.howToLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child also counts as pending, even when this binding's own flag is zero.
        if (howToLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks this binding dirty without using bit 0; any nonzero value makes
            // hasPendingBindings true.
            this.dirtyFlags = 0x2;
        }

        // Invalidates the child first so the single requestRebind covers both.
        howToLayout.invalidateAll();
        requestRebind();
    }
}
