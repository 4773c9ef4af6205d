/*
 * Walks the fill-in texts exercise. From a list of 33 texts it opens one, shows a line with
 * blanks, checks it and moves on. The test verifies that the line reached is stored as an int in
 * 0.txt and restored when the text is reopened. It also jumps by typed line number, checks that a
 * non-number is refused, and opens with a saved line past the text's end.
 */
package b4a.entraineur;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class TextsTest {
	private static final String VERNE = "Vingt mille lieues sous les mers, Jules Verne";

	/** What the exercise panel shows: the line, then one entry a field ("[]") and the buttons' words. */
	private static List<String> panel() {
		List<String> shown = new ArrayList<String>();
		// Visits every view of the panel recursively, in order. Any view that is not an EditText
		// is cast to TextView, so the panel may hold only text views.
		for (Object v : testtextorellenar.mostCurrent._scrollview1.getPanel().GetAllViewsRecursive().getObject())
			shown.add(v instanceof EditText ? "[]" : ((android.widget.TextView) v).getText().toString());
		return shown;
	}

	private static void jump(Activity a, String line) {
		testtextorellenar.mostCurrent._edittext1.setText(line);
		Host.click(a, "Aller à la ligne");
	}

	@Test
	public void showsALineWithBlanksChecksItAndGoesOnWhereItWasLeft() throws Exception {
		Host.click(Host.menu(false), "Apprenez des maîtres");
		Activity list = Host.follow();
		assertEquals(33, testtexto.mostCurrent._listetextes.getSize());
		Host.click(list, VERNE);
		Activity text = Host.follow();
		assertEquals(List.of("Le professeur Aronnax (partir) à la recherche d'un monstre marin qui (effrayer) les navigateurs.",
				"[]", "[]", "Vérifier"), panel());
		Host.click(text, "Vérifier");
		// After Vérifier, entries 4 to 6 are the two correct forms followed by Continuer.
		assertEquals(List.of("part", "effraie", "Continuer"), panel().subList(4, 7));
		Host.click(text, "Continuer");
		assertEquals(List.of("Le harpon de Ned Land (rebondir) sur la coque de fer du Nautilus.", "[]", "Vérifier"), panel());
		Host.click(text, "Vérifier");
		Host.click(text, "Continuer");
		// After two lines the file holds 1, and reopening below shows 1 in the line field and the
		// harpon line.
		assertEquals(1, Host.file("0.txt", true).ReadInt(0));

		Host.back();
		Host.click(list, VERNE);
		text = Host.follow();
		assertEquals("1", testtextorellenar.mostCurrent._edittext1.getText());
		assertEquals("Le harpon de Ned Land (rebondir) sur la coque de fer du Nautilus.", panel().get(0));

		jump(text, "3");
		assertEquals("Les trois prisonniers (visiter) des forêts sous-marines et les ruines de l'Atlantide.", panel().get(0));
		jump(text, "5");
		jump(text, "abc");
		assertEquals("Introduisez un numéro, svp", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// After the jump to 5 and the refused "abc", the line from the jump to 3 is still the one
		// shown.
		assertEquals("Les trois prisonniers (visiter) des forêts sous-marines et les ruines de l'Atlantide.", panel().get(0));

		// a saved line past the text's end, as a longer text would leave: the screen opens empty and a jump works
		RandomAccessFile saved = Host.file("0.txt", false);
		// Closing writes the value out before the activity reopens and reads it.
		saved.WriteInt(99, 0);
		saved.Close();
		Host.back();
		Host.click(list, VERNE);
		text = Host.follow();
		// The panel is simply empty, and the screen stays usable for a jump.
		assertEquals(List.of(), panel());
		jump(text, "1");
		assertEquals("Le harpon de Ned Land (rebondir) sur la coque de fer du Nautilus.", panel().get(0));
	}
}
