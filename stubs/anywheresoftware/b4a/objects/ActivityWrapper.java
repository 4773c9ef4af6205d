/*
 * Stand-in for the runtime library's ActivityWrapper. LoadLayout inflates res/layout/<name in lower
 * case>.xml into the activity's BALayout and hands each view tagged with a designer name to the
 * module's field "_" + that name, whose events it then raises. A field of the project's own view
 * class gets the view through its _designercreateview sub.
 */
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	private BA ba;

	public ActivityWrapper(BA ba, String name) {
		reinitializeForShell(ba, name);
	}

	public void reinitializeForShell(BA ba, String name) {
		this.ba = ba;
		setObject(ba.vg);
		innerInitialize(ba, name);
	}

	public void LoadLayout(String name, BA ba) throws Exception {
		int first = getObject().getChildCount();
		int id = ba.context.getResources().getIdentifier(name.toLowerCase(BA.cul), "layout", ba.context.getPackageName());
		LayoutInflater.from(ba.context).inflate(id, getObject(), true);
		for (int i = first; i < getObject().getChildCount(); i++)
			bind(getObject().getChildAt(i), ba);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void bind(View view, BA ba) throws Exception {
		if (view.getTag() instanceof String) {
			String name = ((String) view.getTag()).toLowerCase(BA.cul);
			Object field = ba.activity.getClass().getField("_" + name).get(ba.activity);
			if (field instanceof ViewWrapper) {
				((ViewWrapper) field).setObject(view);
				((ViewWrapper) field).innerInitialize(ba, name);
			} else {
				LabelWrapper label = new LabelWrapper();
				label.setObject((TextView) view);
				label.innerInitialize(ba, name);
				field.getClass().getMethod("_designercreateview", LabelWrapper.class).invoke(field, label);
			}
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				bind(((ViewGroup) view).getChildAt(i), ba);
		}
	}

	public void Finish() {
		ba.activity.finish();
	}
}
