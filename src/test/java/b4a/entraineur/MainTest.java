/*
 * Checks the main activity's splash and menu in both voice states. Without a voice, the splash is
 * still showing at 10.5 s on a black background. One second later an alert recommends enabling
 * speech and five buttons appear. With French speech ready, the menu is up 6.5 s after the engine
 * reports, with seven buttons including two for the voice. On a short screen those seven buttons
 * must still be reachable by scrolling.
 */
package b4a.entraineur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/**
	 * Collects button labels in view order. It also asserts that each label carries exactly one
	 * underline span, so a button with plain text fails here.
	 */
	private static List<String> buttons(Activity a) {
		List<String> texts = new ArrayList<String>();
		for (TextView t : Host.texts(a)) {
			if (t instanceof Button) {
				assertEquals(1, ((Spanned) t.getText()).getSpans(0, t.length(), UnderlineSpan.class).length);
				texts.add(t.getText().toString());
			}
		}
		return texts;
	}

	@Test
	public void withoutVoiceTheSplashWarnsThenShowsFiveButtons() {
		Activity a = Host.launch();
		// At 10.5 s the splash text must still show and no button may exist yet; one more second
		// brings the warning and the menu.
		Host.idle(10500);
		assertEquals("Démarrant", Host.view(a, "Démarrant").getText().toString());
		assertEquals(0xFF000000, ((ColorDrawable) main.mostCurrent.layout.getBackground()).getColor());
		assertEquals(List.of(), buttons(a));
		Host.idle(1000);
		assertEquals("On vous recommande d'habiliter la Synthèse Vocale de Google",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals(List.of("Conjugaison", "Tests", "Apprenez des maîtres",
				"Méthode pour apprendre la conjugaison française", "Sortir"), buttons(a));
		Host.view(a, "Publicité");

		Host.click(a, "Méthode pour apprendre la conjugaison française");
		// The browser intent is taken straight from the application's queue, because no activity
		// is followed for it.
		Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://www.verb-trainer.example/html/libros.html", browser.getDataString());
		Host.click(a, "Sortir");
		assertTrue(a.isFinishing());
	}

	/** On a short screen the buttons do not fit over the image and scroll. */
	@Test
	@Config(qualifiers = "w400dp-h300dp")
	public void withAVoiceTheSplashEndsSoonerOnSevenButtons() {
		ShadowTextToSpeech.addLanguageAvailability(Locale.FRANCE);
		Activity a = Host.launch();
		Host.voiceReady();
		// 6.5 s after the engine reports ready is enough for all seven buttons, and no alert may
		// have been shown.
		Host.idle(6500);
		assertEquals(List.of("Conjugaison", "Tests", "Apprenez des maîtres", "Prononciation", "Options de voix",
				"Méthode pour apprendre la conjugaison française", "Sortir"), buttons(a));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		View last = (View) main.mostCurrent._listabotones.Get(6);
		// The scroll panel must be at least as tall as the seventh button's y plus its height, so
		// that button can be scrolled to on a screen 300dp high.
		assertTrue(main.mostCurrent._scrollview1.getPanel().getHeight() >= ((AbsoluteLayout.LayoutParams) last.getLayoutParams()).y + last.getLayoutParams().height);
	}
}
