// Stand-in for Amir's RecyclerView library's Amir_RVHeader (not served by any registry here): an adapter that puts header views above the rows of another adapter.
package com.aghajari.rvplugins;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;

public class Amir_RVHeader {
    private final ArrayList<RecyclerView.ViewHolder> headers = new ArrayList<>();
    private int width = ViewGroup.LayoutParams.MATCH_PARENT, height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> inner;
    private Adapter adapter;

    /** Header i has view type -1 - i; the inner rows keep their own types and positions. */
    class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override public int getItemCount() { return headers.size() + inner.getItemCount(); }
        @Override public int getItemViewType(int p) { return p < headers.size() ? -1 - p : inner.getItemViewType(p - headers.size()); }
        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            return type < 0 ? headers.get(-1 - type) : inner.onCreateViewHolder(parent, type);
        }
        @Override public void onBindViewHolder(RecyclerView.ViewHolder h, int p) {
            if (p >= headers.size()) inner.onBindViewHolder(h, p - headers.size());
        }
    }

    @SuppressWarnings("unchecked")
    public void Initialize(RecyclerView.Adapter<?> innerAdapter) {
        inner = (RecyclerView.Adapter<RecyclerView.ViewHolder>) innerAdapter;
        adapter = new Adapter();
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { adapter.notifyDataSetChanged(); }
        });
    }

    /** The size (pixels, or -1 for the list's width / -2 for wrap) of every header, added or to be added. */
    public void SetAllHeadersSize(int w, int h) {
        width = w;
        height = h;
        for (RecyclerView.ViewHolder vh : headers) vh.itemView.setLayoutParams(new ViewGroup.LayoutParams(w, h));
    }

    public void AddHeader(View v) {
        v.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        headers.add(new RecyclerView.ViewHolder(v) { });
        adapter.notifyDataSetChanged();
    }

    public RecyclerView.Adapter<?> getObject() { return adapter; }
}
