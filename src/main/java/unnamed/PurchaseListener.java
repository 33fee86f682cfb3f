/*
 * Handles the GIFT0001 server response for the task and carries the purchase through its card-side
 * finish. A failure goes straight to notifyResult. On success, a new thread sends the
 * server-supplied purchase command to the card on the task's still-open manager. It then updates
 * the task's count or errorCode from the card's answer and starts the GIFT0007 follow-up with
 * FollowUpListener, which makes the final report.
 */
package unnamed;

import com.fenlera.kscc.sslio.dto.response.GIFT0001ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.GIFT0007Instance;

public class PurchaseListener implements APIInstance.OnConnectionListener {
	public final GiftPurchaseTask task;

	public PurchaseListener(GiftPurchaseTask task) {
		this.task = task;
	}

	/**
	 * Whether the failure counts as a network error becomes notifyResult's flag, which schedules
	 * the ack worker when true.
	 */
	@Override
	public void onConnectionError(ApiConstants.EAPI_CONST eapi, String errCode, String errMsg) {
		this.task.notifyResult(APIInstance.isNetWorkError(errCode), errCode, errMsg);
	}

	@Override
	public void onConnectionSuccess(String path, final ResponseDTO dto) {
		// The card exchange and follow-up request run on a new thread instead of the callback's
		// thread.
		new Thread(() -> {
			try {
				// dto is cast to the GIFT0001 response type; any other type fails here and the
				// throwable leaves the thread.
				GIFT0001ResponseDTO result = (GIFT0001ResponseDTO) dto;
				String purApdu = result.getResponse().getPurApdu();
				String giftTrdNo = result.getResponse().getGiftTrdNo();

				// The server sends the purchase command as hex; it goes to the card as bytes over
				// the connection process left open.
				byte[] purResp = task.manager.transmit(ByteArrayUtil.fromHex(purApdu));
				TagRecord record = new TagRecord(purResp);

				String flagTag = StringDecoder.decode12(-171044874, new byte[]{}, 804232985, 1908434277, false);
				StringBuilder flagText = new StringBuilder();
				String flagLabel = StringDecoder.decode9(-2117521043, 1478349805, -312586682, new byte[]{}, -73070412, false);
				Object[] flagLabelArgs = new Object[Integer.parseInt(StringDecoder.decode12(2062311476, new byte[]{}, 1443258761,
						-777149612, false)) > 0 ? 1 : 0];
				flagLabelArgs[Integer.parseInt(StringDecoder.decode11(641806311, 1211174550, 1779772954, -49223852, new byte[]{-113},
						false)) > 1 ? 1 : 0] = flagLabel;
				StringBuilder flagBuilder = (StringBuilder) OperationInvoker.invoke(flagText, OperationInvoker.APPEND_STRING, flagLabelArgs);
				// The flag and code of the parsed record are logged through OperationInvoker-built
				// text before they drive the branch below.
				boolean flagged = record.isFlagged();
				Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode12(2062311476, new byte[]{}, 1443258761,
						-777149612, false)) > 0 ? 1 : 0];
				flagArgs[Integer.parseInt(StringDecoder.decode11(641806311, 1211174550, 1779772954, -49223852, new byte[]{-113},
						false)) > 1 ? 1 : 0] = flagged;
				DebugLog.log(flagTag,
						(String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(flagBuilder, OperationInvoker.APPEND_BOOLEAN, flagArgs),
								OperationInvoker.TO_STRING,
								new Object[Integer.parseInt(StringDecoder.decode11(641806311, 1211174550, 1779772954, -49223852,
										new byte[]{-113}, false)) > 1 ? 1 : 0]));

				String codeTag = StringDecoder.decode12(-171044874, new byte[]{}, 804232985, 1908434277, false);
				StringBuilder codeText = new StringBuilder();
				String codeLabel = StringDecoder.decode3(726292134, new byte[]{}, 1353117659, -1766567950, -1068421111, false);
				Object[] codeLabelArgs = new Object[Integer.parseInt(StringDecoder.decode12(2062311476, new byte[]{}, 1443258761,
						-777149612, false)) > 0 ? 1 : 0];
				codeLabelArgs[Integer.parseInt(StringDecoder.decode11(641806311, 1211174550, 1779772954, -49223852, new byte[]{-113},
						false)) > 1 ? 1 : 0] = codeLabel;
				StringBuilder codeBuilder = (StringBuilder) OperationInvoker.invoke(codeText, OperationInvoker.APPEND_STRING, codeLabelArgs);
				String code = record.getCode();
				Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode12(2062311476, new byte[]{}, 1443258761,
						-777149612, false)) > 0 ? 1 : 0];
				codeArgs[Integer.parseInt(StringDecoder.decode11(641806311, 1211174550, 1779772954, -49223852, new byte[]{-113},
						false)) > 1 ? 1 : 0] = code;
				DebugLog.log(codeTag,
						(String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(codeBuilder, OperationInvoker.APPEND_STRING, codeArgs),
								OperationInvoker.TO_STRING,
								new Object[Integer.parseInt(StringDecoder.decode11(641806311, 1211174550, 1779772954, -49223852,
										new byte[]{-113}, false)) > 1 ? 1 : 0]));

				// A flagged record triggers one more command whose response number replaces
				// task.count. Otherwise errorCode 26 makes FollowUpListener report failure even
				// after a successful follow-up.
				if (record.isFlagged()) {
					byte[] lastDataResp = task.manager.transmit(PacketBuilder.buildSimplePacket(1));
					ShortHeaderBlock headerBlock = new ShortHeaderBlock(lastDataResp);
					task.count = headerBlock.getNumber();
				} else {
					task.errorCode = 26;
				}

				// The follow-up always runs, with the card's purchase response in uppercase hex,
				// the server's giftTrdNo and task.count as text.
				GIFT0007Instance instance = new GIFT0007Instance(task.getContext(), new FollowUpListener(this));
				String purRespHex = ByteArrayUtil.toHexUpper(purResp);
				Object[] countArgs = new Object[1];
				countArgs[0] = task.count;
				instance.execute(purRespHex, giftTrdNo, (String) OperationInvoker.invoke(null, OperationInvoker.VALUE_OF_INT, countArgs));
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}).start();
	}

	// Rethrows any throwable unchanged, checked ones included.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is erased, so the original object is thrown; the RuntimeException return type
		// lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
