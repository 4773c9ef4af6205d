/*
 * Stand-in for the runtime library's BA class (outside code, not served by any registry), written
 * from its callers. A module's events are its static methods named "_" + the event name in lower
 * case; an activity's BA hands its events to the process BA of its module.
 */
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static Context applicationContext;
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final SharedProcessBA sharedProcessBA;
	private final BA processBA;
	private final HashMap<String, Method> htSubs = new HashMap<String, Method>();
	private boolean paused;
	private Object sender;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	public interface IterableList {
		int getSize();
		Object Get(int index);
	}

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		applicationContext = context.getApplicationContext();
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = processBA;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
	}

	private BA process() {
		return processBA == null ? this : processBA;
	}

	public void loadHtSubs(Class<?> module) {
		for (Method m : module.getDeclaredMethods()) {
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public boolean subExists(String sub) {
		return process().htSubs.containsKey(sub.toLowerCase(cul));
	}

	public void setActivityPaused(boolean value) {
		paused = value;
	}

	/** No hooks are registered in this app, so none consumes a call. */
	public boolean runHook(String name, Object target, Object[] args) {
		return false;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Runs the module's sub for the event; while the module is paused only allowed events run. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		BA p = process();
		Method m = p.htSubs.get(event.toLowerCase(cul));
		if (m == null || (p.paused && !allowDuringPause))
			return null;
		Object previous = p.sender;
		p.sender = sender;
		try {
			return m.invoke(null, params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			p.sender = previous;
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwErrorIfMissingSub, Object[] params) {
		raiseEventFromUI(sender, event, params);
	}

	/** The BA of the module's activity that is on screen, or null. */
	public BA currentActivityBA() {
		return sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
	}

	public Object getSender() {
		return process().sender;
	}

	/** No sub here starts an activity for a result. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void setLastException(Exception e) {
		Log.w("B4A", e);
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String text) {
		Log.i("B4A", text);
	}

	public static String NumberToString(int value) {
		return String.valueOf(value);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}

	/** The position of the first value equal to o, or -1. */
	public static int switchObjectToInt(Object o, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (values[i].equals(o))
				return i;
		}
		return -1;
	}
}
