/*
 * Decides when the engine database should be refreshed by storing the next due time in a file in
 * the app's private files directory. renewUpdatePeriod writes now plus the configured period as
 * epoch milliseconds. needUpdate reads that value back and returns true once it has passed, or
 * when it lies further ahead than one current period. The period is kept in seconds and clamped to
 * between six hours and two weeks.
 */
package com.cyvinix.avsuit.module;

import android.app.Application;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class AVSuitUpdateManager {
    /**
     * Seconds, kept between MIN_UPDATE_PERIOD_SECOND and MAX_UPDATE_PERIOD_SECOND by
     * setUpdatePeriod.
     */
    private long updatePeriod;
    public final static long DEFAULT_UPDATE_PERIOD_SECOND = 60 * 60 * 12 ; // maded for 12 hours
    public final static long MIN_UPDATE_PERIOD_SECOND = 60 * 60 * 6 ; // maded for 6 hours;
    public final static long MAX_UPDATE_PERIOD_SECOND = 60 * 60 * 24 * 14; // maded for 2 weeks
    private boolean doingUpdate;
    private final Application application;

    protected AVSuitUpdateManager(Application application, long update_period_seconds){
        this.updatePeriod = DEFAULT_UPDATE_PERIOD_SECOND;
        this.doingUpdate = false;
        this.application = application;

        setUpdatePeriod(update_period_seconds);

    }

    protected void setUpdatePeriod(long update_period){
        // Clamp examples: 3600 becomes 21600, 2,000,000 becomes 1,209,600, and 43200 is kept.
        if (update_period < MIN_UPDATE_PERIOD_SECOND){
            this.updatePeriod = MIN_UPDATE_PERIOD_SECOND;
        } else {
            this.updatePeriod = Math.min(update_period, MAX_UPDATE_PERIOD_SECOND);
        }

    }

    protected boolean isDoingUpdate(){
        return this.doingUpdate;
    }

    private long getNextUpdatePeriod(){
        // Converts seconds to milliseconds; with the 12-hour default this adds 43,200,000 ms to
        // now.
        long nextUpdateTime = System.currentTimeMillis() + this.updatePeriod * 1000;
        return nextUpdateTime;
    }

    protected boolean needUpdate(){

        long currentTIme = System.currentTimeMillis();
        long updatePeriodFromFile = readUpdatePeriod();

        // A missing or unreadable file yields 0, which always lies in the past, so the first check
        // reports that an update is needed.
        if (updatePeriodFromFile <= currentTIme){
            Utility.Logging("update period " + updatePeriodFromFile);
            Utility.Logging("current time " + currentTIme);
            Utility.Logging("Need Update");
            return true;
        }

        // whether next update period is shorter than current one...
        Utility.Logging("update period " + updatePeriodFromFile);
        Utility.Logging("next update period "+ getNextUpdatePeriod());
        Utility.Logging(getNextUpdatePeriod() > updatePeriodFromFile ? "Don't Need Update" : "Need Update");
        // True when the stored time is at least one current period away, which happens after the
        // period was shortened; e.g. if it was written with 24 h and the period is now 6 h, now+6
        // h is below the stored time.
        return getNextUpdatePeriod() > updatePeriodFromFile ? false : true;
    }

    private long readUpdatePeriod(){
        File timeFile = new File(application.getFilesDir().getPath() + "/" + getUpdateTimeFileName());

        // The file holds a single big-endian long, as written by DataOutputStream.writeLong in
        // renewUpdatePeriod.
        if (timeFile.exists()){
            try{
                FileInputStream inputStream = new FileInputStream(timeFile);
                DataInputStream dataInputStream = new DataInputStream(inputStream);
                long period = dataInputStream.readLong();

                return period;
            } catch (IOException e){
                Utility.Logging("Failed to read period");
            }
        } else{
            Utility.Logging("Update period not exist");
        }

        return (long) 0.0;
    }


    public synchronized void renewUpdatePeriod(){
        long nextUpdatePeriod = getNextUpdatePeriod();

        File timeFile = new File(application.getFilesDir().getPath() + "/" + getUpdateTimeFileName());
        try{
            FileOutputStream outputStream = new FileOutputStream(timeFile);
            DataOutputStream dataOutputStream = new DataOutputStream(outputStream);

            // Replaces the file contents, so only the latest due time is kept.
            dataOutputStream.writeLong(nextUpdatePeriod);
        }catch(IOException e){
            Utility.Logging("Failed to write period");
        }
    }

    private String getUpdateTimeFileName(){
        return "cyvinixAVUpdateTime_v2";
    }
}
