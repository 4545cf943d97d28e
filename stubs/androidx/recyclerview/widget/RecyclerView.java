// Stand-in for AndroidX's RecyclerView: a scrolling vertical list holding one row per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {

    /**
     * Makes and binds the rows. Rows are never recycled: each listing creates a holder for every
     * position.
     */
    public abstract static class Adapter {

        private RecyclerView recyclerView;

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        /**
         * Lists the rows again from scratch in the view showing this adapter.
         */
        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.listRows();
            }
        }
    }

    /**
     * One row's view.
     */
    public abstract static class ViewHolder {

        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    /**
     * Says how rows are arranged; this list always stacks them vertically.
     */
    public abstract static class LayoutManager {
    }

    private final LinearLayout rows;
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the adapter's rows in place of the previous adapter's.
     */
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null && this.adapter.recyclerView == this) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        listRows();
    }

    /** Rows always stack vertically, so the manager changes nothing. */
    public void setLayoutManager(LayoutManager layoutManager) {
    }

    /**
     * Rows keep their own size here, so the hint changes nothing.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    private void listRows() {
        rows.removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            ViewHolder holder = adapter.onCreateViewHolder(rows, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            rows.addView(holder.itemView);
        }
    }
}
