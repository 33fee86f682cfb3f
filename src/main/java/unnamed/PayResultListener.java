/*
 * Handles the result of a pay API call for card syncing, with all state kept in the shared
 * CardSyncHelper and its card store. On error it logs the response and error messages. When
 * refreshing, it then clears the store and reselects the default card; otherwise it hands both
 * messages to the helper. On success in refresh mode it rebuilds the stored card list with a stan
 * added and issues a pass card for one entry. Outside refresh it shows an error code for a
 * pass-card issue with no pass-card data, and otherwise posts an empty result.
 */
package unnamed;

import com.fenlera.tmoneymanager.dto.TMIssuePassCardResponseData;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC7031Response;
import com.garsato.sslio.instance.PayAPIInstance;

import java.util.ArrayList;

public class PayResultListener implements PayAPIInstance.OnPayApiListener {
    /**
     * Compared with the helper's already-issued code when a pass-card issue succeeds without
     * pass-card data.
     */
    public final String cardId;
    /**
     * Source of the stan added on a refreshing success; null selects fallbackStan instead, and
     * outside refresh null decides whether an error code is shown.
     */
    public final TMIssuePassCardResponseData passCardData;
    /**
     * Chooses, in both callbacks, between rebuilding card state (true) and reporting to the helper
     * (false).
     */
    public final boolean refresh;
    /**
     * Stan added to the card list only when passCardData is null.
     */
    public final String fallbackStan;
    public final CardSyncHelper helper;

    public PayResultListener(CardSyncHelper helper, boolean refresh, TMIssuePassCardResponseData passCardData, String fallbackStan, String cardId) {
        this.helper = helper;
        this.refresh = refresh;
        this.passCardData = passCardData;
        this.fallbackStan = fallbackStan;
        this.cardId = cardId;
    }

    @Override // com.garsato.sslio.instance.PayAPIInstance.OnPayApiListener
    public void onPayAPIError(String code, String errorMsg, String responseMsg) {
        try {
            // The success path decodes its log tag from these same arguments, so both callbacks
            // log under one tag.
            String tag = StringCodec.decode(new byte[]{},
                    1510609907, -1277908863, 552226818, false);
            // The message is built as prefix, response message, separator, error message and
            // suffix, each appended through the invoker.
            StringBuilder builder = new StringBuilder();
            String prefix = StringCodec.decode(new byte[]{}, 1462735778, 382804789, 1121342803, false);
            int prefixCall = Invoker.APPEND;
            int one = 1;
            // Each argument array has length 1 when this parsed value exceeds 0, else 0, and the
            // slot written is 1 when the second parsed value exceeds 1, else 0. A zero-length
            // array or slot 1 throws ArrayIndexOutOfBoundsException, so the append works only when
            // these tests give length 1 and slot 0.
            Object[] prefixArgs = new Object[Integer.parseInt(StringCodec.decode(167678894, -746352122, -1977202146, -640228162,
                    new byte[]{-60}, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringCodec.decode(-1086490797, 575876927, -2025293666, new byte[]{88}, 1478428518, false))
                    > 1 ? 1 : 0] = prefix;
            // Each append returns the builder the next step appends to, so the order of the five
            // steps fixes the layout of the message.
            StringBuilder withPrefix = (StringBuilder) Invoker.invoke(builder, prefixCall, prefixArgs);
            int responseCall = Invoker.APPEND;
            Object[] responseArgs = new Object[Integer.parseInt(StringCodec.decode(167678894, -746352122, -1977202146, -640228162,
                    new byte[]{-60}, false)) > 0 ? 1 : 0];
            responseArgs[Integer.parseInt(StringCodec.decode(-1086490797, 575876927, -2025293666, new byte[]{88}, 1478428518, false))
                    > 1 ? 1 : 0] = responseMsg;
            StringBuilder withResponse = (StringBuilder) Invoker.invoke(withPrefix, responseCall, responseArgs);
            String separator = StringCodec.decode(1016775259, new byte[]{87}, 1137071789, 563069365, false);
            int separatorCall = Invoker.APPEND;
            Object[] separatorArgs = new Object[Integer.parseInt(StringCodec.decode(167678894, -746352122, -1977202146, -640228162,
                    new byte[]{-60}, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringCodec.decode(-1086490797, 575876927, -2025293666, new byte[]{88}, 1478428518, false))
                    > 1 ? 1 : 0] = separator;
            StringBuilder withSeparator = (StringBuilder) Invoker.invoke(withResponse, separatorCall, separatorArgs);
            int errorCall = Invoker.APPEND;
            Object[] errorArgs = new Object[Integer.parseInt(StringCodec.decode(167678894, -746352122, -1977202146, -640228162,
                    new byte[]{-60}, false)) > 0 ? 1 : 0];
            errorArgs[Integer.parseInt(StringCodec.decode(-1086490797, 575876927, -2025293666, new byte[]{88}, 1478428518, false))
                    > 1 ? 1 : 0] = errorMsg;
            StringBuilder withError = (StringBuilder) Invoker.invoke(withSeparator, errorCall, errorArgs);
            String suffix = StringCodec.decode(-997372347, 542162690, new byte[]{-59}, false);
            int suffixCall = Invoker.APPEND;
            Object[] suffixArgs = new Object[Integer.parseInt(StringCodec.decode(167678894, -746352122, -1977202146, -640228162,
                    new byte[]{-60}, false)) > 0 ? 1 : 0];
            // This test is written inverted but maps the parsed value to the same slot as the
            // earlier ones, since one is 1.
            suffixArgs[Integer.parseInt(StringCodec.decode(-1086490797, 575876927, -2025293666, new byte[]{88}, 1478428518, false))
                    <= 1 ? 0 : one] = suffix;
            LogHelper.log(tag,
                    (String) Invoker.invoke((StringBuilder) Invoker.invoke(withError, suffixCall, suffixArgs), Invoker.TO_STRING,
                    new Object[0]));
            // A refreshing call discards the stored cards and restarts from the default card, so
            // the error messages are only logged here.
            if (this.refresh) {
                this.helper.cardStore.clear();
                CardSyncHelper cardsynchelper = this.helper;
                cardsynchelper.selectDefaultCard(cardsynchelper.getSdkApi());
            } else {
                // The helper receives the error message first and the response message second.
                this.helper.sendToHandler(errorMsg, responseMsg);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // com.garsato.sslio.instance.PayAPIInstance.OnPayApiListener
    public void onPayAPISuccess(PayCommonResponse responseData) {
        try {
            // Only the MPZC7031 response type is accepted; any other PayCommonResponse fails this
            // cast with ClassCastException, which rethrow passes on.
            PayMPZC7031Response payResponse = (PayMPZC7031Response) responseData;
            LogHelper.log(StringCodec.decode(new byte[]{},
                    1510609907, -1277908863, 552226818, false),
                    StringCodec.decode(new byte[]{}, -1471171761, -1112710836, -1951593593, false));
            if (this.refresh) {
                // With an empty stored list, a refreshing success ends here without posting a
                // result or selecting a card.
                if (((Integer) Invoker.invoke(this.helper.cardStore.getCardList(), Invoker.SIZE,
                        new Object[Integer.parseInt(StringCodec.decode(-1086490797, 575876927, -2025293666, new byte[]{88},
                        1478428518, false)) > 1 ? 1 : 0])).intValue() > 0) {
                    // The stored cards are copied into a new list, the stan is added to that copy,
                    // and the copy then replaces the stored list.
                    ArrayList arrayList = new ArrayList<>();
                    ArrayList<String> storedCards = this.helper.cardStore.getCardList();
                    int addAllCall = Invoker.ADD_ALL;
                    Object[] addAllArgs = new Object[Integer.parseInt(StringCodec.decode(167678894, -746352122, -1977202146,
                            -640228162, new byte[]{-60}, false)) > 0 ? 1 : 0];
                    addAllArgs[Integer.parseInt(StringCodec.decode(-1086490797, 575876927, -2025293666, new byte[]{88}, 1478428518,
                            false)) > 1 ? 1 : 0] = storedCards;
                    ((Boolean) Invoker.invoke(arrayList, addAllCall, addAllArgs)).booleanValue();
                    TMIssuePassCardResponseData tMIssuePassCardResponseData = this.passCardData;
                    Object added;
                    // The stan comes from passCardData when it is present and from fallbackStan
                    // otherwise.
                    if (tMIssuePassCardResponseData != null) {
                        String stan = tMIssuePassCardResponseData.getStan();
                        int addCall = ListInvoker.ADD;
                        Object[] addArgs = new Object[Integer.parseInt(StringCodec.decode(167678894, -746352122, -1977202146,
                                -640228162, new byte[]{-60}, false)) > 0 ? 1 : 0];
                        addArgs[Integer.parseInt(StringCodec.decode(-1086490797, 575876927, -2025293666, new byte[]{88},
                                1478428518, false)) > 1 ? 1 : 0] = stan;
                        added = ListInvoker.invoke(arrayList, addCall, addArgs);
                    } else {
                        String stan = this.fallbackStan;
                        int addCall = ListInvoker.ADD;
                        Object[] addArgs = new Object[Integer.parseInt(StringCodec.decode(167678894, -746352122, -1977202146,
                                -640228162, new byte[]{-60}, false)) > 0 ? 1 : 0];
                        addArgs[Integer.parseInt(StringCodec.decode(-1086490797, 575876927, -2025293666, new byte[]{88},
                                1478428518, false)) > 1 ? 1 : 0] = stan;
                        added = ListInvoker.invoke(arrayList, addCall, addArgs);
                    }
                    ((Boolean) added).booleanValue();
                    // The store is replaced before issuing, so it already holds the extended list
                    // when issuePassCard runs.
                    this.helper.cardStore.setCardList(arrayList);
                    if (((Integer) Invoker.invoke(arrayList, Invoker.SIZE,
                            new Object[Integer.parseInt(StringCodec.decode(-1086490797, 575876927, -2025293666,
                            new byte[]{88}, 1478428518, false)) > 1 ? 1 : 0])).intValue() > 0) {
                        CardSyncHelper cardsynchelper = this.helper;
                        // The entry read is at index 0 or 1, chosen by the same parsed comparison
                        // used for argument slots. That index goes into slot 0 of the get
                        // arguments, and the entry is issued as a pass card with true as the
                        // second argument.
                        int index = Integer.parseInt(StringCodec.decode(-1086490797, 575876927, -2025293666, new byte[]{88},
                                1478428518, false)) > 1 ? 1 : 0;
                        int getCall = Invoker.GET;
                        Object[] getArgs = new Object[Integer.parseInt(StringCodec.decode(167678894, -746352122, -1977202146,
                                -640228162, new byte[]{-60}, false)) > 0 ? 1 : 0];
                        getArgs[0] = index;
                        Object firstCard = Invoker.invoke(arrayList, getCall, getArgs);
                        cardsynchelper.issuePassCard((String) firstCard, true);
                    } else {
                        CardSyncHelper cardsynchelper2 = this.helper;
                        cardsynchelper2.selectDefaultCard(cardsynchelper2.getSdkApi());
                    }
                }
            } else if (this.helper.sdkApiConst == SdkConstants.SDK_API_CONST.API_CONST_ISSUE_PASSCARD && this.passCardData == null) {
                Object[] compareArgs = {this.helper.alreadyIssuedCode, this.cardId};
                CardSyncHelper cardsynchelper;
                int errorCode;
                // 9999 is shown when the helper's already-issued code equals cardId; otherwise
                // cardId itself is mapped to an error code.
                if ((Boolean) Invoker.invoke(null, Invoker.ARE_EQUAL, compareArgs)) {
                    cardsynchelper = this.helper;
                    errorCode = 9999;
                } else {
                    cardsynchelper = this.helper;
                    errorCode = ErrorCodeMapper.toErrorCode(this.cardId);
                }
                cardsynchelper.showErrorCode(errorCode);
            } else {
                this.helper.postEmptyResult();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked throwables without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Each call site infers T as RuntimeException, so the compiler's checked-exception rule is
        // met while the cast does nothing at runtime and the original throwable propagates; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
