package com.fenlera.view;

import android.widget.ProgressBar;
import android.widget.VideoView;

/**
 * Keeps a progress bar at the share of a video played so far, checking every half second while the video is shown.
 */
public class PlaybarMonitor implements Runnable {

    private static final long INTERVAL_MILLIS = 500;

    private final ProgressBar progressBar;
    private final VideoView videoView;

    public PlaybarMonitor(ProgressBar progressBar, VideoView videoView) {
        this.progressBar = progressBar;
        this.videoView = videoView;
        progressBar.setMax(1000);
        progressBar.post(this);
    }

    @Override
    public void run() {
        int duration = videoView.getDuration();
        if (duration > 0) {
            progressBar.setProgress((int) (1000L * videoView.getCurrentPosition() / duration));
        }
        if (videoView.isShown() || videoView.isPlaying()) {
            progressBar.postDelayed(this, INTERVAL_MILLIS);
        }
    }
}
