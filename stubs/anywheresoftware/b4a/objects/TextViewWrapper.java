/* Stand-in for the runtime library's TextViewWrapper: the text members that labels, buttons and fields share. */
package anywheresoftware.b4a.objects;

import android.util.TypedValue;
import android.widget.TextView;

public abstract class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public void setText(CharSequence text) {
		getObject().setText(text);
	}

	public String getText() {
		return getObject().getText().toString();
	}

	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}

	/** The size in scaled pixels (sp). */
	public void setTextSize(float size) {
		getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
	}

	public float getTextSize() {
		return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity;
	}

	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}
}
