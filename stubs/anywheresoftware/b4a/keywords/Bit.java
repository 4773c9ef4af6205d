/* Stand-in for the runtime library's Bit keyword. */
package anywheresoftware.b4a.keywords;

public class Bit {
	public static int ParseInt(String value, int radix) {
		return Integer.parseInt(value, radix);
	}
}
