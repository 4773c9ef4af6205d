/* Stand-in for the runtime library's RuntimePermissions. */
package anywheresoftware.b4a.objects;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	/** Raises activity_permissionresult at once when granted; otherwise the activity asks the user. */
	public void CheckAndRequest(BA ba, String permission) {
		boolean granted = BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
		BA current = ba.currentActivityBA();
		if (granted || current == null)
			ba.raiseEventFromUI(null, "activity_permissionresult", permission, granted);
		else
			current.activity.requestPermissions(new String[] {permission}, 1);
	}
}
