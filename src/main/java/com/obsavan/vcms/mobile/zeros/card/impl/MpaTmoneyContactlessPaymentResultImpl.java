/*
 * Describes a contactless payment outcome that can be passed through an Android Parcel. The
 * constructors cover an abort or explicit error holding only a code and error type, a balance-only
 * success, and a full success with amount, time, counter, transaction type and raw record. Every
 * success path sets NO_ERROR. writeToParcel and the Parcel constructor used by CREATOR must move
 * the same eight fields in the same order, because Parcel reads are positional.
 */
package com.obsavan.vcms.mobile.zeros.card.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.obsavan.vcms.mobile.callback.type.MpaPaymentErrorType;
import com.obsavan.vcms.mobile.entity.TransactionType;
import com.obsavan.vcms.mobile.result.MpaTmoneyContactlessPaymentResult;

public class MpaTmoneyContactlessPaymentResultImpl implements MpaTmoneyContactlessPaymentResult {
	private int resultCode;
	private MpaPaymentErrorType paymentErrorType;
	private String balance;
	private String amount;
	private String transactionDateTime;
	private String transactionCounter;
	private TransactionType transactionType;
	private String transRecord;

	/**
	 * Constructor for an aborted payment.
	 * @param resultCode
	 */
	public MpaTmoneyContactlessPaymentResultImpl(int resultCode) {
		this.resultCode = resultCode;
		this.paymentErrorType = MpaPaymentErrorType.PAYMENT_ABORTED;
	}

	/**
	 * Unlike the one-argument constructor, this one takes the error type as given, so a null type
	 * passes straight through to getResultType.
	 */
	public MpaTmoneyContactlessPaymentResultImpl(int resultCode, MpaPaymentErrorType paymentErrorType) {
		this.resultCode = resultCode;
		this.paymentErrorType = paymentErrorType;
	}

	public MpaTmoneyContactlessPaymentResultImpl(int resultCode, String balance) {
		this.resultCode = resultCode;
		this.balance = balance;
		this.paymentErrorType = MpaPaymentErrorType.NO_ERROR;
	}

	public MpaTmoneyContactlessPaymentResultImpl(int resultCode, String balance, String amount, String transactionDateTime, String transactionCounter, TransactionType transactionType, String transRecord) {
		this.resultCode = resultCode;
		this.balance = balance;
		this.amount = amount;
		this.transactionDateTime = transactionDateTime;
		this.transactionCounter = transactionCounter;
		this.transactionType = transactionType;
		this.transRecord = transRecord;
		this.paymentErrorType = MpaPaymentErrorType.NO_ERROR;
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them. Reordering one side without the
	 * other shifts every later value, so swapping balance and amount in one place would swap them
	 * on arrival.
	 */
	protected MpaTmoneyContactlessPaymentResultImpl(Parcel in) {
		balance = in.readString();
		amount = in.readString();
		transactionDateTime = in.readString();
		transactionCounter = in.readString();
		// readValue with the type's class loader mirrors the writeValue call, which also lets a
		// null value survive the round trip.
		transactionType = (TransactionType)in.readValue(TransactionType.class.getClassLoader());
		transRecord = in.readString();
		resultCode = in.readInt();
		paymentErrorType = (MpaPaymentErrorType)in.readValue(MpaPaymentErrorType.class.getClassLoader());
	}

	/**
	 * Android locates this field by the name CREATOR when unparceling, so it must stay public
	 * static final under this name.
	 */
	public static final Parcelable.Creator<MpaTmoneyContactlessPaymentResultImpl> CREATOR = new Parcelable.Creator<MpaTmoneyContactlessPaymentResultImpl>() {
		@Override
		public MpaTmoneyContactlessPaymentResultImpl createFromParcel(Parcel in) {
			return new MpaTmoneyContactlessPaymentResultImpl(in);
		}

		@Override
		public MpaTmoneyContactlessPaymentResultImpl[] newArray(int size) {
			return new MpaTmoneyContactlessPaymentResultImpl[size];
		}
	};

	@Override
	public int describeContents() {
		// 0 declares that the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(balance);
		parcel.writeString(amount);
		parcel.writeString(transactionDateTime);
		parcel.writeString(transactionCounter);
		parcel.writeValue(transactionType);
		parcel.writeString(transRecord);
		parcel.writeInt(resultCode);
		parcel.writeValue(paymentErrorType);
	}

	@Override
	public String getBalance() {
		return balance;
	}

	@Override
	public String getTransactionAmount() {
		return amount;
	}

	@Override
	public String getTransactionDateTime() {
		return transactionDateTime;
	}

	@Override
	public String getTransactionCounter() {
		return transactionCounter;
	}

	@Override
	public TransactionType getTransactionType() {
		return transactionType;
	}

	@Override
	public String getTransRecord() {
		return transRecord;
	}

	@Override
	public int getResultCode() {
		return resultCode;
	}

	@Override
	public String getResultMessage() {
		// Always null; the error detail is available only through getResultType.
		return null;
	}

	@Override
	public MpaPaymentErrorType getResultType() {
		return paymentErrorType;
	}

}
