// Stand-in for Amir's RecyclerView library's Amir_RVItemAnimator (not served by any registry here): picks the add/remove item animation of a list by type.
package com.aghajari.rv.plugins;

import androidx.recyclerview.widget.RecyclerView;

public class Amir_RVItemAnimator {
    /** An item animator of one kind: 1 alpha, 2 scale, 3 slide in from the bottom, 4 from the left, 5 from the right. */
    public static class Typed extends RecyclerView.ItemAnimator {
        public final int type;
        Typed(int type) { this.type = type; }
    }

    /** The animator for type 1..5, or null (no item animation) for any other type. */
    public RecyclerView.ItemAnimator Initialize(int type) { return type >= 1 && type <= 5 ? new Typed(type) : null; }
}
