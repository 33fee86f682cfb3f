/*
 * Plays a video whose URI arrives as a string extra on the launching intent, in a layout with a
 * VideoView, a seek bar, a progress bar, a touch-catching overlay, a close button and play/pause
 * images. onCreate wires the views, requests playback at once and starts a one-thread scheduler
 * that runs TimeUpdateRunnable every second. updateTimeText, reachable from outside through
 * runUpdateTimeText, turns the VideoView position into a minutes/seconds label. The handler,
 * listener and runnable classes from the appiron package are each given this activity and read or
 * change its private fields through the static get/set pairs, so those fields are state shared
 * with the callbacks. Pausing the activity pauses the video, and back simply finishes it.
 */
package com.fenlera.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import appiron.CloseButtonClickListener;
import appiron.MovieClickListener;
import appiron.MovieCompletionListener;
import appiron.MovieHandler;
import appiron.MoviePreparedListener;
import appiron.NoTouchClickListener;
import appiron.TimeUpdateRunnable;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.dto.PointRequestData;
import com.fenlera.utils.Cashbee;
import com.fenlera.view.PlaybarMonitor;
import com.fenlera.view.customController;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MovieActivity extends TmoneyActivity implements Animation.AnimationListener {
    private Intent intent;
    /**
     * Positions kept for the helper classes; this class never reads or changes them itself and
     * only exposes them through the static accessors below.
     */
    private int lastPosition;
    private int storedPosition;
    private final String tag = this.getClass().getSimpleName();
    private VideoView videoView;
    /**
     * Set to true in onCreate right after start() is requested; the helpers read and overwrite it
     * through getStarted/setStarted.
     */
    private Boolean started = false;
    private SeekBar seekBar;
    private int seekTarget;
    private String videoUri;
    /**
     * Built during construction, before onCreate runs, so MovieClickListener gets the activity
     * before any view exists; it is public so other code can attach it.
     */
    private RelativeLayout noTouchLayout;    public View.OnClickListener clickListener = new MovieClickListener(this);
    private TextView timeCheckText;
    private TextView totalTimeText;
    private ImageButton closeButton;
    private ImageView playImage;
    private ImageView pauseImage;
    /**
     * Created at construction with this activity, so messages it handles can reach the activity's
     * fields through the static accessors.
     */
    private Handler handler = new MovieHandler(this);
    /**
     * minutes and seconds are overwritten on every updateTimeText call and keep the last values
     * computed while the video was playing.
     */
    private int minutes;
    private int seconds;
    private ProgressBar seekProgressBar;
    private View contentView;
    /**
     * Each animation is a separate instance loaded from one of the two resources, so starting one
     * does not restart another that uses the same resource.
     */
    private Animation fadeInAnimation;
    private Animation fadeOutAnimation;
    private Animation fadeInAnimationAlt;
    private Animation fadeOutAnimationAlt;
    private String videoPath;

    // Accessors used by the handler, listener and timer classes.
    public static int getStoredPosition(MovieActivity activity) {
        return activity.storedPosition;
    }

    /**
     * Each setter returns the value it assigned, so a caller can use it inside an expression.
     */
    public static int setSeekTarget(MovieActivity activity, int value) {
        activity.seekTarget = value;
        return value;
    }

    public static int getLastPosition(MovieActivity activity) {
        return activity.lastPosition;
    }

    public static int setStoredPosition(MovieActivity activity, int value) {
        activity.storedPosition = value;
        return value;
    }

    public static Animation getFadeOutAnimation(MovieActivity activity) {
        return activity.fadeOutAnimation;
    }

    public static ImageView getPauseImage(MovieActivity activity) {
        return activity.pauseImage;
    }

    public static int getSeekTarget(MovieActivity activity) {
        return activity.seekTarget;
    }

    public static int setLastPosition(MovieActivity activity, int value) {
        activity.lastPosition = value;
        return value;
    }

    public static Handler getHandler(MovieActivity activity) {
        return activity.handler;
    }

    public static Animation getFadeOutAnimationAlt(MovieActivity activity) {
        return activity.fadeOutAnimationAlt;
    }

    public static ImageView getPlayImage(MovieActivity activity) {
        return activity.playImage;
    }

    public static TextView getTotalTimeText(MovieActivity activity) {
        return activity.totalTimeText;
    }

    public static VideoView getVideoView(MovieActivity activity) {
        return activity.videoView;
    }

    public static Boolean getStarted(MovieActivity activity) {
        return activity.started;
    }

    public static Boolean setStarted(MovieActivity activity, Boolean value) {
        activity.started = value;
        return value;
    }

    /**
     * Opens the private updateTimeText to classes outside the activity.
     */
    public static void runUpdateTimeText(MovieActivity activity) {
        activity.updateTimeText();
    }

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Replaces the thread policy with one built only with permitNetwork, which allows network
        // work on the main thread.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitNetwork().build());

        // The system service name comes from a decoded string and the result is cast to
        // LayoutInflater.
        LayoutInflater inflater = (LayoutInflater)this.getSystemService(PointRequestData.decodeString(""));
        // Inflated with no parent and kept in contentView before being set as the whole content.
        contentView = inflater.inflate(R.layout.movie, null);
        setContentView(contentView);

        // The extra read from this copy of the launching intent is the URI string parsed and
        // handed to the VideoView below.
        intent = new Intent(getIntent());
        videoUri = intent.getStringExtra(Cashbee.decodeString(""));

        videoView = (VideoView)findViewById(R.id.movie);
        seekBar = (SeekBar)findViewById(R.id.seek);
        seekProgressBar = (ProgressBar) findViewById(R.id.seek2);
        noTouchLayout = (RelativeLayout)findViewById(R.id.noTouch);
        closeButton = (ImageButton)findViewById(R.id.closeBt);
        timeCheckText = (TextView)findViewById(R.id.timeCheck);
        totalTimeText = (TextView)findViewById(R.id.totalTime);
        playImage = (ImageView)findViewById(R.id.play);
        pauseImage = (ImageView)findViewById(R.id.pause);

        Uri videoPath = Uri.parse(videoUri);
        videoView.setVideoURI(videoPath);

        // All four animations are loaded with the application context and each gets this activity
        // as its listener.
        fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        fadeInAnimationAlt = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
        fadeOutAnimationAlt = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);

        fadeInAnimation.setAnimationListener(this);
        fadeInAnimationAlt.setAnimationListener(this);
        fadeOutAnimation.setAnimationListener(this);
        fadeOutAnimationAlt.setAnimationListener(this);

        noTouchLayout.setOnClickListener(new NoTouchClickListener(this));
        closeButton.setOnClickListener(new CloseButtonClickListener(this));

        customController mediaController = new customController(this);
        mediaController.setAnchorView(videoView);
        MediaController mediaController2 = new MediaController(this);

        // When this branch runs, the stock MediaController takes over the controls and the overlay
        // and seek bar are hidden.
        if("".equals(this.videoPath)) {
            videoView.setMediaController(mediaController2);
            noTouchLayout.setVisibility(View.GONE);
            seekBar.setVisibility(View.GONE);
        }

        // VideoView records a start() made before preparation finishes and begins playback once
        // the media is prepared.
        videoView.requestFocus();
        videoView.start();
        started = true;

        // The monitor is given the progress bar and the VideoView.
        PlaybarMonitor playProgress = new PlaybarMonitor(seekProgressBar, videoView);

        // The timer starts only after playback has been requested, so its first run, one second
        // later, normally finds a video under way.
        startTimer();

        videoView.setOnPreparedListener(new MoviePreparedListener(this));
        videoView.setOnCompletionListener(new MovieCompletionListener(this));

    }
    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused here, and onResume does not start it again.
        videoView.pause();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void startTimer() {
        // A new pool is made on each call; the runnable runs on the pool's own thread, first one
        // second after scheduling and then one second after each run ends.
        ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
        scheduler.scheduleWithFixedDelay(new TimeUpdateRunnable(this), 1000, 1000, TimeUnit.MILLISECONDS);
    }

    private void updateTimeText() {
        // Nothing happens unless the video is playing, and any exception thrown while reading or
        // showing the position is swallowed, which leaves the previous label in place.
        try {
            if (videoView.isPlaying()) {
                int currentPosition = videoView.getCurrentPosition();
                int duration = videoView.getDuration();

                // Worked example: at 125000 ms, minutes is 125000 / 60000 = 2 and seconds is 125 -
                // 120 = 5.
                minutes = currentPosition / 60000;
                if (currentPosition > 60000) {
                    seconds = currentPosition / 1000 - (minutes * 60);
                } else {
                    seconds = currentPosition / 1000;
                }

                String currentMin = "";
                String currentSec = "";
                if (minutes < 10) {
                    currentMin = currentMin + minutes;
                } else {
                    currentMin = "" + minutes;
                }
                if (seconds < 10) {
                    currentSec = currentSec + seconds;
                } else {
                    currentSec = "" + seconds;
                }

                // The label is the minutes, a decoded separator string and then the seconds; the
                // duration is only logged.
                timeCheckText.setText((currentMin + PointRequestData.decodeString("")) + currentSec);

                LogHelper.d(tag, Cashbee.decodeString("") + duration);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
