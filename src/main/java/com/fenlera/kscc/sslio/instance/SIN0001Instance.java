/*
 * Builds a SIN0001 request from the values returned by getCardNumber, getPhoneNumber and
 * getSerialNumber, the given finance type and HceHelper AID info. It then starts a server
 * connection and reports the JSON reply to the listener given at construction. execute fills
 * m_reqDto, and callback sends that stored object through request. A reply counts as success only
 * when both its success value and its response code match, and every other outcome goes to
 * onConnectionError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.SIN0001RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.SIN0001ResponseDTO;

import unnamed.ApiConstants;
import unnamed.DeviceInfoHelper;
import unnamed.HceHelper;
import unnamed.MethodDispatcher;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class SIN0001Instance
    extends ConnectionInstance
{
    /**
     * Replaced by each execute call and read by callback; null until execute first runs.
     */
    public SIN0001RequestDTO m_reqDto = null;
    /**
     * Kept for HceHelper.getAidInfo in execute; the no-argument constructor leaves it null.
     */
    public Context m_context;

	public SIN0001Instance() { }
	public SIN0001Instance(Context p_context, APIInstance.OnConnectionListener p_handler)
	{
		super(p_context, ApiConstants.EAPI_CONST.EAPI_CONST_004_SIN_0001, true, p_handler);
		m_context = p_context;
	}
	
	@Override
	public void callback()
	{
		// Sends whatever execute last stored, so before any execute call this passes null.
		request(m_reqDto);
	}
	
    /**
     * SIN0001 실행
     */
    public void execute(String financeType)
    {
        // Any Throwable below, such as a NumberFormatException from Integer.parseInt on
        // non-numeric text, reaches the caller unchanged through rethrow.
        try
        {
            m_reqDto = new SIN0001RequestDTO();
            m_reqDto.setTmcrNo(getCardNumber());
            String phoneNumber = getPhoneNumber();
            // The phone number check is reached through MethodDispatcher by numeric id. The
            // argument array's length, and the slot that holds the phone number, are each set by
            // whether a parsed decoded integer passes a threshold.
            int checkId = MethodDispatcher.phoneNumberCheckId;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesWithTwoKeys(new byte[]{}, 300530752, 1723330324, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decodeKeyedBytesWithThreeKeys(-1246510509, new byte[]{-58}, 1454537633, -527162556, -180834741, false)) > 1 ? 1 : 0] = phoneNumber;
            // 검사 결과에 따라 기본값 또는 단말의 전화번호를 사용한다
            m_reqDto.setMbphNo(((Boolean) MethodDispatcher.invoke(null, checkId, checkArgs)) ? DeviceInfoHelper.getDefaultValue() : phoneNumber);
            m_reqDto.setUnicId(getSerialNumber());
            m_reqDto.setBftrBal(financeType);

            m_reqDto.setAidInfo(HceHelper.getAidInfo(m_context, TAG, HceHelper.HCE_EXE.INFO,
                    StringDecoder.decodeBytesWithTwoKeys(new byte[]{}, 754710683, -1925618271, false),
                    StringDecoder.decodeBytesWithThreeKeys(new byte[0], -1174437011, -2111074049, 1421382906, false)));

            // The two branches differ only in the flag given to connectServer, which is true when
            // the parsed decoded integer is above 1.
            if(Integer.parseInt(StringDecoder.decodeKeyedBytesWithThreeKeys(-1246510509, new byte[]{-58}, 1454537633, -527162556, -180834741, false)) > 1)
            {
                connectServer(true);
            }
            else
            {
                connectServer(false);
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /** Rest Api 에 대해서 응답을 받은 경우
     *
     * @param p_str 응답을 받은 데이터
     */
    @Override
    public void onResponse(String p_str)
    {
        try
        {
            SIN0001ResponseDTO rspdto = getGson().fromJson(p_str, SIN0001ResponseDTO.class);

            // The normal path needs a parsed DTO, its response section and a listener. The else-if
            // also needs a listener, so without one the reply is dropped with no callback.
            if(rspdto != null && rspdto.getResponse() != null && getConnectionListener() != null)
            {
                rspdto.setCmd(getEAPI());

                // success 값과 응답 코드가 모두 일치해야 성공으로 처리한다
                String success = rspdto.getSuccess();
                String expected = StringDecoder.decodeBytesAmongFourKeys(-1380661756, 1747709876, 1297060666, new byte[]{}, -551038314, false);
                int compareId = MethodDispatcher.stringCompareId;
                Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesWithFourKeys(new byte[]{45}, 1050108344, 578883617, 1343434422, 1486699432, false)) > 3 ? 3 : 2];
                successArgs[Integer.parseInt(StringDecoder.decodeKeyedBytesWithThreeKeys(-1246510509, new byte[]{-58}, 1454537633, -527162556, -180834741, false)) > 1 ? 1 : 0] = success;
                successArgs[Integer.parseInt(StringDecoder.decodeBytesWithTwoKeys(new byte[]{}, 300530752, 1723330324, false)) > 0 ? 1 : 0] = expected;
                // The dispatcher result is unboxed here, so a null result would throw
                // NullPointerException into the catch.
                if((Boolean) MethodDispatcher.invoke(null, compareId, successArgs))
                {
                    String rspCd = rspdto.getResponse().getRspCd();
                    String successCode = ServiceCodes.SUCCESS_CODE;
                    int codeCompareId = MethodDispatcher.stringCompareId;
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesWithFourKeys(new byte[]{45}, 1050108344, 578883617, 1343434422, 1486699432, false)) > 3 ? 3 : 2];
                    codeArgs[Integer.parseInt(StringDecoder.decodeKeyedBytesWithThreeKeys(-1246510509, new byte[]{-58}, 1454537633, -527162556, -180834741, false)) > 1 ? 1 : 0] = rspCd;
                    codeArgs[Integer.parseInt(StringDecoder.decodeBytesWithTwoKeys(new byte[]{}, 300530752, 1723330324, false)) > 0 ? 1 : 0] = successCode;
                    if((Boolean) MethodDispatcher.invoke(null, codeCompareId, codeArgs))
                    {
                        // Reached only when both comparisons pass; the return keeps the error
                        // report below from also firing for the same reply.
                        getConnectionListener().onConnectionSuccess(StringDecoder.decodeBytesWithThreeKeys(new byte[0], -1174437011, -2111074049, 1421382906, false), rspdto);
                        return;
                    }
                }
                getConnectionListener().onConnectionError(getEAPI(), rspdto.getResponse().getRspCd(), rspdto.getResponse().getRspMsg());
            }
            else if (getConnectionListener() != null)
            {
                // Re-reads the same text as a generic error body when the first parse gave null or
                // had no response section.
                ErrorResponseDTO error = getGson().fromJson(p_str, ErrorResponseDTO.class);
                getConnectionListener().onConnectionError(getEAPI(), error.getCode(), error.getMessage());
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Generics erasure makes the cast to T unchecked, so the original exception object is
        // thrown as it is. The RuntimeException return type only lets callers write throw
        // rethrow(...) as a terminating statement.
        throw (T) thrown;
    }
}
