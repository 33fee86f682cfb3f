/*
 * Runs one background job that sends transit card data to a server once the device's SIM and
 * blocking checks allow it. startWork checks for a USIM operator and for carrier or policy blocks,
 * then hands this worker to NetworkClient as an EventReporter and returns resultFuture at once.
 * reportEvent chooses an affiliate code, publishes item events, and runs validateCard against the
 * last values stored in CardState. When validation passes it stores the three values in fields,
 * and sendTpoData reads them to build a JSON body and send it through TpoCallback. The exits shown
 * call completeWork, which sets resultFuture and stops the worker, and rejections clear the
 * CardState busy flag.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.fenlera.dto.TransportInfo;

import java.util.HashMap;

/**
 * TPO 이벤트 처리 Worker
 */
public class TransportWorker extends ListenableWorker implements EventReporter {

    /**
     * Identifier for this worker; nothing inside the class reads it.
     */
    public static final String WORKER_NAME = "TpoWorker";

    /**
     * Set from getApplicationContext() in the constructor, so it is the application context and
     * not the one passed in.
     */
    public Context context;
    public CardManager2 appSettings;
    public ApiConfig deviceInfo;
    /**
     * Shared store of the last card and purse values sent, plus the busy, first-use and new-card
     * flags that validation and saving read and write.
     */
    public CardState cardState;
    /**
     * Written by reportEvent only after validateCard returns true, and read by sendTpoData and
     * buildTransportInfoJson, so each retry resends the same three values.
     */
    public String cardInfo, purse, transport;
    /**
     * Starts the SIM-checked activation in startWork; this worker receives its results through the
     * EventReporter methods.
     */
    public NetworkClient transitInquiry;

    /**
     * A single static Gson shared by all instances; it is passed to ApiCallDispatcher2 to turn
     * TransportInfo into JSON.
     */
    public static final Gson gson = new Gson();
    public final int maxRetries = 3;

    /**
     * Returned by startWork before any work finishes; WorkManager waits on it until completeWork
     * sets a Result.
     */
    public SettableFuture<Result> resultFuture;

    /**
     * Gathers the singletons and the network client, and creates the future here so startWork can
     * return it before the asynchronous callbacks run.
     */
    public TransportWorker(Context context,
                           WorkerParameters params) {
        super(context, params);
        this.context = getApplicationContext();
        this.appSettings = CardManager2.getInstance(this.context);
        this.deviceInfo = ApiConfig.getInstance(this.context);
        this.cardState = CardState.getInstance(this.context);
        this.transitInquiry = new NetworkClient(this.context);
        resultFuture = SettableFuture.create();
    }

    /**
     * Ends the job: gets a Result through OperationInvoker's GET_RESULT operation, sets it on
     * resultFuture with SET_RESULT, and then stops the worker. The sizes and indexes of the
     * argument arrays come from decoded integers, and any throwable, including a
     * NumberFormatException from a value that does not parse, is rethrown unchecked.
     */
    private void completeWork() {
        try {
            Result result = (Result) OperationInvoker.invokeOperation(null,
                    OperationInvoker.GET_RESULT_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2021617593, 1186692412, -1926731170, false)) > 1 ? 1 : 0]);
            Object[] setArgs = new Object[Integer.parseInt(StringDecoder.decode(1040786570, new byte[]{}, 2125716310, false)) > 0 ? 1 : 0];
            setArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2021617593, 1186692412, -1926731170, false)) > 1 ? 1 : 0] = result;
            OperationInvoker.invokeOperation(resultFuture, OperationInvoker.SET_RESULT_METHOD_ID, setArgs);
            // stop(int) discards its argument, so this decoded value matters only in that it must
            // parse as an integer.
            stop(Integer.parseInt(StringDecoder.decode(new byte[]{}, 2021617593, 1186692412, -1926731170, false)) <= 1 ? 0 : 1);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Decides whether the values may be sent, returning true only on two paths, both of which need
     * a non-empty transport shorter than 150 characters. Each false return first clears the busy
     * flag. A true return leaves the flag set for saveCardState to clear after a response arrives.
     * Callers pass the affiliate code, purse value and transport value, in that order.
     */
    private boolean validateCard(String cardInfo, String purse, String transport) throws Exception {
        try {
            // These stored values are compared below against purse and transport respectively,
            // which matches the argument order of saveCardInfo(purse, transport) in saveCardState.
            String lastCard = cardState.getLastCardInfo();
            String lastPurse = cardState.getLastPurse();

            String cardTag = StringDecoder.decode(420566199, new byte[]{}, 10665294, -334886683, 827127614, false);
            StringBuilder cardLog = new StringBuilder();
            String cardLabel = StringDecoder.decode(1860926979, -1994118099, new byte[]{}, false);
            Object[] cardLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(1040786570, new byte[]{}, 2125716310, false)) > 0 ? 1 : 0];
            cardLabelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2021617593, 1186692412, -1926731170, false)) > 1 ? 1 : 0] = cardLabel;
            StringBuilder cardLogLabeled = (StringBuilder) OperationInvoker.invokeOperation(cardLog, OperationInvoker.APPEND_METHOD_ID, cardLabelArgs);
            Object[] cardValueArgs = new Object[Integer.parseInt(StringDecoder.decode(1040786570, new byte[]{}, 2125716310, false)) > 0 ? 1 : 0];
            cardValueArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2021617593, 1186692412, -1926731170, false)) > 1 ? 1 : 0] = lastCard;
            Logger.debug(cardTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(cardLogLabeled, OperationInvoker.APPEND_METHOD_ID, cardValueArgs), OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2021617593, 1186692412, -1926731170, false)) > 1 ? 1 : 0]));

            String purseTag = StringDecoder.decode(420566199, new byte[]{}, 10665294, -334886683, 827127614, false);
            StringBuilder purseLog = new StringBuilder();
            String purseLabel = StringDecoder.decode(-161867815, -937011501, -511260904, new byte[]{}, -1108546632, false);
            Object[] purseLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(1040786570, new byte[]{}, 2125716310, false)) > 0 ? 1 : 0];
            purseLabelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2021617593, 1186692412, -1926731170, false)) > 1 ? 1 : 0] = purseLabel;
            StringBuilder purseLogLabeled = (StringBuilder) OperationInvoker.invokeOperation(purseLog, OperationInvoker.APPEND_METHOD_ID, purseLabelArgs);
            Object[] purseValueArgs = new Object[Integer.parseInt(StringDecoder.decode(1040786570, new byte[]{}, 2125716310, false)) > 0 ? 1 : 0];
            purseValueArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2021617593, 1186692412, -1926731170, false)) > 1 ? 1 : 0] = lastPurse;
            Logger.debug(purseTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(purseLogLabeled, OperationInvoker.APPEND_METHOD_ID, purseValueArgs), OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2021617593, 1186692412, -1926731170, false)) > 1 ? 1 : 0]));

            // cardInfo가 비어 있으면 전송하지 않음
            if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{cardInfo})) {
                Logger.debug(StringDecoder.decode(420566199, new byte[]{}, 10665294, -334886683, 827127614, false),
                        (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                                OperationInvoker.APPEND_METHOD_ID, new Object[]{}), OperationInvoker.APPEND_METHOD_ID, new Object[]{cardInfo}), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
                Logger.debug(StringDecoder.decode(420566199, new byte[]{}, 10665294, -334886683, 827127614, false),
                        (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                                OperationInvoker.APPEND_METHOD_ID, new Object[]{}), OperationInvoker.APPEND_METHOD_ID, new Object[]{purse}), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
                Logger.debug(StringDecoder.decode(420566199, new byte[]{}, 10665294, -334886683, 827127614, false),
                        (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                                OperationInvoker.APPEND_METHOD_ID, new Object[]{}), OperationInvoker.APPEND_METHOD_ID, new Object[]{transport}), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));

                // purse가 비어 있으면 전송하지 않음
                if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{purse})) {
                    // Fallback used when the purse is shorter than four characters, because
                    // substring then throws and the catch below leaves this value in place.
                    String purseTmp = StringDecoder.decode(new byte[0], 1748566276, 1100650462, -551472556, false);
                    try {
                        int PURSE_MIN_LEN = 4;
                        // Keeps the last four characters: a purse of "12345678" gives "5678".
                        purseTmp = purse.substring(purse.length() - PURSE_MIN_LEN, purse.length());
                    } catch (Exception e) {
                        Logger.error(StringDecoder.decode(420566199, new byte[]{}, 10665294, -334886683, 827127614, false), Logger.getStackTrace(e));
                    }
                    // The purse suffix must equal a decoded constant; otherwise the method clears
                    // busy and returns false.
                    if ((Boolean) OperationInvoker.invokeOperation(StringDecoder.decode(-590224620, new byte[]{}, -637752165, -1875430610, false),
                            OperationInvoker.STRING_MATCH_METHOD_ID, new Object[]{purseTmp})) {
                        // When the CHECK operation holds for the stored card value, the duplicate
                        // test is skipped and only the transport length rule decides.
                        if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{lastCard})) {
                            Logger.info(StringDecoder.decode(420566199, new byte[]{}, 10665294, -334886683, 827127614, false),
                                    StringDecoder.decode(-1875817783, new byte[]{}, 136607803, -274492768, -30231035, false));
                            // Length bound example: a 149-character transport passes, while a
                            // 150-character or empty one falls through to the rejection below.
                            if (!(Boolean) OperationInvoker.invokeOperation(transport, OperationInvoker.IS_EMPTY_METHOD_ID, new Object[]{})
                                    && ((Integer) OperationInvoker.invokeOperation(transport, OperationInvoker.LENGTH_METHOD_ID, new Object[0])).intValue() < 150) {
                                return true;
                            }
                            Logger.info(StringDecoder.decode(420566199, new byte[]{}, 10665294, -334886683, 827127614, false),
                                    StringDecoder.decode(1935169391, 292853421, new byte[]{}, 1690588304, false));
                            cardState.setBusy(false);
                            return false;
                        }
                        // 직전에 전송한 값과 같으면 다시 전송하지 않음
                        if ((Boolean) OperationInvoker.invokeOperation(purse, OperationInvoker.STRING_MATCH_METHOD_ID, new Object[]{lastCard})
                                && (Boolean) OperationInvoker.invokeOperation(transport, OperationInvoker.STRING_MATCH_METHOD_ID, new Object[]{lastPurse})) {
                            Logger.info(StringDecoder.decode(420566199, new byte[]{}, 10665294, -334886683, 827127614, false),
                                    StringDecoder.decode(1340813091, new byte[]{}, 780154547, 1105770475, false));
                            cardState.setBusy(false);
                            return false;
                        }
                        // Same transport rule as the branch above, applied after the duplicate
                        // test has passed.
                        if (!(Boolean) OperationInvoker.invokeOperation(transport, OperationInvoker.IS_EMPTY_METHOD_ID, new Object[]{})
                                && ((Integer) OperationInvoker.invokeOperation(transport, OperationInvoker.LENGTH_METHOD_ID, new Object[0])).intValue() < 150) {
                            return true;
                        }
                        Logger.info(StringDecoder.decode(420566199, new byte[]{}, 10665294, -334886683, 827127614, false),
                                StringDecoder.decode(1935169391, 292853421, new byte[]{}, 1690588304, false));
                        cardState.setBusy(false);
                        return false;
                    }
                    // Purse suffix did not match the decoded constant.
                    cardState.setBusy(false);
                    Logger.info(StringDecoder.decode(420566199, new byte[]{}, 10665294, -334886683, 827127614, false),
                            StringDecoder.decode(2078973473, -1927693964, -1015487221, -1643417280, new byte[]{}, false));
                    return false;
                }
                // Reached when the CHECK operation holds for the purse.
                cardState.setBusy(false);
                Logger.info(StringDecoder.decode(420566199, new byte[]{}, 10665294, -334886683, 827127614, false),
                        StringDecoder.decode(new byte[]{}, -752498486, 1147810334, -599441600, false));
                return false;
            }
            // Reached when the CHECK operation holds for the affiliate code passed in as cardInfo.
            cardState.setBusy(false);
            Logger.info(StringDecoder.decode(420566199, new byte[]{}, 10665294, -334886683, 827127614, false),
                    StringDecoder.decode(new byte[]{}, -1713341694, 821263040, 1242016451, false));
            return false;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sends one request attempt for the values stored in the fields, or completes the work once
     * retry reaches the limit. TpoCallback carries the retry count so that onResponse can call
     * back in with a higher count.
     */
    private void sendTpoData(final int retry) {
        try {
            String tag = StringDecoder.decode(420566199, new byte[]{}, 10665294, -334886683, 827127614, false);
            StringBuilder retryLog = new StringBuilder();
            String retryLabel = StringDecoder.decode(-109404940, 1803788925, new byte[]{}, false);
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(1040786570, new byte[]{}, 2125716310, false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2021617593, 1186692412, -1926731170, false)) > 1 ? 1 : 0] = retryLabel;
            StringBuilder retryLogLabeled = (StringBuilder) OperationInvoker.invokeOperation(retryLog, OperationInvoker.APPEND_METHOD_ID, labelArgs);
            Object[] retryArgs = new Object[Integer.parseInt(StringDecoder.decode(1040786570, new byte[]{}, 2125716310, false)) > 0 ? 1 : 0];
            retryArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2021617593, 1186692412, -1926731170, false)) > 1 ? 1 : 0] = retry;
            Logger.info(tag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(retryLogLabeled, OperationInvoker.APPEND_INT_METHOD_ID, retryArgs), OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2021617593, 1186692412, -1926731170, false)) > 1 ? 1 : 0]));

            try {
                // The attempt limit is 4 or 3, chosen by a decoded value.
                int maxRetry = Integer.parseInt(StringDecoder.decode(-1857028266, new byte[]{}, 880347475, 1178549140, -1743627634, false)) > 4 ? 4 : 3;
                if (retry < maxRetry) {
                    HashMap<String, String> params = new HashMap<>();
                    // The request body is a single entry, keyed by a decoded name, whose value is
                    // the TransportInfo JSON.
                    params.put(StringDecoder.decode(-1998479034, 2062243325, 1164914246, -425070903, new byte[]{}, false), buildTransportInfoJson(cardInfo, purse, transport));
                    // The request goes to service URL A with the base request method, and the
                    // result arrives later in TpoCallback.onResponse.
                    new TpoCallback(retry).sendRequest(ServiceCodes.MKTP_CMD.Admin_TPO_DATA_SEND, deviceInfo.getServiceUrlA(), params, ApiRequestBase.REQUEST_METHOD);
                } else {
                    Logger.debug(StringDecoder.decode(420566199, new byte[]{}, 10665294, -334886683, 827127614, false),
                            StringDecoder.decode(new byte[]{}, 889698989, 171953929, 562750390, false));
                    // With no attempts left, the job ends without calling saveCardState, so the
                    // stored last values stay unchanged.
                    completeWork();
                }
            } catch (Exception e) {
                // A failure while building or sending ends the job, so resultFuture does not stay
                // pending.
                completeWork();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Fills a TransportInfo with the three values, a first flag, two config values, a decoded
     * request constant and the joined value, then converts it to JSON through ApiCallDispatcher2
     * with the shared Gson.
     */
    private String buildTransportInfoJson(String cardInfo, String purse, String transport) throws Exception {
        try {
            String tag = StringDecoder.decode(420566199, new byte[]{}, 10665294, -334886683, 827127614, false);
            StringBuilder firstUseLog = new StringBuilder();
            String firstUseLabel = StringDecoder.decode(1161500440, 53769740, new byte[]{}, -954737921, false);
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(1040786570, new byte[]{}, 2125716310, false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2021617593, 1186692412, -1926731170, false)) > 1 ? 1 : 0] = firstUseLabel;
            StringBuilder firstUseLogLabeled = (StringBuilder) OperationInvoker.invokeOperation(firstUseLog, OperationInvoker.APPEND_METHOD_ID, labelArgs);
            boolean firstUse = cardState.isFirstUse();
            Object[] firstUseArgs = new Object[Integer.parseInt(StringDecoder.decode(1040786570, new byte[]{}, 2125716310, false)) > 0 ? 1 : 0];
            firstUseArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2021617593, 1186692412, -1926731170, false)) > 1 ? 1 : 0] = firstUse;
            Logger.info(tag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(firstUseLogLabeled, OperationInvoker.APPEND_BOOLEAN_METHOD_ID, firstUseArgs), OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2021617593, 1186692412, -1926731170, false)) > 1 ? 1 : 0]));

            TransportInfo transportInfo = new TransportInfo();
            transportInfo.setCardInfo(cardInfo);
            transportInfo.setPurse(purse);
            transportInfo.setTransport(transport);

            // First use and new card give the same decoded value; only a card that is neither gets
            // the second value. First use is checked before new card.
            String checkPoint = cardState.isFirstUse() ?
                    StringDecoder.decode(-2041062153, new byte[]{}, 1382039313, -550751979, -32631140, false) : cardState.isNewCard() ?
                    StringDecoder.decode(-2041062153, new byte[]{}, 1382039313, -550751979, -32631140, false) : StringDecoder.decode(1859746336, 1148448394, new byte[]{}, 154065174, -945762911, false);
            transportInfo.setFirstFlag(checkPoint);

            // Fetched again through getInstance and not through the appSettings field; the two
            // config lookups use TPO_CODE and RECEIVE_YN codes as keys.
            CardManager2 cMap = CardManager2.getInstance(this.getApplicationContext());
            transportInfo.setAppGubun(cMap.getConfigValue(ServiceCodes.AFLT_STUP_VAL_CD.TPO_CODE.getCode()));
            transportInfo.setReciveYn(cMap.getConfigValue(ServiceCodes.AFLT_STUP_VAL_CD.RECEIVE_YN.getCode()));
            transportInfo.setReq(StringDecoder.decode(new byte[]{}, -2097528841, -937065680, -1661437290, false));

            String joined = cMap.getJoined();
            transportInfo.setJoined(joined);
            Object[] jsonArgs = new Object[Integer.parseInt(StringDecoder.decode(1040786570, new byte[]{}, 2125716310, false)) > 0 ? 1 : 0];
            jsonArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2021617593, 1186692412, -1926731170, false)) > 1 ? 1 : 0] = transportInfo;
            // The argument array holds only transportInfo, at a decoded index, for the
            // GSON_TO_JSON operation.
            String data = (String) ApiCallDispatcher2.dispatchCall(gson, ApiCallDispatcher2.GSON_TO_JSON_METHOD_ID, jsonArgs);
            // Logs the whole JSON body that is about to be sent.
            Logger.debug(StringDecoder.decode(420566199, new byte[]{}, 10665294, -334886683, 827127614, false), data);

            return data;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Runs only from onResponse when the server returned data. It logs the current values, clears
     * the busy flag, and stores purse and transport as the new last-sent pair that validateCard
     * compares against next time.
     */
    private void saveCardState() {
        try {
            String firstUseTag = StringDecoder.decode(420566199, new byte[]{}, 10665294, -334886683, 827127614, false);
            StringBuilder firstUseLog = new StringBuilder();
            String firstUseLabel = StringDecoder.decode(new byte[]{}, 357369887, -600562602, 16450205, false);
            Object[] firstUseLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(1040786570, new byte[]{}, 2125716310, false)) > 0 ? 1 : 0];
            firstUseLabelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2021617593, 1186692412, -1926731170, false)) > 1 ? 1 : 0] = firstUseLabel;
            StringBuilder firstUseLogLabeled = (StringBuilder) OperationInvoker.invokeOperation(firstUseLog, OperationInvoker.APPEND_METHOD_ID, firstUseLabelArgs);
            boolean firstUse = cardState.isFirstUse();
            Object[] firstUseArgs = new Object[Integer.parseInt(StringDecoder.decode(1040786570, new byte[]{}, 2125716310, false)) > 0 ? 1 : 0];
            firstUseArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2021617593, 1186692412, -1926731170, false)) > 1 ? 1 : 0] = firstUse;
            Logger.debug(firstUseTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(firstUseLogLabeled, OperationInvoker.APPEND_BOOLEAN_METHOD_ID, firstUseArgs), OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2021617593, 1186692412, -1926731170, false)) > 1 ? 1 : 0]));

            String purseTag = StringDecoder.decode(420566199, new byte[]{}, 10665294, -334886683, 827127614, false);
            StringBuilder purseLog = new StringBuilder();
            String purseLabel = StringDecoder.decode(new byte[]{}, -2126188460, -1971706870, -1996978689, -1927704365, false);
            Object[] purseLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(1040786570, new byte[]{}, 2125716310, false)) > 0 ? 1 : 0];
            purseLabelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2021617593, 1186692412, -1926731170, false)) > 1 ? 1 : 0] = purseLabel;
            StringBuilder purseLogLabeled = (StringBuilder) OperationInvoker.invokeOperation(purseLog, OperationInvoker.APPEND_METHOD_ID, purseLabelArgs);
            String purseValue = purse;
            Object[] purseValueArgs = new Object[Integer.parseInt(StringDecoder.decode(1040786570, new byte[]{}, 2125716310, false)) > 0 ? 1 : 0];
            purseValueArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2021617593, 1186692412, -1926731170, false)) > 1 ? 1 : 0] = purseValue;
            Logger.debug(purseTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(purseLogLabeled, OperationInvoker.APPEND_METHOD_ID, purseValueArgs), OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2021617593, 1186692412, -1926731170, false)) <= 1 ? 0 : 1]));

            String transportTag = StringDecoder.decode(420566199, new byte[]{}, 10665294, -334886683, 827127614, false);
            StringBuilder transportLog = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{});
            Logger.debug(transportTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(transportLog, OperationInvoker.APPEND_METHOD_ID, new Object[]{transport}), OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[0]));

            // Busy is cleared before saveCardInfo, so if saving throws, the flag is already reset
            // and the throwable still propagates through sneakyThrow.
            cardState.setBusy(false);
            String busyTag = StringDecoder.decode(420566199, new byte[]{}, 10665294, -334886683, 827127614, false);
            StringBuilder busyLog = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{});
            Object[] busyArgs = new Object[1];
            // Logs the first-use flag as it stands after busy has been cleared.
            busyArgs[0] = cardState.isFirstUse();
            Logger.debug(busyTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(busyLog, OperationInvoker.APPEND_BOOLEAN_METHOD_ID, busyArgs), OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[0]));
            cardState.saveCardInfo(purse, transport);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Shows the notice built by NotificationHelper; if the builder is null, nothing is cancelled
     * or posted.
     */
    public void showNotification() {
        NotificationCompat.Builder not = NotificationHelper.buildNotification(context);
        if (not == null) {
            return;
        }
        // Given the same decoded value, both id expressions give 99999 when it exceeds 99998 and
        // 99998 otherwise, so the post replaces any notice already shown under that id.
        NotificationHelper.cancelNotification(context,
                Integer.parseInt(StringDecoder.decode(-1996214876, new byte[]{}, -1608771057, 1475312772, false)) > 99998 ? 99999 : 99998);
        NotificationHelper.postNotification(context,
                Integer.parseInt(StringDecoder.decode(-1996214876, new byte[]{}, -1608771057, 1475312772, false)) <= 99998 ? 99998 : 99999, not);
    }

    @Override
    public void reportEvent(String cardInfo, String purse, int ev, String afltCd, String purseValue, String transportValue) {
        try {
            // 제휴 코드가 없으면 설정된 카드 번호를 사용
            String aflt_code;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(1040786570, new byte[]{}, 2125716310, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2021617593, 1186692412, -1926731170, false)) > 1 ? 1 : 0] = afltCd;
            // When the CHECK operation holds for afltCd, the stored card number from appSettings
            // is used in its place.
            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, checkArgs)) {
                aflt_code = appSettings.getCardNumber();
            } else {
                aflt_code = afltCd;
            }

            // Locked card: notify and finish without validating or sending anything.
            if (appSettings.isCardLocked(cardInfo)) {
                Logger.info(StringDecoder.decode(420566199, new byte[]{}, 10665294, -334886683, 827127614, false),
                        StringDecoder.decode(-1092676398, 1997828187, 36688290, new byte[]{}, -763310253, false));
                showNotification();
                completeWork();
                return;
            }

            try {
                Logger.info(StringDecoder.decode(420566199, new byte[]{}, 10665294, -334886683, 827127614, false),
                        StringDecoder.decode(-1107564103, -1333058877, 347017138, new byte[]{}, 1949719789, false) + ev);
                // Publishes only non-negative event ids that differ from the last one stored: ev =
                // -1 is skipped, and so is ev = 5 when the last id is 5.
                if (ev >= 0 && ev != appSettings.getLastEventId()) {
                    NoticeCenter.itemSubject.onNext(new NoticeCenter.ItemInfo(cardInfo, purse, ev));
                }
                // The fields are set only after validation passes, and before sendTpoData, because
                // sendTpoData reads the fields and takes no arguments for the values.
                if (validateCard(aflt_code, purseValue, transportValue)) {
                    this.cardInfo = aflt_code;
                    this.purse = purseValue;
                    this.transport = transportValue;
                    // The first attempt number is 0 or 1, chosen by a decoded value, and it counts
                    // toward sendTpoData's limit.
                    sendTpoData(Integer.parseInt(StringDecoder.decode(new byte[]{}, 2021617593, 1186692412, -1926731170, false)) <= 1 ? 0 : 1);
                } else {
                    completeWork();
                }
            } catch (Exception e) {
                // Covers exceptions from validateCard and sendTpoData so the future still
                // completes.
                completeWork();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void reportStatus(String cardInfo, String purse) {
        // Status callback that ends the job without sending.
        completeWork();
    }

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        Logger.info(StringDecoder.decode(420566199, new byte[]{}, 10665294, -334886683, 827127614, false),
                StringDecoder.decode(-1393826711, new byte[]{}, 1014697299, false));
        // Without a USIM operator no activation is attempted.
        if (!DeviceInfoHelper.hasOperator(context, EsimType.ESIM_TYPE.USIM)) {
            Logger.info(StringDecoder.decode(420566199, new byte[]{}, 10665294, -334886683, 827127614, false),
                    StringDecoder.decode(1459989864, -1044008069, new byte[]{}, -2021211708, -1317799875, false));
            showNotification();
            completeWork();
            return resultFuture;
        }

        // Either block, carrier or policy, is enough to skip activation.
        if (appSettings.isBlockedByCarrier(context) || appSettings.isBlockedByPolicy(context)) {
            Logger.info(StringDecoder.decode(420566199, new byte[]{}, 10665294, -334886683, 827127614, false),
                    StringDecoder.decode(1362148888, -29934033, new byte[]{}, 1772147147, false));
            showNotification();
            completeWork();
            return resultFuture;
        }

        // Passes this worker as the EventReporter; in the shown code the future is completed from
        // reportEvent, reportStatus or TpoCallback.
        transitInquiry.sendActivationWithSimCheck(this);
        return resultFuture;
    }

    // Rethrows checked exceptions from reflective calls without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write "throw sneakyThrow(t)", which tells
        // the compiler the method does not return.
        throw (T) thrown;
    }

    /**
     * Inner class, so its callbacks can reach the worker's fields and its sendTpoData,
     * saveCardState and completeWork methods.
     */
    public class TpoCallback extends ApiRequestBase {
        /**
         * Attempt number of the request this callback belongs to; the retry adds a decoded step to
         * it.
         */
        public int retryCount;

        public TpoCallback(int retry) {
            retryCount = retry;
        }

        @Override
        public void onResponse(String url, byte[] data) {
            try {
                if (data != null) {
                    // Decodes the reply with the platform default charset before logging it.
                    String result = new String(data);
                    String requestId = getRequestId();
                    Logger.info(getTag(), StringDecoder.decode(new byte[]{}, 1361037660, -2143562932, -1882250882, false) + requestId
                            + StringDecoder.decode(-1052545291, 930091461, -1488473648, new byte[]{}, false) + getStatusMessage());
                    Logger.info(getTag(), StringDecoder.decode(new byte[]{}, 1361037660, -2143562932, -1882250882, false) + requestId
                            + StringDecoder.decode(new byte[]{}, 1946640015, -1410935017, false) + result);
                    saveCardState();
                } else if (TextUtils.equals(url,
                        StringDecoder.decode(1868450235, new byte[]{}, -1979001232, -1884748529, -1914959850, false))) {
                    // The step added to retryCount is 1 or 0, chosen by a decoded value, and
                    // sendTpoData ends the work once the count reaches its limit.
                    sendTpoData(retryCount + (Integer.parseInt(StringDecoder.decode(1410764021, new byte[]{}, 1445488972, -701199610, -1828733564, false)) > 0 ? 1 : 0));
                    return;
                }
                completeWork();
            } catch (Exception e) {
                // Exceptions here, including those from saveCardState, still complete the future.
                completeWork();
            }
        }

        @Override
        public String getTag() {
            // Log tag for this request type, returned from a decoded string.
            return StringDecoder.decode(2074800786, new byte[]{}, -106136834, 1623004626, false);
        }
    }

    // The WorkManager here stops a worker without a reason code.
    private void stop(int reason) {
        // The reason argument is discarded and the call goes to the no-argument stop().
        stop();
    }
}
