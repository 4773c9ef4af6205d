/*
 * Tests the random-verb quiz. quiz() goes from the menu through the tense selector to the quiz
 * screen. The tests then read and set the test module's statics and selector._tiemposelegidos
 * directly, calling _elegirverbo or _elegirtiempo to redraw. label5 counts right answers and
 * label6 counts answers given. label7 holds the feedback, label8 the subject shown before the
 * field, and label9's background changes with the results.
 */
package b4a.entraineur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
	/** From the menu to the random-verb quiz on the tenses ticked. */
	private static Activity quiz(String... tenses) {
		// The menu is reached with a voice so that the later speech checks have an engine.
		Host.click(Host.menu(true), "Tests");
		Host.click(Host.follow(), "Test sur des verbes au hasard");
		Activity selector = Host.follow();
		// Each click ticks one tense checkbox; passing no tense leaves them all unticked.
		for (String tense : tenses)
			Host.click(selector, tense);
		Host.click(selector, "Commencer");
		return Host.follow();
	}

	private static void answer(Activity quiz, String text) {
		test.mostCurrent._edittext1.setText(text);
		Host.click(quiz, "Envoyer");
	}

	@Test
	public void asksTheTickedTensesAndScoresTheAnswers() throws Exception {
		Activity quiz = quiz("Futur", "Passé Simple");
		assertTrue(test.mostCurrent._label1._gettext().startsWith("Conjuguez le verbe "));
		// Twenty redraws must each land on one of the two ticked tenses.
		for (int i = 0; i < 20; i++) {
			String tense = test.mostCurrent._label2._gettext();
			assertTrue(tense, tense.equals("Futur") || tense.equals("Passé Simple"));
			test._elegirverbo();
		}
		// _respuesta holds the expected form for the current question. It must be read before
		// answering, because answering draws the next question.
		String right = test._respuesta;
		answer(quiz, right);
		assertEquals("1", test.mostCurrent._label5._gettext());
		assertEquals("1", test.mostCurrent._label6._gettext());
		assertTrue(test.mostCurrent._label7._gettext().startsWith("Très bien! Verbe "));
		assertTrue(test.mostCurrent._label7._gettext().contains(right));
		// The colour follows the results so far: one right out of one, one out of two and one out
		// of three each give a different background.
		assertEquals(0xFF7ECB22, ((ColorDrawable) test.mostCurrent._label9.getObject().getBackground()).getColor());

		String expected = test._respuesta;
		answer(quiz, "xyz");
		assertEquals("1", test.mostCurrent._label5._gettext());
		assertEquals("2", test.mostCurrent._label6._gettext());
		assertTrue(test.mostCurrent._label7._gettext().startsWith("Verbe "));
		assertTrue(test.mostCurrent._label7._gettext().contains(expected));
		assertEquals(0xFFCAD757, ((ColorDrawable) test.mostCurrent._label9.getObject().getBackground()).getColor());
		answer(quiz, "xyz");
		assertEquals(0xFFD75765, ((ColorDrawable) test.mostCurrent._label9.getObject().getBackground()).getColor());

		// The speech engine must report ready before the voice checkbox has any effect.
		Host.voiceReady();
		((CheckBox) Host.view(quiz, "Voix")).setChecked(true);
		expected = test._respuesta;
		answer(quiz, expected);
		assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText().contains(expected));

		Host.click(quiz, "Menu");
		assertTrue(quiz.isFinishing());
		// peekNextStartedActivity leaves the intent queued, unlike getNextStartedActivity.
		assertEquals(main.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void noTenseTickedIsRefused() {
		Host.click(Host.menu(false), "Tests");
		Host.click(Host.follow(), "Test sur des verbes au hasard");
		Host.click(Host.follow(), "Commencer");
		assertEquals("Choisissez au moins un temps", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	/** Asks the verb in the only tense ticked until the person comes up (1 to 6, or 1 to 3 in the imperative). */
	private static void ask(String verb, int tense, int person) throws Exception {
		// Ticks only one tense, at index tense minus one, so the tense draw can only choose that
		// tense. The person is random, so the loop redraws up to 300 times until it matches.
		java.util.Arrays.fill(selector._tiemposelegidos, 0);
		selector._tiemposelegidos[tense - 1] = 1;
		test._persona = 0;
		for (int i = 0; i < 300 && test._persona != person; i++) {
			// Both statics are set again each round, because a draw may replace the verb.
			test._verbo = verb;
			test._verbooriginal = verb;
			test._elegirtiempo();
		}
		assertEquals(person, test._persona);
	}

	@Test
	public void secondFormsOuirElisionSubjunctiveAndImperative() throws Exception {
		Activity quiz = quiz("Futur");
		// Tense 3 with person 1 gives the présent indicatif with je, as the feedback checked below
		// shows.
		ask("payer", 3, 1);
		assertEquals("paie", test._respuesta);
		// The second accepted form counts as right, so label5 becomes 1.
		answer(quiz, "paye");
		assertEquals("1", test.mostCurrent._label5._gettext());
		assertTrue(test.mostCurrent._label7._gettext().endsWith("Présent Indicatif :\nJe paie ou Je paye."));

		ask("ouïr", 7, 1);
		answer(quiz, "oirai");
		assertTrue(test.mostCurrent._label7._gettext().endsWith("Futur :\nJ'ouïrai ou J'orrai."));
		ask("ouïr", 8, 4);
		answer(quiz, "orrions");
		ask("ouïr", 7, 1);
		answer(quiz, "oiras");
		// Across the three ouïr answers, label5 goes from 1 to 3, so two of them are counted as
		// right.
		assertEquals("3", test.mostCurrent._label5._gettext());
		// voussoyer has no second form: an empty answer is wrong
		ask("voussoyer", 3, 1);
		answer(quiz, "");
		// The empty answer leaves the count at 3, and the feedback shows the single form only.
		assertEquals("3", test.mostCurrent._label5._gettext());
		assertTrue(test.mostCurrent._label7._gettext().endsWith(":\nJe voussoie."));

		ask("aimer", 3, 1);
		// Before a vowel, the subject shown is the elided je, and with tense 4 the elided que je.
		assertEquals("J'", test.mostCurrent._label8._gettext());
		ask("aimer", 4, 1);
		assertEquals("Que j'", test.mostCurrent._label8._gettext());
		ask("parler", 9, 1);
		assertEquals("Que je", test.mostCurrent._label8._gettext());
		ask("parler", 4, 6);
		// Persons 3 and 6 show one of several subjects, hence the regex.
		assertTrue(test.mostCurrent._label8._gettext().matches("Qu'ils|Qu'elles"));
		ask("parler", 4, 3);
		assertTrue(test.mostCurrent._label8._gettext().matches("Qu'il|Qu'elle|Que l'on"));

		Host.voiceReady();
		((CheckBox) Host.view(quiz, "Voix")).setChecked(true);
		// Tense 10 is the imperative, where persons run from 1 to 3; person 2 is nous.
		ask("finir", 10, 2);
		assertEquals("(Nous)", test.mostCurrent._label8._gettext());
		answer(quiz, "finissons");
		// With the voice ticked, the spoken text is exactly the answered form, with no pronoun.
		assertEquals("finissons", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
		// pouvoir has no imperative and gésir no participe passé: another verb is asked instead
		test._verbo = "pouvoir";
		// The imperative is still the only tense ticked. The answer must not be the "-"
		// placeholder, so a verb that has this tense was taken instead.
		test._elegirtiempo();
		assertTrue(!test._respuesta.equals("-"));
		java.util.Arrays.fill(selector._tiemposelegidos, 0);
		selector._tiemposelegidos[0] = 1;
		// With only index 0 ticked, which is the participe passé, gésir is replaced by another
		// verb in the same tense.
		test._verbo = "gésir";
		test._elegirtiempo();
		assertEquals("Participe Passé", test.mostCurrent._label2._gettext());
		assertTrue(!test._respuesta.equals("-"));
	}
}
