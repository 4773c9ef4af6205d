/*
 * Prints what it sees instead of asserting. For twelve one-second steps it logs the splash label
 * and the colour at the image's centre while the image is still attached. It then reports any
 * alert still showing and lists the visible texts of the launched activity, with buttons in
 * brackets.
 */
package b4a.entraineur;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The README's start command: the app starts from its launcher activity with no voice, the splash
 * runs its course, and what the screen shows is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Demarrage {
	@Test
	public void demarrer() {
		Activity a = Host.launch();
		// Runs from second 0 to 11 inclusive. A second is only logged while the image has a
		// parent, so the log stops once the splash takes the image out of the view tree.
		for (int second = 0; second <= 11; second++) {
			ImageView image = main.mostCurrent._imageview1.getObject();
			if (image.getParent() != null) {
				Bitmap b = ((BitmapDrawable) image.getDrawable()).getBitmap();
				System.out.printf("%2d s  \"%s\" on black, image colour #%06X%n", second,
						main.mostCurrent._label1.getText(), b.getPixel(b.getWidth() / 2, b.getHeight() / 2) & 0xFFFFFF);
			}
			Host.idle(1000);
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing())
			System.out.println("Dialog: " + ShadowAlertDialog.getShownDialogs().size() + " shown, \"" + org.robolectric.Shadows.shadowOf(dialog).getMessage() + "\"");
		System.out.println("Menu:");
		for (TextView t : Host.texts(a)) {
			if (t instanceof Button)
				System.out.println("  [" + t.getText() + "]");
			else if (t.getText().length() > 0)
				System.out.println("  " + t.getText());
		}
	}
}
