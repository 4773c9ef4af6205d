package b4a.entraineur;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

/** The host's part: it starts activities as Android would, lets time pass and finds views. */
final class Host {
	private static final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<ActivityController<? extends Activity>>();

	/** Starts the manifest's launcher activity in a new process: the modules' statics start anew. */
	static Activity launch() {
		for (String module : new String[] {"main", "conjugador", "selector", "test", "selectortest", "conjugadorpronunciacion",
				"testtextorellenar", "opcionespronunciador", "selectorgrupos", "selectortiempostestgrupos", "testgrupos", "testtexto"}) {
			try {
				Class<?> c = Class.forName("b4a.entraineur." + module);
				for (String field : new String[] {"processBA", "mostCurrent", "previousOne", "isFirst", "afterFirstLayout", "processGlobalsRun"}) {
					Field f = c.getDeclaredField(field);
					f.setAccessible(true);
					f.set(null, f.getType() == boolean.class ? (Object) field.equals("isFirst") : null);
				}
			} catch (ReflectiveOperationException e) {
				throw new AssertionError(e);
			}
		}
		stack.clear();
		return start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("b4a.entraineur"));
	}

	/** Brings up the activity that the app last started; the one on screen pauses, or goes if it finished. */
	static Activity follow() {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		ActivityController<? extends Activity> top = stack.peek();
		if (top != null) {
			top.pause().stop();
			if (top.get().isFinishing())
				stack.pop().destroy();
		}
		return start(intent);
	}

	/** The back key: the activity on screen finishes and the one below comes back. */
	static Activity back() {
		stack.peek().get().finish();
		stack.pop().pause().stop().destroy();
		stack.peek().restart().resume();
		idle(50);
		return stack.peek().get();
	}

	@SuppressWarnings("unchecked")
	private static Activity start(Intent intent) {
		try {
			Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			stack.push(Robolectric.buildActivity(c, intent).setup());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
		idle(50);
		return stack.peek().get();
	}

	/** Lets the app reach its menu: with a voice the engine reports ready and French is available. */
	static Activity menu(boolean voice) {
		Activity a = launch();
		if (voice) {
			ShadowTextToSpeech.addLanguageAvailability(Locale.FRANCE);
			voiceReady();
		}
		idle(12000);
		return a;
	}

	/** The speech engine that the app started last reports that it is ready. */
	static void voiceReady() {
		shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		idle(50);
	}

	/** A file of the app's external files folder, where it keeps its counters and options. */
	static RandomAccessFile file(String name, boolean readOnly) throws Exception {
		RandomAccessFile f = new RandomAccessFile();
		f.Initialize(RuntimeEnvironment.getApplication().getExternalFilesDir(null).toString(), name, readOnly);
		return f;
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
