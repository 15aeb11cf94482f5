// Stand-in for the RecyclerView library's RecyclerView: a vertical LinearLayout that shows every item
// of its adapter, one view holder per item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {

    /** Makes and binds the view holders. */
    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        // Adds one bound item view per position, in order.
        private void fill(RecyclerView parent) {
            for (int i = 0; i < getItemCount(); i++) {
                VH holder = onCreateViewHolder(parent, 0);
                onBindViewHolder(holder, i);
                parent.addView(holder.itemView);
            }
        }
    }

    /** Holds one item's view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    private Adapter<?> adapter;

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** A new adapter replaces every item view. */
    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        removeAllViews();
        if (adapter != null) {
            adapter.fill(this);
        }
    }

    public Adapter<?> getAdapter() {
        return this.adapter;
    }
}
