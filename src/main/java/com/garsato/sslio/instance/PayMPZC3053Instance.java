/*
 * Builds and sends the MPZC3053 request in three forms and reports the reply to the listener,
 * treating a user-block result code as success. The ten-argument execute registers card details
 * with an optional reference id and two flag fields. The eight-argument form sends card details
 * with a fixed flag and no reference id, and execute_plcc sends only token data read from
 * inherited fields. Fixed field values come from StringDecoder, and one decoded pair of calls
 * supplies every flag field.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC3053Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC3053Response;

import unnamed.ApiRegistry;
import unnamed.ChargeCodes;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class PayMPZC3053Instance extends PayAPIInstance {
    /**
     * Replaced by each of the three execute methods; execute_plcc builds it without
     * setDefaultReqBody.
     */
    public PayMPZC3053Request m_reqDto = null;

    public PayMPZC3053Instance() {
    }

    public PayMPZC3053Instance(Context mContext, PayAPIInstance.OnPayApiListener apiListener) {
        super(mContext, ApiRegistry.EAPI_LIST.MPZC3053, apiListener);
    }

    /**
     * The whole build runs inside try, so a failure while parsing decoded numbers, reading fields
     * or sending is rethrown unchanged.
     */
    public void execute(String virtCardRfrnId, String token, String crcmCd, boolean ocrCard, String cardNo, String validityM, String validityY, String cvcNo, String passNo, boolean payMoneyCrcr) {
        try {
            m_reqDto = new PayMPZC3053Request();
            setDefaultReqBody(m_reqDto);

            // The reference id is only sent when the invoker's empty check fails
            int op = OperationInvoker.EMPTY_CHECK;
            // Length and slot come from parsing StringDecoder output; the same decode call later
            // supplies dvsCd.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(624652984, 1375568141, new byte[]{-28}, false)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{110}, 175846618, 686991302, false)) > 1 ? 1 : 0] = virtCardRfrnId;
            // Only a value that fails the invoker's empty check is copied; otherwise
            // virtCardRfrnId keeps the value the new request started with.
            if (!(Boolean) OperationInvoker.invoke(null, op, args)) {
                m_reqDto.virtCardRfrnId = virtCardRfrnId;
            }

            // A true payMoneyCrcr picks the first decoded value of the shared pair and false picks
            // the second; ocrCardNoYn below uses the same pair.
            m_reqDto.payMoneyCrcrRegYn = (payMoneyCrcr) ? StringDecoder.decode(-2037206278, 1721419794, new byte[]{53}, false)
                    : StringDecoder.decode(new byte[]{-90}, 1876309618, 1675139460, 1874539335, 1824114676, false);
            m_reqDto.crdtCd = StringDecoder.decode(-1696832562, new byte[]{110}, -766268918, 1090365300, false);

            m_reqDto.dvsCd = StringDecoder.decode(624652984, 1375568141, new byte[]{-28}, false);

            m_reqDto.token = token;
            m_reqDto.keypadType = StringDecoder.decode(2122312266, -1448401742, -911276448, new byte[]{},
                    1476148150, false);
            // keypadGubun comes from the APPSUIT entry of ChargeCodes, not from StringDecoder.
            m_reqDto.keypadGubun = ChargeCodes.KEYPAD_TYPE.APPSUIT.getCode();

            m_reqDto.ocrCardNoYn = (ocrCard) ? StringDecoder.decode(-2037206278, 1721419794, new byte[]{53}, false)
                    : StringDecoder.decode(new byte[]{-90}, 1876309618, 1675139460, 1874539335, 1824114676, false);
            m_reqDto.crcmCd = crcmCd;
            // Card number, expiry, CVC and password are copied as passed, with no checks here.
            m_reqDto.cardNo = cardNo;
            m_reqDto.validityM = validityM;
            m_reqDto.validityY = validityY;
            m_reqDto.cvcNo = cvcNo;
            m_reqDto.passNo = passNo;

            // Always the second value of the shared pair, whatever the arguments are.
            m_reqDto.rchrNtfcYn = StringDecoder.decode(new byte[]{-90}, 1876309618, 1675139460, 1874539335, 1824114676, false);

            request(m_reqDto);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Differs from the ten-argument form in four ways. It sends no reference id, fixes
     * payMoneyCrcrRegYn to the pair's first value and never assigns rchrNtfcYn. It has no try
     * block, so exceptions reach the caller directly.
     */
    public void execute(String token, String crcmCd, boolean ocrCard, String cardNo, String validityM, String validityY, String cvcNo, String passNo) {
        m_reqDto = new PayMPZC3053Request();
        setDefaultReqBody(m_reqDto);

        m_reqDto.payMoneyCrcrRegYn = StringDecoder.decode(-2037206278, 1721419794, new byte[]{53}, false);
        m_reqDto.crdtCd = StringDecoder.decode(-1696832562, new byte[]{110}, -766268918, 1090365300, false);

        m_reqDto.dvsCd = StringDecoder.decode(624652984, 1375568141, new byte[]{-28}, false);

        m_reqDto.token = token;
        m_reqDto.keypadType = StringDecoder.decode(2122312266, -1448401742, -911276448, new byte[]{}, 1476148150,
                false);
        m_reqDto.keypadGubun = ChargeCodes.KEYPAD_TYPE.APPSUIT.getCode();

        m_reqDto.ocrCardNoYn = (ocrCard) ? StringDecoder.decode(-2037206278, 1721419794, new byte[]{53}, false)
                : StringDecoder.decode(new byte[]{-90}, 1876309618, 1675139460, 1874539335, 1824114676, false);
        m_reqDto.crcmCd = crcmCd;
        m_reqDto.cardNo = cardNo;
        m_reqDto.validityM = validityM;
        m_reqDto.validityY = validityY;
        m_reqDto.cvcNo = cvcNo;
        m_reqDto.passNo = passNo;

        request(m_reqDto);
    }

    /**
     * Skips setDefaultReqBody and takes every value from inherited state. m_payData supplies the
     * card and secondary tokens and m_vcardData the online type key; both must be non-null or a
     * NullPointerException is thrown.
     */
    public void execute_plcc() {
        m_reqDto = new PayMPZC3053Request();

        m_reqDto.tknVal = m_payData.getCardToken();
        m_reqDto.tmpyMbrsSno = m_payData.getSecondaryToken();
        m_reqDto.virtCardRfrnId = m_vcardData.getPayOnlineTypeKey();

        // plccYn gets the first value of the shared pair, the same one a true flag yields in the
        // other forms.
        m_reqDto.plccYn = StringDecoder.decode(-2037206278, 1721419794, new byte[]{53}, false);

        request(m_reqDto);
    }

    @Override
    public void onResponse(String response) {
        PayMPZC3053Response respData = null;

        try {
            respData = getGson().fromJson(response, PayMPZC3053Response.class);
            if ((respData != null) && (respData.resbody != null) && (this.getApiListener() != null)) {
                respData.serviceId = getServiceID();

                // Both the success code and the user block code count as success
                String rescode = respData.rescode;
                String successCode = PayAPIInstance.RSP_CD_SUCCESS;
                int op = OperationInvoker.EQUALS_CHECK;
                // Length and slots come from parsed StringDecoder output; a non-numeric result
                // throws NumberFormatException into the catch.
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1696832562, new byte[]{110}, -766268918,
                        1090365300, false)) > 1 ? 2 : 1];
                args[Integer.parseInt(StringDecoder.decode(new byte[]{110}, 175846618, 686991302, false)) > 1 ? 1 : 0] = rescode;
                args[Integer.parseInt(StringDecoder.decode(624652984, 1375568141, new byte[]{-28}, false)) > 0 ? 1 : 0] = successCode;

                // The success check runs first, and the user-block check runs only when it fails.
                // A rescode equal to RSP_CD_USER_BLOCK fails the first check and passes the
                // second, so it skips the return and falls through to onPayAPISuccess.
                if (!(Boolean) OperationInvoker.invoke(null, op, args)) {
                    String blockRescode = respData.rescode;
                    String blockCode = PayAPIInstance.RSP_CD_USER_BLOCK;
                    int blockOp = OperationInvoker.EQUALS_CHECK;
                    Object[] blockArgs = new Object[Integer.parseInt(StringDecoder.decode(-1696832562, new byte[]{110}, -766268918,
                            1090365300, false)) <= 3 ? 2 : 3];
                    blockArgs[Integer.parseInt(StringDecoder.decode(new byte[]{110}, 175846618, 686991302, false)) > 1 ? 1 : 0] = blockRescode;
                    blockArgs[Integer.parseInt(StringDecoder.decode(624652984, 1375568141, new byte[]{-28}, false)) <= 0 ? 0 : 1] = blockCode;

                    if (!(Boolean) OperationInvoker.invoke(null, blockOp, blockArgs)) {
                        // Neither code matched, so the reply is an error; return keeps the success
                        // call below from running.
                        this.getApiListener().onPayAPIError(getServiceID(), respData.rescode, respData.resmessage);
                        return;
                    }
                }
                this.getApiListener().onPayAPISuccess(respData);
            }
            else {
                // A reply with no resbody, or a missing listener, ends here; the callback is made
                // only when a listener is set.
                PayErrorResponse err = getGson().fromJson(response, PayErrorResponse.class);
                if (this.getApiListener() != null) {
                    this.getApiListener().onPayAPIError(getServiceID(), err.getCode(), err.getMessage());
                }
            }
        }
        catch(Throwable ex){
            throw rethrow(ex);
        }
    }

    // Rethrows any throwable unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the throwable leaves as it came; the return type
        // only serves throw rethrow(ex).
        throw (T) thrown;
    }
}
