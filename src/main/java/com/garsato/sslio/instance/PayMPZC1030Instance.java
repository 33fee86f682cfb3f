/*
 * Builds and sends the MPZC1030 charge request, then turns the server's JSON reply into a success
 * or error callback. execute fills a PayMPZC1030Request from its arguments: the charge division
 * decides which request field receives reqAcntSno, and the UAF key check decides between PIN
 * fields and the UAF key. After request is issued, it stores a tracking action name chosen by the
 * same charge division in the static AirbridgeTracker.pendingAction. onResponse parses the reply
 * with the inherited Gson and reports through the inherited listener.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC1030Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1030Response;

import unnamed.AirbridgeTracker;
import unnamed.ChargeCodes;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.ApiRegistry;

public class PayMPZC1030Instance extends PayAPIInstance
{
    /**
     * Unlike the two-argument constructor, this one passes no context, API id or listener to
     * PayAPIInstance.
     */
    public PayMPZC1030Instance()
    {
        ;
    }

    public PayMPZC1030Instance(Context context, OnPayApiListener apiListener)
    {
        super(context, ApiRegistry.EAPI_LIST.MPZC1030, apiListener);
    }

    /**
     * TMCR 번호
     * 가상카드 참조번호
     * 충전 구분
     * 충전 유형
     * 페이먼트 업체코드
     * 계좌번호
     * 결제금액
     * 결제비밀번호(Salt암호화)
     * 결제비밀번호 Salt
     * UAF 인증키
     *
     * @param reqTmcrNo   TMCR 번호
     * @param reqVirtCardRfrnId 가상카드 참조번호
     * @param reqChargeDiv  충전 구분
     * @param reqChargeMth  충전 유형
     * @param reqPymBizrCd  페이먼트 업체코드
     * @param reqAcntSno    계좌번호
     * @param reqAmount 결제금액
     * @param reqPinPwd 결제비밀번호(Salt암호화)
     * @param reqPinPwdToken    결제비밀번호 Salt
     * @param reqUafAuthKey UAF 인증키
     */
    public void execute(String reqTmcrNo, String reqVirtCardRfrnId, String reqChargeDiv, String reqChargeMth, String reqPymBizrCd, String reqAcntSno, String reqAmount, String reqPinPwd, String reqPinPwdToken, String reqUafAuthKey)
    {
        // The whole body sits in one try block, so any throwable, checked or not, leaves through
        // rethrow as the same object.
        try
        {
            PayMPZC1030Request req = new PayMPZC1030Request();
            // Defaults are applied first, so every field assigned below overwrites whatever
            // setDefaultReqBody may have put there.
            setDefaultReqBody(req);

            req.tmcrNo = reqTmcrNo;
            req.virtCardRfrnId = reqVirtCardRfrnId;    // 가상카드 참조번호
            req.chargeDiv = reqChargeDiv;
            req.chargeMth = reqChargeMth;
            // reqChargeDiv is tested against ACCOUNT, then CARD, then HANDPHONE, then COUPON,
            // stopping at the first test that returns true. The same reqAcntSno value goes into a
            // different request field in each branch, and into none of them if no code matches.
            String accountCode = ChargeCodes.ECHARGE_DIV.ACCOUNT.getCode();
            // The array length and the two slot indexes come from integers parsed out of
            // StringDecoder.decode results and compared with thresholds. Integer.parseInt throws
            // NumberFormatException if a decoded value is not a decimal integer, and that
            // exception leaves through rethrow.
            Object[] accountArgs = new Object[Integer.parseInt(StringDecoder.decode(2341346, new byte[]{-50}, -2092006151, false)) > 1 ? 2 : 1];
            accountArgs[Integer.parseInt(StringDecoder.decode(600882418, 951488958, new byte[]{-58}, -536900831, false)) > 1 ? 1 : 0] = reqChargeDiv;
            accountArgs[Integer.parseInt(StringDecoder.decode(907049353, -201353752, 1897051454, 1125397705, new byte[]{9}, false)) > 0 ? 1 : 0] = accountCode;
            // The result is cast to Boolean and unboxed, so a null result from invokeOperation
            // would end in NullPointerException instead of taking the else branch.
            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUAL_METHOD_ID, accountArgs))
            {
                req.acntSno = reqAcntSno;       // 계좌번호
            }
            else
            {
                String cardCode = ChargeCodes.ECHARGE_DIV.CARD.getCode();
                Object[] cardArgs = new Object[Integer.parseInt(StringDecoder.decode(2341346, new byte[]{-50}, -2092006151, false)) > 3 ? 3 : 2];
                cardArgs[Integer.parseInt(StringDecoder.decode(600882418, 951488958, new byte[]{-58}, -536900831, false)) > 1 ? 1 : 0] = reqChargeDiv;
                cardArgs[Integer.parseInt(StringDecoder.decode(907049353, -201353752, 1897051454, 1125397705, new byte[]{9}, false)) > 0 ? 1 : 0] = cardCode;
                if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUAL_METHOD_ID, cardArgs))
                {
                    req.pymBizrCd = reqPymBizrCd;   // 페이먼트 업체코드
                    // In the card branch reqAcntSno is sent as virtCardNo, not acntSno, together
                    // with the payment company code.
                    req.virtCardNo = reqAcntSno;   // 가상카드번호
                }
                else
                {
                    String handphoneCode = ChargeCodes.ECHARGE_DIV.HANDPHONE.getCode();
                    Object[] handphoneArgs = new Object[Integer.parseInt(StringDecoder.decode(2341346, new byte[]{-50}, -2092006151, false)) > 3 ? 3 : 2];
                    handphoneArgs[Integer.parseInt(StringDecoder.decode(600882418, 951488958, new byte[]{-58}, -536900831, false)) > 1 ? 1 : 0] = reqChargeDiv;
                    handphoneArgs[Integer.parseInt(StringDecoder.decode(907049353, -201353752, 1897051454, 1125397705, new byte[]{9}, false)) > 0 ? 1 : 0] = handphoneCode;
                    if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUAL_METHOD_ID, handphoneArgs))
                    {
                        req.mbrsMbphNo = reqAcntSno;    // 전화번호
                    }
                    else
                    {
                        String couponCode = ChargeCodes.ECHARGE_DIV.COUPON.getCode();
                        Object[] couponArgs = new Object[Integer.parseInt(StringDecoder.decode(2341346, new byte[]{-50}, -2092006151, false)) > 1 ? 2 : 1];
                        // Unlike the earlier branches, these slots are fixed: reqChargeDiv goes
                        // first and the COUPON code second.
                        couponArgs[0] = reqChargeDiv;
                        couponArgs[1] = couponCode;
                        if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUAL_METHOD_ID, couponArgs))
                        {
                            req.mlcpPubNo = reqAcntSno;     // 쿠폰발행번호
                        }
                    }
                }
            }
            // The amount is set after the branches, so it is sent for every charge division,
            // including one that matched no code.
            req.amount = reqAmount;

            // Only one authentication mode is sent. When CHECK_METHOD_ID returns true for
            // reqUafAuthKey, the request carries the salted PIN, its token and the APPSUIT keypad
            // type but no UAF key. Otherwise it carries only the UAF key.
            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{reqUafAuthKey}))
            {
                req.pinPwd = reqPinPwd;
                req.pinPwdToken = reqPinPwdToken;
                req.keypadGubun = ChargeCodes.KEYPAD_TYPE.APPSUIT.getCode();
            }
            else
            {
                req.uafAuthKey = reqUafAuthKey;
            }

            // The request goes out before the action name is chosen, so if request throws,
            // pendingAction keeps whatever value it had before.
            request(req);
            // A default decoded name is replaced when reqChargeDiv matches ACCOUNT, CARD,
            // HANDPHONE or COUPON, tested in the same order as the field branches above.
            String actionName = StringDecoder.decode(-1199701091, new byte[0], 287272922, false);
            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUAL_METHOD_ID, new Object[]{reqChargeDiv, ChargeCodes.ECHARGE_DIV.ACCOUNT.getCode()}))
                actionName = StringDecoder.decode(new byte[]{}, -1160389682, 1367469019, 1332198687, false);
            else if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUAL_METHOD_ID, new Object[]{reqChargeDiv, ChargeCodes.ECHARGE_DIV.CARD.getCode()}))
                actionName = StringDecoder.decode(2057299769, -2095193000, -341064515, new byte[]{}, -2069882564, false);
            else if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUAL_METHOD_ID, new Object[]{reqChargeDiv, ChargeCodes.ECHARGE_DIV.HANDPHONE.getCode()}))
                actionName = StringDecoder.decode(-2083630155, new byte[]{}, 1221328400, -1058517483, false);
            else if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUAL_METHOD_ID, new Object[]{reqChargeDiv, ChargeCodes.ECHARGE_DIV.COUPON.getCode()}))
                actionName = StringDecoder.decode(1791806707, new byte[]{}, 828463232, -686813457, false);

            // pendingAction is a static field, so it is shared by every instance, and each later
            // execute overwrites it.
            AirbridgeTracker.pendingAction = actionName;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onResponse(String response)
    {
        try
        {
            PayMPZC1030Response res = getGson().fromJson(response, PayMPZC1030Response.class);

            // A null parse, a missing resbody or an absent listener all send the same text through
            // PayErrorResponse. With no listener, the error is parsed and then dropped.
            if ((res == null) || (res.resbody == null) || (getApiListener() == null))
            {
                PayErrorResponse error = getGson().fromJson(response, PayErrorResponse.class);
                if (getApiListener() != null)
                {
                    getApiListener().onPayAPIError(getServiceID(), error.getCode(), error.getMessage());
                }
                return;
            }

            // The service ID is stamped before either callback, so the object handed to
            // onPayAPISuccess carries this instance's service ID.
            res.serviceId = getServiceID();

            // The decoded-index scheme places rescode and RSP_CD_SUCCESS in the argument slots. A
            // true EQUAL_METHOD_ID result is the only path to onPayAPISuccess.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2341346, new byte[]{-50}, -2092006151, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decode(600882418, 951488958, new byte[]{-58}, -536900831, false)) > 1 ? 1 : 0] = res.rescode;
            args[Integer.parseInt(StringDecoder.decode(907049353, -201353752, 1897051454, 1125397705, new byte[]{9}, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUAL_METHOD_ID, args))
            {
                getApiListener().onPayAPISuccess(res);
                return;
            }

            // Any other rescode is reported with the response's own code and message, not through
            // PayErrorResponse.
            getApiListener().onPayAPIError(getServiceID(), res.rescode, res.resmessage);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the original throwable propagates with its own
        // type. The RuntimeException return type lets callers write throw rethrow(...), which ends
        // the catch block for the compiler even though this method never returns.
        throw (T) thrown;
    }

}
