/* Stand-in for the runtime library's B4AMenuItem: an options menu entry that an activity collects. */
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
	public CharSequence title;
	public Drawable drawable;
	public boolean addToBar;
	public String eventName;
}
