/*
 * Drives the conjugation screen under Robolectric. The test reaches the menu without a voice,
 * writes a verb into the screen's field, presses the conjugate button and reads the label. A valid
 * infinitive must fill the label with ten tense blocks separated by blank lines. An unknown or
 * blank entry must raise an alert and leave the previous output in place.
 */
package b4a.entraineur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ConjugadorTest {
	/**
	 * Writes straight into the current module's field instead of typing, so the conjugation
	 * activity must already be on screen. It returns whatever the label holds after the click,
	 * even when the click was refused.
	 */
	private static String conjugate(Activity a, String verb) {
		conjugador.mostCurrent._edittext1.setText(verb);
		Host.click(a, "Conjuguer");
		return conjugador.mostCurrent._label1.getText();
	}

	@Test
	public void showsTheTenTensesOfATypedVerb() {
		Host.click(Host.menu(false), "Conjugaison");
		Activity a = Host.follow();
		String shown = conjugate(a, "parler");
		assertTrue(shown.startsWith("Participe Passé\nparlé\n\nParticipe Présent\nparlant\n\nPrésent Indicatif\n"
				+ "Je parle\nTu parles\nIl parle\nNous parlons\nVous parlez\nIls parlent\n\nPrésent Subj.\nQue je parle\n"
				+ "Que tu parles\nQu'il parle\nQue nous parlions\nQue vous parliez\nQu'ils parlent\n\n"));
		assertTrue(shown.endsWith("Impératif\n(Tu) parle\n(Nous) parlons\n(Vous) parlez\n\n"));
		// Each block ends with an empty line, and split drops trailing empty strings, so ten
		// tenses give exactly ten pieces.
		assertEquals(10, shown.split("\n\n").length);

		// A capital letter and a trailing space must still be accepted as the infinitive.
		shown = conjugate(a, "Aimer ");
		assertTrue(shown.contains("Futur\nJ'aimerai\nTu aimeras\n"));
		assertTrue(shown.contains("Imparfait Subjonctif.\nQue j'aimasse\n"));

		conjugate(a, "marcherons");
		assertEquals("Le verbe \"marcherons\" n'est pas dans la liste", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// shown still holds the output for "Aimer ", so a refused conjugated form must leave the
		// label unchanged.
		assertEquals(shown, conjugador.mostCurrent._label1.getText());
		conjugate(a, " ");
		assertEquals("Écrivez un verbe à l'infinitif", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals(shown, conjugador.mostCurrent._label1.getText());
	}
}
