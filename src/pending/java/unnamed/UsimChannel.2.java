package unnamed;

import android.content.Context;

import com.fenlera.vtms.IUsimCallback;

import java.util.Timer;
import java.util.TimerTask;

public class UsimChannel extends ContextHolder {
    public UsimManager channel;
    public final String tag = StringDecoder.decode(-1845941221, new byte[]{}, 1007437368, 964624685, false);
    public int timeoutValue;
    public Timer timeoutTimer;
    public IUsimCallback callback;
    public boolean opened = false;


    public UsimChannel(Context context, int timeoutValue, IUsimCallback callback) {
        super(context);
        this.timeoutValue = timeoutValue;
        this.callback = callback;
    }

    @Override
    public int onConnected(UsimManager channel, int ret) {
        DebugLog.log(tag, StringDecoder.decode(1249662116, new byte[]{}, -681718699, false));
        this.channel = channel;
        if (channel == null) {
            DebugLog.log(tag, StringDecoder.decode(-1666561944, new byte[]{}, -1672484706, 636350122, false));
            callback.onFail(ret, StringDecoder.decode(471143985, 1006046830, new byte[]{}, -479999628,
                    2011707514, false));
            return Integer.parseInt(StringDecoder.decode(-2131941456, 1343984470, new byte[]{}, -1957889124,
                    -704224166, false)) > 1 ? 1 : 0;
        }
        channel.open();
        int i = channel.getSize();

        if (i >= 0) {
            DebugLog.log(tag, StringDecoder.decode(new byte[]{}, -1457246166, 1684323853, 216786039, 789370660,
                    false));
            opened = Integer.parseInt(StringDecoder.decode(856817298, 427496897, new byte[]{}, -502141838,
                    -1668153439, false)) > 0;
            startTimeout(this.timeoutValue);
            callback.onOpen(new IUsimCallback.IOpenCallback() {
                @Override
                public byte[] transmit(byte[] command) {
                    DebugLog.log(StringDecoder.decode(-202581908, 321068726, new byte[]{}, false),
                            StringDecoder.decode(-1243502597, new byte[]{}, 1426774331, false));
                    if (!opened) {
                        return new byte[Integer.parseInt(StringDecoder.decode(-389932186, 1668181216,
                                new byte[]{}, -325136531, -97083828, false)) > 1 ? 1 : 0];
                    }
                    startTimeout(timeoutValue);
                    return channel.transmitData(command);
                }

                @Override
                public void close() {
                    DebugLog.log(StringDecoder.decode(-202581908, 321068726, new byte[]{}, false),
                            StringDecoder.decode(444223204, 2079951808, new byte[]{}, -1131086426, -99374985,
                            false));
                    stopTimeout();
                    channel.stop();
                    if (opened) {
                        opened = Integer.parseInt(StringDecoder.decode(-389932186, 1668181216, new byte[]{},
                                -325136531, -97083828, false)) > 1;
                        callback.onClose(Integer.parseInt(StringDecoder.decode(-389932186, 1668181216,
                                new byte[]{}, -325136531, -97083828, false)) > 1);
                    }
                }
            });
        } else {
            DebugLog.log(tag, StringDecoder.decode(new byte[]{}, 1549777965, -1419877241, -1371239034, 850904373,
                    false));
            callback.onFail(ret, StringDecoder.decode(471143985, 1006046830, new byte[]{}, -479999628,
                    2011707514, false));
        }
        return Integer.parseInt(StringDecoder.decode(-2131941456, 1343984470, new byte[]{}, -1957889124,
                -704224166, false)) > 1 ? 1 : 0;
    }

    public void startTimeout(int timeout) {
        try {
            stopTimeout();
            Timer timer = timeoutTimer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    opened = Integer.parseInt(StringDecoder.decode(new byte[]{-61}, 643410480, 981736136,
                            -1435378586, false)) > 1;
                    channel.stop();
                    callback.onClose(Integer.parseInt(StringDecoder.decode(1822908316, -103174186,
                            new byte[]{55}, 1677241634, false)) > 0);
                }
            };
            long delay = timeout;
            // Schedules the task on the timer through the call dispatcher
            Object[] scheduleArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -742727138,
                    1600951687, -574548636, 656249861, false)) <= 3 ? 2 : 3];
            scheduleArgs[Integer.parseInt(StringDecoder.decode(-2131941456, 1343984470, new byte[]{},
                    -1957889124, -704224166, false)) > 1 ? 1 : 0] = timerTask;
            scheduleArgs[Integer.parseInt(StringDecoder.decode(856817298, 427496897, new byte[]{}, -502141838,
                    -1668153439, false)) <= 0 ? 0 : 1] = delay;
            CallDispatcher.invoke(timer, CallDispatcher.SCHEDULE, scheduleArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void stopTimeout(){
        try {
            if(timeoutTimer == null) return;
            timeoutTimer.cancel();
            timeoutTimer = null;

        }catch (Exception e){
            // ignored
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
