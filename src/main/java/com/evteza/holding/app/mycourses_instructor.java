/*
 * Lists the instructor's course ids in a vertical, right-to-left RecyclerView. Activity_Create
 * copies the keys of mwc's locally owned products into _courseids, and the adapter's HLV events
 * count, create and bind one label row per id. A tap builds a course item, queues it for
 * config_lvs, then finishes this screen.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

/** The instructor's courses: the course ids the app keeps (mwc's owned courses) in a list; a tap hands the course to config_lvs and closes. */
public class mycourses_instructor extends base_activity {
	public static mycourses_instructor mostCurrent;
	public static BA processBA;
	public static boolean _should_restart = false;
	public com.aghajari.rv.Amir_RecyclerView _hlv = null;
	public anywheresoftware.b4a.objects.collections.List _courseids = null;

	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return mycourses_instructor.class;
	}
public static String _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.Map _owned = null;
com.aghajari.rv.Amir_RVAdapter _de = null;
// the list is read afresh here, which is what a restart asked by the caller is for
_should_restart = anywheresoftware.b4a.keywords.Common.False;
_owned = mwc._getowned_products_local(mostCurrent.activityBA);
mostCurrent._courseids = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._courseids.Initialize();
// Only the keys are copied, in the map's index order; an empty map leaves the list empty, so the
// view shows no rows.
for (int _k = 0;_k <= _owned.getSize()-1 ;_k++ ) {
mostCurrent._courseids.Add(_owned.GetKeyAt(_k));
 }
mostCurrent._hlv = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._hlv.Initializer(mostCurrent.activityBA,"HLV").ListView().Vertical().ForceRTL(anywheresoftware.b4a.keywords.Common.True).Build();
// The list sits below the action bar and fills the full width and the rest of the height: on a
// 1000-pixel-high screen with a 150-pixel bar, it is 850 pixels high.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._hlv.getObject()),(int) (0),mycode._height_actionbar,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mycode._height_actionbar));
mostCurrent._hlv.DividerHorizontal().Color((int) (0xffececec)).Size(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))).Build();
_de = new com.aghajari.rv.Amir_RVAdapter();
// The adapter uses the same HLV event prefix, so the _hlv_ subs below answer it.
_de.Initialize(processBA,"HLV",_de.LOOP_NEVER);
mostCurrent._hlv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_de.getObject()));
return "";
}
public static int  _hlv_getitemcount() throws Exception{
// _courseids must already be set by Activity_Create when the adapter asks for the count.
return mostCurrent._courseids.getSize();
}
public static String  _hlv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _parent,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl_txt = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_txt.Initialize(mostCurrent.activityBA,"");
// Each row holds a single label, 86% of the width with a 7% margin and 8% of the screen height;
// _hlv_onbindviewholder relies on it being view 0.
_parent.AddView((android.view.View)(_lbl_txt.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_lbl_txt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl_txt.setTextSize((float) (16));
_lbl_txt.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The row takes the label's height, so each row is exactly one label high.
_parent.setHeight(_lbl_txt.getHeight());
return "";
}
public static String  _hlv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _parent,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl_txt = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_parent.GetView((int) (0)).getObject())));
// The stored id is turned to a string and passed through mycode._topersiandigits before it is
// shown.
_lbl_txt.setText(BA.ObjectToCharSequence(mycode._topersiandigits(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._courseids.Get(_position)))));
return "";
}
/** Hands the course to config_lvs (its list, once it is back on screen) and closes. */
public static String  _hlv_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _parent,int _position) throws Exception{
final config_lvs._model50 _item = new config_lvs._model50();
_item.Initialize();
// The fields are set after Initialize, so Initialize does not overwrite them, and the same id
// string fills both id and text_1.
_item.id = BA.ObjectToString(mostCurrent._courseids.Get(_position));
_item.text_1 = _item.id;
// the type config_lvs keeps one of (unless it allows several courses)
_item.ItemType = config_lvs._t_course;
// The item is final so the Runnable can capture it; config_lvs.processBA must already exist, which
// means config_lvs must have been created in this process.
config_lvs.processBA.runWhenResumed(new Runnable() {
public void run() {
config_lvs.processBA.runSub("notifyadded_course", null, new Object[] {_item});
}}, anywheresoftware.b4a.keywords.Common.False);
// Finish comes after the call is queued, so the hand-over is in place before this screen goes
// away.
mostCurrent._activity.Finish();
return "";
}
}
