/* Stand-in for the runtime library's ServiceHelper. This app has no starter service. */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** With no starter service to wait for, the activity goes on at once. */
		public static boolean startFromActivity(BA ba, Runnable waitForLayout, boolean fromActivity) {
			return true;
		}
	}
}
