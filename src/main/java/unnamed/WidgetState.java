package unnamed;

import android.content.Context;

/** State of the widgets' update jobs: when the last run started, and the result of the last refresh. */
public class WidgetState {

    private static WidgetState instance;

    /** Start of the running update of the T-money widgets, 0 when none runs. */
    public long lastRunTime;
    /** Start of the running update of the pay widgets, 0 when none runs. */
    public long elapsedEnd;

    private int resultCode;

    public static synchronized WidgetState getInstance(Context context) {
        if (instance == null) {
            instance = new WidgetState();
        }
        return instance;
    }

    public static WidgetState of(Context context) {
        return getInstance(context);
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
