/*
 * Covers the voice options and the pronunciation screen. Options are written to language, pitch
 * and rate files only when both numbers parse, and the next launch must pass those values to the
 * speech engine. The pronunciation screen conjugates a typed infinitive in the tense whose button
 * is pressed. It shows the tense with its heading and speaks the forms without the heading.
 */
package b4a.entraineur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import java.lang.reflect.Field;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import anywheresoftware.b4a.keywords.Common;

@RunWith(RobolectricTestRunner.class)
public class VoiceTest {
	/**
	 * Writes both fields on the current options module, then saves.
	 */
	private static void save(Activity options, String pitch, String rate) {
		opcionespronunciador.mostCurrent._ton.setText(pitch);
		opcionespronunciador.mostCurrent._vitesse.setText(rate);
		Host.click(options, "Enregistrer");
	}

	@Test
	public void savedVoiceOptionsAreUsedAtTheNextStart() throws Exception {
		Host.click(Host.menu(true), "Options de voix");
		Activity options = Host.follow();
		Host.click(options, "Canada");
		save(options, "haut", "0.8");
		assertEquals("Le ton et la vitesse doivent être des numéros", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// A non-numeric pitch is refused before any file is written, so langue.txt must not exist
		// yet.
		assertTrue(!Common.File.Exists(Common.File.getDirDefaultExternal(), "langue.txt"));
		save(options, "1.5", "0.8");
		// Canada is stored as language 1; pitch and rate are stored as floats at offset 0.
		assertEquals(1, Host.file("langue.txt", true).ReadInt(0));
		assertEquals(1.5f, Host.file("ton.txt", true).ReadFloat(0), 0);
		assertEquals(0.8f, Host.file("vitesse.txt", true).ReadFloat(0), 0);

		// The Canadian locale must be made available in the shadow engine for the restart to
		// select it.
		ShadowTextToSpeech.addLanguageAvailability(Locale.CANADA_FRENCH);
		Host.launch();
		Host.voiceReady();
		TextToSpeech voice = ShadowTextToSpeech.getLastTextToSpeechInstance();
		assertEquals(Locale.CANADA_FRENCH, shadowOf(voice).getCurrentLanguage());
		// Pitch and rate are read from TextToSpeech's private params bundle by reflection. The
		// stored 1.5 and 0.8 must arrive as 150 and 80.
		Field f = TextToSpeech.class.getDeclaredField("mParams");
		f.setAccessible(true);
		assertEquals(150, ((Bundle) f.get(voice)).getInt(TextToSpeech.Engine.KEY_PARAM_PITCH));
		assertEquals(80, ((Bundle) f.get(voice)).getInt(TextToSpeech.Engine.KEY_PARAM_RATE));
	}

	@Test
	public void pronunciationShowsAndSpeaksATense() {
		Host.click(Host.menu(true), "Prononciation");
		Activity a = Host.follow();
		conjugadorpronunciacion.mostCurrent._edittext1.setText("finir");
		Host.click(a, "Présent Indicatif");
		String forms = "Je finis\nTu finis\nIl finit\nNous finissons\nVous finissez\nIls finissent\n";
		assertEquals("Présent Indicatif\n" + forms, conjugadorpronunciacion.mostCurrent._label1.getText());
		// The spoken text is only the six forms, without the tense heading shown on the label.
		assertEquals(forms, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
		conjugadorpronunciacion.mostCurrent._edittext1.setText("finissons");
		Host.click(a, "Futur");
		assertEquals("Le verbe \"finissons\" n'est pas dans la liste", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// The refused conjugated form leaves the label showing the previous tense.
		assertEquals("Présent Indicatif\n" + forms, conjugadorpronunciacion.mostCurrent._label1.getText());
	}
}
