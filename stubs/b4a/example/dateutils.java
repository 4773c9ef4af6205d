/*
 * Stand-in for the runtime's dateutils code module. The app calls only _process_globals, and none
 * of its subs, so it has nothing to set up.
 */
package b4a.example;

public class dateutils {
	public static String _process_globals() throws Exception {
		return "";
	}
}
