package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

/**
 * The phone's SIM lines as DeviceInfoHelper last read them: for each kind of line (the USIM in a slot, an embedded
 * eSIM, the phone's default line, or NONE when no SIM was ready) whether it is ready, its subscription, line
 * number and SIM operator.
 */
public class UimType {

    /** Kinds of SIM line. */
    public enum ESIM_TYPE {
        NONE, DEFAULT, USIM, ESIM
    }

    /** Subscription ids; NONE is the id of no subscription. */
    public enum SIM_ID {
        NONE(-1);

        private final int subscriptionId;

        SIM_ID(int subscriptionId) {
            this.subscriptionId = subscriptionId;
        }

        public int subscriptionId() {
            return subscriptionId;
        }
    }

    /** One line as read. */
    public static class SimInfo {
        private final ESIM_TYPE type;
        private boolean available;
        private int subscriptionId = SIM_ID.NONE.subscriptionId();
        private String lineNumber = "";
        private String operatorCode = "";

        public SimInfo(ESIM_TYPE type) {
            this.type = type;
        }

        public ESIM_TYPE getType() {
            return type;
        }

        public boolean isAvailable() {
            return available;
        }

        public boolean isSupported() {
            return isAvailable();
        }

        public int getSubscriptionId() {
            return subscriptionId;
        }

        public String getLineNumber() {
            return lineNumber;
        }

        /** SIM operator (MCC+MNC) of the line, empty when unknown. */
        public String getOperatorCode() {
            return operatorCode;
        }

        public String describe() {
            return type + "[available=" + available + ", subscriptionId=" + subscriptionId + ", operator="
                    + operatorCode + "]";
        }
    }

    private static UimType instance;

    private final Map<ESIM_TYPE, SimInfo> infos = new EnumMap<>(ESIM_TYPE.class);

    protected UimType() {
        reset();
    }

    public static synchronized UimType fromContext(Context context) {
        if (instance == null) {
            instance = new UimType();
        }
        return instance;
    }

    public static UimType getInstance(Context context) {
        return fromContext(context);
    }

    public static UimType from(Context context) {
        return fromContext(context);
    }

    /** Forgets what was read: every line is unknown and not ready. */
    public synchronized void reset() {
        for (ESIM_TYPE type : ESIM_TYPE.values()) {
            infos.put(type, new SimInfo(type));
        }
    }

    /** Records what was read for the {@code type} line. */
    public synchronized void updateSimInfo(ESIM_TYPE type, boolean available, TelephonyManager telephonyManager,
            int subscriptionId, String lineNumber) {
        SimInfo info = new SimInfo(type);
        info.available = available;
        info.subscriptionId = subscriptionId;
        info.lineNumber = lineNumber == null ? "" : lineNumber;
        if (telephonyManager != null) {
            try {
                String operator = telephonyManager.getSimOperator();
                info.operatorCode = operator == null ? "" : operator;
            } catch (RuntimeException unreadable) {
                info.operatorCode = "";
            }
        }
        infos.put(type, info);
    }

    public synchronized SimInfo getSimInfo(ESIM_TYPE type) {
        return infos.get(type);
    }

    public SimInfo getInfo(ESIM_TYPE type) {
        return getSimInfo(type);
    }

    public SimInfo forType(ESIM_TYPE type) {
        return getSimInfo(type);
    }

    public SimInfo getType(ESIM_TYPE type) {
        return getSimInfo(type);
    }

    /** Whether a SIM line (the USIM or an eSIM) was read ready. */
    public boolean isReady() {
        return getSimInfo(ESIM_TYPE.USIM).isAvailable() || isEsimEnabled();
    }

    /** The SIM lines' state for a subscriber: whether a line is ready, read when subscribed. */
    public Observable<Boolean> observeEsimState() {
        return Observable.fromCallable(this::isReady);
    }

    /** The lines read, in the order of ESIM_TYPE. */
    public synchronized ArrayList<SimInfo> getSimInfoList() {
        return new ArrayList<>(infos.values());
    }

    /** Whether an embedded eSIM line is active. */
    public boolean isEsimEnabled() {
        return getSimInfo(ESIM_TYPE.ESIM).isAvailable();
    }

    public boolean hasEsim() {
        return isEsimEnabled();
    }

    /** Where the lines' state goes when they are refreshed (the intro subscribes to it). */
    public BehaviorSubject<Boolean> subject;

    /** Tells the subscriber whether a line is ready now. */
    public void refresh() {
        if (subject != null) {
            subject.onNext(isReady());
        }
    }
}
