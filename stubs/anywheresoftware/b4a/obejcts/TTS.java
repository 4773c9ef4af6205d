/*
 * Stand-in for the TTS library: drives the device's android.speech.tts.TextToSpeech and raises
 * <event name>_ready(success) when the engine has started.
 */
package anywheresoftware.b4a.obejcts;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TTS extends AbsObjectWrapper<TextToSpeech> {
	public void Initialize(final BA ba, String eventName) {
		final String event = eventName.toLowerCase(BA.cul) + "_ready";
		setObject(new TextToSpeech(BA.applicationContext, new TextToSpeech.OnInitListener() {
			public void onInit(int status) {
				ba.raiseEvent2(TTS.this, true, event, false, status == TextToSpeech.SUCCESS);
			}
		}));
	}

	/** True when the engine can speak this language. */
	public boolean SetLanguage(String language, String country) {
		return getObject().setLanguage(new Locale(language, country)) >= TextToSpeech.LANG_AVAILABLE;
	}

	public void setPitch(float pitch) {
		getObject().setPitch(pitch);
	}

	public void setSpeechRate(float rate) {
		getObject().setSpeechRate(rate);
	}

	/** Shuts the engine down; Initialize starts a new one. */
	public void Release() {
		getObject().shutdown();
		setObject(null);
	}

	public void Speak(String text, boolean clearQueue) {
		getObject().speak(text, clearQueue ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, text);
	}
}
