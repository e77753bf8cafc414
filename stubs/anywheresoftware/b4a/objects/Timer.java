// Stand-in for the B4A runtime's Timer (no registry serves it): a main-looper Handler timer raising <event>_tick.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String event;
    private long interval;
    private boolean enabled;
    private final Runnable tick = new Runnable() {
        public void run() {
            if (!enabled) return;
            BA.handler.postDelayed(this, interval);
            ba.raiseEvent2(Timer.this, false, event, false);
        }
    };

    /** A disabled timer raising eventName_tick every interval ms once enabled. */
    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = interval;
    }
    public boolean IsInitialized() { return ba != null; }
    public void setEnabled(boolean e) {
        BA.handler.removeCallbacks(tick);
        enabled = e;
        if (e) BA.handler.postDelayed(tick, interval);
    }
    public void setInterval(long ms) {
        interval = ms;
        if (enabled) setEnabled(true);
    }
}
