/*
 * Reads card data from a USIM through UsimManager and reports it to a RefundDetailListener.
 * process opens the manager, reads a header using the command from apduCodec, fills the shared
 * fields and saves card info in AppSettings. It then reads an extended record to get the status,
 * card type and serial. Control then passes either through sendUsimInfo, which also stores device
 * identifiers, or straight to continueLoad, which hands the fields or an error code to the
 * callback. setCallback must be called before process, because continueLoad does nothing when
 * callback is null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.fenlera.CApplication;
import com.fenlera.v3.omf.Usim;
import com.fenlera.v3.omf.UsimInfo;

public class UsimLoadTask extends BaseUsimTask {
    /**
     * The methods here repeat this same decode call inline as their log tag instead of reading
     * this field.
     */
    public final String logTag = StringDecoder.decode(-1189375780, 1472894239, new byte[]{}, -968558570, -1086653947, false);
    /**
     * Its getCommand() supplies the command whose response process parses as the main header.
     */
    public StorageReader apduCodec = new StorageReader();

    /**
     * Written by process and read by continueLoad; each stays null until a header is read.
     * accountNumber, responseType, appVersion and operatorName come from header getters, with
     * appVersion taken from getBalance(). cardSerial first takes getAmount() and is then replaced
     * by header bytes 16 to 20 if the extended read succeeds.
     */
    public String accountNumber, cardSerial, responseType, appVersion, responseCode, cardType, operatorName;
    /**
     * Taken from byte 10 of the extended record; continueLoad may replace it before reporting.
     */
    public int cardStatus;
    /**
     * Set from the header's isCreditCard() and passed unchanged to onSearchResult.
     */
    public boolean flagEnabled;
    /**
     * When this is null, continueLoad discards the result without any error.
     */
    public RefundDetailListener callback;

    public UsimLoadTask(Context context) {
        super(context);
    }

    /**
     * Reads the UICC, IMEI and subscriber ID from Usim.info(), logs them and stores all three in
     * AppSettings, then hands off to continueLoad. If reading or storing fails, the exception
     * message is logged and continueLoad still runs, so the listener learns the outcome either
     * way.
     */
    private void sendUsimInfo(int errorCode, String errorMsg) {
        try {
            int argCount = 1;
            try {
                UsimInfo info = Usim.info();
                String infoFormat = StringDecoder.decode(2103570437, new byte[]{}, -158210648, -1082633121, false);
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(841256105, -1979776374, new byte[]{}, false)) > 4 ? 4 : 3];
                formatArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 918689316, -909439280, false)) > 1 ? 1 : 0] = info.getImei();
                formatArgs[Integer.parseInt(StringDecoder.decode(-1537279793, new byte[]{}, 498674777, -1688480039, false)) > 0 ? 1 : 0] = info.getSubscriberId();
                formatArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1305527240, 811527729, -1850297952, -1206271527, false)) <= 3 ? 2 : 3] = info.getUicc();
                String uiccInfo = String.format(infoFormat, formatArgs);

                AppLog.info(StringDecoder.decode(-1189375780, 1472894239, new byte[]{}, -968558570, -1086653947, false), StringDecoder.decode(1663812401, new byte[]{}, 1140735666, 91201769, -1283069862, false) + uiccInfo);

                AppSettings appSettings = AppSettings.getInstance(CApplication.getAppContext());
                appSettings.setUicc(info.getUicc());
                appSettings.setImei(info.getImei());
                appSettings.setSubscriberId(info.getSubscriberId());
                continueLoad(errorCode, errorMsg);
            } catch (Exception e) {
                String tag = StringDecoder.decode(-1189375780, 1472894239, new byte[]{}, -968558570, -1086653947, false);
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(1663812401, new byte[]{}, 1140735666, 91201769, -1283069862, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1537279793, new byte[]{}, 498674777, -1688480039, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 918689316, -909439280, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder prefixed = (StringBuilder) CallDispatcher.dispatch(builder, CallDispatcher.APPEND_STRING_OP, prefixArgs);
                String message = (String) ExceptionDispatcher.dispatch(e, ExceptionDispatcher.GET_MESSAGE_OP,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 918689316, -909439280, false)) > 1 ? 1 : 0]);
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-1537279793, new byte[]{}, 498674777, -1688480039, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 918689316, -909439280, false)) > 1 ? 1 : 0] = message;
                AppLog.info(tag,
                        (String) CallDispatcher.dispatch((StringBuilder) CallDispatcher.dispatch(prefixed, CallDispatcher.APPEND_STRING_OP, messageArgs), CallDispatcher.TO_STRING_OP,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 918689316, -909439280, false)) <= 1 ? 0 : argCount]));
                // Same arguments as the success path, so a failure here never changes the code
                // sent to the listener.
                continueLoad(errorCode, errorMsg);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * With errorCode 0, this may adjust cardStatus and then calls onSearchResult with the shared
     * fields; any other code goes to onRecordError. Any Exception raised here, including one
     * thrown by the listener, is passed to CallDispatcher's handle-exception operation and is not
     * rethrown.
     */
    private void continueLoad(int errorCode, String errorMsg) {
        try {
            int argCount = 1;
            try {
                if (callback != null) {
                    if (errorCode == 0) {
                        // The version check runs only when the USIM operator is not SK and
                        // cardStatus is 23 or more. For example, status 25 on an LG USIM is
                        // checked, while status 20 is reported as read.
                        if (!DeviceInfoHelper.isOperatorMatch(getContext(), EsimType.ESIM_TYPE.USIM, ServiceCodes.ESIM_OPERATOR.SK) && cardStatus >= 23) {

                            // When appVersion equals the decoded value, no comparison is made. If
                            // appVersion is null, this test passes, compareTo below throws, the
                            // catch handles the exception, and neither callback method runs.
                            if (!TextUtils.equals(appVersion, StringDecoder.decode(507432390, 2053928508, 819501571, new byte[]{}, false))) {
                                String basicVersion;
                                // The minimum version depends on the operator: one value for LG,
                                // another for every other non-SK operator.
                                if (DeviceInfoHelper.isOperatorMatch(getContext(), EsimType.ESIM_TYPE.USIM, ServiceCodes.ESIM_OPERATOR.LG)) {
                                    basicVersion = StringDecoder.decode(-1572635523, -275253811, new byte[]{}, 1958675101, -791238491, false);
                                } else {
                                    basicVersion = StringDecoder.decode(1442135631, -1863817129, new byte[]{}, false);
                                }

                                // String.compareTo orders by character codes, not by number, so
                                // versions compare as intended only when they share width and
                                // format; for example, "10" sorts before "9".
                                if (appVersion.compareTo(basicVersion) < 0) {
                                    // Replacing cardStatus here means onSearchResult reports this
                                    // value instead of the one read from the card.
                                    cardStatus = Integer.parseInt(StringDecoder.decode(-1537279793, new byte[]{}, 498674777, -1688480039, false)) > 0 ? 1 : 0;
                                }
                                AppLog.info(StringDecoder.decode(-1189375780, 1472894239, new byte[]{}, -968558570, -1086653947, false), StringDecoder.decode(-345465968, new byte[]{}, 1664730940, false) + appVersion + StringDecoder.decode(new byte[]{}, 1956355021, -1458656437, false) + cardStatus);
                            }
                        }

                        callback.onSearchResult(responseCode, cardStatus, cardType, cardSerial, accountNumber, responseType, flagEnabled, operatorName);
                    } else {
                        // errorCode + String turns the code into text, so the listener gets the
                        // code as a string along with the message and the last responseCode, which
                        // may be null.
                        callback.onRecordError(errorCode + StringDecoder.decode(-826607890, 751519214, new byte[0], 253922383, false), errorMsg, responseCode);
                    }
                }
            } catch (Exception e) {
                CallDispatcher.dispatch(e, CallDispatcher.HANDLE_EXCEPTION_OP,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 918689316, -909439280, false)) <= 1 ? 0 : argCount]);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Logs the incoming code and manager, turns the manager's state into a result code, reports it
     * and then stops the manager. The incoming errorCode matters only when usimManager is null;
     * otherwise it is overwritten. Every normal return yields 0, so callers learn the outcome only
     * through the listener.
     */
    @Override
    public int process(UsimManager usimManager, int errorCode) {
        try {
            String tag = StringDecoder.decode(-1189375780, 1472894239, new byte[]{}, -968558570, -1086653947, false);
            StringBuilder builder = new StringBuilder();
            String codePrefix = StringDecoder.decode(-1015122359, -1504945518, new byte[]{}, false);
            Object[] codePrefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1537279793, new byte[]{}, 498674777, -1688480039, false)) > 0 ? 1 : 0];
            codePrefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 918689316, -909439280, false)) > 1 ? 1 : 0] = codePrefix;
            StringBuilder withCodePrefix = (StringBuilder) CallDispatcher.dispatch(builder, CallDispatcher.APPEND_STRING_OP, codePrefixArgs);
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1537279793, new byte[]{}, 498674777, -1688480039, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 918689316, -909439280, false)) > 1 ? 1 : 0] = errorCode;
            StringBuilder withCode = (StringBuilder) CallDispatcher.dispatch(withCodePrefix, CallDispatcher.APPEND_INT_OP, codeArgs);
            String managerPrefix = StringDecoder.decode(1886605457, 974805894, new byte[]{}, false);
            Object[] managerPrefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1537279793, new byte[]{}, 498674777, -1688480039, false)) > 0 ? 1 : 0];
            managerPrefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 918689316, -909439280, false)) > 1 ? 1 : 0] = managerPrefix;
            StringBuilder withManagerPrefix = (StringBuilder) CallDispatcher.dispatch(withCode, CallDispatcher.APPEND_STRING_OP, managerPrefixArgs);
            Object[] managerArgs = new Object[Integer.parseInt(StringDecoder.decode(-1537279793, new byte[]{}, 498674777, -1688480039, false)) > 0 ? 1 : 0];
            managerArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 918689316, -909439280, false)) > 1 ? 1 : 0] = usimManager;
            StringBuilder withManager = (StringBuilder) CallDispatcher.dispatch(withManagerPrefix, CallDispatcher.APPEND_OBJECT_OP, managerArgs);
            String suffix = StringDecoder.decode(-397599301, new byte[]{}, 701335897, false);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1537279793, new byte[]{}, 498674777, -1688480039, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 918689316, -909439280, false)) > 1 ? 1 : 0] = suffix;
            AppLog.info(tag,
                    (String) CallDispatcher.dispatch((StringBuilder) CallDispatcher.dispatch(withManager, CallDispatcher.APPEND_STRING_OP, suffixArgs), CallDispatcher.TO_STRING_OP,
                    new Object[0]));
            // Default message, replaced only when the manager is null, so the codes 30, 31 and 32
            // set below carry this default.
            String errorMsg = StringDecoder.decode(-826607890, 751519214, new byte[0], 253922383, false);

            if (usimManager == null) {
                errorMsg = MessageUtil.getErrorMessage(getContext(), errorCode, StringDecoder.decode(-826607890, 751519214, new byte[0], 253922383, false));
                // For a null manager, -85 becomes 36, -3 becomes 32, and anything else, including
                // 0, becomes 31.
                if (errorCode == -85) {
                    errorCode = 36;
                } else if (errorCode == -3) {
                    errorCode = 32;
                } else {
                    errorCode = 31;
                }
            } else {
                try {
                    usimManager.open();
                    long size = usimManager.getSize();
                    // A negative size gives 32 without any read. Any other size sets 0 before
                    // reading, so later failures must overwrite it.
                    if (size < 0) {
                        errorCode = 32;
                    } else {
                        errorCode = 0;
                        byte[] bytes = usimManager.readData(apduCodec.getCommand());

                        ResponseHeader2 apduHeaderRes = new ResponseHeader2(bytes);
                        AppLog.info(StringDecoder.decode(-1189375780, 1472894239, new byte[]{}, -968558570, -1086653947, false), StringDecoder.decode(new byte[]{}, 1501635649, 150363906, -357689655, false) + apduHeaderRes.isSuccess());
                        AppLog.info(StringDecoder.decode(-1189375780, 1472894239, new byte[]{}, -968558570, -1086653947, false), StringDecoder.decode(new byte[]{}, 1501635649, 150363906, -357689655, false) + apduHeaderRes.getResultCode());

                        // Recorded before the success check, so onRecordError also receives the
                        // card's response code.
                        responseCode = apduHeaderRes.getResultCode();
                        if (apduHeaderRes.isSuccess()) {
                            accountNumber = apduHeaderRes.getAccountNumber();
                            cardSerial = apduHeaderRes.getAmount();
                            responseType = apduHeaderRes.getResponseType();
                            appVersion = apduHeaderRes.getBalance();
                            flagEnabled = apduHeaderRes.isCreditCard();
                            operatorName = apduHeaderRes.getCardType();

                            AppLog.info(StringDecoder.decode(-1189375780, 1472894239, new byte[]{}, -968558570, -1086653947, false), StringDecoder.decode(-2016663461, new byte[]{}, 2085702104, -2008066310, -1101870647, false) + accountNumber + StringDecoder.decode(-718220279, new byte[]{}, -29575821, -841934087, false) + cardSerial + StringDecoder.decode(290079293, 929837804, 1067058682, new byte[]{}, false) + responseType
                                    + StringDecoder.decode(-17847363, 419257925, 730426713, new byte[]{}, 1525941312, false) + appVersion + StringDecoder.decode(1967007431, 1411810106, new byte[]{}, false) + operatorName
                                    + StringDecoder.decode(new byte[]{}, -546723554, -1196159314, 547414924, false) + (TextUtils.equals(operatorName, StringDecoder.decode(new byte[]{}, -778796436, -601390613, false)) ? StringDecoder.decode(new byte[]{}, -774494425, 728240580, -1303947995, -50798544, false) : StringDecoder.decode(1993702657, 1817620737, new byte[]{}, 892616365, 347294426, false))
                                    + StringDecoder.decode(-4723294, new byte[]{}, -819151079, -619357326, false) + apduHeaderRes.getStatusCode());

                            AppSettings appSettings = AppSettings.getInstance(getContext().getApplicationContext());
                            // Stores the account number and response type with -99, plus the full
                            // header bytes as uppercase hex.
                            appSettings.saveCardInfo(accountNumber, responseType, -99, ByteArrayUtil.toHexUpper(bytes));

                            // Failures in this block, such as an extended record shorter than 22
                            // bytes or a header shorter than 21, are only printed; errorCode stays
                            // 0 and the header values are kept.
                            try {
                                byte[] bExt = usimManager.readData(StlConstants.BYTES_01);


                                AppLog.info(StringDecoder.decode(-1189375780, 1472894239, new byte[]{}, -968558570, -1086653947, false), StringDecoder.decode(-2109005197, new byte[]{}, -1293866714, -143350903, false) + ByteArrayUtil.toHexDigits(bExt));

                                byte[] temp = new byte[4];
                                byte[] tempStatus = new byte[1];
                                byte[] tempCardType = new byte[1];
                                System.arraycopy(bExt, 8, temp, 0, 4);
                                System.arraycopy(bExt, 10, tempStatus, 0, 1);
                                System.arraycopy(bExt, 21, tempCardType, 0, 1);

                                // The status byte is first rendered as hex digits and that text is
                                // then parsed, so the threshold of 23 in continueLoad applies to
                                // the parsed text, not to the raw byte.
                                cardStatus = WebViewHelper.parseDigitsToInt(ByteArrayUtil.toHexDigits(tempStatus));
                                cardType = ByteArrayUtil.toHexDigits(tempCardType);
                                AppLog.info(StringDecoder.decode(-1189375780, 1472894239, new byte[]{}, -968558570, -1086653947, false), StringDecoder.decode(new byte[]{}, 901738019, 236734412, -1425464350, false) + cardStatus + StringDecoder.decode(-1369294095, new byte[]{}, -122023367, 981685318, 1214676562, false) + cardType);

                                // The serial comes from bytes 16 to 20 of the main header, not
                                // from the extended record, and replaces the value taken from
                                // getAmount().
                                byte[] tempCardSerial = new byte[5];
                                System.arraycopy(bytes, 16, tempCardSerial, 0, 5);
                                cardSerial = ByteArrayUtil.toHexDigits(tempCardSerial);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A failed header gives 30 unless StlConstants accepts its response
                            // code. In that case errorCode stays 0, and onSearchResult runs with
                            // whatever the fields already held.
                            if (!StlConstants.isKtUsimAllowed(getContext(), responseCode)) {
                                errorCode = 30;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Failures in open, getSize or the header read land here and give 31; errors
                    // from the extended read are caught earlier and never reach this point.
                    CallDispatcher.dispatch(e, CallDispatcher.HANDLE_EXCEPTION_OP, new Object[0]);
                    errorCode = 31;
                }
            }

            // When the USIM is enabled, device identifiers are captured first; both branches end
            // in continueLoad with the same code and message.
            if (CardManager2.getInstance(getContext()).isUsimEnabled()) {
                sendUsimInfo(errorCode, errorMsg);
            } else {
                continueLoad(errorCode, errorMsg);
            }

            // The manager is stopped only after the listener has run, so it is not yet stopped
            // during the callback.
            if (usimManager != null) {
                usimManager.stop();
            }
            return 0;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Must be set before process runs; otherwise the result is dropped.
     */
    public void setCallback(RefundDetailListener callback) {
        this.callback = callback;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
