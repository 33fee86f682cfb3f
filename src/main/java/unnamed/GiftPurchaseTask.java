/*
 * Performs a gift-card purchase as a chain of card commands and server calls that share this
 * task's fields. process opens the USIM manager, reads account data, and sends a purchase command
 * built from the two input values. It then hands off to GIFT0001Instance through PurchaseListener,
 * which runs further card commands and a GIFT0007 follow-up through FollowUpListener. Every path
 * ends in a single notifyResult call, which reports to the callback, stops the manager and may
 * schedule the ack worker. Because of this, the manager stays open across the asynchronous steps
 * until that last report.
 */
package unnamed;

import android.content.Context;

import com.fenlera.kscc.sslio.instance.GIFT0001Instance;

public class GiftPurchaseTask extends BaseTask {
	public final String logTag = StringDecoder.decode1(new byte[]{}, -172844541, 1341060263, 1883326872, false);
	public ActionListener callback;
	public String storeCode;
	public String cardNumber = StringDecoder.decode2(new byte[0], 43233197, -1465501611, 950327757, -442732799, false);
	public String merchantId = StringDecoder.decode2(new byte[0], 43233197, -1465501611, 950327757, -442732799, false);
	public String terminalId = StringDecoder.decode2(new byte[0], 43233197, -1465501611, 950327757, -442732799, false);
	public int firstValue;
	public int secondValue;

	/**
	 * Set in process and used by PurchaseListener to send more commands on the same connection;
	 * null until process runs.
	 */
	public UsimManager manager = null;
	/**
	 * Stays 0 unless PurchaseListener sets it to 26; FollowUpListener reads it to choose between
	 * its two reports.
	 */
	public int errorCode = 0;
	public String requestTag;
	/**
	 * Replaced by the account number from the read response and passed to onActionWithCounts on
	 * success.
	 */
	public String responseCode = StringDecoder.decode2(new byte[0], 43233197, -1465501611, 950327757, -442732799, false);

	/**
	 * amount and count both start as the purchase response's amount; PurchaseListener may
	 * overwrite count, which process returns.
	 */
	public int amount = 0;
	public int count = 0;
	public String extraData;
	public StorageReader reader;

	public GiftPurchaseTask(Context context, String merchantId, String terminalId, int firstValue,
			int secondValue, String cardNumber, String requestTag, String givID, String storeCode, String extraData) {
		super(context);

		this.reader = new StorageReader();
		this.merchantId = merchantId;
		this.terminalId = terminalId;
		this.storeCode = storeCode;
		this.firstValue = firstValue;
		this.secondValue = secondValue;
		this.cardNumber = cardNumber;
		this.requestTag = requestTag;
		this.extraData = extraData;
	}

	@Override
	public int process(UsimManager manager, int retryCount) {
		DebugLog.log(this.logTag, StringDecoder.decode7(new byte[]{}, 1302188573, 131004518, false));

		this.manager = manager;
		// This local String shadows the int errorCode field; it and message are what the
		// null-manager and exception paths report.
		String errorCode = StringDecoder.decode6(570058814, 489304959, 192305960, new byte[]{-111, -29}, false);
		String message = StringDecoder.decode2(new byte[0], 43233197, -1465501611, 950327757, -442732799, false);

		// With no manager nothing is opened, notifyResult has nothing to stop, and count is
		// returned as it is (0 for a fresh task).
		if (manager == null) {
			notifyResult(Integer.parseInt(StringDecoder.decode6(-609515207, -1754874425, -402352043, new byte[]{104}, false)) > 1,
					errorCode, message);
			return count;
		}

		try {
			manager.open();

			int startMode = manager.getSize();
			int totalAmount = 0;

			// A negative size skips both commands and reports the decoded error in the final else.
			if (startMode >= 0) {

				// The two values are summed for the purchase command, e.g. 3000 and 2000 give
				// 5000; the int sum wraps on overflow.
				totalAmount = firstValue + secondValue;

				// The raw read response is kept because its hex is sent to the server alongside
				// the purchase response.
				byte[] reponsePacket = manager.transmit(reader.createReadCommand());
				ResponseHeader2 header2 = new ResponseHeader2(reponsePacket);

				DebugLog.log(this.logTag, StringDecoder.decode1(new byte[]{}, 570300565, 1321074923, 627209869, false) + header2.isSuccess());
				DebugLog.log(this.logTag, StringDecoder.decode1(new byte[]{}, 570300565, 1321074923, 627209869, false) + header2.getResultCode());

				if (header2.isSuccess()) {

					this.responseCode = header2.getAccountNumber();

					// The first two arguments come from comparing decoded numbers, so the
					// command's shape follows those constants plus totalAmount.
					byte[] buildCommand = PacketBuilder.buildPacketAlt(
							Integer.parseInt(StringDecoder.decode1(new byte[]{}, 613740537, -662904961, -1204752871, false)) > 4 ? 5 : 4,
							Integer.parseInt(StringDecoder.decode6(-609515207, -1754874425, -402352043, new byte[]{104}, false)) > 1 ? (byte) 1 : (byte) 0,
							totalAmount);
					byte[] apduPacket = manager.transmit(buildCommand);
					ApduResponse apduResponse = new ApduResponse(apduPacket);

					DebugLog.log(this.logTag, StringDecoder.decode10(-1083858621, 1864195087, new byte[]{}, -931977916, 1511341802, false) + apduResponse.isSuccess());
					DebugLog.log(this.logTag, StringDecoder.decode10(-1083858621, 1864195087, new byte[]{}, -931977916, 1511341802, false) + apduResponse.getStatusWord());

					if (apduResponse.isSuccess()) {

						this.amount = apduResponse.getAmount();
						this.count = this.amount;

						// From here the report is deferred to PurchaseListener and
						// FollowUpListener, so process returns without releasing the manager.
						GIFT0001Instance instance = new GIFT0001Instance(getContext(), new PurchaseListener(this));
						instance.execute(storeCode, this.merchantId, this.cardNumber, this.terminalId,
								Integer.toString(this.firstValue), Integer.toString(this.secondValue),
									this.requestTag, ByteArrayUtil.toHexUpper(apduPacket),
										ByteArrayUtil.toHexUpper(reponsePacket), this.extraData);

						return count;
					} else {
						notifyResult(Integer.parseInt(StringDecoder.decode6(-609515207, -1754874425, -402352043, new byte[]{104}, false)) > 1,
								StringDecoder.decode8(-1302912091, new byte[]{}, -1950609992, false),
								StringDecoder.decode2(new byte[0], 43233197, -1465501611, 950327757, -442732799, false));
					}
				} else {
					notifyResult(Integer.parseInt(StringDecoder.decode6(-609515207, -1754874425, -402352043, new byte[]{104}, false)) > 1,
							StringDecoder.decode11(-1101657433, 1372572052, -841583158, 1406473484, new byte[]{}, false),
							StringDecoder.decode2(new byte[0], 43233197, -1465501611, 950327757, -442732799, false));
				}
			} else {
				notifyResult(Integer.parseInt(StringDecoder.decode6(-609515207, -1754874425, -402352043, new byte[]{104}, false)) > 1,
						StringDecoder.decode3(-1245357363, new byte[]{}, -1422705848, 709749316, 365951112, false),
						StringDecoder.decode2(new byte[0], 43233197, -1465501611, 950327757, -442732799, false));
			}
			// Reached after an immediate failure report; count is unchanged because only the
			// success path sets it.
			return count;
		} catch (Exception e) {
			OperationInvoker.invoke(e, OperationInvoker.PRINT_STACK_TRACE,
					new Object[Integer.parseInt(StringDecoder.decode6(-609515207, -1754874425, -402352043, new byte[]{104}, false)) > 1 ? 1 : 0]);
			notifyResult(Integer.parseInt(StringDecoder.decode6(-609515207, -1754874425, -402352043, new byte[]{104}, false)) > 1,
					errorCode, message);
			return count;
		}
	}

	// Reports the result to the callback and always releases the USIM connection.
	final void notifyResult(boolean flag, String errorCode, String message) {
		try {
			DebugLog.log(this.logTag, StringDecoder.decode3(-1396611467, new byte[]{}, 2062378859, 1840717341, -2048146522, false) +
					flag + StringDecoder.decode12(720595895, new byte[]{}, -93424749, -1536963411, false) + errorCode
					+ StringDecoder.decode5(502816824, 2118595464, new byte[]{}, false) + message);

			if (this.callback != null) {
				// Only a code equal to the decoded constant gets the account number with amount
				// and count; any other code goes to onAction with the message.
				if (StringDecoder.decode6(-609515207, -1754874425, -402352043, new byte[]{104}, false).equals(errorCode))
					this.callback.onActionWithCounts(this.responseCode, StringDecoder.decode2(new byte[0], 43233197, -1465501611, 950327757, -442732799, false), amount, count);
				else
					this.callback.onAction(errorCode + StringDecoder.decode2(new byte[0], 43233197, -1465501611, 950327757, -442732799, false), message);
			}
		} catch (Exception e) {
			// Callback exceptions are printed and swallowed, so the manager is still stopped and
			// the ack step still runs.
			e.printStackTrace();
		} finally {
			if (this.manager != null)
				this.manager.stop();
		}

		// Outside the try, so a true flag schedules the ack worker even when the callback threw.
		if (flag)
			WorkerUtils.scheduleAckWorker(getContext());
	}

	public void setCallback(ActionListener actionListener) {
		this.callback = actionListener;
	}
}
