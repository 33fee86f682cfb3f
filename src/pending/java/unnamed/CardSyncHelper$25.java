package unnamed;

import com.fenlera.tmoneymanager.TMOnlineTransactionState;
import com.fenlera.tmoneymanager.dto.TMIssuePassCardResponseData;
import com.garsato.sslio.dto.response.HceOffPaymentData;

import lombok.SneakyThrows;

public class CardSyncHelper$25 implements TaskListener<PassCardTransactionSource> {
	
	public final CardSyncHelper owner;
	public final HceOffPaymentData paymentData;

	public CardSyncHelper$25(CardSyncHelper _owner,
			HceOffPaymentData _paymentData) {

		owner = _owner;
		paymentData = _paymentData;
	}

	@Override
	public void onResult(PassCardTransactionSource result) {

		owner.logTransactionState(_StringDecoder.decode(-191642761, 482720817, new byte[] {}, -1423930635, 1074433354, false), result);
		
		TMIssuePassCardResponseData data = result.getIssuePassCardData();
		if (TMOnlineTransactionState.COMPLETED.equals(
				result.getOnlineTransactionState()) && data != null) {

			if (paymentData.passInfoParam != null) {

				// the card info is fetched first; the callback issues the pass card afterwards
				SdkClient.CardInfoRequest cardInfoRequest = new SdkClient.CardInfoRequest();

				SdkClient.getInstance(owner.context)
						.execute(cardInfoRequest.createRequest(
								SdkClient.TmoneyManagerFuncName.getCardInfo, 
								null, 
								owner.cardStore.getCardKey(), 
								new CardSyncHelper$25$1(this, data)));

			} else {
				
				owner.issuePassCard(
						data, 
						_StringDecoder.decode(900392907, 554289084, -1437768986, new byte[] {}, false), 
						_StringDecoder.decode(900392907, 554289084, -1437768986, new byte[] {}, false), 
						Integer.parseInt(_StringDecoder.decode(-777573130, 686911888, 728535777, -1449915270, new byte[] {2}, false)) > 1);
			}



		} else {

			owner.issuePassCard(null, owner.extraKeyO, paymentData.stan, Integer.parseInt(_StringDecoder.decode(-777573130, 686911888, 728535777, -1449915270, new byte[] {2}, false)) > 1);
		}

	}

	@Override
	@SneakyThrows
	public void onFailure(PassCardTransactionSource result) {

		String tag = _StringDecoder.decode(1996531849, new byte[] {}, 1040710410, 554092825, false);
		StringBuilder builder = new StringBuilder();
		String prefix = _StringDecoder.decode(1952214097, 
				new byte[] {}, -449966092, false);

		// the log line is assembled through reflective StringBuilder calls
		Object[] prefixArgs = new Object[Integer.parseInt(_StringDecoder.decode(new byte[] {83}, -1541255281, 800971527, -1746961397, -1749852775, false)) > 0 ? 1 : 0];
		prefixArgs[Integer.parseInt(_StringDecoder.decode(-777573130, 686911888, 728535777, -1449915270, new byte[] {2}, false)) > 1 ? 1 : 0] = prefix;
		StringBuilder withPrefix = (StringBuilder) _MethodInvoker.invokeOperation(builder, _MethodInvoker.APPEND_STRING_METHOD_ID, prefixArgs);
		int code = result.getCode();
		Object[] codeArgs = new Object[Integer.parseInt(_StringDecoder.decode(new byte[] {83}, -1541255281, 800971527, -1746961397, -1749852775, false)) > 0 ? 1 : 0];
		codeArgs[Integer.parseInt(_StringDecoder.decode(-777573130, 686911888, 728535777, -1449915270, new byte[] {2}, false)) > 1 ? 1 : 0] = code;
		LogWriter.write(
				tag, 
				(String) _MethodInvoker.invokeOperation(
						(StringBuilder) _MethodInvoker.invokeOperation(withPrefix, _MethodInvoker.APPEND_INT_METHOD_ID, codeArgs), 
						_MethodInvoker.TO_STRING_METHOD_ID, 
						new Object[Integer.parseInt(_StringDecoder.decode(-777573130, 686911888, 728535777, -1449915270, new byte[] {2}, false)) > 1 ? 1 : 0]));

		owner.logTransactionState(_StringDecoder.decode(-1575683482, 1615141863, new byte[] {}, 370568759, 930912910, false), result);
		
		int errorCode = result.getCode();
		Object[] errorArgs = new Object[Integer.parseInt(_StringDecoder.decode(new byte[] {83}, -1541255281, 800971527, -1746961397, -1749852775, false)) > 0 ? 1 : 0];
		errorArgs[Integer.parseInt(_StringDecoder.decode(-777573130, 686911888, 728535777, -1449915270, new byte[] {2}, false)) > 1 ? 1 : 0] = errorCode;
		owner.issuePassCard(
				null, 
				(String) _MethodInvoker.invokeOperation(
						null, 
						_MethodInvoker.STRING_FROM_CODE_METHOD_ID, 
						errorArgs), 
				paymentData.stan, 
				Integer.parseInt(_StringDecoder.decode(-777573130, 686911888, 728535777, -1449915270, new byte[] {2}, false)) > 1);
	}
}
