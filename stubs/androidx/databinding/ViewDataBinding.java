// Stand-in for the data binding library's ViewDataBinding: finds a layout's views (by id, by
// "binding_N" tags and through included layouts) and runs a binding's pending work on the main looper.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    private final View mRoot;
    // Set on an included layout's binding: its rebinds run through the binding that includes it.
    private ViewDataBinding mContainingBinding;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
    }

    public View getRoot() {
        return this.mRoot;
    }

    /**
     * Fills one slot per view: slot 0 is root, a view tagged "binding_N" goes to slot N, a view
     * whose id is in viewsWithIds to that slot, and an included layout's binding to the slot that
     * setIncludes gave it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        int index = -1;
        Object tag = view.getTag();
        if (isRoot) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedNames = (includes != null && index >= 0) ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includedNames == null ? -1 : findInclude(includedNames, child.getTag());
            if (include >= 0) {
                // The included layout gets a binding of its own, which maps its views itself.
                bindings[includes.indexes[index][include]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][include]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    // An included layout's root carries the tag "layout/<name>_0" from its own XML.
    private static int findInclude(String[] includedNames, Object tag) {
        for (int i = 0; i < includedNames.length; i++) {
            if (("layout/" + includedNames[i] + "_0").equals(tag)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Links the root view to this binding by tagging it; bindings clear the root's layout tag first.
     */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        binding.mContainingBinding = this;
    }

    /**
     * Schedules executePendingBindings on the main looper; an included binding asks the one that
     * includes it.
     */
    protected void requestRebind() {
        if (this.mContainingBinding != null) {
            this.mContainingBinding.requestRebind();
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                executePendingBindings();
            }
        });
    }

    /**
     * Runs the pending bindings now; for an included binding, the including binding's run covers it.
     */
    public void executePendingBindings() {
        if (this.mContainingBinding != null) {
            this.mContainingBinding.executePendingBindings();
            return;
        }
        executeBindingsIfPending();
    }

    /**
     * Runs an included binding's pending work as part of the including binding's executeBindings.
     */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsIfPending();
    }

    private void executeBindingsIfPending() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    /**
     * Which layouts a slot's view includes: their names, the slots their bindings go to and their
     * layout ids, per including slot.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            this.layouts = new String[bindingCount][];
            this.indexes = new int[bindingCount][];
            this.layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
