/*
 * Describes one card entry read by Gson: a name, a credit and a check CardInfo, a logo path, a
 * description and several string flags. isAlliance, getIsCvc and getIsView do not return their
 * flag directly. Each one decodes the same constant with StringDecoder, places it with the flag in
 * an array, and passes both to Dispatcher.invoke with Dispatcher.compareMethodId, returning the
 * Boolean result. isDiscount and is_new carry no SerializedName, and isDiscount starts false.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.Dispatcher;
import unnamed.StringDecoder;

public class CardGroup implements Serializable{


	/**
	 * Java deserialization rejects streams whose UID differs from this value, so changing it makes
	 * previously serialized instances unreadable.
	 */
	public static final long serialVersionUID = 9103717696839619176L;

	@SerializedName("cardName")
	public String cardName;

	@SerializedName("creditcard")
	public CardInfo creditcard;

	@SerializedName("checkcard")
	public CardInfo checkcard;

	@SerializedName("allianceYn")
	public String allianceYn;

	@SerializedName("logoPath")
	public String logoPath;

	@SerializedName("isCvc")
	public String is_cvc;

	@SerializedName("isView")
	public String is_view;

	/**
	 * Has no annotation, so Gson uses the key is_new.
	 */
	public String is_new;

	@SerializedName("authVrfcYn")
	public String authVrfcYn;
	
	
	@SerializedName("cardDescription")
	public String cardDescription;

	/**
	 * Gson expects a JSON boolean under isRecommend, and a missing key leaves it false.
	 */
	@SerializedName("isRecommend")
	public boolean recommend;
	

	public boolean	isDiscount;	// 제휴 혜택을 적용받아서 발급받을 수 있는 카드인지 


	/**
	 * Gson calls this no-arg constructor, so isDiscount starts false on deserialized objects
	 * unless the JSON carries an isDiscount key.
	 */
	public CardGroup() {
		isDiscount = false;
	}

	public String getCardName() {
		return cardName;
	}

	public CardInfo getCreditcard() {
		return creditcard;
	}

	public CardInfo getCheckcard() {
		return checkcard;
	}

	public boolean isAlliance() {
		try {
			// The same decodeSalted call with identical arguments appears in getIsCvc and
			// getIsView, so all three pass the same constant alongside their flag.
			String decoded = StringDecoder.decodeSalted(new byte[]{67}, 2110157558, 1407050464, 1013402542, false);
			String allianceYn = this.allianceYn;
			int methodId = Dispatcher.compareMethodId;
			// The array length and both slot indexes come from parsing decoded strings. If a
			// result is not numeric, Integer.parseInt throws NumberFormatException, which leaves
			// through sneakyThrow.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeMixed(1418328739, -557719260, 2012261932, 506793820,
					new byte[]{25}, false)) <= 3 ? 2 : 3];
			// The constant goes in the slot chosen here, and allianceYn goes in the slot chosen on
			// the next line.
			args[Integer.parseInt(StringDecoder.decode(new byte[]{-77}, 610291883, 947275239, false)) > 1 ? 1 : 0] = decoded;
			args[Integer.parseInt(StringDecoder.decode(new byte[]{65}, -536157576, 1632803008, false)) <= 0 ? 0 : 1] = allianceYn;
			// The result is cast to Boolean and unboxed, so a null result throws
			// NullPointerException and a non-Boolean result throws ClassCastException.
			return (Boolean) Dispatcher.invoke(null, methodId, args);
		} catch (Throwable thrown) {
			// Every Throwable, checked or not, is rethrown unchanged. The throw keyword only
			// satisfies the compiler, because sneakyThrow never returns.
			throw sneakyThrow(thrown);
		}
	}

	public String getLogoPath() {
		return logoPath;
	}

	/**
	 * Returns the same logoPath as getLogoPath.
	 */
	public String getImagePath() {
		return logoPath;
	}

	public String getIsNew() {
		return is_new;
	}

	/**
	 * Reads from creditcard only, and throws NullPointerException when creditcard is null, for
	 * example when the JSON lacks the creditcard key.
	 */
	public String getCode() {
		return creditcard.getCode();
	}

	/**
	 * Writes "Y" or "N" into the string that isAlliance passes to Dispatcher.
	 */
	public void setAlliance(boolean alliance) {
		this.allianceYn = alliance ? "Y" : "N";
	}


	/**
	 * cvc 인증 여부
	 */
	public boolean getIsCvc() {
		try {
			String is_cvc = this.is_cvc;
			String decoded = StringDecoder.decodeSalted(new byte[]{67}, 2110157558, 1407050464, 1013402542, false);
			int methodId = Dispatcher.compareMethodId;
			// Unlike isAlliance, the length test here is "> 1 ? 2 : 1". is_cvc takes the slot that
			// held the constant in isAlliance, and the constant takes the other slot.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeMixed(1418328739, -557719260, 2012261932, 506793820,
					new byte[]{25}, false)) > 1 ? 2 : 1];
			args[Integer.parseInt(StringDecoder.decode(new byte[]{-77}, 610291883, 947275239, false)) > 1 ? 1 : 0] = is_cvc;
			args[Integer.parseInt(StringDecoder.decode(new byte[]{65}, -536157576, 1632803008, false)) <= 0 ? 0 : 1] = decoded;
			return (Boolean) Dispatcher.invoke(null, methodId, args);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public boolean getIsView() {
		try {
			String is_view = this.is_view;
			String decoded = StringDecoder.decodeSalted(new byte[]{67}, 2110157558, 1407050464, 1013402542, false);
			int methodId = Dispatcher.compareMethodId;
			// The length test matches isAlliance, but the slots are assigned as in getIsCvc: the
			// flag first, then the constant.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeMixed(1418328739, -557719260, 2012261932, 506793820,
					new byte[]{25}, false)) <= 3 ? 2 : 3];
			args[Integer.parseInt(StringDecoder.decode(new byte[]{-77}, 610291883, 947275239, false)) > 1 ? 1 : 0] = is_view;
			args[Integer.parseInt(StringDecoder.decode(new byte[]{65}, -536157576, 1632803008, false)) <= 0 ? 0 : 1] = decoded;
			return (Boolean) Dispatcher.invoke(null, methodId, args);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public String getAuthVrfcYn() {
		return authVrfcYn;
	}

	public String getCardDescription() {
		return cardDescription;
	}
	
	public boolean isRecommend(){
		return recommend;
	}

	/**
	 * 제휴 혜택을 받는 카드인지 확인
	 */
	public boolean isDiscount() {
		return isDiscount;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}


	public void setCreditcard(CardInfo creditcard) {
		this.creditcard = creditcard;
	}

	/**
	 * isDiscount gets its value here, apart from a matching JSON key.
	 */
	public void setDiscount(boolean isDiscount) {
		this.isDiscount = isDiscount;
	}


	public void setRecommend(boolean recommend) {
		this.recommend = recommend;
	}

	// Rethrows any throwable without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown as is, without
		// wrapping.
		throw (T) thrown;
	}

	/**
	 * decodeString and xorDecode both forward the same argument to StringDecoder.decodeString, so
	 * they return the same result.
	 */
	public static String decodeString(String s) { return StringDecoder.decodeString(s); }

	public static String xorDecode(String s) { return StringDecoder.decodeString(s); }
}
