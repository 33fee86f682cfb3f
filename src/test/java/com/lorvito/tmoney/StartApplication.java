package com.lorvito.tmoney;

/**
 * The manifest's Application as the start command and the start-path tests boot it: TmoneyApplication itself, whose
 * onCreate is run in full; where it stops (a hidden value, see the README), the stop is kept for the caller to say,
 * and the screens go on with the Application as far as it got.
 */
public class StartApplication extends TmoneyApplication {

    static Throwable stop;

    @Override
    public void onCreate() {
        stop = null;
        try {
            super.onCreate();
        } catch (Throwable t) {
            stop = t;
        }
    }
}
