/*
 * Its _process_globals sets nothing and returns an empty string.
 */
package com.evteza.holding.app;

/** File helpers: no process globals. */
public class file_utils {
	public static String _process_globals() throws Exception{
		return "";
	}
}
