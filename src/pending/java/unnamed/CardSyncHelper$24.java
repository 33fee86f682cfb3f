package unnamed;

import com.fenlera.tmoneymanager.TMOnlineTransactionState;
import com.fenlera.tmoneymanager.dto.TMIssuePassCardResponseData;

import lombok.SneakyThrows;

public class CardSyncHelper$24 implements TaskListener<PassCardTransactionSource> {
	
	public final CardSyncHelper owner;
	public final boolean reissue;
	public final String stan;

	public CardSyncHelper$24(CardSyncHelper _owner,
			boolean _reissue,
			String _stan) {

		owner = _owner;
		reissue = _reissue;
		stan = _stan;
	}

	@Override
	@SneakyThrows
	public void onResult(PassCardTransactionSource result) {
		String tag = _StringDecoder.decode(-937048622, new byte[] {}, 2138805401, false);
		StringBuilder builder = new StringBuilder();
		String prefix = _StringDecoder.decode(1073572846, 895461982, -1697946149, 238781181, new byte[] {}, false);

		// the log line is assembled through reflective StringBuilder calls
		Object[] prefixArgs = new Object[Integer.parseInt(_StringDecoder.decode(new byte[] {}, 1886835037, -1816748840, -808145966, false)) > 0 ? 1 : 0];
		prefixArgs[Integer.parseInt(_StringDecoder.decode(-1889945841, -1544876966, -992397449, new byte[] {82}, 266542590, false)) > 1 ? 1 : 0] = prefix;
		StringBuilder withPrefix = (StringBuilder) _MethodInvoker.invokeOperation(builder, _MethodInvoker.APPEND_STRING_METHOD_ID, prefixArgs);
		int code = result.getCode();
		Object[] codeArgs = new Object[Integer.parseInt(_StringDecoder.decode(new byte[] {}, 1886835037, -1816748840, -808145966, false)) > 0 ? 1 : 0];
		codeArgs[Integer.parseInt(_StringDecoder.decode(-1889945841, -1544876966, -992397449, new byte[] {82}, 266542590, false)) > 1 ? 1 : 0] = code;
		LogWriter.write(
				tag, 
				(String) _MethodInvoker.invokeOperation(
						(StringBuilder) _MethodInvoker.invokeOperation(withPrefix, _MethodInvoker.APPEND_INT_METHOD_ID, codeArgs), 
						_MethodInvoker.TO_STRING_METHOD_ID, 
						new Object[Integer.parseInt(_StringDecoder.decode(-1889945841, -1544876966, -992397449, new byte[] {82}, 266542590, false)) <= 1 ? 0 : 1]));

		TMIssuePassCardResponseData data = result.getIssuePassCardData();
		owner.logTransactionState(_StringDecoder.decode(-115226124, 350994017, 1891998865, 2138373326, new byte[] {}, false), result);
		
		if (TMOnlineTransactionState.COMPLETED.equals(
				result.getOnlineTransactionState())) {

			owner.issuePassCard(
					data, 
					_StringDecoder.decode(new byte[] {}, -2112572377, -160470384, 336906753, false), 
					_StringDecoder.decode(new byte[] {}, -2112572377, -160470384, 336906753, false), 
					reissue);

		} else {
			
			owner.issuePassCard(null, owner.extraKeyO, stan, reissue);
		}

	}

	@Override
	@SneakyThrows
	public void onFailure(PassCardTransactionSource result) {
		String tag = _StringDecoder.decode(-937048622, new byte[] {}, 2138805401, false);
		StringBuilder builder = new StringBuilder();
		String prefix = _StringDecoder.decode(new byte[] {}, -1768297316, 334292581, -464830628, false);

		// the log line is assembled through reflective StringBuilder calls
		Object[] prefixArgs = new Object[Integer.parseInt(_StringDecoder.decode(new byte[] {}, 1886835037, -1816748840, -808145966, false)) > 0 ? 1 : 0];
		prefixArgs[Integer.parseInt(_StringDecoder.decode(-1889945841, -1544876966, -992397449, new byte[] {82}, 266542590, false)) > 1 ? 1 : 0] = prefix;
		StringBuilder withPrefix = (StringBuilder) _MethodInvoker.invokeOperation(builder, _MethodInvoker.APPEND_STRING_METHOD_ID, prefixArgs);
		int code = result.getCode();
		Object[] codeArgs = new Object[Integer.parseInt(_StringDecoder.decode(new byte[] {}, 1886835037, -1816748840, -808145966, false)) > 0 ? 1 : 0];
		codeArgs[Integer.parseInt(_StringDecoder.decode(-1889945841, -1544876966, -992397449, new byte[] {82}, 266542590, false)) > 1 ? 1 : 0] = code;
		LogWriter.write(
				tag, 
				(String) _MethodInvoker.invokeOperation(
						(StringBuilder) _MethodInvoker.invokeOperation(withPrefix, _MethodInvoker.APPEND_INT_METHOD_ID, codeArgs), 
						_MethodInvoker.TO_STRING_METHOD_ID, 
						new Object[Integer.parseInt(_StringDecoder.decode(-1889945841, -1544876966, -992397449, new byte[] {82}, 266542590, false)) > 1 ? 1 : 0]));
		
		owner.logTransactionState(_StringDecoder.decode(-702489056, -305886176, 1348805440, 90350099, new byte[] {}, false), result);
		
		if (reissue) {

			owner.cardStore.clear();
			
			owner.selectDefaultCard(owner.getSdkApi());
			
		} else {

			owner.showErrorCode(
					result.getCode());
		}
	}
}
