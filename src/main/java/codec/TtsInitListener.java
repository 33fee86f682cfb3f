/*
 * Sets the AlertManager's TextToSpeech language to Korean once the engine reports success; for any
 * other status the language is left unchanged.
 */
package codec;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    public final AlertManager manager;

    public TtsInitListener(AlertManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            manager.tts.setLanguage(Locale.KOREAN);
        }
    }
}
