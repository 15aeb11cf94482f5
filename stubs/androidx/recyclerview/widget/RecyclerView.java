// Stand-in for the RecyclerView library's RecyclerView: a vertical LinearLayout that shows every item
// of its adapter, one view holder per item, rebuilt whenever the adapter reports a change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {

    /** Makes and binds the view holders; the notify calls rebuild the list. */
    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (this.recyclerView != null) {
                this.recyclerView.rebuild();
            }
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }

        // Adds one bound item view per position, in order.
        private void fill(RecyclerView parent) {
            for (int i = 0; i < getItemCount(); i++) {
                VH holder = onCreateViewHolder(parent, getItemViewType(i));
                holder.position = i;
                onBindViewHolder(holder, i);
                parent.addView(holder.itemView);
            }
        }
    }

    /** Holds one item's view. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return this.position;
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

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        rebuild();
    }

    public Adapter<?> getAdapter() {
        return this.adapter;
    }

    private void rebuild() {
        removeAllViews();
        if (this.adapter != null) {
            this.adapter.fill(this);
        }
    }
}
