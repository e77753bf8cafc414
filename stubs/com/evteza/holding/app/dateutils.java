// Stand-in for the B4X library module DateUtils (compiled into the app by B4A; no registry serves it): the span between two ticks values.
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;

public class dateutils {
public static class _timespan{
public boolean IsInitialized;
public int Hours;
public void Initialize() {
IsInitialized = true;
Hours = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static String  _process_globals() throws Exception{
return "";
}
// Hours is the number of whole hours from _start to _end (negative when _end is earlier).
public static _timespan  _gettimespan(BA _ba,long _start,long _end) throws Exception{
_timespan _ts = new _timespan();
_ts.Initialize();
_ts.Hours = (int) ((_end - _start) / 3600000L);
return _ts;
}
}
