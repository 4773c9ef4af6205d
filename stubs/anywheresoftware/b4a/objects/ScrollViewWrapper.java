/* Stand-in for the runtime library's ScrollViewWrapper: a vertical scroll view over one panel. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	@Override
	protected ScrollView create(Context context) {
		return new ScrollView(context);
	}

	/** The panel inside is innerHeight pixels high. */
	public void Initialize(BA ba, int innerHeight) {
		Initialize(ba, "");
		getObject().addView(new BALayout(ba.context), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, innerHeight));
	}

	public PanelWrapper getPanel() {
		PanelWrapper panel = new PanelWrapper();
		panel.setObject((BALayout) getObject().getChildAt(0));
		return panel;
	}
}
