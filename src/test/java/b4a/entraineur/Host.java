package b4a.entraineur;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The host's part: it starts activities as Android would, lets time pass and finds views. */
final class Host {
	private static ActivityController<? extends Activity> current;

	/** Starts the manifest's launcher activity. */
	static Activity launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("b4a.entraineur");
		return start(intent);
	}

	/** Brings up the activity that the app last started, pausing the one on screen. */
	static Activity follow() {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (current != null)
			current.pause().stop();
		return start(intent);
	}

	@SuppressWarnings("unchecked")
	private static Activity start(Intent intent) {
		try {
			Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			current = Robolectric.buildActivity(c, intent).setup();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
		idle(50);
		return current.get();
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Every text view under the activity's content, in order. */
	static List<TextView> texts(Activity a) {
		List<TextView> found = new ArrayList<TextView>();
		collect(a.getWindow().getDecorView(), found);
		return found;
	}

	private static void collect(View v, List<TextView> found) {
		if (v instanceof TextView && v.getVisibility() == View.VISIBLE)
			found.add((TextView) v);
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), found);
		}
	}

	/** The view showing this text; fails when there is none. */
	static TextView view(Activity a, String text) {
		for (TextView t : texts(a)) {
			if (t.getText().toString().equals(text))
				return t;
		}
		throw new AssertionError("no view shows " + text);
	}

	static void click(Activity a, String text) {
		view(a, text).performClick();
		idle(50);
	}
}
