/*
 * Holds one push message as string fields and fills them from a JSON object by calling the
 * matching setters through reflection. When the message code is "03" or "53", the detail text is
 * split on "||" into coupon segments. Dedicated getters read those segments by position and return
 * "" until a split has happened. toString prints both the raw fields and the derived coupon
 * values.
 */
package com.galterio.push.vo;

import android.annotation.SuppressLint;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("DefaultLocale")
public class PushMsg {
	/**
	 * Every field starts as "" so getters return an empty string rather than null until
	 * fromJsonObject or a setter assigns a value.
	 */
	private String apDc 		= "";
	private String custKey 		= "";
	private String etcMsgCn 	= "";
	private String fwDt 		= "";
	private String fwDtti 		= "";
	private String fwSeq 		= "";
	private String fwTi 		= "";
	private String hsCyn 		= "";
	private String impYn 		= "";
	private String masterId 	= "";
	private String msgCn 		= "";
	private String msgDv 		= "";
	private String msgId 		= "";
	private String pushFwSeq 	= "";
	private String pushMgDt 	= "";
	private String pushMsgC 	= "";
	private String pushMsgSeq 	= "";
	private String titleCn 		= "";
	private String txtDtlCn 	= "";
	
	/**
	 * Stays null until splitCouponData runs; each coupon getter tests for null and falls back to
	 * "".
	 */
	private String couponData[];
	
	/**
	 * The regex "[|][|]" matches two literal pipe characters, so "a||b||c" yields three elements.
	 * String.split drops trailing empty segments. A null or empty txtDtlCn skips the split and
	 * leaves any earlier array in place.
	 */
	private void splitCouponData() {
		if(txtDtlCn != null && !"".equals(txtDtlCn)) {
			couponData = txtDtlCn.split("[|][|]");
		}
	}
	
	/**
	 * Calls each public setter whose lowercased name equals "set" plus the key lowercased and stripped
	 * of underscores: "push_msg_c" becomes "pushmsgc" and matches setPushMsgC. Matching is exact,
	 * so one key reaches at most one setter.
	 */
	public void fromJsonObject(JSONObject json) {
		try {
			Iterator<String> iterator = json.keys();

			// getMethods lists only public methods, so the private splitCouponData can never match
			// a key; only the public setters can be invoked.
			Method methods[] = this.getClass().getMethods();

			while (iterator.hasNext()) {
				String key = iterator.next();
				for (int i = 0; i < methods.length; i++) {
					if (methods[i].getName().startsWith("set")) {
						if (methods[i].getName().toLowerCase().equals("set" + key.toLowerCase().replace("_", ""))) {
							try {
								// The raw JSON value is passed unchanged and every setter takes a
								// String. A number, boolean or nested object therefore raises
								// IllegalArgumentException, which is printed, and that key is
								// skipped while the loop goes on with the next key.
								methods[i].invoke(this, json.get(key));
							} catch (IllegalArgumentException e) {
								e.printStackTrace();
							} catch (IllegalAccessException e) {
								e.printStackTrace();
							} catch (InvocationTargetException e) {
								e.printStackTrace();
							}
						}
					}
				}
			}
		} catch (JSONException e2) {
			e2.printStackTrace();
		}
	}
	
	public String getApDc() {
		return apDc;
	}
	
	/**
	 * Appends the coupon number, segment 3, as the final query value; returns "" when no split has
	 * happened.
	 */
	public String getBarcodeUrl() {
		return (couponData != null) ? "http://generator.barcodetools.com/barcode.png?gen=0&bcolor=FFFFFF&fcolor=000000&tcolor=000000&fh=0&bred=0&w2n=2&xdim=2&w=&h=100&debug=1&btype=0&angle=0&quiet=0&balign=2&talign=2&guarg=0&text=0&tdown=1&stst=0&schk=0&cchk=0&ntxt=0&c128=0&data="+couponData[3] : "";
	}
	
	/**
	 * The coupon getters map positions as follows: 0 icon image, 1 event name, 2 benefit, 3 coupon
	 * number, 4 event place, 5 period, 6 condition.
	 */
	public String getBenefit() {
		return (couponData != null) ? couponData[2] : "";
	}
	
	public String getCondition() {
		// Index 6 is the highest position read, so split data needs at least seven segments for
		// every coupon getter to return a value; fewer segments throw
		// ArrayIndexOutOfBoundsException.
		return (couponData != null) ? couponData[6] : "";
	}

	public String getCouponNo() {
		return (couponData != null) ? couponData[3] : "";
	}
	
	public String getCustKey() {
		return custKey;
	}
	
	public String getEtcMsgCn() {
		return etcMsgCn;
	}
	
	public String getEventName() {
		return (couponData != null) ? couponData[1] : "";
	}
	
	public String getEventPlace() {
		return (couponData != null) ? couponData[4] : "";
	}
	
	public String getFwDt() {
		return fwDt;
	}
	
	public String getFwDtti() {
		return fwDtti;
	}
	
	public String getFwSeq() {
		return fwSeq;
	}
	
	public String getFwTi() {
		return fwTi;
	}
	
	public String getHsCyn() {
		return hsCyn;
	}
	
	public String getIconImg() {
		return (couponData != null) ? couponData[0] : "";
	}
	
	public String getImpYn() {
		return impYn;
	}
	
	public String getMasterId() {
		return masterId;
	}
	
	public String getMsgCn() {
		return msgCn;
	}
	
	public String getMsgDv() {
		return msgDv;
	}
	
	public String getMsgId() {
		return msgId;
	}
	
	public String getPeriod() {
		return (couponData != null) ? couponData[5] : "";
	}
	
	public String getPushFwSeq() {
		return pushFwSeq;
	}
	
	public String getPushMgDt() {
		return pushMgDt;
	}
	
	public String getPushMsgC() {
		return pushMsgC;
	}
	
	public String getPushMsgSeq() {
		return pushMsgSeq;
	}
	
	public String getTitleCn() {
		return titleCn;
	}
	
	public String getTxtDtlCn() {
		return txtDtlCn;
	}
	
	public void setApDc(String apDc) {
		this.apDc = apDc;
	}
	
	public void setCustKey(String custKey) {
		this.custKey = custKey;
	}
	
	public void setEtcMsgCn(String etcMsgCn) {
		this.etcMsgCn = etcMsgCn;
	}
	
	public void setFwDt(String fwDt) {
		this.fwDt = fwDt;
	}
	
	public void setFwDtti(String fwDtti) {
		this.fwDtti = fwDtti;
	}
	
	public void setFwSeq(String fwSeq) {
		this.fwSeq = fwSeq;
	}
	
	public void setFwTi(String fwTi) {
		this.fwTi = fwTi;
	}
	
	public void setHsCyn(String hsCyn) {
		this.hsCyn = hsCyn;
	}
	
	public void setImpYn(String impYn) {
		this.impYn = impYn;
	}
	
	public void setMasterId(String masterId) {
		this.masterId = masterId;
	}
	
	public void setMsgCn(String msgCn) {
		try {
			// URL-decodes the text as UTF-8: "a+b%21" becomes "a b!". If decoding throws
			// UnsupportedEncodingException, msgCn keeps its previous value.
			this.msgCn = URLDecoder.decode(msgCn, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	
	public void setMsgDv(String msgDv) {
		this.msgDv = msgDv;
	}
	
	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}
	
	public void setPushFwSeq(String pushFwSeq) {
		this.pushFwSeq = pushFwSeq;
	}
	
	public void setPushMgDt(String pushMgDt) {
		this.pushMgDt = pushMgDt;
	}
	
	public void setPushMsgC(String pushMsgC) {
		this.pushMsgC = pushMsgC;
		// Splits only if txtDtlCn was already set; setTxtDtlCn splits if the code is already set, so
		// JSON key order does not change the result.
		if("03".equals(pushMsgC) || "53".equals(pushMsgC)) {
			splitCouponData();
		}
	}
	
	public void setPushMsgSeq(String pushMsgSeq) {
		this.pushMsgSeq = pushMsgSeq;
	}
	
	public void setTitleCn(String titleCn) {
		this.titleCn = titleCn;
	}
	
	public void setTxtDtlCn(String txtDtlCn) {
		this.txtDtlCn = txtDtlCn;
		// Splits only for coupon codes; an empty or null value is skipped by splitCouponData and
		// leaves any earlier couponData in place.
		if("03".equals(pushMsgC) || "53".equals(pushMsgC)) {
			splitCouponData();
		}
	}

	@Override
	public String toString() {
		// Calls the coupon getters, so messages that were never split print "" for each coupon
		// value.
		return "PushMsg [apDc=" + apDc + ", custKey=" + custKey
				+ ", etcMsgCn=" + etcMsgCn + ", fwDt=" + fwDt + ", fwDtti="
				+ fwDtti + ", fwSeq=" + fwSeq + ", fwTi=" + fwTi + ", hsCyn="
				+ hsCyn + ", impYn=" + impYn + ", masterId=" + masterId
				+ ", msgCn=" + msgCn + ", msgDv=" + msgDv + ", msgId=" + msgId
				+ ", pushFwSeq=" + pushFwSeq + ", pushMgDt=" + pushMgDt
				+ ", pushMsgC=" + pushMsgC + ", pushMsgSeq=" + pushMsgSeq
				+ ", titleCn=" + titleCn + ", txtDtlCn=" + txtDtlCn
				+ ", iconImg=" + this.getIconImg()
				+ ", eventName=" + this.getEventName()
				+ ", benefit=" + this.getBenefit()
				+ ", couponNo=" + this.getCouponNo()
				+ ", barcodeUrl=" + this.getBarcodeUrl()
				+ ", eventPlace=" + this.getEventPlace()
				+ ", period=" + this.getPeriod()
				+ ", condition=" + this.getCondition()
				+ "]";
	}
}
