/*
 * Builds each title-only screen at run time. onCreate gets or makes the module's process BA, lays
 * out a full-size title label, and raises Globals and Activity_Create once the starter helper
 * allows it; onResume and onPause raise the matching events. The created and resumed flags settle
 * the order between them: a resume can arrive before the create runnable has run, so that runnable
 * raises Activity_Resume itself when it finds the screen already resumed.
 */
package com.evteza.holding.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

/**
 * B4A activity lifecycle shared by the screens that so far show only their title: each subclass keeps
 * its own static processBA and mostCurrent (through current), and gets activity_create/resume/pause raised.
 */
public abstract class base_activity extends AppCompatActivity {
	BA activityBA;
	ActivityWrapper _activity;
	LabelWrapper _lbl_title;
	/**
	 * created is set only by the create runnable; resumed is true between onResume and onPause.
	 */
	boolean created, resumed;

	/** Returns the module's static processBA, storing ba first when it is not null; sets its mostCurrent to this, or to null when resumed is false. */
	abstract BA current(boolean resumed, BA ba);

	/** Modules without process globals. */
	public static String _process_globals() throws Exception{
		return "";
	}

	/** Shows under the title of the visible screen a (its mostCurrent, null while paused) what a job handed to it. */
	static void show(base_activity a, String what) {
		if (a != null)
			a._lbl_title.setText(BA.ObjectToCharSequence(a.getClass().getSimpleName() + "\n" + what));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BA processBA = current(true, null);
		// isFirst is true only the first time the module is shown in this process, and it becomes
		// the FirstTime argument of Activity_Create.
		boolean isFirst = processBA == null;
		if (isFirst) {
			processBA = current(true, new BA(getApplicationContext(), null, null, "com.evteza.holding.app", getClass().getName()));
			processBA.loadHtSubs(getClass());
		}
		BALayout layout = new BALayout(this);
		setContentView(layout);
		activityBA = new BA(this, layout, processBA, "com.evteza.holding.app", getClass().getName());
		// The process BA holds only a weak reference to this screen's BA, so a finished activity
		// can still be collected.
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
		main.initializeProcessGlobals();
		_lbl_title = new LabelWrapper();
		_lbl_title.Initialize(activityBA, "lbl_title");
		_lbl_title.setText(BA.ObjectToCharSequence(getClass().getSimpleName()));
		_activity.AddView(_lbl_title.getObject(), 0, 0, -1, -1);
		final BA ba = processBA;
		Runnable create = () -> {
			ba.raiseEvent2(null, true, "globals", false, (Object[]) null);
			ba.raiseEvent2(null, true, "activity_create", false, isFirst);
			created = true;
			if (resumed)
				ba.raiseEvent(_activity, "activity_resume");
		};
		// When startFromActivity returns true the create runnable runs now; when it returns false
		// the runnable is not run here but left with the helper.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, create, false))
			create.run();
	}

	@Override
	public void onResume() {
		super.onResume();
		BA processBA = current(true, null);
		processBA.setActivityPaused(false);
		resumed = true;
		// Before the create runnable has run, Activity_Resume is left to that runnable, so it
		// never comes before Activity_Create.
		if (created)
			processBA.raiseEvent(_activity, "activity_resume");
	}

	@Override
	public void onPause() {
		super.onPause();
		// resumed is cleared first, so a create runnable that runs while the screen is paused does
		// not raise Activity_Resume.
		resumed = false;
		BA processBA = current(true, null);
		processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
		processBA.setActivityPaused(true);
		// mostCurrent is cleared only after Activity_Pause, so the pause handler can still reach
		// this screen, while later show calls are skipped.
		current(false, null);
	}
}
