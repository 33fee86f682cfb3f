package unnamed;

import android.content.Context;
import android.os.CountDownTimer;

import java.util.Locale;

/**
 * The certification and payment countdowns: every interval it tells the time left as "mm:ss" and as the given
 * string resource (formatted with the minutes and seconds, for accessibility), and then that it ran out.
 */
public class CountdownTimer {

    /** Told each tick and at the end (the CI check and SMS screens). */
    public interface CountdownListener {
        void onTickLabels(long millisUntilFinished, String timeText, String description);

        void onCountdownFinished();
    }

    /** The same calls under the names the Biz payment screens give them. */
    public interface TickListener {
        void onTick(long millisUntilFinished, String timeText, String description);

        void onFinish();
    }

    private final CountDownTimer timer;

    /** A countdown without a spoken description (description is null). */
    public CountdownTimer(Context context, long millisInFuture, long interval, CountdownListener listener) {
        this(context, millisInFuture, interval, 0, listener);
    }

    public CountdownTimer(Context context, long millisInFuture, long interval, TickListener listener) {
        this(context, millisInFuture, interval, 0, listener);
    }

    public CountdownTimer(Context context, long millisInFuture, long interval, int descriptionResId, CountdownListener listener) {
        this(context, millisInFuture, interval, descriptionResId, new TickListener() {
            @Override
            public void onTick(long millisUntilFinished, String timeText, String description) {
                listener.onTickLabels(millisUntilFinished, timeText, description);
            }

            @Override
            public void onFinish() {
                listener.onCountdownFinished();
            }
        });
    }

    public CountdownTimer(Context context, long millisInFuture, long interval, int descriptionResId, TickListener listener) {
        timer = new CountDownTimer(millisInFuture, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                long minute = seconds / 60;
                long second = seconds % 60;
                listener.onTick(millisUntilFinished, String.format(Locale.US, "%02d:%02d", minute, second),
                        descriptionResId == 0 ? null : context.getString(descriptionResId, minute, second));
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }
        };
    }

    public void start() {
        timer.start();
    }

    public void cancel() {
        timer.cancel();
    }
}
