/*
 * Checks the rating question, driven by a start counter stored as an int at offset 0 of veces.txt.
 * The test writes the counter before each start. A helper thread waits for the question dialog and
 * presses the chosen button, because Host.menu keeps the test thread busy idling the main looper.
 */
package b4a.entraineur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RatingTest {
	private static int read() throws Exception {
		return Host.file("veces.txt", true).ReadInt(0);
	}

	private static void write(int n) throws Exception {
		Host.file("veces.txt", false).WriteInt(n, 0);
	}

	/** Starts the app to its menu while a user waits for the question and presses the button given. */
	private static void startAnswering(final int button) throws Exception {
		// Spins off the main thread. The click is posted to the main looper, so it runs inside
		// Host.menu's idle, on the thread that owns the dialog.
		Thread user = new Thread() {
			public void run() {
				while (true) {
					final AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
					if (d != null && d.isShowing() && "Aimez vous cette App?".equals(String.valueOf(shadowOf(d).getTitle()))) {
						new Handler(Looper.getMainLooper()).post(() -> d.getButton(button).performClick());
						return;
					}
					Thread.onSpinWait();
				}
			}
		};
		// Daemon, so a question that never appears does not keep the JVM running.
		user.setDaemon(true);
		user.start();
		Host.menu(false);
	}

	@Test
	public void everyFifteenthStartAsksForARating() throws Exception {
		Host.launch();
		Host.idle(12000);
		// A first start leaves the counter at 1.
		assertEquals(1, read());

		write(30);
		startAnswering(DialogInterface.BUTTON_NEUTRAL);
		// From 30, the start leaves 31 after the neutral answer and opens nothing.
		assertEquals(31, read());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

		write(15);
		startAnswering(DialogInterface.BUTTON_POSITIVE);
		Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("market://details?id=entraineur.verbes", store.getDataString());
		assertEquals("Merci pour avoir évalué cette App", ShadowToast.getTextOfLatestToast());
		// From 15, the positive answer opens the store page, shows the thanks toast and sets the
		// counter to 979.
		assertEquals(979, read());

		Host.menu(false);
		// A further start leaves 979 unchanged; the last dialog is then the one titled Attention.
		assertEquals(979, read());
		assertEquals("Attention", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
	}
}
