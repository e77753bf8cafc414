/*
 * Holds two role-name statics; _process_globals resets both to empty, so every process starts them
 * the same way.
 */
package com.evteza.holding.app;

/** Chat room helpers: the names of the chat roles (hidden like the live-session ones, so they stay empty). */
public class chatutils {
	public static String _role_creator = "";
	public static String _role_admin = "";

	public static String _process_globals() throws Exception{
		_role_creator = "";
		_role_admin = "";
		return "";
	}
}
