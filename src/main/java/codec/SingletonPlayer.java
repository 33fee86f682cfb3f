/*
 * Wraps a MediaPlayer for a raw resource behind a static slot that lets only one live wrapper
 * exist at a time: create fills the slot and release empties it. The overridden playback methods
 * forward to the wrapped player, and start and stop keep the started flag in step with it.
 */
package codec;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

public final class SingletonPlayer extends MediaPlayer {

    public static volatile SingletonPlayer instance = null;
    public MediaPlayer mediaPlayer;
    public boolean started = false;

    /** Returns a new player, or null while another instance is still alive. */
    public static SingletonPlayer create(Context context, int resource) {
        // The first read is done without the lock; null is returned both when the slot is already
        // taken here and when another thread fills it before the lock is acquired.
        SingletonPlayer result = instance;
        if (result == null) {
            synchronized (SingletonPlayer.class) {
                if (instance != null) {
                    return null;
                }
                instance = result = new SingletonPlayer();
                instance.mediaPlayer = MediaPlayer.create(context, resource);
            }
            return result;
        }
        return null;
    }

    @Override
    public final boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public final void prepare() throws IOException {
        mediaPlayer.prepare();
    }

    @Override
    public final void release() {
        mediaPlayer.release();
        // Emptying the slot is what allows the next create call to return a new player.
        instance = null;
    }

    @Override
    public final void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        mediaPlayer.setOnCompletionListener(listener);
    }

    @Override
    public final void start() {
        mediaPlayer.start();
        started = true;
    }

    @Override
    public final void stop() {
        mediaPlayer.stop();
        started = false;
    }
}
