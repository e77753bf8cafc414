// Stand-in for Amir's RecyclerView library's Amir_RVAdapter (not served by any registry here): an adapter whose count, view types, rows and clicks come from the module's <event>_ subs.
package com.aghajari.rv;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

public class Amir_RVAdapter {
    public final int LOOP_NEVER = 0;
    private BA ba;
    private String ev;
    private final Amir_RVUtils.Ripple ripple = new Amir_RVUtils.Ripple(null);
    private Adapter adapter;

    /** A row: a panel the module fills in <event>_oncreateviewholder and <event>_onbindviewholder. */
    static class Holder extends RecyclerView.ViewHolder {
        final PanelWrapper panel;
        int position = -1;
        Holder(PanelWrapper p) { super(p.getObject()); panel = p; }
    }

    class Adapter extends RecyclerView.Adapter<Holder> {
        @Override public int getItemCount() { return num(raise("_getitemcount")); }
        @Override public int getItemViewType(int position) { return num(raise("_getitemviewtype", position)); }

        @Override public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, "");
            p.getObject().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            final Holder h = new Holder(p);
            ripple.applyTo(h.itemView, () -> ba.raiseEvent(Amir_RVAdapter.this, ev + "_onitemclick", h.panel, h.position));
            raise("_oncreateviewholder", p, viewType);
            return h;
        }

        /** Binds the row, then lets the module animate it (<event>_onloadanimation). */
        @Override public void onBindViewHolder(Holder h, int position) {
            h.position = position;
            raise("_onbindviewholder", h.panel, position);
            raise("_onloadanimation", h.panel, position);
        }
    }

    /** The list asks for counts and rows at any time (also while the activity is paused), so these events always run. */
    private Object raise(String event, Object... args) { return ba.raiseEvent2(this, true, ev + event, false, args); }

    static int num(Object o) { return o instanceof Number ? ((Number) o).intValue() : 0; }

    /** loopMode: only LOOP_NEVER (each item shown once) is offered. */
    public void Initialize(BA ba, String eventName, int loopMode) {
        this.ba = ba;
        ev = eventName.toLowerCase(java.util.Locale.ENGLISH);
        adapter = new Adapter();
    }

    /** The ripple every row gets when it is created. */
    public Amir_RVUtils.Ripple Ripple() { return ripple; }

    public RecyclerView.Adapter<?> getObject() { return adapter; }
}
