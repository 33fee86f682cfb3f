/*
 * Forwards app events to the Airbridge SDK through ApiCallDispatcher and OperationBridge, keeping
 * session state in static fields shared by every caller. setUserIfChanged and setDeviceInfo push
 * identity and device attributes. trackEventTaxonomy routes each AIRBRIDGE_LIST entry either as a
 * plain named event or, when it carries a StandardEventCategory, as a category event.
 * trackEventWithAction sends an event with an action string and stores that action in
 * pendingAction, which trackEventTaxonomy later replays for some events and then clears. The
 * Context constructor must run first, because name-based sends are skipped while appContext is
 * null.
 */
package unnamed;

import android.content.Context;

import co.ab180.airbridge.AirbridgeUser;
import co.ab180.airbridge.event.StandardEventCategory;

public class AirbridgeTracker {

    public static final String LOG_TAG = "AirbridgeInstance";

    /**
     * Set true by AB_MT003 and cleared by any category event or by AB_MT007. It decides whether
     * AB_MT006, AB_MT013 and AB_MT007 send anything.
     */
    public static boolean sessionStarted;
    public static boolean isTrackingEnabled;
    public static boolean isSdkInitialized;
    /**
     * Action from the last trackEventWithAction call. A non-empty value makes AB_MT015, AB_TC002
     * and AB_TP004 replay it, and most trackEventTaxonomy paths empty it afterwards.
     */
    public static String pendingAction;
    /**
     * Resolved name of the last sent event; AB_MT014 compares it before sending.
     */
    public static String lastEventName;
    /**
     * Static, so the most recently constructed instance's context is used by every static method.
     */
    public static Context appContext;

    static {
        sessionStarted = false;
        isTrackingEnabled = false;
        isSdkInitialized = false;
        pendingAction = "";
        lastEventName = "";
    }

    public AirbridgeTracker() {}
    public AirbridgeTracker(Context context) {
        appContext = context;
    }

    /**
     * Leaves pendingAction, lastEventName and appContext unchanged.
     */
    public static void resetFlags() {
        sessionStarted = false;
        isTrackingEnabled = false;
        isSdkInitialized = false;
    }


    @lombok.SneakyThrows
    public static void setUserIfChanged() {
        MemberPrefs pref = MemberPrefs.getInstance(appContext);
        if (pref != null) {
            String number = pref.getManageNumber();
            // Runs the CHECK_METHOD_ID operation on the stored number and calls setUserId only
            // when it returns false; setUserId repeats the same check before sending.
            if (!(Boolean) OperationBridge.invokeOperation(null, OperationBridge.CHECK_METHOD_ID, new Object[]{number})) {
                setUserId(pref.getManageNumber());
            }
        }
    }

    public static void setUserId(String userId) throws Throwable {
        if ((Boolean) OperationBridge.invokeOperation(null, OperationBridge.CHECK_METHOD_ID, new Object[]{userId})) {
            return;
        }
        // The user object must be fetched first because the SET_USER_ID call is invoked on it as
        // its target.
        AirbridgeUser user = (AirbridgeUser) ApiCallDispatcher.invokeById(null, ApiCallDispatcher.GET_USER_ID, new Object[0]);

        ApiCallDispatcher.invokeById(user, ApiCallDispatcher.SET_USER_ID, new Object[]{userId});
    }

    @lombok.SneakyThrows
    public static void setDeviceInfo() {
        String osVer = DeviceInfoHelper.getAndroidVersion();
        // Each attribute is sent in its own call as a key and value pair.
        ApiCallDispatcher.invokeById(null, ApiCallDispatcher.SET_DEVICE_INFO_ID, new Object[]{"AndroidOsVersion", osVer});

        String model = DeviceInfoHelper.getDeviceModel();
        ApiCallDispatcher.invokeById(null, ApiCallDispatcher.SET_DEVICE_INFO_ID, new Object[]{"Model", model});
    }

    /**
     * track and trackEvent are both plain aliases of trackEventTaxonomy.
     */
    public static void track(AirbridgeEvents.AIRBRIDGE_LIST event) {
        trackEventTaxonomy(event);
    }

    public static void trackEvent(AirbridgeEvents.AIRBRIDGE_LIST event) {
        trackEventTaxonomy(event);
    }

    public static void trackEventTaxonomy(AirbridgeEvents.AIRBRIDGE_LIST event) {
        try {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(">>> airEventTaxonomy() [");
            logBuilder.append("" + sessionStarted);
            logBuilder.append("][");
            logBuilder.append(event);
            logBuilder.append("][");
            logBuilder.append(appContext != null ? getEventName(event) : "");
            logBuilder.append("][");
            logBuilder.append(lastEventName);
            logBuilder.append("][action none][");
            logBuilder.append(pendingAction);
            logBuilder.append("]");

            AppLogger.log(LOG_TAG, logBuilder.toString());

            // Events without a standard category go by their resolved name; the else branch sends
            // the category itself.
            if (event.getStandardEventCategory() == null) {
                // Example: with pendingAction "x", AB_MT015 sends through trackEventWithAction,
                // which stores "x" again, then the code below sets lastEventName and clears
                // pendingAction to "". With an empty pendingAction nothing is sent, but the same
                // update and clearing still happen.
                if (event == AirbridgeEvents.AIRBRIDGE_LIST.AB_MT015) {
                    if (pendingAction != null && pendingAction.length() > 0) {
                        trackEventWithAction(event, pendingAction);
                    }
                } else if (event == AirbridgeEvents.AIRBRIDGE_LIST.AB_TC002) {
                    if (pendingAction != null && pendingAction.length() > 0) {
                        trackEventWithAction(event, pendingAction);
                    }
                } else if (event == AirbridgeEvents.AIRBRIDGE_LIST.AB_TP004) {
                    if (pendingAction != null && pendingAction.length() > 0) {
                        trackEventWithAction(event, pendingAction);
                    }
                } else if (event == AirbridgeEvents.AIRBRIDGE_LIST.AB_MT003) {
                    // Opens the session and returns early, so pendingAction survives. The name
                    // comes straight from GET_STRING_ID rather than getEventName.
                    sessionStarted = true;
                    if (appContext != null) {
                        ApiCallDispatcher.invokeById(null, ApiCallDispatcher.TRACK_EVENT_ID, new Object[]{
                                (String) OperationBridge.invokeOperation(appContext, OperationBridge.GET_STRING_ID, new Object[]{event.getCategory()})});
                        lastEventName = (String) OperationBridge.invokeOperation(appContext, OperationBridge.GET_STRING_ID, new Object[]{event.getCategory()});
                    }
                    return;
                } else if (event == AirbridgeEvents.AIRBRIDGE_LIST.AB_MT006) {
                    // Sends only inside a started session; otherwise it falls through to the
                    // shared update below without sending.
                    if (sessionStarted) {
                        if (appContext != null) {
                            ApiCallDispatcher.invokeById(null, ApiCallDispatcher.TRACK_EVENT_ID, new Object[]{
                                    (String) OperationBridge.invokeOperation(appContext, OperationBridge.GET_STRING_ID, new Object[]{event.getCategory()})});
                            lastEventName = (String) OperationBridge.invokeOperation(appContext, OperationBridge.GET_STRING_ID, new Object[]{event.getCategory()});
                        }
                        return;
                    }
                } else if (event == AirbridgeEvents.AIRBRIDGE_LIST.AB_MT013) {
                    // Sends only when no session is open, but always clears pendingAction before
                    // returning.
                    if (!sessionStarted && appContext != null) {
                        ApiCallDispatcher.invokeById(null, ApiCallDispatcher.TRACK_EVENT_ID, new Object[]{
                                (String) OperationBridge.invokeOperation(appContext, OperationBridge.GET_STRING_ID, new Object[]{event.getCategory()})});
                    }
                    pendingAction = "";
                    if (appContext != null) {
                        lastEventName = (String) OperationBridge.invokeOperation(appContext, OperationBridge.GET_STRING_ID, new Object[]{event.getCategory()});
                    }
                    return;
                } else if (event == AirbridgeEvents.AIRBRIDGE_LIST.AB_MT011 ||
                        event == AirbridgeEvents.AIRBRIDGE_LIST.AB_MT016 ||
                        event == AirbridgeEvents.AIRBRIDGE_LIST.AB_MC001 ||
                        event == AirbridgeEvents.AIRBRIDGE_LIST.AB_MC003) {
                    // These four send and return early, so pendingAction is kept for a later
                    // replay.
                    if (appContext != null) {
                        ApiCallDispatcher.invokeById(null, ApiCallDispatcher.TRACK_EVENT_ID, new Object[]{getEventName(event)});
                        lastEventName = getEventName(event);
                    }
                    return;
                } else {
                    if (appContext != null) {
                        ApiCallDispatcher.invokeById(null, ApiCallDispatcher.TRACK_EVENT_ID, new Object[]{getEventName(event)});
                    }
                }
            } else {
                // Needs no appContext. It ends the session flag so a later AB_MT006 will not send.
                ApiCallDispatcher.invokeById(null, ApiCallDispatcher.TRACK_CATEGORY_EVENT_ID, new Object[]{event.getStandardEventCategory()});
                sessionStarted = false;
            }

            // Reached by the replay events, by AB_MT006 outside a session, by the generic branch
            // and by category events.
            if (appContext != null) {
                lastEventName = getEventName(event);
            }
            pendingAction = "";
        } catch (Throwable e) {
            // Rethrows any failure from the dispatchers unchanged as an unchecked throw.
            throw sneakyThrow(e);
        }
    }

    /**
     * Resolves a display name from the event's category through GET_STRING_ID with appContext as
     * the target. For SIGN_UP, SIGN_IN and HOME_VIEW that name is replaced by the SDK's standard
     * event name.
     */
    public static String getEventName(AirbridgeEvents.AIRBRIDGE_LIST event) throws Throwable {
        String eventName = (String) OperationBridge.invokeOperation(appContext, OperationBridge.GET_STRING_ID, new Object[]{event.getCategory()});

        if (event.getStandardEventCategory() == StandardEventCategory.SIGN_UP) {
            eventName = (String) ApiCallDispatcher.invokeById(StandardEventCategory.SIGN_UP, ApiCallDispatcher.GET_STANDARD_EVENT_NAME_ID, new Object[0]);
        } else if (event.getStandardEventCategory() == StandardEventCategory.SIGN_IN) {
            eventName = (String) ApiCallDispatcher.invokeById(StandardEventCategory.SIGN_IN, ApiCallDispatcher.GET_STANDARD_EVENT_NAME_ID, new Object[0]);
        } else if (event.getStandardEventCategory() == StandardEventCategory.HOME_VIEW) {
            eventName = (String) ApiCallDispatcher.invokeById(StandardEventCategory.HOME_VIEW, ApiCallDispatcher.GET_STANDARD_EVENT_NAME_ID, new Object[0]);
        }
        return eventName;
    }

    public static void trackEventWithAction(AirbridgeEvents.AIRBRIDGE_LIST event, String action) {
        try {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(">>> airEventTaxonomy() [");
            logBuilder.append("" + sessionStarted);
            logBuilder.append("][");
            logBuilder.append(event);
            logBuilder.append("][");
            logBuilder.append(appContext != null ? getEventName(event) : "");
            logBuilder.append("][");
            logBuilder.append(lastEventName);
            logBuilder.append("][");
            logBuilder.append(action);
            logBuilder.append("][");
            logBuilder.append(pendingAction);
            logBuilder.append("]");

            AppLogger.log(LOG_TAG, logBuilder.toString());

            // When the check returns true, the literal placeholder replaces the action, and that
            // placeholder is what is sent and stored in pendingAction.
            if ((Boolean) OperationBridge.invokeOperation(null, OperationBridge.CHECK_METHOD_ID, new Object[]{action})) {
                action = "action is null";
            }
            // AB_MT007 proceeds only inside a started session and ends it, so a second AB_MT007 in
            // a row returns without sending.
            if (event == AirbridgeEvents.AIRBRIDGE_LIST.AB_MT007) {
                if (sessionStarted) {
                    sessionStarted = false;
                } else {
                    return;
                }
            } else if (event == AirbridgeEvents.AIRBRIDGE_LIST.AB_MT014) {
                // AB_MT014 is sent only when the previous event's name equals this exact string.
                if (!(Boolean) OperationBridge.invokeOperation(lastEventName, OperationBridge.EQUALS_METHOD_ID, new Object[]{"mt_service_prepaid_started"})) {
                    return;
                }

            }
            // Named sends update lastEventName only when appContext is set; category sends need no
            // context and leave lastEventName as it was.
            if (event.getStandardEventCategory() == null) {
                if (appContext != null) {
                    ApiCallDispatcher.invokeById(null, ApiCallDispatcher.TRACK_EVENT_WITH_ACTION_ID, new Object[]{getEventName(event), action});
                    lastEventName = getEventName(event);
                }
            } else {
                ApiCallDispatcher.invokeById(null, ApiCallDispatcher.TRACK_CATEGORY_WITH_ACTION_ID, new Object[]{event.getStandardEventCategory(), action});
            }

            // Stored even when the send above was skipped for lack of a context, but not on either
            // early return.
            pendingAction = action;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }


    public static void stopTracking() throws Throwable {
        // Ends the session before tracking is stopped.
        ApiCallDispatcher.invokeById(null, ApiCallDispatcher.END_SESSION_ID, new Object[0]);
        ApiCallDispatcher.invokeById(null, ApiCallDispatcher.STOP_TRACKING_ID, new Object[0]);
    }


    public static void startTracking2() throws Throwable {
        // Tracking starts only when the app permission check on appContext passes; the result is
        // logged either way.
        boolean hasTrackingPermission = AppHelper.getInstance().checkAppPermission(appContext);
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append(">>> startTracking() : ");
        logBuilder.append(hasTrackingPermission);
        AppLogger.log(LOG_TAG, logBuilder.toString());

        if (hasTrackingPermission) {
            OperationBridge.invokeOperation(null, OperationBridge.START_ACTION_METHOD_ID, new Object[0]);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check and the original throwable propagates as is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
