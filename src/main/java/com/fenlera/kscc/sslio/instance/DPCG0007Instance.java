/*
 * Runs a charge call in several steps. create fills m_reqDto from the caller's card details and
 * the base class's identity values, then asks a NetworkClient for chip data through
 * selChipListener. onBytes stores the returned bytes as an upper-case hex selection result and
 * sends infoListener, whose reportStatus stores the status code in the BftrBal field and only then
 * calls connectServer; callback later hands the finished DTO to request. onResponse checks the
 * reply and saves the card type code. When isLocalUpdate is set, it runs an MBR0003Instance and
 * reports that call's result instead of its own.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.DPCG0007RequestDTO;
import com.fenlera.kscc.sslio.dto.response.DPCG0007ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;

import unnamed.ApiConstants;
import unnamed.ByteArrayCallback;
import unnamed.ByteArrayUtil;
import unnamed.CardManager2;
import unnamed.NetworkClient;
import unnamed.OperationInvoker;
import unnamed.ResultHandler;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class DPCG0007Instance extends ConnectionInstance {

    /**
     * Shared by create, both listeners and callback. The listeners write into it, so create must
     * build it before the NetworkClient calls them back.
     */
    public DPCG0007RequestDTO m_reqDto = null;
    /**
     * Created anew in each create call. onBytes uses it to send infoListener, so it is null until
     * create runs.
     */
    public NetworkClient      m_tmoney = null;
    /**
     * Set by create. onResponse reads it to decide whether a successful reply starts a follow-up
     * MBR0003Instance call.
     */
    public boolean isLocalUpdate = false;

    public DPCG0007Instance() { }
    public DPCG0007Instance(Context ctx, APIInstance.OnConnectionListener listener){
        super(ctx, ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0007, true, listener);
    }

    public DPCG0007Instance(Context ctx, String cardNumber, String phoneNumber, APIInstance.OnConnectionListener listener) {
        super(ctx, cardNumber, phoneNumber, ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0007, true, listener);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    /**
     * First step after create. The bytes received here become the selection result in upper-case
     * hex, and the chain continues by sending infoListener. onPair does nothing.
     */
    public ByteArrayCallback   selChipListener     = new ByteArrayCallback() {

        @Override
        public void onBytes(byte[] arrBytes) {
                    m_reqDto.setSlctRst(ByteArrayUtil.toHexUpper(arrBytes));
                    m_tmoney.send(infoListener);
        }

        @Override
        public void onPair(String txn, String rsp) {

        }
    };

    public ResultHandler       infoListener     = new ResultHandler() {

        @Override
        public void reportStatus(String longMesg, String shortMesg, int rsCode) {
            try {
                // Argument array for INT_TO_STRING. Its length comes from a decoded integer
                // compared with 0, and rsCode's slot from another compared with 1.
                Object[] arrArgs = new Object[Integer.parseInt(StringDecoder.decode(1492001301, new byte[]{74}, -718540559, false)) > 0 ? 1 : 0];
                arrArgs[Integer.parseInt(StringDecoder.decode(413568772, new byte[]{17}, -1658814555, -464412678, -1562612982, false)) > 1 ? 1 : 0] = rsCode;
                // The int status code, turned into a string, is what fills the BftrBal field. The
                // two message strings passed in are not used.
                m_reqDto.setBftrBal((String) OperationInvoker.invoke(null, OperationInvoker.INT_TO_STRING, arrArgs));
                // The request is complete only at this point, which is why the server connection
                // is opened last in the chain.
                connectServer(Integer.parseInt(StringDecoder.decode(413568772, new byte[]{17}, -1658814555, -464412678, -1562612982, false)) > 1);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        // Left empty, so plain messages from the client do not move the chain forward. Only
        // reportStatus does.
        @Override
        public void reportMessage(String longMesg, String shortMesg) {

        }
    };

    /**
     * The flag is stored on the instance for onResponse. Card number, expiry date, CVC and
     * password pass through STRING_TRANSFORM before being stored, while the other strings are
     * stored as given.
     */
    private void create(boolean isLocalUpdate, String strCrcmCd, String strCrdtChecDvsCd, String strCardNo, String strExpireDate, String strCvc, String strPassword, String strChgAmt, String strOntp, String strEncTgtDvsCd) {
        try {
            this.isLocalUpdate = isLocalUpdate;
            m_reqDto = new DPCG0007RequestDTO();
            m_reqDto.setMbphNo(getPhoneNumber());
            m_reqDto.setTmcrNo(getCardNumber());
            m_reqDto.setUnicId(getSerialNumber());
            m_reqDto.setTlcmCd(getTelecom());
            m_reqDto.setCrcmCd(strCrcmCd);
            m_reqDto.setCrdtChecDvsCd(strCrdtChecDvsCd);
            m_reqDto.setPymCardNo((String) OperationInvoker.invoke(strCardNo, OperationInvoker.STRING_TRANSFORM,
                    new Object[Integer.parseInt(StringDecoder.decode(1113968005, -1213699377, 1413583706, new byte[]{42}, -17806649, false)) > 1 ? 1 : 0]));
            m_reqDto.setPymExdt((String) OperationInvoker.invoke(strExpireDate, OperationInvoker.STRING_TRANSFORM,
                    new Object[Integer.parseInt(StringDecoder.decode(1113968005, -1213699377, 1413583706, new byte[]{42}, -17806649, false)) > 1 ? 1 : 0]));
            // A null CVC skips STRING_TRANSFORM and is stored as null.
            m_reqDto.setCvc(strCvc == null ? strCvc : (String) OperationInvoker.invoke(strCvc, OperationInvoker.STRING_TRANSFORM,
                    new Object[Integer.parseInt(StringDecoder.decode(1113968005, -1213699377, 1413583706, new byte[]{42}, -17806649, false)) > 1 ? 1 : 0]));
            m_reqDto.setPymPwd((String) OperationInvoker.invoke(strPassword, OperationInvoker.STRING_TRANSFORM,
                    new Object[Integer.parseInt(StringDecoder.decode(1113968005, -1213699377, 1413583706, new byte[]{42}, -17806649, false)) <= 1 ? 0 : 1]));
            m_reqDto.setChgAmt(strChgAmt);
            m_reqDto.setOntp(strOntp);
            m_reqDto.setEncTgtDvsCd(strEncTgtDvsCd);

            // All six of these fields receive the same decoded string.
            m_reqDto.setMvnoCd(StringDecoder.decode(new byte[0], -1506588086, -206833974, 2061122483, 456876627, false));
            m_reqDto.setPymBrdt(StringDecoder.decode(new byte[0], -1506588086, -206833974, 2061122483, 456876627, false));
            m_reqDto.setPymGndrCd(StringDecoder.decode(new byte[0], -1506588086, -206833974, 2061122483, 456876627, false));
            m_reqDto.setPymFrgnYn(StringDecoder.decode(new byte[0], -1506588086, -206833974, 2061122483, 456876627, false));
            m_reqDto.setTmGubun(StringDecoder.decode(new byte[0], -1506588086, -206833974, 2061122483, 456876627, false));
            m_reqDto.setAppCodeInfo(StringDecoder.decode(new byte[0], -1506588086, -206833974, 2061122483, 456876627, false));

            // A new client for each create call. sendOrder starts the listener chain that ends in
            // connectServer, so nothing reaches the server until both listeners have run.
            m_tmoney = new NetworkClient(getContext());
            m_tmoney.sendOrder(selChipListener);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public  void    execute(String strCrcmCd, String strCrdtChecDvsCd, String strCardNo, String strExpireDate, String strCvc, String strPassword, String chgAmt, String ontp, String encTgtDvsCd) {
        // isLocalUpdate is not a parameter here. It comes from comparing a decoded integer with 1,
        // and the other arguments are forwarded in order.
        create(Integer.parseInt(StringDecoder.decode(1113968005, -1213699377, 1413583706, new byte[]{42}, -17806649, false)) > 1,
                strCrcmCd, strCrdtChecDvsCd, strCardNo, strExpireDate, strCvc, strPassword, chgAmt, ontp, encTgtDvsCd);
    }

    @Override
    public  void    onResponse(String szResult) {
        try {
            // Declared final because the anonymous MBR0003 listener below reads it when reporting
            // errors.
            final DPCG0007ResponseDTO pRespDto = getGson().fromJson(szResult, DPCG0007ResponseDTO.class);

            // When the body or its response part is missing, the reply is parsed again as
            // ErrorResponseDTO and reported under this call's EAPI.
            if( null == pRespDto || null == pRespDto.getResponse() || getConnectionListener() == null){
                ErrorResponseDTO pError = getGson().fromJson(szResult, ErrorResponseDTO.class);
                getConnectionListener().onConnectionError(getEAPI(), pError.getCode(), pError.getMessage());
                return;
            }

            pRespDto.setCmd((getEAPI()));

            // success only when both the result flag and the response code match
            String strSuccess = pRespDto.getSuccess();
            String strExpected = StringDecoder.decode(-359229175, -774520431, 346145401, 1226751299, new byte[]{}, false);
            // Decoded-integer comparisons fix the operand array's length and the slot of each
            // operand for STRING_MATCH, in the same way for both checks below.
            Object[] arrSuccessArgs = new Object[Integer.parseInt(StringDecoder.decode(-551155447, new byte[]{87}, -1265602076, false)) > 3 ? 3 : 2];
            arrSuccessArgs[Integer.parseInt(StringDecoder.decode(1113968005, -1213699377, 1413583706, new byte[]{42}, -17806649, false)) > 1 ? 1 : 0] = strSuccess;
            arrSuccessArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-67}, 1498153004, 528948548, -527007875, -1469644629, false)) > 0 ? 1 : 0] = strExpected;

            if( (Boolean) OperationInvoker.invoke(null, OperationInvoker.STRING_MATCH, arrSuccessArgs) )
            {
                String strRspCd = pRespDto.getResponse().getRspCd();
                Object[] arrCodeArgs = new Object[Integer.parseInt(StringDecoder.decode(-551155447, new byte[]{87}, -1265602076, false)) > 3 ? 3 : 2];
                arrCodeArgs[Integer.parseInt(StringDecoder.decode(1113968005, -1213699377, 1413583706, new byte[]{42}, -17806649, false)) > 1 ? 1 : 0] = strRspCd;
                arrCodeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-67}, 1498153004, 528948548, -527007875, -1469644629, false)) <= 0 ? 0 : 1] = ServiceCodes.SUCCESS_CODE;

                if( (Boolean) OperationInvoker.invoke(null, OperationInvoker.STRING_MATCH, arrCodeArgs) )
                {
                    // A successful reply first records its card type code through the CardManager2
                    // instance, whichever branch follows.
                    CardManager2.getInstance(getContext()).setCardTypeCode(pRespDto.getResponse().getCardTypCd());
                    if(this.isLocalUpdate) {
                        // The follow-up call uses the base class's mPartnerCd and mPartnerKey. Its
                        // outcome, not this call's, decides what the listener finally receives.
                        new MBR0003Instance(getContext(), mPartnerCd, mPartnerKey, new APIInstance.OnConnectionListener() {
                            @Override
                            public void onConnectionError(ApiConstants.EAPI_CONST szErrorCmd, String szErrorCode, String szErrorMessage) {
                                // On failure the listener is notified twice: first with the
                                // follow-up's error, then with this call's own response code and
                                // message under its EAPI.
                                getConnectionListener().onConnectionError(szErrorCmd, szErrorCode, szErrorMessage);
                                getConnectionListener().onConnectionError(getEAPI(), pRespDto.getResponse().getRspCd(), pRespDto.getResponse().getRspMsg());
                            }
                            @Override
                            public void onConnectionSuccess(final String rspCd, ResponseDTO pResponseDto) {
                                final MBR0003ResponseDTO dto = (MBR0003ResponseDTO)pResponseDto;
                                // Member data from the follow-up is saved before the listener
                                // receives the MBR0003 response DTO along with a decoded code
                                // string.
                                CardManager2.getInstance(getContext()).saveMemberInfo(dto);
                                getConnectionListener().onConnectionSuccess(StringDecoder.decode(821700520, 1021089818, new byte[0], -554747592, false), pResponseDto);
                            }
                        }).execute();
                    }
                    else {
                        // Without a local update, this call's parsed DTO goes straight to the
                        // listener.
                        getConnectionListener().onConnectionSuccess(StringDecoder.decode(new byte[0], -1506588086, -206833974, 2061122483, 456876627, false), pRespDto);
                    }
                    return;
                }
            }
            // Reached when either match fails. The server's response code and message are reported
            // as an error.
            getConnectionListener().onConnectionError(getEAPI(), pRespDto.getResponse().getRspCd(), pRespDto.getResponse().getRspMsg());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets checked throwables leave without a throws
        // clause.
        throw (T) thrown;
    }
}
