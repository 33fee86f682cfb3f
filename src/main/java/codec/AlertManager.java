/*
 * Plays one sound resource at a time, vibrates with waveform patterns and creates a TextToSpeech
 * engine, all through one process-wide instance built on the first getInstance call. playResource
 * holds playerLock while it tears down any current SingletonPlayer and starts a new one, and
 * onPlaybackComplete releases that player and clears the field when it finishes. The constructor
 * starts TTS setup, and TtsInitListener later sets the language on the tts field.
 */
package codec;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;

/**
 * Singleton that plays sound resources, vibrates and holds a Korean TextToSpeech instance.
 *
 * Usage: AlertManager.getInstance(context)
 */
public final class AlertManager {

    public static final Object instanceLock = new Object();
    /**
     * Volatile so that the first read in getInstance, which takes no lock, sees a fully built
     * instance.
     */
    public static volatile AlertManager instance = null;

    public SingletonPlayer player;
    public final Object playerLock = new Object();
    public Vibrator vibrator;

    public final Context context;
    public final Bundle params = new Bundle();
    public TextToSpeech tts;

    public AlertManager(Context context) {
        this.context = context;

        initTts();
    }

    /**
     * Uses double-checked locking: the outer check skips the lock once the instance exists, and
     * the re-read under instanceLock stops two threads that both saw null from each building one.
     * The context passed on later calls is ignored.
     */
    public static AlertManager getInstance(Context context) {
        AlertManager existing = instance;
        if (existing == null) {
            synchronized (instanceLock) {
                existing = instance;
                if (existing == null) {
                    instance = existing = new AlertManager(context);
                }
            }
        }
        return existing;
    }

    // region Alert System
    /**
     * Stops and releases any current sound, then plays the given raw resource.
     */
    public final void playResource(final int resId) {
        synchronized (playerLock) {
            SingletonPlayer current = player;
            if (current != null) {
                // A started player is stopped before it is reset and released; one that never
                // started is only reset and released.
                if (current.started) {
                    current.stop();
                    current.reset();
                    current.release();
                    current.started = false;
                } else {
                    current.reset();
                    current.release();
                }
                // Clearing this matters because SingletonPlayer.create returns null while another
                // instance is alive, and release() is what frees that static slot.
                player = null;
            }

            player = SingletonPlayer.create(context, resId);
            // create can return null, and in that case nothing plays and player stays null.
            if (player != null) {
                player.start();
                player.started = true;
                player.setOnCompletionListener(this::onPlaybackComplete);
            }
        }
    }

    /** Called when playback completes. Stops, resets, releases the player and sets player to null. */
    public final void onPlaybackComplete(MediaPlayer mp) {
        SingletonPlayer current = player;
        current.stop();
        current.reset();
        current.release();
        current.started = false;
        player = null;
    }

    /**
     * Vibrates once with the given waveform pattern.
     */
    @SuppressWarnings("deprecation")
    public final void vibratePattern(final long[] pattern) {
        // The Vibrator is fetched on first use and cached for later calls.
        if (vibrator == null) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
        
        // From API 26 a VibrationEffect is used; in both branches a repeat index of -1 plays the
        // pattern once without looping.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            VibrationEffect effect = VibrationEffect.createWaveform(pattern, -1);
            vibrator.vibrate(effect);
        } else {
            vibrator.vibrate(pattern, -1);
        }
    }

    public final void initTts() {
        params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, null);
        // TextToSpeech initialises asynchronously, and TtsInitListener.onInit runs later and reads
        // the tts field assigned here.
        tts = new TextToSpeech(context, new TtsInitListener(this));
    }
    // endregion
}
