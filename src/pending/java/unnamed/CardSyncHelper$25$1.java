package unnamed;

import android.content.Context;

import com.lorvito.tmoney.R;
import com.fenlera.tmoneymanager.dto.TMCardInfo;
import com.fenlera.tmoneymanager.dto.TMIssuePassCardResponseData;
import com.taltarel.preferences.VCardInfo;

import lombok.SneakyThrows;

public class CardSyncHelper$25$1 implements SdkClient.ResultCallback {
	
	public final CardSyncHelper$25 outer;
	public final TMIssuePassCardResponseData passCardData;

	public CardSyncHelper$25$1(CardSyncHelper$25 _outer,
			TMIssuePassCardResponseData _passCardData) {

		outer = _outer;
		passCardData = _passCardData;
	}
	
	@Override
	@SneakyThrows
	public void onSuccess(SdkClient.CallbackResult result) {

		TMCardInfo cardInfo = result != null? result.getCardInfo(): null;

//--- 티패스 정보 저장
		VCardInfo vCardInfo = outer.owner.cardStore.loadVCardInfo();
		if (vCardInfo != null && cardInfo != null && cardInfo.getPassCardInfo() != null) {
			
			String statCd = 
					CardConstants.CARD_SERVICE_STATUS.ACTIVE.getCode(); 
			
			vCardInfo.setCardSvcStaCd(statCd);
			
			String ymdDate = 
					cardInfo.getPassCardInfo().getServiceStartDate();
			Object[] checkArgs = new Object[Integer.parseInt(_StringDecoder.decode(-390705533, 897348717, new byte[] {-75}, false)) > 0 ? 1 : 0];
			checkArgs[Integer.parseInt(_StringDecoder.decode(677038888, -379398503, new byte[] {-55}, false)) > 1 ? 1 : 0] = ymdDate;
			if (!(Boolean) _MethodInvoker.invokeOperation(
				null, unnamed.CHECK_METHOD_ID, checkArgs)) {

				// the service period text is formatted from a string resource through a reflective call on the context
				Context context = outer.owner.context;
				int formatResId = Integer.parseInt(_StringDecoder.decode(508940454, new byte[] {}, 541789824, 160633561, false))
						> 2131823783 ? R.string.pay_passcard_status_02 : R.string.pay_passcard_service_date_format;
				Object[] formatArgs = new Object[Integer.parseInt(_StringDecoder.decode(new byte[] {36}, 645915940, -1179246051, false)) > 1 ? 2 : 1];
				formatArgs[Integer.parseInt(_StringDecoder.decode(677038888, -379398503, new byte[] {-55}, false)) > 1 ? 1 : 0] = 
						PayCryptoUtil.formatYyMmDdWithDots(
								cardInfo.getPassCardInfo().getServiceStartDate());
				formatArgs[Integer.parseInt(_StringDecoder.decode(-390705533, 897348717, new byte[] {-75}, false)) > 0 ? 1 : 0] = 
						PayCryptoUtil.formatYyMmDdWithDots(
								cardInfo.getPassCardInfo().getServiceEndDate());
				Object[] getStringArgs = new Object[Integer.parseInt(_StringDecoder.decode(new byte[] {36}, 645915940, -1179246051, false)) > 1 ? 2 : 1];
				getStringArgs[Integer.parseInt(_StringDecoder.decode(677038888, -379398503, new byte[] {-55}, false)) > 1 ? 1 : 0] = formatResId;
				getStringArgs[Integer.parseInt(_StringDecoder.decode(-390705533, 897348717, new byte[] {-75}, false)) > 0 ? 1 : 0] = formatArgs;
				String dateStr = 
						(String) _MethodInvoker.invokeOperation(context, _MethodInvoker.GET_STRING_METHOD_ID, getStringArgs);
				vCardInfo.setPassCardServiceDays(dateStr);
			}
			
			String warning = cardInfo.getPassCardInfo().getPasscardWarning();
			String tag = _StringDecoder.decode(2076418595, -738880582, -73102318, new byte[] {}, -1736971769, false);
			StringBuilder builder = new StringBuilder();
			String prefix = _StringDecoder.decode(962843853, 1786800372, new byte[] {}, -1641559422, false);
			Object[] prefixArgs = new Object[Integer.parseInt(_StringDecoder.decode(-390705533, 897348717, new byte[] {-75}, false)) <= 0 ? 0 : 1];
			prefixArgs[0] = prefix;
			LogWriter.write(
					tag,
					(String) _MethodInvoker.invokeOperation(
							(StringBuilder) _MethodInvoker.invokeOperation(
									(StringBuilder) _MethodInvoker.invokeOperation(builder, _MethodInvoker.APPEND_STRING_METHOD_ID, prefixArgs), 
									_MethodInvoker.APPEND_STRING_METHOD_ID, 
									new Object[] {warning}), 
							_MethodInvoker.TO_STRING_METHOD_ID, 
							new Object[0]));		

			vCardInfo.setPasscardWarning(warning);
			
			outer.owner.cardStore.saveVCardInfo(vCardInfo);
		}

		outer.owner.issuePassCard(passCardData, 
				_StringDecoder.decode(1458813549, 1356032924, 322021354, 1625481955, new byte[] {}, false), 
				_StringDecoder.decode(1458813549, 1356032924, 322021354, 1625481955, new byte[] {}, false),
				false);
	}
	
	@Override
	public void onError(Exception e) {

		outer.owner.issuePassCard(passCardData, 
				_StringDecoder.decode(1458813549, 1356032924, 322021354, 1625481955, new byte[] {}, false), 
				_StringDecoder.decode(1458813549, 1356032924, 322021354, 1625481955, new byte[] {}, false), 
				Integer.parseInt(_StringDecoder.decode(677038888, -379398503, new byte[]{-55}, false)) > 1);
	}
}
