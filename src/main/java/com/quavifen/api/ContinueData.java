package com.quavifen.api;

/**
 * Progress of a wait in the queue, for the waiting screen: the users ahead and behind, the seconds left (users
 * ahead over entries per second, counted down since the last answer), and the share of the queue already passed.
 */
public class ContinueData {
    private Property property_;
    private int first_wait_count_ = 0;
    private int wait_count_ = 0;
    private int next_count_ = 0;
    private double tps_ = 0;
    private long update_time_ = 0;
    private int update_acount_ = 0;
    private int acount_notice_ = 0;

    void setProperty(Property property) {
        property_ = property;
    }

    /** Starts a new wait. */
    public void clear() {
        first_wait_count_ = 0;
        wait_count_ = 0;
        next_count_ = 0;
        tps_ = 0;
        update_time_ = 0;
        update_acount_ = 0;
        acount_notice_ = 0;
    }

    /** Takes the queue position of a wait answer. */
    public void Update(Response response) {
        wait_count_ = response.getWaitCount();
        next_count_ = response.getNextCount();
        tps_ = response.getTPS();
        if (update_acount_ == 0 || wait_count_ > first_wait_count_) {
            first_wait_count_ = wait_count_;
        }
        update_time_ = System.currentTimeMillis();
        update_acount_++;
    }

    void acountNotice() {
        acount_notice_++;
    }

    /** How many events of this wait the app has been told. */
    public int getAcountNotice() {
        return acount_notice_;
    }

    /** How many wait answers came in. */
    public int getUpdateAcount() {
        return update_acount_;
    }

    public int getCurrentWaitCount() {
        return wait_count_;
    }

    public int getCurrentNextCount() {
        return next_count_;
    }

    public float getCurrentWaitTimeSecond() {
        if (tps_ <= 0) {
            return 0;
        }
        float left = (float) (wait_count_ / tps_) - (System.currentTimeMillis() - update_time_) / 1000f;
        return Math.max(0, left);
    }

    /** 0 to 100. */
    public float getCurrentWaitPercent() {
        if (first_wait_count_ <= 0) {
            return 0;
        }
        return 100f * (first_wait_count_ - wait_count_) / first_wait_count_;
    }
}
