/*
 * Holds the app's cloud-to-device message permission name as a string constant.
 */
package com.evteza.holding.app;

public final class Manifest {
	public final static class permission {
		public static final String C2D_MESSAGE = "com.evteza.holding.app.permission.C2D_MESSAGE";
	}
}
