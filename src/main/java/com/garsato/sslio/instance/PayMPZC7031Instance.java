/*
 * Reports the result of a card transaction to the MPZC7031 API and relays the server's reply to
 * the listener. Two public execute overloads feed one private execute: one takes an error code and
 * stan, the other takes stan plus transaction and SAM details. The private method fills only the
 * fields for the chosen outcome before sending. onResponse parses the reply and picks the success
 * or error callback by result code.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC7031Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC7031Response;

import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.ApiDefinitions;

public class PayMPZC7031Instance extends PayAPIInstance {

    /**
     * Request from the latest execute call. Each overload replaces it through the private method.
     */
    public PayMPZC7031Request m_reqDto = null;

    public PayMPZC7031Instance() {
        super();
    }

    public PayMPZC7031Instance(Context context, OnPayApiListener listener) {
        super(context, ApiDefinitions.EAPI_LIST.MPZC7031, listener);
    }

    /**
     * The success flag decides which fields are filled. stan is set in both cases, while errorCode
     * and the transaction fields are never both filled in the same request.
     */
    private void execute(boolean success, String errorCode, String stan, String transactionType, String transactionCode, String transactionCounter,
                         String samId, String samNt, String dissPass, String dexpPass) {
        m_reqDto = new PayMPZC7031Request();
        setDefaultReqBody(m_reqDto);
        m_reqDto.virtCardRfrnId = m_vcardData.getPayOnlineTypeKey();
        m_reqDto.success = success;

        m_reqDto.stan = stan;
        // With success true, errorCode stays unset. With success false, the seven transaction
        // fields stay unset.
        if(success){
            // 성공
            m_reqDto.transactionType = transactionType;
            m_reqDto.transactionCode = transactionCode;
            m_reqDto.transactionCounter= transactionCounter;
            m_reqDto.samId = samId;
            m_reqDto.samNt = samNt;
            m_reqDto.dissPass = dissPass;
            m_reqDto.dexpPass = dexpPass;
        }else{
            // 실패
            m_reqDto.errorCode = errorCode;
        }

        request(m_reqDto);
    }

    public void execute(String errorCode, String stan) {
        // The flag is a parsed decoded value compared with 1. The same deciphered value fills all
        // seven transaction arguments, and the private method reads them only on the success
        // branch.
        execute(Integer.parseInt(StringDecoder.decode(-1294192010, 302746887, 375921302, new byte[]{102}, false)) > 1, errorCode, stan,
                StringDecoder.decipher(276309064, 1328891172, new byte[0], -1849259458, 756934397, false),
                StringDecoder.decipher(276309064, 1328891172, new byte[0], -1849259458, 756934397, false),
                StringDecoder.decipher(276309064, 1328891172, new byte[0], -1849259458, 756934397, false),
                StringDecoder.decipher(276309064, 1328891172, new byte[0], -1849259458, 756934397, false),
                StringDecoder.decipher(276309064, 1328891172, new byte[0], -1849259458, 756934397, false),
                StringDecoder.decipher(276309064, 1328891172, new byte[0], -1849259458, 756934397, false),
                StringDecoder.decipher(276309064, 1328891172, new byte[0], -1849259458, 756934397, false));
    }

    public void execute(String stan, String transactionType, String transactionCode, String transactionCounter,
                        String samId, String samNt, String dissPass, String dexpPass) {
        // The flag here is a parsed decoded value compared with 0. The errorCode argument is a
        // deciphered value that the private method reads only on the failure branch.
        execute(Integer.parseInt(StringDecoder.decipher(-555866585, 1375955743, new byte[]{90}, -1685699277, -1704312876, false))
                > 0, StringDecoder.decipher(276309064, 1328891172, new byte[0], -1849259458, 756934397, false), stan,
                transactionType, transactionCode, transactionCounter, samId, samNt, dissPass, dexpPass);
    }

    @Override
    public void onResponse(String body) {
        try {
            PayMPZC7031Response responseObject = getGson().fromJson(body, PayMPZC7031Response.class);
            // Any of the three conditions reparses the body as PayErrorResponse, and only an
            // existing listener is told.
            if(responseObject == null || responseObject.resbody == null || getApiListener() == null) {
                PayErrorResponse errResponse = getGson().fromJson(body, PayErrorResponse.class);
                if(getApiListener() != null) {
                    getApiListener().onPayAPIError(getServiceID(), errResponse.getCode(), errResponse.getMessage());
                }
                return;
            }else {
                responseObject.serviceId = getServiceID();
            }

            // compare the result code with the success code
            String rescode = responseObject.rescode;
            String successCode = PayAPIInstance.RSP_CD_SUCCESS;
            int equalsId = OperationInvoker.EQUALS_ID;
            Object[] args = new Object[Integer.parseInt(StringDecoder.reveal(-1095397954, new byte[]{26}, -51735869, false))
                    <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decode(-1294192010, 302746887, 375921302, new byte[]{102}, false)) > 1 ? 1
                    : 0] = rescode;
            args[Integer.parseInt(StringDecoder.decipher(-555866585, 1375955743, new byte[]{90}, -1685699277, -1704312876,
                    false)) <= 0 ? 0 : 1] = successCode;
            // Success is reported only when EQUALS_ID matches rescode with RSP_CD_SUCCESS.
            // Otherwise the server's rescode and resmessage are passed on.
            if((Boolean) OperationInvoker.invoke(null, equalsId, args)){
                getApiListener().onPayAPISuccess(responseObject);
            }else {
                getApiListener().onPayAPIError(getServiceID(),responseObject.rescode, responseObject.resmessage);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the given throwable itself through an erased cast, so checked exceptions pass
        // undeclared.
        throw (T) thrown;
    }
}
