// Stand-in for the data binding library's DataBinderMapper: the table that turns a layout id into
// its binding class. The app's own subclass fills it in.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    /**
     * Makes the binding for a view inflated from layoutId.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
