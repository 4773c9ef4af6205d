/*
 * Stand-in for the runtime library's keywords (outside code, not served by any registry), written
 * from the calls that the modules make.
 */
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.Toast;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Random;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1;
	public static final anywheresoftware.b4a.objects.streams.File File = null;
	public static final Bit Bit = null;
	private static final Random random = new Random();

	/**
	 * The library's Colors also has other colours such as Red, and ARGB; only these are defined
	 * here.
	 */
	public static class Colors {
		public static final int Black = 0xFF000000;
		public static final int White = 0xFFFFFFFF;
		public static final int Transparent = 0;

		public static int RGB(int r, int g, int b) {
			return android.graphics.Color.rgb(r, g, b);
		}
	}

	public static class Gravity {
		public static final int FILL = android.view.Gravity.FILL;
		public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
	}

	/**
	 * Only POSITIVE is defined here, while the library's DialogResponse also has CANCEL and
	 * NEGATIVE.
	 */
	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
	}

	public static int DipToCurrent(int length) {
		return (int) (length * Density);
	}

	/** A random integer from min (included) to max (excluded). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static void Log(String message) {
		Log.i("B4A", message);
	}

	public static List ArrayToList(Object[] array) {
		List list = new List();
		list.Initialize();
		list.getObject().addAll(Arrays.asList(array));
		return list;
	}

	public static Object Sender(BA ba) {
		return ba.getSender();
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Starts a module given by its class, or an intent. */
	public static void StartActivity(BA ba, Object activity) {
		Context context = BA.applicationContext;
		BA current = ba.currentActivityBA();
		if (current != null && current.activity != null)
			context = current.activity;
		Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(context, (Class<?>) activity);
		if (context == BA.applicationContext)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws java.io.IOException {
		AbsObjectWrapper<Bitmap> bitmap = new AbsObjectWrapper<Bitmap>();
		InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName).getObject();
		try {
			bitmap.setObject(BitmapFactory.decodeStream(in));
		} finally {
			in.close();
		}
		return bitmap;
	}

	/** Shows a message with an OK button; the code goes on while it is shown. */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		// The library's Msgbox is modal and waits until the user closes the dialog; this stub
		// returns at once.
		Msgbox.show(new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setPositiveButton("OK", null).create());
	}

	/** Shows a message with up to three buttons and returns the DialogResponse of the one pressed. */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) throws Exception {
		final int[] answer = {DialogInterface.BUTTON_NEUTRAL};
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				answer[0] = which;
			}
		};
		AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setCancelable(false);
		if (icon != null)
			builder.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
		if (positive.length() > 0)
			builder.setPositiveButton(positive, listener);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, listener);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, listener);
		Msgbox.waitForDialog(builder.create());
		return answer[0];
	}
}
