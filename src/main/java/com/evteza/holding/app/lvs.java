/*
 * Plugs the live session screen into base_activity and defines _mlvs_1, the message record with
 * sender, content, reply and time fields. The statics belong to the class, so they persist across
 * screen instances within the process.
 */
package com.evteza.holding.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

/** Live session screen: so far a plain screen with its title. */
public class lvs extends base_activity {
	public static lvs mostCurrent;
	public static BA processBA;
	public static Map _agents_uids = null;
	public static boolean _should_restart = false;
	public static long _last_firstvisible_id_rv = 0L;
	public static int _vt_msg_normal = 0;

	BA current(boolean resumed, BA ba) {
		mostCurrent = resumed ? this : null;
		return ba == null ? processBA : (processBA = ba);
	}
	public static Class<?> getObject() {
		return lvs.class;
	}
	/** A live-session message. */
	public static class _mlvs_1 {
		public boolean IsInitialized;
		public long id;
		public long UserId;
		public String AliasName;
		public int isonline;
		public long TimeGetStatusOnline;
		public String Content;
		public long Time;
		public int Send;
		public long mid_inreply;
		public long uid_inreply;
		public String aname_inreply;
		public String mc_inreply;
		public int isEdited;
		public int isMe;
		public int viewtype;
		public int uLPermission;
		public String SoketIdTo;
		public long mLTimeMod;
		public long uLTimeMod;
		public long mLTimeMod_ir;
		public long uLTimeMod_ir;
		public void Initialize() {
			// Initialize marks the record and sets its five string fields to empty; the numeric
			// fields keep Java's default 0, so a fresh record has id 0 and isMe 0.
			IsInitialized = true;
			AliasName = Content = aname_inreply = mc_inreply = SoketIdTo = "";
		}
		@Override
		public String toString() {
			// toString hands this record to BA.TypeToString.
			return BA.TypeToString(this, false);
		}
	}
}
