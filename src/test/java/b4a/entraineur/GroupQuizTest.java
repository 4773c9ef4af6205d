/*
 * Exercises the group quiz. The test goes from the menu through the group selector and the tense
 * selector, and checks that each selector refuses to go on when nothing is ticked. Quiz state
 * lives in testgrupos statics: the current verb, its original form and the expected answer. The
 * tests read and overwrite these statics, then call _elegirverbo or _elegirtiempo to redraw. A
 * second test replaces the module's text reader with one that fails on its first open, to check
 * that the draw recovers.
 */
package b4a.entraineur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import anywheresoftware.b4a.objects.streams.File;

@RunWith(RobolectricTestRunner.class)
public class GroupQuizTest {
	/**
	 * Every verb the quiz may draw with the -er and irregular groups ticked. Any draw outside this
	 * list fails the test.
	 */
	private static final List<String> ASKED = Arrays.asList("parler", "aimer", "chanter", "être", "avoir", "aller", "faire", "ouïr", "pouvoir", "savoir", "gésir");

	/**
	 * A refused step must show the given alert and start no activity. getNextStartedActivity also
	 * removes the intent it returns, so a stray intent cannot reach a later follow.
	 */
	private static void assertRefused(Activity selector, String button, String message) {
		Host.click(selector, button);
		assertEquals(message, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	/** Menu, Tests, group quiz: -er verbs and irregular verbs, in the présent and the futur. */
	private static Activity groupQuiz() {
		Host.click(Host.menu(false), "Tests");
		Host.click(Host.follow(), "Test par groupes de verbes");
		Activity groups = Host.follow();
		// Pressed before any group is ticked, so it must be refused.
		assertRefused(groups, "Choisir les temps", "Choisissez au moins un groupe de verbes");
		Host.click(groups, "Verbes en -er");
		Host.click(groups, "Verbes irréguliers");
		Host.click(groups, "Choisir les temps");
		Activity tenses = Host.follow();
		assertRefused(tenses, "Commencer", "Choisissez au moins un temps");
		Host.click(tenses, "Présent Indicatif");
		Host.click(tenses, "Futur");
		Host.click(tenses, "Commencer");
		return Host.follow();
	}

	/**
	 * Checks that label1 names the drawn verb's original form and that label2 names one of the two
	 * chosen tenses.
	 */
	private static void assertAskedFromTheChoice() throws Exception {
		assertTrue(ASKED.contains(testgrupos._verbooriginal));
		assertEquals("Conjuguez le verbe " + testgrupos._verbooriginal, testgrupos.mostCurrent._label1._gettext());
		assertTrue(testgrupos.mostCurrent._label2._gettext().matches("Présent Indicatif|Futur"));
	}

	@Test
	public void asksOnlyTheChosenGroupsAndTenses() throws Exception {
		Activity quiz = groupQuiz();
		Set<String> asked = new HashSet<String>();
		// Eighty draws give the random draw room to reach every listed verb, including the last
		// verb of a group file, which is asserted below.
		for (int i = 0; i < 80; i++) {
			assertAskedFromTheChoice();
			asked.add(testgrupos._verbooriginal);
			testgrupos._elegirverbo();
		}
		// the last verb of a group file is asked too
		assertTrue(asked.contains("chanter"));
		testgrupos.mostCurrent._edittext1.setText(testgrupos._respuesta);
		Host.click(quiz, "Envoyer");
		// The expected answer was typed, so the right-answer count goes to 1.
		assertEquals("1", testgrupos.mostCurrent._label5._gettext());
		assertTrue(testgrupos.mostCurrent._label7._gettext().startsWith("Très bien! Verbe "));
		// voussoyer has no second form: an empty answer is wrong
		testgrupos._verbo = "voussoyer";
		testgrupos._elegirtiempo();
		testgrupos.mostCurrent._edittext1.setText("");
		Host.click(quiz, "Envoyer");
		// The count stays at 1, so an empty answer is not counted as right.
		assertEquals("1", testgrupos.mostCurrent._label5._gettext());
		assertTrue(!testgrupos.mostCurrent._label7._gettext().contains(" ou "));
		Host.click(quiz, "Menu");
		assertTrue(quiz.isFinishing());
		// follow was not called after Menu, so the intent Menu started is still the next one
		// queued.
		assertEquals(main.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aGroupFileThatCannotBeReadIsTriedAgain() throws Exception {
		groupQuiz();
		// A one-element array lets the anonymous reader increment a counter it closes over.
		final int[] opened = {0};
		testgrupos.mostCurrent._index = new File.TextReaderWrapper() {
			@Override
			public void Initialize(InputStream in) {
				// Throws on the first open only; every later open goes through to the real reader.
				if (opened[0]++ == 0)
					throw new IllegalStateException("unreadable");
				super.Initialize(in);
			}
		};
		testgrupos._elegirverbo();
		// opened again after the failure (and once more for each verb drawn again, as gésir in the futur)
		assertTrue(opened[0] >= 2);
		assertAskedFromTheChoice();
		// a verb that the tense files do not hold: another verb is drawn
		testgrupos._verbo = "inconnu";
		testgrupos._elegirtiempo();
		assertAskedFromTheChoice();
	}
}
