/*
 * Runs the MBR-0001 request and delivers its result through the PublishSubject that execute
 * returns. execute copies device, card and user details from ConnectionInstance getters into a new
 * request object, stores it in m_reqDto and calls connectServer. callback then sends that stored
 * object, so execute has to run first. onResponse parses the reply and publishes either the
 * response or a ConnectionError on Respons through MethodDispatcher2, with publishError covering
 * server-side rejections.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.MBR0001RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0001ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;

import io.reactivex.subjects.PublishSubject;

import unnamed.ApiConstants;
import unnamed.ConnectionErrors;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

/**
 * MBR-0001 API 연동 어댑터<br>
 **/
public class MBR0001Instance extends ConnectionInstance
{
    /**
     * Null until execute runs. callback sends whatever is here, so a callback before execute sends
     * null.
     */
    public MBR0001RequestDTO m_reqDto = null;

    /**
     * Leaves setup to ConnectionInstance's no-argument constructor; only the other two
     * constructors fix the API constant.
     */
    public MBR0001Instance() {}

    /**
     *
     * @param context 컨텍스트
     */
    public MBR0001Instance(Context context) {
        super(context, ApiConstants.EAPI_CONST.EAPI_CONST_001_MBR_0001);
    }

    /**
     *
     * @param context 컨텍스트
     * @param partnerId 파트너코드
     * @param partnerKey 파트너키
     * @param listener API결과 이벤트 리스너
     */
    public MBR0001Instance(Context context, String partnerId, String partnerKey, APIInstance.OnConnectionListener listener) {
        // Passes the partner credentials and listener upward, yet this class still delivers
        // results through Respons, not the listener.
        super(context, partnerId, partnerKey, ApiConstants.EAPI_CONST.EAPI_CONST_001_MBR_0001, true, listener);
    }

    /**
     * API요청 콜백 메소드
     */
    @Override
    public void callback() {
        request(m_reqDto);
    }

    /**
     * API실행
     * @return 응답을 처리할 Observer
     */
    public PublishSubject<ResponseDTO> execute()
    {
        // A fresh request object is built on each run, so its values reflect the getters at the
        // moment of the call.
        m_reqDto = new MBR0001RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setMbphMdlId(getModel());
        m_reqDto.setUnic(getSerialNumber());
        m_reqDto.setMvnoCd(getMvno());
        m_reqDto.setTlcmCd(getTelecom());
        m_reqDto.setMoappVer(getAppVersion());
        m_reqDto.setUserBrdt(getUserBirthday());
        m_reqDto.setGndrCd(getUserSex());
        m_reqDto.setAreaCd(getUserRegion());
        m_reqDto.setPrsnAuthCiVal(getPrsnAuthCiVal());
        m_reqDto.setPrsnAuthBrdt(getPrsnAuthBrdt());
        m_reqDto.setPrsnAuthGndrCd(getPrsnAuthGndrCd());
        m_reqDto.setPrsnAuthFrgnYn(getPrsnAuthFrgnYn());
        // The connectServer flag comes from a decoded string compared with 1.
        connectServer(Integer.parseInt(StringDecoder.decode(new byte[]{95}, 1599558751, 1635523088, 696640239, false)) > 1);
        // Returned before any reply arrives; subscribers get the outcome when onResponse publishes
        // to it.
        return Respons;
    }


    /**
     * JSON형태 응답데이터를 객체로 생성
     * @param data Response JSON string data
     */
    @Override
    public void onResponse(String data)
    {
        try
        {
            // A body without the expected response part leaves getResponse null and falls through
            // to the error parse.
            MBR0001ResponseDTO responseDTO = getGson().fromJson(data, MBR0001ResponseDTO.class);

            if(responseDTO == null || responseDTO.getResponse() == null)
            {
                Object[] errorArgs = new Object[1];
                // The same body is parsed again in the error shape, and its code and message
                // become the published ConnectionError.
                ErrorResponseDTO responseDTO1 = getGson().fromJson(data, ErrorResponseDTO.class);
                errorArgs[0] = new ConnectionErrors.ConnectionError(getEAPI(), responseDTO1.getCode(), responseDTO1.getMessage());
                MethodDispatcher2.invokeByCode(Respons, MethodDispatcher2.PUBLISH_ERROR, errorArgs);
            }
            else
            {
                responseDTO.setCmd(getEAPI());

                // Success needs two matches in turn: first the success field against a decoded
                // value, then rspCd against ServiceCodes.SUCCESS_CODE. CHECK_EQUALS gets both
                // values in one array whose size and slot order come from decoded strings.
                String successValue = StringDecoder.decode(755451882, -1478339408, new byte[]{}, false);
                Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(179237274, -1313960322, new byte[]{-80},
                        689505931, false)) > 1 ? 2 : 1];
                successArgs[Integer.parseInt(StringDecoder.decode(new byte[]{95}, 1599558751, 1635523088, 696640239, false)) > 1 ? 1 : 0] = responseDTO.getSuccess();
                successArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-90}, -1121929755, 626873792, false)) > 0 ? 1 : 0] = successValue;

                if((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_EQUALS, successArgs))
                {
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(179237274, -1313960322, new byte[]{-80},
                            689505931, false)) > 1 ? 2 : 1];
                    codeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{95}, 1599558751, 1635523088, 696640239, false)) > 1
                            ? 1 : 0] = responseDTO.getResponse().getRspCd();
                    codeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-90}, -1121929755, 626873792, false)) > 0 ? 1 : 0] = ServiceCodes.SUCCESS_CODE;

                    if((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_EQUALS, codeArgs))
                    {
                        Object[] responseArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-90}, -1121929755,
                                626873792, false)) > 0 ? 1 : 0];
                        responseArgs[Integer.parseInt(StringDecoder.decode(new byte[]{95}, 1599558751, 1635523088, 696640239, false))
                                > 1 ? 1 : 0] = responseDTO;
                        // This is the only path that publishes the response object itself, and it
                        // carries the command set above.
                        MethodDispatcher2.invokeByCode(Respons, MethodDispatcher2.PUBLISH_RESPONSE, responseArgs);
                    }
                    else
                    {
                        // Both failure branches report the rspCd and rspMsg that the server
                        // returned.
                        publishError(responseDTO);
                    }
                }
                else
                {
                    publishError(responseDTO);
                }
            }
        }
        catch (Throwable thrown)
        {
            // Checked exceptions from the dispatchers leave unchanged through rethrow, since
            // onResponse declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a ConnectionError from the API constant and the server's rspCd and rspMsg, then
     * publishes it on Respons. Callers reach it only after checking that getResponse is non-null.
     */
    private void publishError(MBR0001ResponseDTO responseDTO) throws Throwable
    {
        ConnectionErrors.ConnectionError error = new ConnectionErrors.ConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(),
                responseDTO.getResponse().getRspMsg());
        Object[] errorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-90}, -1121929755, 626873792, false))
                > 0 ? 1 : 0];
        errorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{95}, 1599558751, 1635523088, 696640239, false)) > 1 ? 1
                : 0] = error;
        MethodDispatcher2.invokeByCode(Respons, MethodDispatcher2.PUBLISH_ERROR, errorArgs);
    }

    /**
     * Same unchecked-rethrow helper as in GsonObj: the erased cast lets any Throwable leave a
     * method that declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
