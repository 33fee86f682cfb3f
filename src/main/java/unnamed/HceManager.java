/*
 * Decides which Android card-emulation route answers NFC payment and transfer requests, and keeps
 * the platform's AID registrations in step with that choice. A single lazily built instance holds
 * the application context, two service ComponentNames and two helper stores. The default
 * NfcAdapter, its CardEmulation and the partner-code list used as AIDs live in static fields that
 * the constructor sets and every method reads. requestPayment and requestTransfer first ask
 * TmoneyManager whether it is available and, if so, pass a request with a listener to its execute
 * method; otherwise they register AIDs for one service and remove them from the other, while
 * sendPayment removes both. Registration and removal consult hasRegisteredAids, which reads the
 * platform's current AIDs through getAidList, and most steps record their outcome through
 * logMessage or an HceLogger event.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.os.Build;

import com.obsavan.vcms.mobile.PaymentService;
import com.fenlera.CApplication;
import com.fenlera.offhost.TmoneyOffHostApduService;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * H.C.E 결제 시 사용하기 위한 핵심 class
 */
public class HceManager {
    public static final String TAG = "TmoneyHceManager";

    /**
     * Cached instance that getInstance creates on first use; it is never reset, so the Context
     * passed on the first call decides which application is bound.
     */
    public static HceManager instance;
    /**
     * Taken from getApplicationContext() rather than the Context passed in, so keeping it for the
     * singleton's lifetime does not hold on to an Activity or Service.
     */
    public final Context appContext;

    /**
     * Null on devices without NFC hardware. Because it is static, the constructor's value is what
     * every method sees, and the public entry points test it before they reach cardEmulation.
     */
    public static NfcAdapter nfcAdapter;
    /**
     * Null exactly when nfcAdapter was null at construction. Methods that call it directly either
     * sit behind the public null checks or catch the resulting exception and log it.
     */
    public static CardEmulation cardEmulation;

    /**
     * Component of the off-host APDU service; registerOffHostService and unregisterOffHostService
     * add and remove the shared AID list for it, and getDefaultServiceStatus checks whether it is
     * the default service for an AID.
     */
    public final ComponentName offHostServiceName;
    /**
     * Component of the host-side payment service, managed by registerPaymentService and
     * unregisterPaymentService and also checked in getDefaultServiceStatus.
     */
    public final ComponentName paymentServiceName;

    /**
     * Source of the partner codes that become aidList, and of the partner checks
     * (isPartnerEnabled, getPartnerLabel) used by requestPayment, requestTransfer and
     * registerOffHostService.
     */
    public final CardManager2 partnerStore;
    /**
     * Supplies isNoticeEnabled, which gates both registration paths, and the default-card notice
     * passed into the request that initialize builds.
     */
    public final TmoneyCardManager simStatus;

    /**
     * AIDs registered for either service and compared against in hasRegisteredAids. It is static
     * and loaded once per construction from partnerStore.getPartnerCodes(), so a null or empty
     * list sends the send and request paths to their failure log.
     */
    public static List<String> aidList;


    /**
     * Fills the fields in an order that matters: the adapter must be fetched before cardEmulation
     * is derived from it, and partnerStore must exist before aidList is read from it.
     */
    private HceManager(Context context) {
        appContext = context.getApplicationContext();

        HceManager.nfcAdapter = NfcAdapter.getDefaultAdapter(appContext);

        // CardEmulation.getInstance needs a non-null adapter, hence the guard; without NFC
        // hardware both statics end up null and later code falls into its no-NFC branches.
        HceManager.cardEmulation = nfcAdapter != null ? CardEmulation.getInstance(nfcAdapter) : null;

        // Both components are resolved against the application package, so they point at services
        // of this app.
        offHostServiceName = new ComponentName(appContext, TmoneyOffHostApduService.class);
        paymentServiceName = new ComponentName(appContext, PaymentService.class);

        partnerStore = CardManager2.getInstance(appContext);
        // The partner codes are passed unchanged as the AID list to registerAidsForService in both
        // registration methods.
        aidList = partnerStore.getPartnerCodes();
        simStatus = TmoneyCardManager.getInstance(appContext);
    }

    /**
     * Returns the shared instance, building it only when none exists; the context argument of
     * later calls is ignored.
     */
    public static HceManager getInstance(Context context) {
        if (instance == null) {
            instance = new HceManager(context);
        }
        return instance;
    }

    /**
     * Runs from registerPaymentService once the payment AIDs are registered or found present. It
     * hands a default-card notice request to TmoneyManager and then registers the payment
     * receiver.
     */
    final void initialize(String tag) {
        logMessage(tag, StringDecoder.decode(new byte[]{}, 399235346, -2038283704, -1262000507, 1269827940, false));


        // The request carries the notification icon id and simStatus.getDefaultCardNotice(null);
        // the listener's outcome decides whether TmoneyManager gets enabled and whether reOrder
        // runs.
        TmoneyManager.RequestFactory factory = new TmoneyManager.RequestFactory();
        TmoneyManager.getInstance(appContext).execute(factory.createRequest(TmoneyManager.TmoneyManagerFuncName.initializeDefaultCardNotiService, LayoutHelper.getInstance(appContext).getNotificationIconId(), simStatus.getDefaultCardNotice(null), new TmoneyManager.NoticeResultListener() {
            // Per-request flag linking the callbacks: onSuccess sets it when notices came back and
            // onComplete reads it.
            boolean mWaitNotice = false;
            @Override
            public void onSuccess(TmoneyResult result, TmoneyNoticesResponse tNoticeRes) {
                // A null or empty notice list leaves nothing to wait for, so the manager is
                // enabled straight away; any notice marks the listener as waiting instead.
                if (tNoticeRes.getNotices() == null || tNoticeRes.getNotices().size() == 0) {
                    TmoneyManager.enableManager(appContext, true);
                }
                else {
                    mWaitNotice = true;
                }
            }
            // Failure and cancel change nothing, so a following onComplete sees mWaitNotice false
            // and skips reOrder.
            @Override
            public void onFailure(TmoneyResult result) { }
            @Override
            public void onCancel() { }
            @Override
            public void onComplete() {
                // Logs both inputs of the reOrder decision before acting on them.
                logMessage(tag, String.format("mWaitNotice:%b, %b", mWaitNotice, TmoneyManager.isEnableManager(appContext)));
                // reOrder runs only when notices were returned and the manager is enabled at that
                // moment; notices returned but the manager disabled gives no reOrder.
                if (mWaitNotice && TmoneyManager.isEnableManager(appContext)) {
                    TmoneyManager.getInstance(appContext).reOrder();
                }
            }
        }));

        // Called after execute returns, without depending on any listener result.
        CApplication.getAppContext().registerVCardPaymentReceiver();
    }



    /**
     * Registers aidList for the host payment service unless the notice gate blocks it or the AIDs
     * are already there, then calls initialize when the registered flag ends up true.
     */
    private void registerPaymentService(String tag, boolean allowNonUSim) {
        try {
            // The log tag is assembled through CoreCalls.invoke from a decoded header, the
            // caller's tag, a decoded flag label, the allowNonUSim value and a decoded suffix.
            StringBuilder builder = new StringBuilder();
            String header = StringDecoder.decode(346583264, 1177555356, new byte[]{}, false);
            int headerOp = CoreCalls.APPEND_STRING;
            // Starts true so that the already-registered branch, which never assigns it, still
            // leads to initialize at the end.
            boolean registered = true;
            // Array length and write index are each chosen by comparing a decoded number with 0 or
            // 1, so each comes out as 0 or 1; every builder step in this file follows this
            // pattern.
            Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            headerArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = header;
            StringBuilder withHeader = (StringBuilder) CoreCalls.invoke(builder, headerOp, headerArgs);
            int tagOp = CoreCalls.APPEND_STRING;
            Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            tagArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = tag;
            StringBuilder withTag = (StringBuilder) CoreCalls.invoke(withHeader, tagOp, tagArgs);
            String flagLabel = StringDecoder.decode(-1911867349, new byte[]{}, -1048364181, false);
            int flagLabelOp = CoreCalls.APPEND_STRING;
            Object[] flagLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            flagLabelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = flagLabel;
            StringBuilder withFlagLabel = (StringBuilder) CoreCalls.invoke(withTag, flagLabelOp, flagLabelArgs);
            int flagOp = CoreCalls.APPEND_BOOLEAN;
            Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            flagArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = allowNonUSim;
            StringBuilder withFlag = (StringBuilder) CoreCalls.invoke(withFlagLabel, flagOp, flagArgs);
            String suffix = StringDecoder.decode(2109689519, 943311599, -1750949326, -374463418, new byte[]{}, false);
            int suffixOp = CoreCalls.APPEND_STRING;
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = suffix;
            // The finished tag is reused for every log line and event this method writes.
            String logTag = (String) CoreCalls.invoke((StringBuilder) CoreCalls.invoke(withFlag, suffixOp, suffixArgs), CoreCalls.TO_STRING,
                    new Object[0]);

            // Stops only when non-USIM use was not allowed and simStatus reports notices disabled;
            // nothing is registered and initialize is not called.
            if (!allowNonUSim && !simStatus.isNoticeEnabled()) {
                logMessage(logTag, StringDecoder.decode(-478211750, 1300083698, -1102238547, -1251892018,
                        new byte[]{}, false));
                return;
            }

            CardEmulation emulation = cardEmulation;
            Object[] checkArgs = {};
            boolean alreadyRegistered;
            // The PlatformCalls check on cardEmulation picks the path: when it holds, the
            // platform's AIDs are compared with aidList; otherwise AIDs left for the service in
            // the decoded category are removed and registration is forced.
            if ((Boolean) PlatformCalls.invoke(emulation, PlatformCalls.CARD_EMULATION_CHECK, checkArgs)) {
                alreadyRegistered = hasRegisteredAids(paymentServiceName);
            }
            else {
                logMessage(logTag, StringDecoder.decode(new byte[]{}, -93610126, 813641530, 852792647, -664162141, false));
                // A failing removal is only logged, and alreadyRegistered is still set to false so
                // that registration is attempted.
                try {
                    cardEmulation.removeAidsForService(paymentServiceName,
                            StringDecoder.decode(63678886, -248511810, 1608757641, new byte[]{}, 182083654, false));
                }
                catch (Exception e) {
                    Object[] messageArgs = new Object[1];
                    StringBuilder errorBuilder = new StringBuilder();
                    Object[] leadArgs = {};
                    StringBuilder withLead = (StringBuilder) CoreCalls.invoke(errorBuilder, CoreCalls.APPEND_STRING, leadArgs);
                    messageArgs[0] = (String) ErrorCalls.invoke(e, ErrorCalls.GET_MESSAGE, new Object[0]);
                    logMessage(logTag, (String) CoreCalls.invoke((StringBuilder) CoreCalls.invoke(withLead, CoreCalls.APPEND_STRING, messageArgs),
                            CoreCalls.TO_STRING, new Object[0]));
                }
                // Forcing false here means the service is always re-registered after the clearing
                // step.
                alreadyRegistered = false;
            }

            // The result is logged here unless registration succeeded and was reported as an event
            logResult:
            {
                // Assigned on both non-event paths and logged once at the end of the labeled
                // block.
                String resultMessage;
                if (!alreadyRegistered) {
                    // Reset before the call, so an exception from registerAidsForService leaves it
                    // false and initialize is skipped.
                    registered = false;
                    try {
                        // Holds the platform's success flag; if the later logEvent call throws,
                        // that flag is kept while the catch logs the error.
                        registered = cardEmulation.registerAidsForService(paymentServiceName,
                                StringDecoder.decode(63678886, -248511810, 1608757641, new byte[]{}, 182083654, false), aidList);

                        // The event records the registration result together with the current
                        // selection mode of the same category.
                        HceLogger.logEvent(appContext, StringDecoder.decode(-1304002129, 1404377177, 81645264, new byte[]{}, 1826903107, false),
                                HceLogger.HCE_EXE.S_HOST, logTag,
                                StringDecoder.decode(new byte[]{}, -150363876, -2146059142, -713949650, 1122694201, false) + registered
                                + StringDecoder.decode(new byte[]{}, -1404155565, 541878333, false)
                                + cardEmulation.getSelectionModeForCategory(StringDecoder.decode(63678886, -248511810, 1608757641,
                                new byte[]{}, 182083654, false)));
                        // Leaving the block skips the plain log line, since the event already
                        // carries the result.
                        break logResult;
                    }
                    catch (Exception e) {
                        StringBuilder errorBuilder = new StringBuilder();
                        Object[] leadArgs = {};
                        StringBuilder withLead = (StringBuilder) CoreCalls.invoke(errorBuilder, CoreCalls.APPEND_STRING, leadArgs);
                        Object[] messageArgs = {(String) ErrorCalls.invoke(e, ErrorCalls.GET_MESSAGE, new Object[0])};
                        resultMessage = (String) CoreCalls.invoke((StringBuilder) CoreCalls.invoke(withLead, CoreCalls.APPEND_STRING, messageArgs),
                                CoreCalls.TO_STRING, new Object[0]);
                    }
                }
                else {
                    // AIDs already match: nothing is sent to the platform and registered stays
                    // true, so initialize still runs below.
                    resultMessage = StringDecoder.decode(833751837, new byte[]{}, -3394990, -1726799397, false);
                }
                logMessage(logTag, resultMessage);
            }

            // True after a successful registration and also when the AIDs were already present;
            // false after a rejected or thrown registration.
            if (registered) {
                initialize(logTag);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves the method unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Removes the payment service's AIDs when hasRegisteredAids finds them, records the result as
     * an event, and unregisters the payment receiver when removal was reported or nothing was
     * registered.
     */
    private void unregisterPaymentService(String tag) {
        try {
            StringBuilder builder = new StringBuilder();
            String header = StringDecoder.decode(-1851403364, new byte[]{}, 828846161, 988950882, false);
            int headerOp = CoreCalls.APPEND_STRING;
            Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            headerArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = header;
            StringBuilder withHeader = (StringBuilder) CoreCalls.invoke(builder, headerOp, headerArgs);
            int tagOp = CoreCalls.APPEND_STRING;
            Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            tagArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = tag;
            StringBuilder withTag = (StringBuilder) CoreCalls.invoke(withHeader, tagOp, tagArgs);
            String suffix = StringDecoder.decode(2109689519, 943311599, -1750949326, -374463418, new byte[]{}, false);
            int suffixOp = CoreCalls.APPEND_STRING;
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = suffix;
            // Tag is built from the decoded header, the caller's tag and the decoded suffix,
            // without a flag part.
            String logTag = (String) CoreCalls.invoke((StringBuilder) CoreCalls.invoke(withTag, suffixOp, suffixArgs), CoreCalls.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211,
                    -454118598, false)) > 1 ? 1 : 0]);

            // Stays true when no registration was found, so the receiver is unregistered in that
            // case as well.
            boolean removed = true;
            // Default outcome kept when the removal call throws before assigning it; its value
            // comes from the decoded comparison.
            boolean removedNow = Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1;

            // Only a full match between the platform's AIDs and aidList counts as registered;
            // otherwise nothing is removed.
            if(hasRegisteredAids(paymentServiceName)) {
                try {
                    // removeAidsForService reports whether the platform removed the AIDs
                    // registered in the decoded category.
                    removedNow = cardEmulation.removeAidsForService(paymentServiceName,
                            StringDecoder.decode(63678886, -248511810, 1608757641, new byte[]{}, 182083654, false));

                    // The event pairs the removal result with the category's current selection
                    // mode.
                    HceLogger.logEvent(appContext, StringDecoder.decode(-1304002129, 1404377177, 81645264, new byte[]{}, 1826903107, false),
                            HceLogger.HCE_EXE.R_HOST, logTag,
                            StringDecoder.decode(new byte[]{}, 413674996, -1318381108, false) + removedNow
                            + StringDecoder.decode(new byte[]{}, -1404155565, 541878333, false)
                            + cardEmulation.getSelectionModeForCategory(StringDecoder.decode(63678886, -248511810, 1608757641,
                            new byte[]{}, 182083654, false)));

                }
                catch (Exception e) {
                    StringBuilder errorBuilder = new StringBuilder();
                    // Error line is a decoded label followed by the exception message.
                    String errorLabel = StringDecoder.decode(-1582785866, 1676266999, new byte[]{}, false);
                    int errorLabelOp = CoreCalls.APPEND_STRING;
                    Object[] errorLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623,
                            false)) > 0 ? 1 : 0];
                    errorLabelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598,
                            false)) > 1 ? 1 : 0] = errorLabel;
                    StringBuilder withErrorLabel = (StringBuilder) CoreCalls.invoke(errorBuilder, errorLabelOp, errorLabelArgs);
                    Object[] messageArgs = {(String) ErrorCalls.invoke(e, ErrorCalls.GET_MESSAGE, new Object[0])};
                    logMessage(logTag, (String) CoreCalls.invoke((StringBuilder) CoreCalls.invoke(withErrorLabel, CoreCalls.APPEND_STRING, messageArgs),
                            CoreCalls.TO_STRING, new Object[0]));
                }
                // Copied out after the try, so a thrown removal leaves removed at the fallback
                // value of removedNow.
                removed = removedNow;
            }
            else{
                // Nothing matched: only logged, and removed keeps its initial true.
                logMessage(logTag, StringDecoder.decode(new byte[]{}, 728621755, 348023226, false));
            }

            // The receiver is unregistered when removal succeeded or when no matching registration
            // existed.
            if(removed) {
                CApplication.getAppContext().unRegisterVCardPaymentReceiver();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * Reads the AIDs the platform holds for a service in the decoded category and returns them
     * upper-cased and sorted. Null stands both for no AIDs and for a failed lookup.
     */
    private List<String> getAidList(ComponentName serviceName) {
        try {
            StringBuilder builder = new StringBuilder();
            String header = StringDecoder.decode(new byte[]{}, 76903490, 1663860683, 937673754, 263960359, false);
            int headerOp = CoreCalls.APPEND_STRING;
            Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            headerArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = header;
            StringBuilder withHeader = (StringBuilder) CoreCalls.invoke(builder, headerOp, headerArgs);
            // The component's class name goes into the log tag, which is only used if the lookup
            // throws.
            String className = (String) ComponentCalls.invoke(serviceName, ComponentCalls.GET_CLASS_NAME,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211,
                    -454118598, false)) > 1 ? 1 : 0]);
            int classNameOp = CoreCalls.APPEND_STRING;
            Object[] classNameArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            classNameArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = className;
            StringBuilder withClassName = (StringBuilder) CoreCalls.invoke(withHeader, classNameOp, classNameArgs);
            String suffix = StringDecoder.decode(2109689519, 943311599, -1750949326, -374463418, new byte[]{}, false);
            int suffixOp = CoreCalls.APPEND_STRING;
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = suffix;
            String logTag = (String) CoreCalls.invoke((StringBuilder) CoreCalls.invoke(withClassName, suffixOp, suffixArgs), CoreCalls.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211,
                    -454118598, false)) > 1 ? 1 : 0]);

            try {
                // A null cardEmulation makes this call throw, which the catch below turns into a
                // logged null.
                List<String> aidList = cardEmulation.getAidsForService(serviceName,
                        StringDecoder.decode(63678886, -248511810, 1608757641, new byte[]{}, 182083654, false));
                // Null and empty both map to null, so callers need a single check; for example
                // ["a0b1", "A00"] comes back as ["A00", "A0B1"].
                if (aidList != null && aidList.size() != 0) {
                    // Upper-casing uses the default locale; the mapped list is a new list, so
                    // sorting it leaves the platform's list untouched.
                    List<String> upperList = aidList.stream().map(a -> a.toUpperCase()).collect(Collectors.toList());
                    Collections.sort(upperList);
                    return upperList;
                }
                return null;
            } catch (Exception e) {
                StringBuilder errorBuilder = new StringBuilder();
                String errorLabel = StringDecoder.decode(-1582785866, 1676266999, new byte[]{}, false);
                int errorLabelOp = CoreCalls.APPEND_STRING;
                Object[] errorLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false))
                        > 0 ? 1 : 0];
                errorLabelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false))
                        > 1 ? 1 : 0] = errorLabel;
                StringBuilder withErrorLabel = (StringBuilder) CoreCalls.invoke(errorBuilder, errorLabelOp, errorLabelArgs);
                Object[] messageArgs = {(String) ErrorCalls.invoke(e, ErrorCalls.GET_MESSAGE, new Object[0])};
                logMessage(logTag, (String) CoreCalls.invoke((StringBuilder) CoreCalls.invoke(withErrorLabel, CoreCalls.APPEND_STRING, messageArgs),
                        CoreCalls.TO_STRING, new Object[0]));
                return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * True only when the service currently has a non-empty AID list and the PlatformCalls
     * CONTAINS_ALL test between aidList and that list holds; a match also writes a log line.
     */
    private boolean hasRegisteredAids(ComponentName serviceName){
        try {
            StringBuilder builder = new StringBuilder();
            String header = StringDecoder.decode(new byte[]{}, -1882596538, -763633315, false);
            int headerOp = CoreCalls.APPEND_STRING;
            Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            headerArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = header;
            StringBuilder withHeader = (StringBuilder) CoreCalls.invoke(builder, headerOp, headerArgs);
            String className = (String) ComponentCalls.invoke(serviceName, ComponentCalls.GET_CLASS_NAME,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211,
                    -454118598, false)) > 1 ? 1 : 0]);
            int classNameOp = CoreCalls.APPEND_STRING;
            Object[] classNameArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            classNameArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = className;
            StringBuilder withClassName = (StringBuilder) CoreCalls.invoke(withHeader, classNameOp, classNameArgs);
            String suffix = StringDecoder.decode(2109689519, 943311599, -1750949326, -374463418, new byte[]{}, false);
            int suffixOp = CoreCalls.APPEND_STRING;
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = suffix;
            String logTag = (String) CoreCalls.invoke((StringBuilder) CoreCalls.invoke(withClassName, suffixOp, suffixArgs), CoreCalls.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211,
                    -454118598, false)) > 1 ? 1 : 0]);

            // Because getAidList returns null on errors too, a failed lookup reads as not
            // registered.
            List<String> aids = getAidList(serviceName);
            // The size check is done through CoreCalls.invoke on the returned list.
            if (aids != null && ((Integer) CoreCalls.invoke(aids, CoreCalls.LIST_SIZE,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211,
                    -454118598, false)) > 1 ? 1 : 0])).intValue() != 0) {
                // The static aidList is passed as the target of the test and the platform's list
                // as its argument.
                List<String> knownAids = aidList;
                int containsOp = PlatformCalls.CONTAINS_ALL;
                Object[] containsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false))
                        > 0 ? 1 : 0];
                containsArgs[0] = aids;
                if ((Boolean) PlatformCalls.invoke(knownAids, containsOp, containsArgs)) {
                    // The match line goes under the decoded logger tag with the method's tag as
                    // its text.
                    String loggerTag = StringDecoder.decode(-1304002129, 1404377177, 81645264, new byte[]{}, 1826903107, false);
                    StringBuilder withLogTag = (StringBuilder) CoreCalls.invoke(new StringBuilder(), CoreCalls.APPEND_STRING,
                            new Object[]{logTag});
                    Object[] tailArgs = {};
                    logMessage(loggerTag, (String) CoreCalls.invoke((StringBuilder) CoreCalls.invoke(withLogTag, CoreCalls.APPEND_STRING, tailArgs),
                            CoreCalls.TO_STRING, new Object[0]));
                    return true;
                }
            }
            // Also reached when the platform list is empty or the containment test fails.
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * Joins a decoded header, the caller's tag, a decoded separator and the message into one line,
     * and writes it through HceLogger.write under one decoded logger tag shared by every method
     * here.
     */
    final void logMessage(String tag, String message) {
        try {
            String loggerTag = StringDecoder.decode(-1304002129, 1404377177, 81645264, new byte[]{}, 1826903107, false);
            StringBuilder builder = new StringBuilder();
            String header = StringDecoder.decode(1901907791, 380013327, new byte[]{}, 369564959, -1678892837, false);
            int headerOp = CoreCalls.APPEND_STRING;
            Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            headerArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = header;
            StringBuilder withHeader = (StringBuilder) CoreCalls.invoke(builder, headerOp, headerArgs);
            int tagOp = CoreCalls.APPEND_STRING;
            Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            tagArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = tag;
            StringBuilder withTag = (StringBuilder) CoreCalls.invoke(withHeader, tagOp, tagArgs);
            String separator = StringDecoder.decode(-1554841601, -1233206186, new byte[]{}, 15891993, false);
            int separatorOp = CoreCalls.APPEND_STRING;
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = separator;
            StringBuilder withSeparator = (StringBuilder) CoreCalls.invoke(withTag, separatorOp, separatorArgs);
            int messageOp = CoreCalls.APPEND_STRING;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = message;
            // The decoded logger tag is the same one passed to HceLogger.logEvent elsewhere, so
            // plain lines and events share it.
            HceLogger.write(loggerTag,
                    (String) CoreCalls.invoke((StringBuilder) CoreCalls.invoke(withSeparator, messageOp, messageArgs), CoreCalls.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211,
                    -454118598, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /*****************************
     * SEND 동작
     *****************************/
    public boolean sendPayment(final String tag) {
        // Removes the AIDs of both services so neither stays registered, logs a SEND event and
        // returns true; returns false after logging the reason when NFC is missing or aidList is
        // empty.
        try {
            String logTag = StringDecoder.decode(-1769314579, new byte[]{}, -30439367, -462327051, false);
            NfcAdapter adapter = nfcAdapter;
            String logMessage;

            // Both statics must be present because the unregister calls go to cardEmulation.
            if (adapter != null && cardEmulation != null) {
                List<String> list = aidList;
                // A null or empty aidList means no registration could exist, so no removal is
                // tried.
                if (list != null && ((Integer) CoreCalls.invoke(list, CoreCalls.LIST_SIZE, new Object[0])).intValue() != 0) {
                    // Payment service first, then off-host; each logs its own outcome and neither
                    // result changes the return value.
                    unregisterPaymentService(tag);

                    unregisterOffHostService(tag);

                    // The SEND event text is decoded and also used by the request methods.
                    HceLogger.logEvent(appContext, StringDecoder.decode(-1304002129, 1404377177, 81645264, new byte[]{}, 1826903107, false),
                            HceLogger.HCE_EXE.SEND, logTag,
                            StringDecoder.decode(-912993048, -403825986, -1433838554, 876918834, new byte[0], false));

                    return true;
                }
                // NFC present but no AIDs loaded.
                logMessage = StringDecoder.decode(1299525588, 71157520, new byte[]{}, false);
            }
            else {
                // Status line from decoded labels and the nfcAdapter reference, built when the
                // adapter or cardEmulation is null.
                StringBuilder builder = new StringBuilder();
                String firstLabel = StringDecoder.decode(1730018145, -110526202, 1045402577, new byte[]{}, -497683255, false);
                int firstLabelOp = CoreCalls.APPEND_STRING;
                Object[] firstLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false))
                        > 0 ? 1 : 0];
                firstLabelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false))
                        > 1 ? 1 : 0] = firstLabel;
                StringBuilder withFirstLabel = (StringBuilder) CoreCalls.invoke(builder, firstLabelOp, firstLabelArgs);
                NfcAdapter firstAdapter = nfcAdapter;
                int firstAdapterOp = CoreCalls.APPEND_OBJECT;
                Object[] firstAdapterArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false))
                        > 0 ? 1 : 0];
                firstAdapterArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false))
                        > 1 ? 1 : 0] = firstAdapter;
                StringBuilder withFirstAdapter = (StringBuilder) CoreCalls.invoke(withFirstLabel, firstAdapterOp, firstAdapterArgs);
                String secondLabel = StringDecoder.decode(1364853813, new byte[]{}, 497020083, false);
                int secondLabelOp = CoreCalls.APPEND_STRING;
                Object[] secondLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false))
                        > 0 ? 1 : 0];
                secondLabelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false))
                        > 1 ? 1 : 0] = secondLabel;
                StringBuilder withSecondLabel = (StringBuilder) CoreCalls.invoke(withFirstAdapter, secondLabelOp, secondLabelArgs);
                NfcAdapter secondAdapter = nfcAdapter;
                int secondAdapterOp = CoreCalls.APPEND_OBJECT;
                Object[] secondAdapterArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false))
                        > 0 ? 1 : 0];
                secondAdapterArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false))
                        > 1 ? 1 : 0] = secondAdapter;
                StringBuilder withSecondAdapter = (StringBuilder) CoreCalls.invoke(withSecondLabel, secondAdapterOp, secondAdapterArgs);
                String trailer = StringDecoder.decode(423404408, 1332364357, new byte[]{}, -1730076783, 1568733908, false);
                int trailerOp = CoreCalls.APPEND_STRING;
                Object[] trailerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false))
                        > 0 ? 1 : 0];
                trailerArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false))
                        > 1 ? 1 : 0] = trailer;
                logMessage = (String) CoreCalls.invoke((StringBuilder) CoreCalls.invoke(withSecondAdapter, trailerOp, trailerArgs),
                        CoreCalls.TO_STRING, new Object[0]);
            }
            // Only the failure paths reach here, so a false return always follows a log line.
            logMessage(logTag, logMessage);
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /*****************************
     * REQUEST_PAYMENT 동작
     *****************************/
    public boolean requestPayment(final String tag, final boolean allowNonUSim) {
        // Chooses between TmoneyManager and host card emulation. When TmoneyManager is available,
        // a payment request is sent if the MTMONEY partner is enabled; otherwise, with NFC present
        // and AIDs loaded, the payment service is registered and the off-host AIDs removed.
        try {
            StringBuilder builder = new StringBuilder();
            String header = StringDecoder.decode(-934799941, new byte[]{}, -2047732219, 995627938, -1969591798, false);
            int headerOp = CoreCalls.APPEND_STRING;
            Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            headerArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = header;
            StringBuilder withHeader = (StringBuilder) CoreCalls.invoke(builder, headerOp, headerArgs);
            int tagOp = CoreCalls.APPEND_STRING;
            Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            tagArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = tag;
            StringBuilder withTag = (StringBuilder) CoreCalls.invoke(withHeader, tagOp, tagArgs);
            String flagLabel = StringDecoder.decode(-1911867349, new byte[]{}, -1048364181, false);
            int flagLabelOp = CoreCalls.APPEND_STRING;
            Object[] flagLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            flagLabelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = flagLabel;
            StringBuilder withFlagLabel = (StringBuilder) CoreCalls.invoke(withTag, flagLabelOp, flagLabelArgs);
            int flagOp = CoreCalls.APPEND_BOOLEAN;
            Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            flagArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = allowNonUSim;
            StringBuilder withFlag = (StringBuilder) CoreCalls.invoke(withFlagLabel, flagOp, flagArgs);
            String suffix = StringDecoder.decode(2109689519, 943311599, -1750949326, -374463418, new byte[]{}, false);
            int suffixOp = CoreCalls.APPEND_STRING;
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = suffix;
            // Tag combines a decoded header, the caller's tag and the allowNonUSim flag.
            String logTag = (String) CoreCalls.invoke((StringBuilder) CoreCalls.invoke(withFlag, suffixOp, suffixArgs), CoreCalls.TO_STRING,
                    new Object[0]);
            String logMessage;

            // Availability of TmoneyManager takes priority; host registration is tried only when
            // it is unavailable.
            if (TmoneyManager.getInstance(appContext).isAvailable()) {
                boolean defaultPartnerEnabled = partnerStore.isPartnerEnabled(PartnerInfo.EPARTNER_CODE.MTMONEY);
                // Logged before the partner decision, so it appears whether or not the request is
                // sent.
                logMessage(logTag, StringDecoder.decode(new byte[]{}, -245746615, -1867810873, -825161928, false));

                if (defaultPartnerEnabled) {

                    // The listener re-enables TmoneyManager on failure, cancel, or success with no
                    // payments; a success that returns payments leaves the enabled state as it
                    // was.
                    TmoneyManager.RequestFactory factory = new TmoneyManager.RequestFactory();
                    TmoneyManager.getInstance(appContext).execute(
                            factory.createPaymentRequest(tag, allowNonUSim, new TmoneyManager.PaymentResultListener() {
                                @Override
                                public void onSuccess(TmoneyResult result, TmoneyPaymentsResponse tPaymentRes) {
                                    if (tPaymentRes.getPayments() == null || tPaymentRes.getPayments().size() == 0)
                                    {
                                        TmoneyManager.enableManager(appContext, true);
                                    }
                                }
                                @Override
                                public void onFailure(TmoneyResult result) {
                                    TmoneyManager.enableManager(appContext, true);
                                }
                                @Override
                                public void onCancel() {
                                    TmoneyManager.enableManager(appContext, true);
                                }
                                @Override
                                public void onComplete() {

                                }
                            })
                    );
                    // True means the request was handed to execute, not that a payment completed.
                    return true;
                }
                // Partner disabled: the log line carries partnerStore.getPartnerLabel() and the
                // method returns false.
                StringBuilder labelBuilder = new StringBuilder();
                Object[] leadArgs = {};
                StringBuilder withLead = (StringBuilder) CoreCalls.invoke(labelBuilder, CoreCalls.APPEND_STRING, leadArgs);
                Object[] partnerArgs = {partnerStore.getPartnerLabel()};
                logMessage = (String) CoreCalls.invoke((StringBuilder) CoreCalls.invoke(withLead, CoreCalls.APPEND_STRING, partnerArgs),
                        CoreCalls.TO_STRING, new Object[0]);
            }
            else if (nfcAdapter != null && cardEmulation != null) {
                List<String> list = aidList;
                if (list != null && ((Integer) CoreCalls.invoke(list, CoreCalls.LIST_SIZE, new Object[0])).intValue() != 0) {
                    // registerPaymentService returns nothing, so this path returns true whether or
                    // not it actually registered; the off-host AIDs are removed afterwards.
                    registerPaymentService(tag, allowNonUSim);

                    unregisterOffHostService(tag);

                    // Same SEND event type and decoded text as sendPayment.
                    HceLogger.logEvent(appContext, StringDecoder.decode(-1304002129, 1404377177, 81645264, new byte[]{}, 1826903107, false),
                            HceLogger.HCE_EXE.SEND, logTag,
                            StringDecoder.decode(-912993048, -403825986, -1433838554, 876918834, new byte[0], false));
                    return true;
                }
                // NFC present but aidList null or empty.
                logMessage = StringDecoder.decode(1299525588, 71157520, new byte[]{}, false);
            }
            else {
                // No NFC: the status line is built from the nfcAdapter reference.
                StringBuilder statusBuilder = new StringBuilder();
                Object[] firstLabelArgs = {};
                StringBuilder withFirstLabel = (StringBuilder) CoreCalls.invoke(statusBuilder, CoreCalls.APPEND_STRING, firstLabelArgs);
                Object[] firstAdapterArgs = {nfcAdapter};
                StringBuilder withFirstAdapter = (StringBuilder) CoreCalls.invoke(withFirstLabel, CoreCalls.APPEND_OBJECT, firstAdapterArgs);
                Object[] secondLabelArgs = {};
                StringBuilder withSecondLabel = (StringBuilder) CoreCalls.invoke(withFirstAdapter, CoreCalls.APPEND_STRING, secondLabelArgs);
                Object[] secondAdapterArgs = {nfcAdapter};
                StringBuilder withSecondAdapter = (StringBuilder) CoreCalls.invoke(withSecondLabel, CoreCalls.APPEND_OBJECT, secondAdapterArgs);
                Object[] trailerArgs = {};
                logMessage = (String) CoreCalls.invoke((StringBuilder) CoreCalls.invoke(withSecondAdapter, CoreCalls.APPEND_STRING, trailerArgs),
                        CoreCalls.TO_STRING, new Object[0]);
            }
            // Shared exit for all failure branches; false always follows this log line.
            logMessage(logTag, logMessage);
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /*****************************
     * REQUEST_TRANSFER 동작
     *****************************/
    public boolean requestTransfer(final String tag, final boolean allowNonUSim) {
        // Transfer counterpart of requestPayment. With TmoneyManager available it sends a transfer
        // request when the eligibility test passes; otherwise it registers the off-host service
        // and removes the payment service's AIDs.
        try {
            StringBuilder builder = new StringBuilder();
            String header = StringDecoder.decode(new byte[]{}, -680216956, 419878145, 1519504952, false);
            int headerOp = CoreCalls.APPEND_STRING;
            Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            headerArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = header;
            StringBuilder withHeader = (StringBuilder) CoreCalls.invoke(builder, headerOp, headerArgs);
            int tagOp = CoreCalls.APPEND_STRING;
            Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            tagArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = tag;
            StringBuilder withTag = (StringBuilder) CoreCalls.invoke(withHeader, tagOp, tagArgs);
            String flagLabel = StringDecoder.decode(-1911867349, new byte[]{}, -1048364181, false);
            int flagLabelOp = CoreCalls.APPEND_STRING;
            Object[] flagLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            flagLabelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = flagLabel;
            StringBuilder withFlagLabel = (StringBuilder) CoreCalls.invoke(withTag, flagLabelOp, flagLabelArgs);
            int flagOp = CoreCalls.APPEND_BOOLEAN;
            Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            flagArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = allowNonUSim;
            StringBuilder withFlag = (StringBuilder) CoreCalls.invoke(withFlagLabel, flagOp, flagArgs);
            String suffix = StringDecoder.decode(2109689519, 943311599, -1750949326, -374463418, new byte[]{}, false);
            int suffixOp = CoreCalls.APPEND_STRING;
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = suffix;
            String logTag = (String) CoreCalls.invoke((StringBuilder) CoreCalls.invoke(withFlag, suffixOp, suffixArgs), CoreCalls.TO_STRING,
                    new Object[0]);
            String logMessage;

            if (TmoneyManager.getInstance(appContext).isAvailable()) {
                // Logged before the eligibility decision on every available-manager call.
                logMessage(logTag, StringDecoder.decode(102168803, new byte[]{}, -67840470, 135453214, 1733723013, false));

                // Eligible when non-USIM use is allowed, or when notices are disabled,
                // TmoneyManager3 supports USIM and the MTMONEY partner is enabled; with
                // allowNonUSim false and notices enabled, the other two checks are not even
                // evaluated.
                if (allowNonUSim || (!simStatus.isNoticeEnabled() && TmoneyManager3.of(appContext).supports(TmoneyManager3.ETMONEY_TYPE.USIM) && partnerStore.isPartnerEnabled(PartnerInfo.EPARTNER_CODE.MTMONEY))) {

                    TmoneyManager.RequestFactory factory = new TmoneyManager.RequestFactory();
                    TmoneyManager.getInstance(appContext).execute(
                            factory.createTransferRequest(tag, allowNonUSim, new TmoneyManager.TransferResultListener() {
                                @Override
                                public void onSuccess(TmoneyResult result, TmoneyTransfersResponse tTransferRes) { }

                                @Override
                                public void onFailure(TmoneyResult result) {
                                    TmoneyManager.enableManager(appContext, true);
                                }

                                @Override
                                public void onCancel() {
                                    TmoneyManager.enableManager(appContext, true);
                                }

                                @Override
                                public void onComplete() { }
                            })
                    );
                    // True once the request is handed to execute.
                    return true;
                }
                // Not eligible: logged and false returned.
                logMessage = StringDecoder.decode(1192939881, -1601822543, new byte[]{}, false);
            }
            else if (nfcAdapter != null && cardEmulation != null) {
                List<String> list = aidList;
                if (list != null && ((Integer) CoreCalls.invoke(list, CoreCalls.LIST_SIZE, new Object[0])).intValue() != 0) {
                    // Off-host AIDs are registered first and the payment AIDs removed second, the
                    // reverse of requestPayment.
                    registerOffHostService(tag, allowNonUSim);

                    unregisterPaymentService(tag);

                    HceLogger.logEvent(appContext, StringDecoder.decode(-1304002129, 1404377177, 81645264, new byte[]{}, 1826903107, false),
                            HceLogger.HCE_EXE.SEND, logTag,
                            StringDecoder.decode(-912993048, -403825986, -1433838554, 876918834, new byte[0], false));
                    return true;
                }
                // NFC present but aidList null or empty.
                logMessage = StringDecoder.decode(1299525588, 71157520, new byte[]{}, false);
            }
            else {
                StringBuilder statusBuilder = new StringBuilder();
                Object[] firstLabelArgs = {};
                StringBuilder withFirstLabel = (StringBuilder) CoreCalls.invoke(statusBuilder, CoreCalls.APPEND_STRING, firstLabelArgs);
                Object[] firstAdapterArgs = {nfcAdapter};
                StringBuilder withFirstAdapter = (StringBuilder) CoreCalls.invoke(withFirstLabel, CoreCalls.APPEND_OBJECT, firstAdapterArgs);
                Object[] secondLabelArgs = {};
                StringBuilder withSecondLabel = (StringBuilder) CoreCalls.invoke(withFirstAdapter, CoreCalls.APPEND_STRING, secondLabelArgs);
                Object[] secondAdapterArgs = {nfcAdapter};
                StringBuilder withSecondAdapter = (StringBuilder) CoreCalls.invoke(withSecondLabel, CoreCalls.APPEND_OBJECT, secondAdapterArgs);
                Object[] trailerArgs = {};
                logMessage = (String) CoreCalls.invoke((StringBuilder) CoreCalls.invoke(withSecondAdapter, CoreCalls.APPEND_STRING, trailerArgs),
                        CoreCalls.TO_STRING, new Object[0]);
            }
            // Shared exit for the failure branches.
            logMessage(logTag, logMessage);
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /*****************************
     * OffHostApduService 등록 및 해제
     *****************************/
    public void registerOffHostService(String tag, boolean allowNonUSim) {
        // Registers aidList for the off-host service and, on API level 29 or later, routes it off
        // host, but only when TmoneyManager is unavailable and the same eligibility test as
        // requestTransfer passes.
        try {
            StringBuilder builder = new StringBuilder();
            String header = StringDecoder.decode(-334671445, -1837535570, new byte[]{}, 1970253284, -750298581, false);
            int headerOp = CoreCalls.APPEND_STRING;
            Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            headerArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = header;
            StringBuilder withHeader = (StringBuilder) CoreCalls.invoke(builder, headerOp, headerArgs);
            int tagOp = CoreCalls.APPEND_STRING;
            Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            tagArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = tag;
            StringBuilder withTag = (StringBuilder) CoreCalls.invoke(withHeader, tagOp, tagArgs);
            String flagLabel = StringDecoder.decode(-1911867349, new byte[]{}, -1048364181, false);
            int flagLabelOp = CoreCalls.APPEND_STRING;
            Object[] flagLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            flagLabelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = flagLabel;
            StringBuilder withFlagLabel = (StringBuilder) CoreCalls.invoke(withTag, flagLabelOp, flagLabelArgs);
            int flagOp = CoreCalls.APPEND_BOOLEAN;
            Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            flagArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = allowNonUSim;
            StringBuilder withFlag = (StringBuilder) CoreCalls.invoke(withFlagLabel, flagOp, flagArgs);
            String suffix = StringDecoder.decode(2109689519, 943311599, -1750949326, -374463418, new byte[]{}, false);
            int suffixOp = CoreCalls.APPEND_STRING;
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = suffix;
            String logTag = (String) CoreCalls.invoke((StringBuilder) CoreCalls.invoke(withFlag, suffixOp, suffixArgs), CoreCalls.TO_STRING,
                    new Object[0]);
            String message;

            // With TmoneyManager available, no registration happens and only a decoded message is
            // logged.
            if (TmoneyManager.getInstance(appContext).isAvailable()) {
                message = StringDecoder.decode(78805636, 1904818968, new byte[]{}, -2079584495, false);
            }
            else {
                // Same eligibility test as requestTransfer; it is evaluated again here because
                // this method is public and can be called directly.
                if (allowNonUSim || (!simStatus.isNoticeEnabled() && TmoneyManager3.of(appContext).supports(TmoneyManager3.ETMONEY_TYPE.USIM) && partnerStore.isPartnerEnabled(PartnerInfo.EPARTNER_CODE.MTMONEY))) {
                    CardEmulation emulation = cardEmulation;
                    Object[] checkArgs = {};
                    boolean alreadyRegistered;
                    // Same PlatformCalls check as the payment path, now applied to the off-host
                    // component.
                    if ((Boolean) PlatformCalls.invoke(emulation, PlatformCalls.CARD_EMULATION_CHECK, checkArgs)) {
                        alreadyRegistered = hasRegisteredAids(offHostServiceName);
                    } else {
                        logMessage(logTag, StringDecoder.decode(-704223669, 294261618, 1713521011, new byte[]{}, false));
                        try {
                            // Leftover AIDs are cleared first; an error here is logged and
                            // registration still goes ahead.
                            cardEmulation.removeAidsForService(offHostServiceName,
                                    StringDecoder.decode(63678886, -248511810, 1608757641, new byte[]{}, 182083654, false));
                        } catch (Exception e) {
                            Object[] messageArgs = new Object[1];
                            StringBuilder errorBuilder = new StringBuilder();
                            Object[] leadArgs = {};
                            StringBuilder withLead = (StringBuilder) CoreCalls.invoke(errorBuilder, CoreCalls.APPEND_STRING, leadArgs);
                            messageArgs[0] = (String) ErrorCalls.invoke(e, ErrorCalls.GET_MESSAGE, new Object[0]);
                            logMessage(logTag, (String) CoreCalls.invoke((StringBuilder) CoreCalls.invoke(withLead, CoreCalls.APPEND_STRING, messageArgs),
                                    CoreCalls.TO_STRING, new Object[0]));
                        }
                        // Forcing false here means the service is always re-registered after the
                        // clearing step.
                        alreadyRegistered = false;
                    }

                    String resultMessage;
                    if (!alreadyRegistered) {
                        try {
                            boolean registered = cardEmulation.registerAidsForService(offHostServiceName,
                                    StringDecoder.decode(63678886, -248511810, 1608757641, new byte[]{}, 182083654, false), aidList);

                            // setOffHostForService exists only from API level 29, so older devices
                            // report false without calling it; the decoded string is passed as the
                            // secure-element argument.
                            boolean authorized = Build.VERSION.SDK_INT >= 29
                                    ? cardEmulation.setOffHostForService(offHostServiceName,
                                    StringDecoder.decode(-1034712664, -858207340, 967209951, 2128644857, new byte[]{}, false)) : false;

                            // The event carries the registration result, the off-host result and
                            // the category's selection mode, and the return skips the plain log
                            // below.
                            HceLogger.logEvent(appContext, StringDecoder.decode(-1304002129, 1404377177, 81645264, new byte[]{}, 1826903107, false),
                                    HceLogger.HCE_EXE.S_OFFHOST, logTag,
                                    StringDecoder.decode(new byte[]{}, -150363876, -2146059142, -713949650, 1122694201, false) + registered
                                    + StringDecoder.decode(-566165441, 393971520, new byte[]{}, false) + authorized
                                    + StringDecoder.decode(new byte[]{}, -1404155565, 541878333, false)
                                    + cardEmulation.getSelectionModeForCategory(StringDecoder.decode(63678886, -248511810, 1608757641,
                                    new byte[]{}, 182083654, false)));
                            return;
                        } catch (Exception e) {
                            Object[] messageArgs = new Object[1];
                            StringBuilder errorBuilder = new StringBuilder();
                            Object[] leadArgs = {};
                            StringBuilder withLead = (StringBuilder) CoreCalls.invoke(errorBuilder, CoreCalls.APPEND_STRING, leadArgs);
                            messageArgs[0] = (String) ErrorCalls.invoke(e, ErrorCalls.GET_MESSAGE, new Object[0]);
                            // Error text is the exception message, logged once below.
                            resultMessage = (String) CoreCalls.invoke((StringBuilder) CoreCalls.invoke(withLead, CoreCalls.APPEND_STRING, messageArgs),
                                    CoreCalls.TO_STRING, new Object[0]);
                        }
                    } else {
                        // Already registered: nothing changes on the platform.
                        resultMessage = StringDecoder.decode(82434022, -1620901825, -1484672564, new byte[]{}, -1298248861, false);
                    }
                    // Reached after an error or when already registered.
                    logMessage(logTag, resultMessage);
                    return;
                }
                // Not eligible: only logged.
                message = StringDecoder.decode(1192939881, -1601822543, new byte[]{}, false);
            }
            logMessage(logTag, message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Removes the off-host service's AIDs and, on API level 29 or later, its off-host routing, but
     * only when hasRegisteredAids finds a full match. A successful pass is recorded as an event,
     * other outcomes as a log line.
     */
    public void unregisterOffHostService(String tag) {
        try {
            StringBuilder builder = new StringBuilder();
            String header = StringDecoder.decode(-15179015, -1244592028, -775193855, new byte[]{}, false);
            int headerOp = CoreCalls.APPEND_STRING;
            Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            headerArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = header;
            StringBuilder withHeader = (StringBuilder) CoreCalls.invoke(builder, headerOp, headerArgs);
            int tagOp = CoreCalls.APPEND_STRING;
            Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            tagArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = tag;
            StringBuilder withTag = (StringBuilder) CoreCalls.invoke(withHeader, tagOp, tagArgs);
            String suffix = StringDecoder.decode(2109689519, 943311599, -1750949326, -374463418, new byte[]{}, false);
            int suffixOp = CoreCalls.APPEND_STRING;
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = suffix;
            String logTag = (String) CoreCalls.invoke((StringBuilder) CoreCalls.invoke(withTag, suffixOp, suffixArgs), CoreCalls.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211,
                    -454118598, false)) > 1 ? 1 : 0]);
            Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false));
            String message;

            // Without a full match nothing is removed and the decoded message is logged.
            if (hasRegisteredAids(offHostServiceName)) {
                try {
                    // Used as the routing result below API level 29, where unsetOffHostForService
                    // does not exist.
                    boolean fallback = Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211,
                            -454118598, false)) > 1;
                    boolean removed = cardEmulation.removeAidsForService(offHostServiceName,
                            StringDecoder.decode(63678886, -248511810, 1608757641, new byte[]{}, 182083654, false));
                    boolean unauthorized = Build.VERSION.SDK_INT >= 29 ? cardEmulation.unsetOffHostForService(offHostServiceName) : fallback;
                    // The event pairs the removal and routing results with the category's
                    // selection mode.
                    HceLogger.logEvent(appContext, StringDecoder.decode(-1304002129, 1404377177, 81645264, new byte[]{}, 1826903107, false),
                            HceLogger.HCE_EXE.R_OFFHOST, logTag,
                            StringDecoder.decode(new byte[]{}, 413674996, -1318381108, false) + removed
                            + StringDecoder.decode(new byte[]{}, -345372184, 651138340, 27641974, -432358828, false) + unauthorized
                            + StringDecoder.decode(new byte[]{}, -1404155565, 541878333, false)
                            + cardEmulation.getSelectionModeForCategory(StringDecoder.decode(63678886, -248511810, 1608757641,
                            new byte[]{}, 182083654, false)));
                    // Returning here keeps the event as the only record of a successful removal.
                    return;
                } catch (Exception e) {
                    StringBuilder errorBuilder = new StringBuilder();
                    String errorLabel = StringDecoder.decode(-1582785866, 1676266999, new byte[]{}, false);
                    int errorLabelOp = CoreCalls.APPEND_STRING;
                    Object[] errorLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623,
                            false)) > 0 ? 1 : 0];
                    // Error line is a decoded label followed by the exception message.
                    errorLabelArgs[0] = errorLabel;
                    StringBuilder withErrorLabel = (StringBuilder) CoreCalls.invoke(errorBuilder, errorLabelOp, errorLabelArgs);
                    Object[] messageArgs = {(String) ErrorCalls.invoke(e, ErrorCalls.GET_MESSAGE, new Object[0])};
                    message = (String) CoreCalls.invoke((StringBuilder) CoreCalls.invoke(withErrorLabel, CoreCalls.APPEND_STRING, messageArgs),
                            CoreCalls.TO_STRING, new Object[0]);
                }
            } else {
                message = StringDecoder.decode(1677587629, -1114693591, -1382820480, -2094133734, new byte[]{}, false);
            }
            // Reached after an error or when nothing matched.
            logMessage(logTag, message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Upper-cased, sorted AIDs the platform holds for the payment service, or null when none or on
     * error.
     */
    public List<String> getPaymentServiceAids() {
        return getAidList(paymentServiceName);
    }

    /**
     * Same lookup for the off-host service.
     */
    public List<String> getOffHostServiceAids() {
        return getAidList(offHostServiceName);
    }


    /**
     * Builds a status text: whether NFC is enabled, whether each service is the default for one
     * decoded AID, and whether the decoded category allows foreground preference. Returns null
     * when a CardEmulation query throws.
     */
    public String getDefaultServiceStatus() {
        try {
            StringBuilder logMessage = new StringBuilder();
            StringBuilder adapterLine = new StringBuilder();
            String adapterLabel = StringDecoder.decode(-69169997, 1676479564, new byte[]{}, -17418029, -1315784875, false);
            int adapterLabelOp = CoreCalls.APPEND_STRING;
            Object[] adapterLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            adapterLabelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = adapterLabel;
            StringBuilder withAdapterLabel = (StringBuilder) CoreCalls.invoke(adapterLine, adapterLabelOp, adapterLabelArgs);
            // This adapter query runs outside the inner try, so its failure leaves through rethrow
            // instead of producing null.
            boolean enabled = (Boolean) AdapterCalls.invoke(nfcAdapter, AdapterCalls.IS_ENABLED,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211,
                    -454118598, false)) > 1 ? 1 : 0]);
            int enabledOp = CoreCalls.APPEND_BOOLEAN;
            Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            enabledArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = enabled;
            StringBuilder withEnabled = (StringBuilder) CoreCalls.invoke(withAdapterLabel, enabledOp, enabledArgs);
            String trailer = StringDecoder.decode(423404408, 1332364357, new byte[]{}, -1730076783, 1568733908, false);
            int trailerOp = CoreCalls.APPEND_STRING;
            Object[] trailerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            trailerArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = trailer;
            String adapterStatus = (String) CoreCalls.invoke((StringBuilder) CoreCalls.invoke(withEnabled, trailerOp, trailerArgs), CoreCalls.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211,
                    -454118598, false)) > 1 ? 1 : 0]);
            int statusOp = CoreCalls.APPEND_STRING;
            Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 78221159, -348568623, false)) > 0
                    ? 1 : 0];
            statusArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 249312426, 1466971229, 504598211, -454118598, false)) > 1
                    ? 1 : 0] = adapterStatus;
            // The adapter line goes into logMessage, which the following appends extend.
            CoreCalls.invoke(logMessage, statusOp, statusArgs);
            StringBuilder result;
            try {
                // Each part ends with the same decoded trailer as the adapter line, and both
                // services are checked against the same decoded AID.
                result = logMessage.append(StringDecoder.decode(448705591, new byte[]{}, -615318140, false)
                        + cardEmulation.isDefaultServiceForAid(paymentServiceName,
                        StringDecoder.decode(881492393, 1167292968, -1502280767, new byte[]{}, false))
                        + StringDecoder.decode(423404408, 1332364357, new byte[]{}, -1730076783, 1568733908, false))
                        .append(StringDecoder.decode(1270109821, 1396933101, new byte[]{}, 548016713, false)
                        + cardEmulation.isDefaultServiceForAid(offHostServiceName,
                        StringDecoder.decode(881492393, 1167292968, -1502280767, new byte[]{}, false))
                        + StringDecoder.decode(423404408, 1332364357, new byte[]{}, -1730076783, 1568733908, false))
                        .append(StringDecoder.decode(764913087, -2073214866, new byte[]{}, 1359091327, 363050782, false)
                        + cardEmulation.categoryAllowsForegroundPreference(StringDecoder.decode(-93703869,
                        new byte[]{}, 1989367779, -1579554678, -339975594, false))
                        + StringDecoder.decode(423404408, 1332364357, new byte[]{}, -1730076783, 1568733908, false));
            } catch (Exception e) {
                Object[] messageArgs = new Object[1];
                // Errors are logged under their own decoded tag.
                String errorTag = StringDecoder.decode(660493091, 17519398, new byte[]{}, 369621035, -506607274, false);
                StringBuilder errorBuilder = new StringBuilder();
                Object[] leadArgs = {};
                StringBuilder withLead = (StringBuilder) CoreCalls.invoke(errorBuilder, CoreCalls.APPEND_STRING, leadArgs);
                messageArgs[0] = (String) ErrorCalls.invoke(e, ErrorCalls.GET_MESSAGE, new Object[0]);
                logMessage(errorTag, (String) CoreCalls.invoke((StringBuilder) CoreCalls.invoke(withLead, CoreCalls.APPEND_STRING, messageArgs),
                        CoreCalls.TO_STRING, new Object[0]));
                // Null instead of a partial text, even though the adapter line was already built.
                return null;
            }
            return (String) CoreCalls.invoke(result, CoreCalls.TO_STRING, new Object[0]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates with its stack
        // trace; the RuntimeException return type only lets callers write throw rethrow(...) so
        // the compiler sees the method end.
        throw (T) thrown;
    }

}
