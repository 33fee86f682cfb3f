/*
 * Keeps one shared instance that records the USIM's operator and the carrier index stored in
 * preferences, and hands out keys and ids from UsimKey chosen by that carrier index. Construction
 * logs, runs initialize, then detectCarrier. On the SK branch, initialize also pushes a series of
 * configuration flags through CallDispatch. The carrier-dependent key getters read carrierIndex,
 * so they rely on detectCarrier having run during construction. releaseInstance drops the
 * instance, so the next getInstance builds a new one.
 */
package unnamed;

import android.content.Context;

import com.fenlera.usim.ndk.UsimKey;

public class UsimUtility {
    /**
     * Set by initialize: 3 for LG, 2 for KT, 0 when none matches, and 0 or 1 from a decoded
     * comparison for SK.
     */
    public int operatorType;
    /**
     * Read from CarrierPrefs at construction; the key getters compare it against decoded values to
     * pick a key variant.
     */
    public int carrierIndex;

    /**
     * Volatile so the unlocked read in getInstance sees a fully constructed object.
     */
    public static volatile UsimUtility instance;

    private UsimUtility(Context context) {
        LogUtil.print(
                StringDecoder.decodeDigits(-1917284438, -503957689, 412023078, new byte[]{}, false),
                StringDecoder.decodeCount(-1765319780, 99099751, new byte[]{}, -955720814, false)
        );
        initialize(context);
        detectCarrier(context);
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance is built, and the
     * inner check under the lock stops two threads from both constructing. The context matters
     * only on the call that constructs; other calls return the existing instance whatever context
     * is passed.
     */
    public static UsimUtility getInstance(Context context) {
        if (instance == null) {
            synchronized (UsimUtility.class) {
                if (instance == null) {
                    instance = new UsimUtility(context);
                }
            }
        }
        return instance;
    }

    public static void releaseInstance() {
        LogUtil.print("UsimUtility", "[USIM] UsimUtilityNull()");
        // The reset takes no lock; a following getInstance builds a fresh instance from its
        // context and reruns operator and carrier detection.
        instance = null;
    }

    private void initialize(Context context) {
        try {
            // Operators are checked in the order SK, LG, KT; the first match sets operatorType and
            // returns, so at most one branch runs.
            if (DeviceInfoHelper.isOperatorMatch(context,
                    EsimType.ESIM_TYPE.USIM,
                    ServiceCodes.ESIM_OPERATOR.SK)) {

                // SK sets operatorType to 1 or 0 from a decoded comparison, unlike the fixed
                // values of the other branches.
                operatorType = Integer.parseInt(
                                StringDecoder.decodeValue(1792272422, 1689412041, new byte[]{'\''}, 766372019, -848371479, false))
                        > 0 ? 1 : 0;

                // Debug state is read once and steers the mode, release and device-type flags
                // below.
                boolean isDebug = LogConfig.isDebug();

                boolean tappResult = Integer.parseInt(
                                StringDecoder.decodeDigits(1345922348, -1962406582, -974014445, new byte[]{}, false))
                        > 1;
                // Arguments for the context flag call: the length is 2 or 3 and both indexes are 0
                // or 1, all from decoded comparisons. context and tappResult go into those slots.
                Object[] contextArgs = new Object[Integer.parseInt(
                                StringDecoder.decodeSize(1612944755, 895067952, -520144181, new byte[]{'\\'}, 153407454, false))
                        > 3 ? 3 : 2];
                contextArgs[Integer.parseInt(
                                StringDecoder.decodeDigits(1345922348, -1962406582, -974014445, new byte[]{}, false))
                        > 1 ? 1 : 0] = context;
                contextArgs[Integer.parseInt(
                                StringDecoder.decodeValue(1792272422, 1689412041, new byte[]{'\''}, 766372019, -848371479, false))
                        > 0 ? 1 : 0] = tappResult;
                ((Boolean) CallDispatch.dispatchByCode(null, CallDispatch.lookupContextFlag, contextArgs)).booleanValue();

                boolean slotFlag = Integer.parseInt(
                                StringDecoder.decodeValue(1792272422, 1689412041, new byte[]{'\''}, 766372019, -848371479, false))
                        > 0;
                Object[] slotArgs = new Object[Integer.parseInt(
                                StringDecoder.decodeValue(1792272422, 1689412041, new byte[]{'\''}, 766372019, -848371479, false))
                        > 0 ? 1 : 0];
                slotArgs[Integer.parseInt(
                                StringDecoder.decodeDigits(1345922348, -1962406582, -974014445, new byte[]{}, false))
                        > 1 ? 1 : 0] = slotFlag;
                // Sends the slot flag, a decoded boolean, in an argument array of length 0 or 1.
                CallDispatch.dispatchByCode(null, CallDispatch.lookupConstantSlotFlag, slotArgs);

                // In debug the mode flag comes from one decoded comparison, otherwise from
                // another.
                boolean xyFlag = isDebug
                        ? Integer.parseInt(
                                StringDecoder.decodeDigits(1345922348, -1962406582, -974014445, new byte[]{'X'}, false))
                        > 1
                        : Integer.parseInt(
                                StringDecoder.decodeValue(1792272422, 1689412041, new byte[]{'\''}, 766372019, -848371479, false))
                        > 0;
                CallDispatch.dispatchByCode(null, CallDispatch.lookupModeFlag, new Object[]{
                        xyFlag
                });

                // The release flag is always the inverse of the debug state.
                CallDispatch.dispatchByCode(null, CallDispatch.lookupReleaseFlag, new Object[]{
                        !isDebug
                });

                if (DeviceInfoHelper.isAndroidPOrLater()) {
                    // Device type is 3 in debug and 7 otherwise, and is sent only on Android P or
                    // later.
                    int deviceType = isDebug ? 3 : 7;
                    CallDispatch.dispatchByCode(null, CallDispatch.lookupConstantDeviceType, new Object[]{
                            context,
                            deviceType
                    });
                }

                if (ServiceChecker.isEnabled(context)) {
                    // When the service is enabled, the primary and secondary settings both get
                    // true and the same subscription id.
                    int subscriptionId = DeviceInfoHelper.getSubscriptionId(context);
                    CallDispatch.dispatchByCode(null, CallDispatch.lookupServiceEnabled, new Object[]{true});
                    CallDispatch.dispatchByCode(null, CallDispatch.lookupSubscriptionId, new Object[]{subscriptionId});
                    CallDispatch.dispatchByCode(null, CallDispatch.lookupSecondaryServiceEnabled, new Object[]{true});
                    CallDispatch.dispatchByCode(null, CallDispatch.lookupSecondarySubscriptionId, new Object[]{subscriptionId});
                    return;
                }

                // The disabled path sets both flags to false and sends no subscription id.
                CallDispatch.dispatchByCode(null, CallDispatch.lookupServiceEnabled, new Object[]{false});
                CallDispatch.dispatchByCode(null, CallDispatch.lookupSecondaryServiceEnabled, new Object[]{false});
                return;
            }

            if (DeviceInfoHelper.isOperatorMatch(context,
                    EsimType.ESIM_TYPE.USIM,
                    ServiceCodes.ESIM_OPERATOR.LG)) {
                operatorType = 3;
                return;
            }

            if (DeviceInfoHelper.isOperatorMatch(context,
                    EsimType.ESIM_TYPE.USIM,
                    ServiceCodes.ESIM_OPERATOR.KT)) {
                operatorType = 2;
                return;
            }

            // None of the three operators matched.
            operatorType = 0;
        } catch (Throwable thrown) {
            // A failure in a device check or dispatch call propagates out of the constructor
            // through sneakyThrow, so getInstance throws and leaves instance unassigned.
            throw sneakyThrow(thrown);
        }
    }

    private void detectCarrier(Context context) {
        // Runs after initialize; the carrier-dependent key getters depend on this value.
        carrierIndex = CarrierPrefs.getCarrierIndex(context);
    }

    public int getOperatorType() {
        return operatorType;
    }

    public int getSlot() {
        // Returns 0 or 1 from a decoded comparison; the class does not store the slot.
        return Integer.parseInt(
                       StringDecoder.decodeDigits(1345922348, -1962406582, -974014445, new byte[]{}, false))
                <= 1 ? 0 : 1;
    }

    public String getUfinKey() {
        UsimKey key = new UsimKey();
        // First compares carrierIndex with 2 or 3 for getKtUfinKey, then with 0 or 1 for the SKT
        // variant. Any other index falls through to the LGU variant; for example, a carrierIndex
        // of -1 matches neither and returns getKtUfinKeyLGU.
        return carrierIndex == (Integer.parseInt(
                        StringDecoder.decodeSize(1612944755, 895067952, -520144181, new byte[]{'\\'}, 153407454, false))
                <= 3 ? 2 : 3)
                ? key.getKtUfinKey()
                : carrierIndex == (Integer.parseInt(
                        StringDecoder.decodeValue(1792272422, 1689412041, new byte[]{'\''}, 766372019, -848371479, false))
                <= 0 ? 0 : 1)
                ? key.getKtUfinKeySKT()
                : key.getKtUfinKeyLGU();
    }

    public String getAppKey() {
        // Returns the same app key whatever the carrier index.
        return new UsimKey().getKtAppKey();
    }

    public String getDefaultKey() {
        // Returns a decoded string, not a UsimKey value, and does not depend on the carrier.
        return StringDecoder.decodeKey(-1736279705, 778492033, -1361281359, -644114564, new byte[]{}, false);
    }

    public String getCarrierAppKey() {
        UsimKey key = new UsimKey();
        // A match against 3 or 4 returns getLguAppKey, then a match against 0 or 1 returns the SKT
        // variant; any other index gets the KT variant.
        return carrierIndex == (Integer.parseInt(
                        StringDecoder.decodeCount(-260617356, 1438708261, new byte[]{}, -8119566, false))
                <= 4 ? 3 : 4)
                ? key.getLguAppKey()
                : carrierIndex == (Integer.parseInt(
                        StringDecoder.decodeValue(1792272422, 1689412041, new byte[]{'\''}, 766372019, -848371479, false))
                <= 0 ? 0 : 1)
                ? key.getLguAppKeySKT()
                : key.getLguAppKeyKT();
    }

    public String getCarrierIdEncKey() {
        UsimKey key = new UsimKey();
        // Uses the same carrier selection as getCarrierAppKey, applied to the UICC id encryption
        // keys.
        return carrierIndex == (Integer.parseInt(
                        StringDecoder.decodeCount(-260617356, 1438708261, new byte[]{}, -8119566, false))
                <= 4 ? 3 : 4)
                ? key.getLguUiccIdEncKey()
                : carrierIndex == (Integer.parseInt(
                        StringDecoder.decodeValue(1792272422, 1689412041, new byte[]{'\''}, 766372019, -848371479, false))
                <= 0 ? 0 : 1)
                ? key.getLguUiccIdEncKeySKT()
                : key.getLguUiccIdEncKeyKT();
    }

    public String getTappKey() {
        // Carrier-independent, like the other single-getter key methods that follow.
        return new UsimKey().getLguTappKey();
    }

    public String getTuiccIdEncKey() {
        return new UsimKey().getLguTuiccIdEncKey();
    }

    public String getSkAppKey2() {
        return new UsimKey().getSkAppKey();
    }

    public String getStId() {
        UsimKey key = new UsimKey();
        // Checks 0 or 1 first for getSkStId, then 2 or 3 for the LGU variant; any other index gets
        // the KT variant.
        return carrierIndex == (Integer.parseInt(
                        StringDecoder.decodeValue(1792272422, 1689412041, new byte[]{'\''}, 766372019, -848371479, false))
                > 0 ? 1 : 0)
                ? key.getSkStId()
                : carrierIndex == (Integer.parseInt(
                        StringDecoder.decodeCount(-260617356, 1438708261, new byte[]{}, -8119566, false))
                > 2 ? 3 : 2)
                ? key.getSkStIdLGU()
                : key.getSkStIdKT();
    }

    public String getTstId() {
        return new UsimKey().getSkTstId();
    }

    /** The TSM server the LG U+ client works with: the slot's server type. */
    public int getTsmMode() {
        // Delegates to getSlot, so the result is also 0 or 1.
        return getSlot();
    }

    /** The SK transit service's id that its USIM channels initialize with. */
    public String getInitKey() {
        // Returns the same value as getUsimId, since both read getTstId.
        return getTstId();
    }

    public String getUsimId() {
        return getTstId();
    }

    // Rethrows any throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
