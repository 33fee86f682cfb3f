package com.skt.usp.ucp.api;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;

import com.skt.usp.tools.common.APIResultCode;
import com.skt.usp.tools.common.APITypeCode;
import com.skt.usp.tools.common.UCPException;
import com.skt.usp.tools.common.USPIllegarCompPermissionException;
import com.skt.usp.tools.common.USPIllegarStIdException;
import com.skt.usp.tools.common.USPIllegarStateException;
import com.skt.usp.tools.common.USPIllegarUcpServiceException;
import com.skt.usp.tools.dao.UCPResultData;
import com.skt.usp.tools.network.AbstractWorker;
import com.skt.usp.utils.UCPLog;

/**
 * This API provides SMS functions of the UCP service.
 *
 */
public class UCPSms extends ApiCom implements AbstractWorker.OnWorkerListener {
	
	private static UCPSms sInstance = null;
	BroadcastReceiver receiver;
	
	/**
	 * Component identifier of UCPSms.
	 */
	public static final String COMPONENT_ID = "UCP_SMS";
	
	private Boolean initialized = false;

	/**
	 * Constructor for UCPSms
	 * @param context context of application
	 * @param compID component id for this instance
	 */
	private UCPSms(Context context, String compID) {
		super(context, compID);
		UCPLog.info(">> UCPSms()");
		UCPLog.debug("++ context : [%s]", context);
		UCPLog.debug("++ compId : [%s]", compID);
	}
	
	/**
	 * It returns singleton object of UCPSms.
	 * @param context context of application
	 * @return singleton object
	 */
	public static UCPSms getInstance(Context context) {
		UCPLog.info(">> getInstance()");
		UCPLog.debug("++ context : [%s]");
		
		// Only the first call's context is used; later calls return the existing instance and
		// ignore their argument.
		if(sInstance == null)
			sInstance = new UCPSms(context, COMPONENT_ID);
		
		return sInstance;
	}
	
	@Override
	public void finalize() {
		UCPLog.info(">> finalize()");
		super.finalize();
	}
	
	/*
	 * onTerminateFromWorker is callback method that Worker have to communicate to repository.
	 * @param api API type code
	 * @param result API result code
	 * @param resultData result data
	 */
	@Override
	public void onTerminateFromWorker(final APITypeCode api, final APIResultCode result, final Object resultData) {
		UCPLog.info(">> onTerminateFromWorker()");
		UCPLog.debug("++ api : [%s]", api);
		UCPLog.debug("++ result : [%s]", result);
		UCPLog.debug("++ resultData : [%s]", resultData);
		
		if(APITypeCode.UCP_API_REQ_EFREFRESH.equals(api) && APIResultCode.SUCCESS.equals(result)) {
			// Only a successful EF refresh sets connChangeYn; failures and other APIs leave it
			// unchanged.
			connChangeYn = true;
		}

        // With no listener registered, the result is dropped.
        if (m_onSEManagerConnection != null) {
            // The result is delivered through m_oHandler, not on the worker's thread.
            m_oHandler.post(new Runnable() {
                @Override
                public void run() {
                    UCPResultData resultData1 = UCPResultData.getInstance();
                    resultData1.setType(api);
                    resultData1.setResultCode(result);
                    resultData1.setData(resultData);
                    m_onSEManagerConnection.onResultAPI(resultData1);
                }
            });
        }
	}
	
	/**
	 * Requests the UCP service to inject an SMS PDU.
	 * @param pdu pdu of the sms
	 * @param format format of the pdu
	 * @param pIntent intent passed to the UCP service
	 * @throws UCPException if it occurs UCP stack exception.
	 */
	public void ucpInjectSmsPdu(byte[] pdu, String format, PendingIntent pIntent) throws UCPException {
		UCPLog.info(">> injectSmsPdu()");
		APIResultCode apiResultCode = APIResultCode.SUCCESS;

		
		try {
			
			// A null or empty stId is rejected before any state check, so it reports
			// ERROR_INVALID_STID even when the component is not connected.
			if(m_strStId == null || m_strStId.length() < 1)
				throw new USPIllegarStIdException("invalid stId");
			
			checkInjectPreconditions();
			
			m_oGlobalRepository.getCPService().injectSmsPdu(pdu, format, pIntent);
			
		} catch(USPIllegarStIdException e) {
			UCPLog.error(e.getMessage());
			apiResultCode = APIResultCode.ERROR_INVALID_STID;
		} catch(USPIllegarStateException e) {
			UCPLog.error(e.getMessage());
			apiResultCode = APIResultCode.ERROR_INVALID_COMPONENT_STATE;
		} catch(USPIllegarUcpServiceException e) {
			UCPLog.error(e.getMessage());
			apiResultCode = APIResultCode.ERROR_INVALID_UCPSERVICE_STATE;
		} catch(USPIllegarCompPermissionException e) {
			UCPLog.error(e.getMessage());
			apiResultCode = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;
		} catch (Exception e) {
			UCPLog.error(e.getMessage());
			apiResultCode = APIResultCode.ERROR_UNKNOWN;
		} finally {
			// Any non-success code becomes one UCPException carrying only that code's message, so
			// callers cannot tell the failure kinds apart by exception type.
			if(!(apiResultCode.equals(APIResultCode.SUCCESS)))
				throw new UCPException(apiResultCode.getMessage());
		}
	}
	
	/**
	 * Requests an EF refresh for this component.
	 */
	public void reqEFRefresh() {
		UCPLog.info(">> reqEFRefresh()");
		UCPLog.debug("++ s_instance : [%s]", sInstance);
		
		// The singleton is handed to the base class before requesting the refresh for
		// COMPONENT_ID.
		super_instance = sInstance;
		super.reqEFRefresh(COMPONENT_ID);
	}
	
	/**
	 * The repository null check must come first because every later step dereferences
	 * m_oGlobalRepository.
	 */
	private void checkInjectPreconditions() throws Exception{
		UCPLog.debug(">> beforeExecute()");
		
		if(m_oGlobalRepository == null)
			throw new USPIllegarStateException("component state is not connected !!");
		
		// 50: connected state
		if(this.getState() != 50)
			throw new USPIllegarStateException("component state is not connected !!");
		
		if(!m_oGlobalRepository.getCPService().hasSeioCarrierPrivileges())
			throw new USPIllegarUcpServiceException("UCPService is not available !!, UCPService key is not exist");
		
		// Whatever this throws reaches the caller's catch chain and is mapped to a result code
		// there.
		m_oGlobalRepository.checkPermissionComponents(this.getCompID());
	}
}
