// Stand-in for the HBRecorder B4A wrapper's HBRecorder_Wrapper (not served by any registry here): screen recording needs MediaProjection, which is not rebuilt, so this recorder never records.
package ir.evtedor.hbrecorder;

import anywheresoftware.b4a.BA;

public class HBRecorder_Wrapper {
    private boolean initialized;

    public void Initialize(BA ba, String eventName) { initialized = true; }

    public boolean IsInitialized() { return initialized; }

    public boolean isBusyRecording() { return false; }

    public void stopScreenRecording() {}
}
