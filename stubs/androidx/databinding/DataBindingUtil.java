// Stand-in for the data binding library's DataBindingUtil: inflates a layout, or takes a view
// already inflated, and hands back the binding the app's mapper makes for it.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    // The layout id to binding table is the app's own code.
    private static final DataBinderMapper sMapper = new com.bravolin.allstatusdownloader.DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /**
     * Inflates layoutId, makes it the activity's content and returns its binding.
     */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        View root = activity.getLayoutInflater().inflate(layoutId, null);
        activity.setContentView(root);
        return bind(null, root, layoutId);
    }

    /**
     * Inflates layoutId and returns its binding; with attachToParent the new root is the parent's
     * last child.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root;
        if (attachToParent) {
            inflater.inflate(layoutId, parent, true);
            root = parent.getChildAt(parent.getChildCount() - 1);
        } else {
            root = inflater.inflate(layoutId, parent, false);
        }
        return bind(null, root, layoutId);
    }

    /**
     * Binds a view already inflated from layoutId, as an included layout's root is.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }
}
