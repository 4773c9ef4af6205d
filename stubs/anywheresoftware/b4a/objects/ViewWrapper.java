/*
 * Stand-in for the runtime library's ViewWrapper: a view placed by left, top, width and height in
 * its BALayout, raising <event name>_click when the module has that sub.
 */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public abstract class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	protected abstract T create(Context context);

	public void Initialize(BA ba, String eventName) {
		setObject(create(ba.context));
		innerInitialize(ba, eventName.toLowerCase(BA.cul));
	}

	/**
	 * Only the _click sub is wired here, while the library also raises _longclick when the module
	 * has that sub.
	 */
	public void innerInitialize(final BA ba, final String eventName) {
		if (ba.subExists(eventName + "_click")) {
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, eventName + "_click");
				}
			});
		}
	}

	private AbsoluteLayout.LayoutParams place() {
		return (AbsoluteLayout.LayoutParams) getObject().getLayoutParams();
	}

	public void setLeft(int left) {
		place().x = left;
		getObject().requestLayout();
	}

	public int getTop() {
		return place().y;
	}

	public void setTop(int top) {
		place().y = top;
		getObject().requestLayout();
	}

	public int getWidth() {
		return getObject().getLayoutParams().width;
	}

	public void setWidth(int width) {
		getObject().getLayoutParams().width = width;
		getObject().requestLayout();
	}

	public int getHeight() {
		return getObject().getLayoutParams().height;
	}

	public void setHeight(int height) {
		getObject().getLayoutParams().height = height;
		getObject().requestLayout();
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public void RequestFocus() {
		getObject().requestFocus();
	}
}
