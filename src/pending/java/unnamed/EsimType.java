package unnamed;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.telephony.euicc.EuiccManager;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The SIM lines of the device: what DeviceInfoHelper.collectSimInfo found for each kind of line
 * (embedded eSIM, physical USIM, the default line, or none ready), kept for the app's lifetime.
 * EsimTypes, EsimConstants and EsimInfo name the same line kinds.
 */
public class EsimType {

    /** Kind of line; getType() is the number the SIM preferences key on. */
    public enum ESIM_TYPE {
        DEFAULT(0), USIM(1), ESIM(2), NONE(3);

        private final int type;

        ESIM_TYPE(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /** Subscription ids with a meaning of their own. */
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

    /** One line: whether a SIM is ready on it, its subscription, operator and number. */
    public static class SimInfo {
        private final ESIM_TYPE simType;
        private boolean hasSim;
        private int subscriptionId = SIM_ID.NONE.subscriptionId();
        private String telecom = "";
        private String operatorCode = "";
        private String phoneNumber = "";

        public SimInfo(ESIM_TYPE simType) {
            this.simType = simType;
        }

        public ESIM_TYPE getSimType() {
            return simType;
        }

        public boolean hasSim() {
            return hasSim;
        }

        /** A line is usable when a SIM is ready on it. */
        public boolean isSupported() {
            return hasSim;
        }

        public boolean isAvailable() {
            return hasSim;
        }

        public int getSubscriptionId() {
            return subscriptionId;
        }

        public String getTelecom() {
            return telecom;
        }

        public String getOperatorCode() {
            return operatorCode;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String describe() {
            return simType + " hasSim=" + hasSim + " subscriptionId=" + subscriptionId + " telecom=" + telecom
                    + " operator=" + operatorCode;
        }
    }

    private static volatile EsimType instance;

    private final Context appContext;
    private final Map<ESIM_TYPE, SimInfo> simInfos = new EnumMap<>(ESIM_TYPE.class);

    protected EsimType(Context context) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static EsimType getInstance(Context context) {
        if (instance == null) {
            synchronized (EsimType.class) {
                if (instance == null) {
                    instance = new EsimType(context);
                }
            }
        }
        return instance;
    }

    public static EsimType fromContext(Context context) {
        return getInstance(context);
    }

    /** Whether the device can hold an embedded SIM. */
    public boolean hasEsim() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        EuiccManager euiccManager = (EuiccManager) appContext.getSystemService(Context.EUICC_SERVICE);
        return euiccManager != null && euiccManager.isEnabled();
    }

    /** Whether an embedded SIM line is active. */
    public boolean isEsimEnabled() {
        return getSimInfo(ESIM_TYPE.ESIM).hasSim();
    }

    /** Emits, on subscription, whether an embedded SIM line is active. */
    public Observable<Boolean> observeEsimState() {
        return Observable.fromCallable(this::isEsimEnabled);
    }

    public synchronized void reset() {
        simInfos.clear();
    }

    public SimInfo getType(ESIM_TYPE type) {
        return getSimInfo(type);
    }

    public SimInfo getInfo(ESIM_TYPE type) {
        return getSimInfo(type);
    }

    public synchronized SimInfo getSimInfo(ESIM_TYPE type) {
        SimInfo info = simInfos.get(type);
        if (info == null) {
            info = new SimInfo(type);
            simInfos.put(type, info);
        }
        return info;
    }

    public synchronized ArrayList<SimInfo> getSimInfoList() {
        return new ArrayList<>(simInfos.values());
    }

    public synchronized void updateSimInfo(ESIM_TYPE type, boolean hasSim, TelephonyManager telephonyManager, int subscriptionId,
            String phoneNumber) {
        SimInfo info = getSimInfo(type);
        info.hasSim = hasSim;
        info.subscriptionId = subscriptionId;
        info.phoneNumber = phoneNumber;
        if (telephonyManager != null) {
            info.telecom = telephonyManager.getSimOperatorName();
            info.operatorCode = DeviceInfoHelper.resolveOperatorType(telephonyManager);
        }
    }
}
