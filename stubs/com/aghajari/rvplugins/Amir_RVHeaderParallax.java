// Stand-in for Amir's RecyclerView library's Amir_RVHeaderParallax (not served by any registry here): a list header whose content scrolls slower than the list.
package com.aghajari.rvplugins;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import anywheresoftware.b4a.BA;

public class Amir_RVHeaderParallax {
    private FrameLayout header;

    /** Wraps the header panel; while the list scrolls it up, the panel moves at half speed when parallax is on. */
    public void Initialize(BA ba, String eventName, View recycler, View headerPanel, final boolean parallax) {
        header = new FrameLayout(ba.context);
        header.setClipChildren(true);
        if (headerPanel.getParent() instanceof ViewGroup) ((ViewGroup) headerPanel.getParent()).removeView(headerPanel);
        header.addView(headerPanel);
        final View panel = headerPanel;
        recycler.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (parallax && header.getParent() != null) panel.setTranslationY(Math.max(0, -header.getTop()) / 2f);
        });
    }

    public View getHeader() { return header; }
}
