// Stand-in for AndroidX RecyclerView's RecyclerView (not served by any registry here): a ListView whose rows come from a RecyclerView.Adapter through view holders.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import java.util.ArrayList;
import java.util.WeakHashMap;

public class RecyclerView extends ListView {
    private ItemAnimator itemAnimator;

    public RecyclerView(Context context) { this(context, null); }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setDividerHeight(0);
    }

    /** Shows the adapter's items; each row is the itemView of a holder the adapter created and bound. */
    public void setAdapter(Adapter<?> a) {
        // Items show here even when no LayoutManager is set, unlike AndroidX, whose RecyclerView
        // lays out no items until one is set.
        super.setAdapter(a == null ? null : new Rows(a));
    }

    public void setItemAnimator(ItemAnimator animator) { itemAnimator = animator; }

    /**
     * This is null until setItemAnimator is called, unlike AndroidX, whose RecyclerView starts
     * with a DefaultItemAnimator.
     */
    public ItemAnimator getItemAnimator() { return itemAnimator; }

    /** Feeds ListView from a RecyclerView.Adapter, reusing a row only for a holder of the same view type. */
    private static final class Rows extends BaseAdapter {
        private final Adapter<ViewHolder> a;
        private final WeakHashMap<View, ViewHolder> holders = new WeakHashMap<>();

        @SuppressWarnings("unchecked")
        Rows(Adapter<?> a) {
            this.a = (Adapter<ViewHolder>) a;
            a.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override public void onChanged() { notifyDataSetChanged(); }
            });
        }

        @Override public int getCount() { return a.getItemCount(); }
        @Override public Object getItem(int position) { return null; }
        @Override public long getItemId(int position) { return a.getItemId(position); }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int type = a.getItemViewType(position);
            ViewHolder h = convertView == null ? null : holders.get(convertView);
            if (h == null || h.itemViewType != type) {
                h = a.onCreateViewHolder(parent, type);
                h.itemViewType = type;
                holders.put(h.itemView, h);
            }
            a.onBindViewHolder(h, position);
            return h.itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<AdapterDataObserver> observers = new ArrayList<>();

        public abstract int getItemCount();
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
        public abstract void onBindViewHolder(VH holder, int position);
        public int getItemViewType(int position) { return 0; }
        public long getItemId(int position) { return -1; }

        public void registerAdapterDataObserver(AdapterDataObserver observer) { observers.add(observer); }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver o : new ArrayList<>(observers)) o.onChanged();
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {}
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int itemViewType;

        public ViewHolder(View itemView) { this.itemView = itemView; }
    }

    /** The list's animator plug-ins set its add/remove durations (ms); the ListView here animates no items, so they are not kept. */
    public static class ItemAnimator {
        public void setAddDuration(long ms) {}
        public void setRemoveDuration(long ms) {}
    }
}
