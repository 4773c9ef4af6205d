package b4a.entraineur;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	@Test
	public void startsWithoutVoiceToTheMenuOfFiveButtons() {
		Activity a = Host.launch();
		Host.idle(12000);
		List<String> buttons = new ArrayList<String>();
		for (TextView t : Host.texts(a)) {
			if (t instanceof Button)
				buttons.add(t.getText().toString());
		}
		System.out.println(buttons);
		System.out.println(ShadowAlertDialog.getLatestAlertDialog());
	}
}
