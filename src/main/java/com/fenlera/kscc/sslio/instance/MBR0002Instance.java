/*
 * Runs the MBR-0002 request and reports the result to the OnConnectionListener instead of a
 * subject. Both public entry points go through create, which records isLocalUpdate, fills m_reqDto
 * and calls connectServer; callback later sends that m_reqDto. When both success checks pass,
 * onResponse either reports MBR-0002's own response or, with isLocalUpdate set, starts an
 * MBR0003Instance. In that case it saves the MBR0003 reply through CardManager2 and reports that
 * reply instead.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.MBR0002RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0002ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;

import unnamed.ApiConstants;
import unnamed.CardManager2;
import unnamed.OperationDispatcher;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

/**
 * MBR-0002 API 연동 어댑터<br>
 **/
public class MBR0002Instance extends ConnectionInstance
{
    /**
     * Null until create runs; callback sends it as is.
     */
    public MBR0002RequestDTO m_reqDto = null;
    /**
     * onResponse reads this to choose between reporting directly and running the MBR0003
     * follow-up. Each create call overwrites it.
     */
    public boolean isLocalUpdate = false;

    public MBR0002Instance() {}

    /**
     *
     * @param context 컨텍스트
     * @param listener API결과 이벤트 리스너
     */
    public MBR0002Instance(Context context, APIInstance.OnConnectionListener listener) {
        super(context, ApiConstants.EAPI_CONST.EAPI_CONST_001_MBR_0002, true, listener);
    }

    /**
     *
     * @param context 컨텍스트
     * @param partnerId 파트너코드
     * @param partnerKey 파트너키
     * @param listener API결과 이벤트 리스너
     */
    public MBR0002Instance(Context context, String partnerId, String partnerKey, APIInstance.OnConnectionListener listener) {
        super(context, partnerId, partnerKey, ApiConstants.EAPI_CONST.EAPI_CONST_001_MBR_0002, true, listener);
    }

    /**
     *
     * @param localUpdate 서버 연동후 MBR0003 응답을 로컬에 저장할 경우는 TRUE 결과값만 필요할 경우는 FALSE
     * @param ppyDpyDvsCd 선불식 후불식 여부
     */
    private void create(boolean localUpdate, String ppyDpyDvsCd)
    {
        // Stored before connectServer so the value is in place when the reply is handled.
        isLocalUpdate = localUpdate;

        m_reqDto = new MBR0002RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnic(getSerialNumber());
        m_reqDto.setMbphMdlId(getModel());
        m_reqDto.setTlcmCd(getTelecom());
        m_reqDto.setMoappVer(getAppVersion());
        m_reqDto.setMvnoCd(getMvno());
        // The only request field taken from the caller; the rest come from ConnectionInstance
        // getters.
        m_reqDto.setPpyDpyDvsCd(ppyDpyDvsCd);
        m_reqDto.setUserBrdt(getUserBirthday());
        m_reqDto.setGndrCd(getUserSex());
        m_reqDto.setAreaCd(getUserRegion());
        // The connectServer flag is a decoded string compared with 1.
        connectServer(Integer.parseInt(StringDecoder.decode(1635661021, new byte[]{48}, 618307958, -797474214, -976773704,
                false)) > 1);
    }

    /**
     * API요청 콜백 메소드
     */
    @Override
    public void callback() {
        request(m_reqDto);
    }

    /**
     * API실행 - 해당 API 실행후 결과 응답 MBR0003는 수행하지 않음
     * @param ppyDpyDvsCd 선불식 후불식 여부
     */
    public void execute(String ppyDpyDvsCd)
    {
        // Differs from executeAndLocalUpdate only in the localUpdate flag, which here comes from
        // one decoded comparison and there from another.
        create(Integer.parseInt(StringDecoder.decode(1635661021, new byte[]{48}, 618307958, -797474214, -976773704, false)) > 1,
                ppyDpyDvsCd);
    }

    /**
     * API실행&#40;로컬 업데이트 필요시&#41; - 해당 API 실행후 결과 응답 MBR0003를 수행하여 리턴값에 처리<br>
     * MBR0003응답을 로컬에 저장한 후 결과를 전달<br>
     * @param ppyDpyDvsCd 선불식 후불식 여부
     */
    public void executeAndLocalUpdate(String ppyDpyDvsCd)
    {
        create(Integer.parseInt(StringDecoder.decode(473047094, new byte[]{-123}, -1893451091, false)) > 0, ppyDpyDvsCd);
    }

    /**
     * JSON형태 응답데이터를 객체로 생성
     * @param data Response JSON string data
     */
    @Override
    public void onResponse(final String data)
    {
        try
        {
            final MBR0002ResponseDTO responseDto = getGson().fromJson(data, MBR0002ResponseDTO.class);

            // A missing listener also counts as a failure, so with no listener the reply is
            // dropped without any report.
            if(responseDto == null || responseDto.getResponse() == null || getConnectionListener() == null)
            {
                if(getConnectionListener() != null)
                {
                    // Parsed again in the error shape to get the code and message for
                    // onConnectionError.
                    ErrorResponseDTO responseDTO1 = getGson().fromJson(data, ErrorResponseDTO.class);
                    getConnectionListener().onConnectionError(getEAPI(), responseDTO1.getCode(), responseDTO1.getMessage());
                }
            }
            else
            {
                responseDto.setCmd(getEAPI());

                // Same two-step success test: the success field against a decoded value, then
                // rspCd against ServiceCodes.SUCCESS_CODE. Each test goes through CHECK_EQUALS,
                // with array sizes and slots taken from decoded strings.
                String successValue = StringDecoder.decode(new byte[]{}, 606683035, 1021971863, -750595827, 1155700857,
                        false);
                Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-117}, 740916025, -152210878, false))
                        > 3 ? 3 : 2];
                successArgs[Integer.parseInt(StringDecoder.decode(1635661021, new byte[]{48}, 618307958, -797474214, -976773704, false))
                        > 1 ? 1 : 0] = responseDto.getSuccess();
                successArgs[Integer.parseInt(StringDecoder.decode(473047094, new byte[]{-123}, -1893451091, false)) > 0 ? 1 : 0] = successValue;

                if((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_EQUALS, successArgs))
                {
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-117}, 740916025, -152210878,
                            false)) > 3 ? 3 : 2];
                    codeArgs[Integer.parseInt(StringDecoder.decode(1635661021, new byte[]{48}, 618307958, -797474214, -976773704,
                            false)) > 1 ? 1 : 0] = responseDto.getResponse().getRspCd();
                    codeArgs[Integer.parseInt(StringDecoder.decode(473047094, new byte[]{-123}, -1893451091, false)) > 0 ? 1 : 0] = ServiceCodes.SUCCESS_CODE;

                    if((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_EQUALS, codeArgs))
                    {
                        if(isLocalUpdate)
                        {
                            // Reuses this instance's partner code and key. responseDto is final so
                            // the anonymous listener can still read it after this method returns.
                            MBR0003Instance inst = new MBR0003Instance(getContext(), mPartnerCd, mPartnerKey, new APIInstance.OnConnectionListener() {
                                @Override
                                public void onConnectionError(ApiConstants.EAPI_CONST eapiConst, String errCode, String errMsg) {
                                    // Ignores the MBR0003 error arguments and reports MBR-0002's
                                    // own API constant, rspCd and rspMsg, which had already passed
                                    // the success test.
                                    getConnectionListener().onConnectionError(getEAPI(), responseDto.getResponse().getRspCd(), responseDto.getResponse().getRspMsg());
                                }

                                @Override
                                public void onConnectionSuccess(String apiName, ResponseDTO response) {
                                    // The cast expects MBR0003Instance to report an
                                    // MBR0003ResponseDTO; anything else throws ClassCastException
                                    // inside the callback.
                                    MBR0003ResponseDTO mbr0003Response = (MBR0003ResponseDTO)response;
                                    // Saving happens before the listener is told, so the stored
                                    // data is in place when onConnectionSuccess runs.
                                    CardManager2.getInstance(getContext()).saveMbr0003(mbr0003Response);
                                    getConnectionListener().onConnectionSuccess(StringDecoder.decode(new byte[0], 1476808783, 1256263867,
                                            false), response);
                                }
                            });

                            // Starts the follow-up request. This onResponse then returns without
                            // notifying the listener, which hears only through the callbacks
                            // above.
                            inst.execute();
                        }
                        else
                        {
                            // Without local update, the MBR-0002 response is passed on unchanged
                            // under a decoded API name.
                            getConnectionListener().onConnectionSuccess(StringDecoder.decode(1342801139, -1960790481, new byte[0], false), responseDto);
                        }
                    }
                    else
                    {
                        // Reached when the response code differs from the success code.
                        getConnectionListener().onConnectionError(getEAPI(), responseDto.getResponse().getRspCd(), responseDto.getResponse().getRspMsg());
                    }
                }
                else
                {
                    // Reached when the success field does not match.
                    getConnectionListener().onConnectionError(getEAPI(), responseDto.getResponse().getRspCd(), responseDto.getResponse().getRspMsg());
                }
            }
        }
        catch (Throwable thrown)
        {
            // Rethrows unchanged. The MBR0003 callbacks run later, outside this try, so this catch
            // does not cover them.
            throw rethrow(thrown);
        }
    }

    /**
     * Same unchecked-rethrow helper as the other classes; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
