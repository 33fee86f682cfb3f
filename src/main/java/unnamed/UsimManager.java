/*
 * Sends USIM card commands to one backend TimedRequestTask and passes the backend's progress and
 * result callbacks on to a single UsimListener. getInstance builds the shared instance, and its
 * constructor picks the static backend from the requested type; release clears both. Callers set a
 * listener, call startSession, send commands through process or one of its aliases, then end with
 * stop or disconnect. Failures are caught and turned into a null reply, a negative progress code
 * or a log line instead of being thrown.
 */
package unnamed;

import android.content.Context;

public class UsimManager implements TimedRequestTask.ProgressListener, TimedRequestTask.ResultListener {

    /**
     * Overwritten on every getInstance call and every constructor run, so it holds the most recent
     * application context.
     */
    public static Context appContext;
    /**
     * Holds the shared instance; release sets it to null so the next getInstance builds a new one
     * with a fresh backend choice.
     */
    public static volatile unnamed.UsimManager instance;
    /**
     * Static, so building any new UsimManager replaces the backend that existing instances also
     * use.
     */
    public static TimedRequestTask backend;
    /**
     * May be null; callbacks that arrive while it is null are dropped.
     */
    public UsimListener listener;

    /**
     * usimType only matters when a new instance is built; once one exists, later types are ignored
     * until release is called.
     */
    public static unnamed.UsimManager getInstance(Context context, int usimType) throws Throwable {
        unnamed.UsimManager.log("getInstance()[" + instance + "]");
        appContext = context.getApplicationContext();


        if (instance == null) {
            synchronized (unnamed.UsimManager.class) {
                instance = new unnamed.UsimManager(appContext, usimType);
            }
        }
        return instance;
    }

    /**
     * Drops the references only; it calls neither finish nor reset on the backend.
     */
    public static void release() {
        unnamed.UsimManager.log("UsimInstanceNull()");
        instance = null;
        backend = null;
    }

    private static void log(String msg) {
        LogUtil.debug("UsimInstance", "[USIM] " + msg);
    }

    /**
     * The operator type is only logged and plays no part in choosing the backend.
     */
    public UsimManager(Context context, int usimType) {
        UsimUtility usimUtil = UsimUtility.getInstance(appContext = context.getApplicationContext());
        int opt = usimUtil.getOperatorType();
        unnamed.UsimManager.log(StringDecoder.decode(1742362623, -104356103, new byte[]{}, 473977666,
                1268769103, false) + usimType + StringDecoder.decrypt(-1662597697, 390468906, -240962610,
                new byte[]{}, 1726494726, false) + opt
                + StringDecoder.unmask(72169874, new byte[]{}, 1789529436, -1547852754, -1608163578, false));

        // Pick the backend for the requested USIM type; unknown types leave no backend
        if (TmoneyManager.getInstance(appContext).isEnabled()) {
            // This check comes before the type checks, so when it is enabled it wins over any
            // type; for example, type 3 still gets UsimManager2.
            backend = unnamed.UsimManager2.getInstance(appContext);
        } else if (usimType == 1) {
            backend = unnamed.UsimSeioConnector.getInstance(appContext);
        } else if (usimType == 2) {
            backend = unnamed.UsimKtUfinManager.getInstance(appContext);
        } else if (usimType == 3) {
            // Type 3 gets a new UsimChannel on each construction rather than a shared instance.
            backend = new unnamed.UsimChannel(appContext);
        } else if (usimType == 4) {
            backend = SktRightService.getInstance(appContext);
        } else {
            backend = null;
        }
    }

    public void setListener(UsimListener listener) {
        this.listener = listener;
    }

    /**
     * The value from getRequestCode is discarded; any exception, including one from a null
     * backend, is reported through onProgress instead.
     */
    public void open() {
        try{
            unnamed.UsimManager.log(StringDecoder.unscramble(new byte[]{}, 114096516,
                    89660096, 1282813552, false) + backend +
                    StringDecoder.unmask(72169874, new byte[]{}, 1789529436, -1547852754, -1608163578, false));
            backend.getRequestCode();
        } catch (Exception ex) {
            unnamed.UsimManager.log(StringDecoder.unwrap(1228824581, 6172813,
                    new byte[]{}, 851901405, false) + ex.getMessage());
            // Reports -1 if the decoded number parses above -2, and -2 otherwise; a string that
            // cannot be parsed throws from inside the catch block.
            onProgress(Integer.parseInt(StringDecoder.decode(-251117210, -2044690228, new byte[]{}, 786019216,
                    2103794836, false)) > -2 ? -1 : -2);
        }
    }

    public boolean isAvailable() {
        try {
            // A non-positive response code is checked against one decoded threshold, and a
            // positive one against another.
            if (backend.getResponseCode() <= 0) {
                if (Integer.parseInt(StringDecoder.decode(1189573398, -2007650886, new byte[]{}, 1727208076,
                        -1646882527, false)) <= 0) {
                    return false;
                }
            } else if (Integer.parseInt(StringDecoder.unmask(-1639912812, new byte[]{}, 888047953, -86916209,
                    992680795, false)) <= 1) {
                return false;
            }
            return true;
        } catch (Exception ex) {
            // On any exception the result comes from the same test used for a positive response
            // code.
            return Integer.parseInt(StringDecoder.unmask(-1639912812, new byte[]{}, 888047953, -86916209,
                    992680795, false)) > 1;
        }
    }

    /**
     * Returns the static backend shared by all instances, which may be null.
     */
    public TimedRequestTask getBackend()
    {
        return backend;
    }

    /**
     * A null reply means either the backend returned null or it threw, because exceptions are
     * logged and swallowed here.
     */
    public byte[] process(byte[] data) {
        byte[] reply = null;
        try {
            reply = backend.process(data);
        } catch (Exception ex) {
            unnamed.UsimManager.log(StringDecoder.reveal(-1546912345,
                    new byte[]{},
                    1647810046, false) +ex.getMessage());
            reply = null;
        }
        return reply;
    }

    // process under the names the card tasks send their commands with
    public byte[] transmit(byte[] data) { return process(data); }
    public byte[] transmitData(byte[] data) { return process(data); }
    public byte[] transceive(byte[] data) { return process(data); }
    public byte[] exchange(byte[] data) { return process(data); }
    public byte[] transform(byte[] data) { return process(data); }
    public byte[] readBytes(byte[] data) { return process(data); }
    public byte[] readData(byte[] data) { return process(data); }
    public byte[] read(byte[] data) { return process(data); }

    @Override
    public void onProgress(int result) {
        if (listener != null){
            listener.onProgress(result);
        }
    }

    @Override
    public void onResult(boolean result) {
        if (listener != null){
            listener.onResult(result);
        }
    }

    /**
     * A ready backend gets its progress reported right away (0 or 1); otherwise the outcome
     * arrives later through the backend's progress callback.
     */
    public void startSession() {
        unnamed.UsimManager.log(StringDecoder.unmask(866739178,
                new byte[]{}, -2025642145,
                1774786172, 27755072, false)+backend+
                StringDecoder.unmask(72169874, new byte[]{}, 1789529436, -1547852754, -1608163578, false) );
        if(backend != null) {
            if(backend.isReady()) {
                onProgress(Integer.parseInt(StringDecoder.unmask(-1639912812, new byte[]{}, 888047953,
                        -86916209, 992680795, false)) <= 1 ? 0 : 1);
            } else {
                // This must run before prepare, or progress fired during prepare would not reach
                // the listener.
                backend.setProgressListener(this);
                backend.prepare();
            }
        } else {
            // With no backend, it reports the same negative code that open uses on failure.
            onProgress(Integer.parseInt(StringDecoder.decode(-251117210, -2044690228, new byte[]{}, 786019216,
                    2103794836, false)) > -2 ? -1 : -2);
        }
    }

    /**
     * Returns the backend response code; on any exception it falls back to the same negative code
     * as open.
     */
    public int getSize() {
        try {
            return backend.getResponseCode();
        }
        catch(Exception ex) {
            return Integer.parseInt(StringDecoder.decode(-251117210, -2044690228, new byte[]{}, 786019216,
                    2103794836, false)) > -2 ? -1 : -2;
        }
    }

    /**
     * onReady is called even when finish throws or the backend is null.
     */
    public void stop() {
        try {
            unnamed.UsimManager.log(StringDecoder.unmask(1520432710,
                    new byte[]{}, -1312118597,
                    857405779, 121403727, false) + backend +
                    StringDecoder.unmask(72169874, new byte[]{}, 1789529436, -1547852754, -1608163578, false));
            backend.finish();
        } catch (Exception ex) {
            unnamed.UsimManager.log(StringDecoder.unwrap(-6790617, -1848010830,
                    new byte[]{}, -1981569475, false) +ex.getMessage());
        }
        if (listener != null) {
            listener.onReady();
        }
    }

    public void disconnect() {
        try {
            unnamed.UsimManager.log(StringDecoder.unscramble(new byte[]{}, -799164169, -1961935774,
                    1529055104, false) + backend +
                    StringDecoder.unmask(72169874, new byte[]{}, 1789529436, -1547852754, -1608163578, false));
            if(backend != null) {
                // This runs before reset so the result it produces reaches onResult; with a null
                // backend the call is skipped and nothing is reported.
                backend.setResultListener(this);
                backend.reset();
            }
        } catch (Exception ex) {
            unnamed.UsimManager.log(StringDecoder.unmask(204621842,
                    new byte[]{}, 251582395, 951264804,
                    501325306, false) + ex.getMessage());
        }
    }

    /**
     * Callbacks passed on from the backend, plus onReady, which stop raises.
     */
    public interface UsimListener {
        void onProgress(int result);

        void onResult(boolean result);

        void onReady();
    }

}
