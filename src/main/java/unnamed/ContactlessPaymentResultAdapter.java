/*
 * Wraps a contactless payment result from one library so it can be handed out through the other
 * library's result interface. Each getter forwards to the wrapped result through
 * PaymentResultInvoker with a named method constant and casts what comes back. The transaction
 * type and error type also pass through the SdkTypeMapper to become the interface's enums. Any
 * throwable from a forwarded call is rethrown unchanged through rethrow. writeToParcel writes
 * nothing.
 */
package unnamed;

import android.os.Parcel;

import com.obsavan.vcms.mobile.callback.type.MpaPaymentErrorType;
import com.obsavan.vcms.mobile.entity.TransactionType;
import com.obsavan.vcms.mobile.result.MpaTmoneyContactlessPaymentResult;
import com.fenlera.tmoneymanager.TMTransactionType;
import com.fenlera.tmoneymanager.callback.type.TMMpaPaymentErrorType;
import com.fenlera.tmoneymanager.result.TMMpaTmoneyContactlessPaymentResult;

/**
 * MPA 결제 결과를 입력받아 SDK로 결과를 전달하는 구조체
 * 
 */
public class ContactlessPaymentResultAdapter implements TMMpaTmoneyContactlessPaymentResult {
	/**
	 * The wrapped result; every getter reads from it again on each call, so no value is cached in
	 * this adapter.
	 */
	public final MpaTmoneyContactlessPaymentResult result;
	/**
	 * Turns the wrapped result's transaction and error enums into the interface's own types; used
	 * only by getTransactionType and getErrorType.
	 */
	public final SdkTypeMapper mapper;
	
	public ContactlessPaymentResultAdapter(SdkTypeMapper mapper, MpaTmoneyContactlessPaymentResult contactlessPaymentResult) {
		this.mapper = mapper;
		result = contactlessPaymentResult;
	}

	@Override
	public String getReceiptNumber() {
		try {
			// The argument array's length is chosen by comparing a parsed decoded number with 1;
			// if the decoded text is not a number, parseInt throws NumberFormatException, which
			// rethrow passes up unchanged.
			return (String) PaymentResultInvoker.invoke(result, PaymentResultInvoker.GET_RECEIPT_NUMBER,
					new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{-32}, -1264019272, -1600617071, -1433831384,
					false)) <= 1 ? 0 : 1]);
		} catch (Throwable e) {
			// rethrow never returns normally; the throw keyword is there only because the compiler
			// needs the method to end in a return or a throw.
			throw rethrow(e);
		}
	}

	@Override
	public String getMerchantName() {
		try {
			return (String) PaymentResultInvoker.invoke(result, PaymentResultInvoker.GET_MERCHANT_NAME,
					new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{-32}, -1264019272, -1600617071, -1433831384,
					false)) <= 1 ? 0 : 1]);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public String getAuthorizationCode() {
		try {
			return (String) PaymentResultInvoker.invoke(result, PaymentResultInvoker.GET_AUTH_CODE,
					new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{-32}, -1264019272, -1600617071, -1433831384,
					false)) <= 1 ? 0 : 1]);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public int getCode() {
		try {
			return (Integer) PaymentResultInvoker.invoke(result, PaymentResultInvoker.GET_CODE,
					new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{-32}, -1264019272, -1600617071, -1433831384,
					false)) <= 1 ? 0 : 1]);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public String getTerminalId() {
		try {
			return (String) PaymentResultInvoker.invoke(result, PaymentResultInvoker.GET_TERMINAL_ID,
					new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{-32}, -1264019272, -1600617071, -1433831384,
					false)) <= 1 ? 0 : 1]);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public String getPaymentDate() {
		try {
			return (String) PaymentResultInvoker.invoke(result, PaymentResultInvoker.GET_PAYMENT_DATE,
					new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{-32}, -1264019272, -1600617071, -1433831384,
					false)) <= 1 ? 0 : 1]);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public TMTransactionType getTransactionType() {
		try {
			// The invoked value is cast to TransactionType before mapping, so a value of any other
			// type ends in a ClassCastException that the catch rethrows.
			return mapper.toTmTransactionType((TransactionType) PaymentResultInvoker.invoke(result,
					PaymentResultInvoker.GET_TRANSACTION_TYPE,
					new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{-32}, -1264019272, -1600617071, -1433831384,
					false)) <= 1 ? 0 : 1]));
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public String getStatusMessage() {
		try {
			return (String) PaymentResultInvoker.invoke(result, PaymentResultInvoker.GET_STATUS_MESSAGE,
					new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{-32}, -1264019272, -1600617071, -1433831384,
					false)) <= 1 ? 0 : 1]);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public TMMpaPaymentErrorType getErrorType() {
		try {
			// The unmapped error type is held in a local first, so the mapper receives exactly the
			// value the wrapped result reported.
			MpaPaymentErrorType orgErrorType = (MpaPaymentErrorType) PaymentResultInvoker.invoke(result,
					PaymentResultInvoker.GET_ERROR_TYPE,
					new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{-32}, -1264019272, -1600617071, -1433831384,
					false)) <= 1 ? 0 : 1]);
			return mapper.toTmMpaPaymentErrorType(orgErrorType);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/** The result's message: the status message the payment answer carries. */
	@Override
	public String getMessage() {
		return getStatusMessage();
	}

	@Override
	public int describeContents() {
		try {
			// The parcel content flags are read from the wrapped result rather than fixed here, so
			// they follow whatever that object reports.
			return (Integer) PaymentResultInvoker.invoke(result, PaymentResultInvoker.DESCRIBE_CONTENTS,
					new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{-32}, -1264019272, -1600617071, -1433831384,
					false)) <= 1 ? 0 : 1]);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {}

	// 검사 예외를 선언 없이 다시 던진다
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable object, with its own type
		// and stack trace, is what propagates.
		throw (T) thrown;
	}
}
