/* Stand-in for the runtime library's ColorDrawable: a solid colour with rounded corners. */
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;

public class ColorDrawable extends AbsObjectWrapper<Drawable> {
	public void Initialize(int color, int cornerRadius) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(color);
		drawable.setCornerRadius(cornerRadius * Common.Density);
		setObject(drawable);
	}
}
