/* Stand-in for the runtime library's StringUtils. */
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	/** The height of the text wrapped at the width that the view is given in its layout. */
	public int MeasureMultilineTextHeight(TextView view, CharSequence text) {
		int width = Math.max(1, view.getLayoutParams().width - view.getPaddingLeft() - view.getPaddingRight());
		return StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), width).build().getHeight()
				+ view.getPaddingTop() + view.getPaddingBottom();
	}
}
