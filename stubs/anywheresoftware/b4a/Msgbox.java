/*
 * Stand-in for the runtime library's Msgbox: it keeps the dialog on screen, dismisses it when the
 * activity pauses, and waits for a modal answer while the main thread's messages keep running.
 */
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog visible;

	public static void show(AlertDialog dialog) {
		visible = dialog;
		dialog.show();
	}

	public static void dismiss(boolean addToWaitingList) {
		if (visible != null && visible.isShowing())
			visible.dismiss();
		visible = null;
	}

	/** Dispatches the main thread's messages until the dialog is closed. */
	public static void waitForDialog(AlertDialog dialog) throws Exception {
		final boolean[] closed = {false};
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				closed[0] = true;
			}
		});
		show(dialog);
		Method next = MessageQueue.class.getDeclaredMethod("next");
		next.setAccessible(true);
		MessageQueue queue = Looper.myQueue();
		while (!closed[0]) {
			Message msg = (Message) next.invoke(queue);
			if (msg == null)
				return;
			msg.getTarget().dispatchMessage(msg);
		}
	}
}
