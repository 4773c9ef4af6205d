/* Stand-in for the runtime library's CompoundButtonWrapper: the check box, raising <event name>_checkedchange. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper {
	public static class CheckBoxWrapper extends TextViewWrapper<CheckBox> {
		@Override
		protected CheckBox create(Context context) {
			return new CheckBox(context);
		}

		@Override
		public void innerInitialize(final BA ba, final String eventName) {
			super.innerInitialize(ba, eventName);
			if (ba.subExists(eventName + "_checkedchange")) {
				getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					public void onCheckedChanged(CompoundButton button, boolean checked) {
						ba.raiseEvent(button, eventName + "_checkedchange", checked);
					}
				});
			}
		}

		public boolean getChecked() {
			return getObject().isChecked();
		}
	}
}
