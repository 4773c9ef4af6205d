/* Stand-in for the runtime library's PanelWrapper: a BALayout that views are added to by position. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.collections.List;

@SuppressWarnings("deprecation")
public class PanelWrapper extends ViewWrapper<BALayout> {
	@Override
	protected BALayout create(Context context) {
		return new BALayout(context);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	/** Every view below this panel, children before their own children. */
	public List GetAllViewsRecursive() {
		List all = new List();
		all.Initialize();
		addAll(getObject(), all);
		return all;
	}

	private static void addAll(ViewGroup group, List all) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			all.Add(child);
			if (child instanceof ViewGroup)
				addAll((ViewGroup) child, all);
		}
	}
}
