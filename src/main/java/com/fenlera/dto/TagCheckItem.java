/*
 * Carries one tag-check item, the param object of a TagCheckRes reply, with each JSON key spelled
 * the same as its field. Gson fills it through @SerializedName; all fields are public. Every field
 * but ORD_NO is a String that defaults to null, while ORD_NO is an int that defaults to 0 when its
 * key is absent. Getters and setters read and write the fields directly with no checks, and the
 * static decode helpers forward to StringDecoder without touching an instance.
 */
package com.fenlera.dto;

import unnamed.StringDecoder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TagCheckItem implements Serializable
{
	/**
	 * Fixed serialization version; altering it breaks reading of instances serialized under the
	 * current value.
	 */
	public static final long serialVersionUID = -2640435815633241896L;
	
    @SerializedName(value = "TAG_NO")
    public String TAG_NO;
    
    @SerializedName(value = "TAG_VALUE")
    public String TAG_VALUE;
    
    @SerializedName(value = "TAG_NM")
    public String TAG_NM;
    
    @SerializedName(value = "TAG_VERSION")
    public String TAG_VERSION;
    
    @SerializedName(value = "EVENT_URL")
    public String EVENT_URL;
	@SerializedName(value = "IMG_URL")
	public String IMG_URL;
	@SerializedName(value = "TAG_DESC")
	public String TAG_DESC;
	@SerializedName(value = "SEQ")
	public String SEQ;
	@SerializedName(value = "PLATFORM")
	public String PLATFORM;
	@SerializedName(value = "TITLE")
	public String TITLE;
	/**
	 * INTERVAL, FROM and TO have getters but no setters, so changing them means assigning the
	 * public fields.
	 */
	@SerializedName(value = "INTERVAL")
	public String INTERVAL;
	@SerializedName(value = "FROM")
	public String FROM;
	@SerializedName(value = "TO")
	public String TO;
	@SerializedName(value = "STARTDATE")
	public String STARTDATE;
	@SerializedName(value = "ENDDATE")
	public String ENDDATE;
	@SerializedName(value = "REGDATE")
	public String REGDATE;
	@SerializedName(value = "DESCRIPTION")
	public String DESCRIPTION;
	/**
	 * As the one numeric field, a missing key leaves 0, while a value Gson cannot read as an int,
	 * such as "abc", makes Gson throw during parsing.
	 */
	@SerializedName(value = "ORD_NO")
	public int ORD_NO;
	@SerializedName(value = "REG_DH")
	public String REG_DH;
	@SerializedName(value = "UP_DH")
	public String UP_DH;
	/**
	 * Kept as raw text; nothing here turns USE_YN into a boolean, so callers compare the string
	 * themselves.
	 */
	@SerializedName(value = "USE_YN")
	public String USE_YN;
	@SerializedName(value = "RNUM")
	public String RNUM;
	
	/**
	 * Static accessor for the serialization constant; it reads no instance state.
	 */
	public static long getSerialversionuid() { return serialVersionUID; } 
	public String getDESCRIPTION(){ return DESCRIPTION; }

	public String getENDDATE(){ return ENDDATE; }

	public String getEVENT_URL(){ return EVENT_URL; }

	public String getFROM(){ return FROM; }

	public String getIMG_URL(){ return IMG_URL; }
  	
	public String getINTERVAL() { return INTERVAL; } 
	public int getORD_NO(){ return ORD_NO; } 
	public String getPLATFORM(){ return PLATFORM; } 
	public String getREGDATE() { return REGDATE; }
	
	public String getREG_DH() { return REG_DH; } 
	public String getRNUM() { return RNUM; } 
	public String getSEQ(){ return SEQ; } 
	
	public String getSTARTDATE(){ return STARTDATE; }
	
	public String getTAG_DESC(){ return TAG_DESC; }
	public String getTAG_NM(){ return TAG_NM; }
	public String getTAG_NO(){ return TAG_NO; }
	public String getTAG_VALUE(){ return TAG_VALUE; }
	public String getTAG_VERSION(){ return TAG_VERSION; }
	public String getTITLE(){ return TITLE; }
	public String getTO(){ return TO; }
	public String getUP_DH(){ return UP_DH; }
	public String getUSE_YN(){ return USE_YN; }
	public void setDESCRIPTION(String DESCRIPTION){ this.DESCRIPTION = DESCRIPTION; }

  	
	public void setENDDATE(String ENDDATE) { this.ENDDATE = ENDDATE; }
	public void setEVENT_URL(String EVENT_URL) { this.EVENT_URL = EVENT_URL; }
  	public void setIMG_URL(String IMG_URL) { this.IMG_URL = IMG_URL; }
  	/**
  	 * Takes an int, unlike the String setters around it, matching the ORD_NO field type.
  	 */
  	public void setORD_NO(int ORD_NO) { this.ORD_NO = ORD_NO; }
  	
	public void setPLATFORM(String PLATFORM) { this.PLATFORM = PLATFORM; } 
	public void setREGDATE(String REGDATE) { this.REGDATE = REGDATE; }
  	public void setREG_DH(String REG_DH) { this.REG_DH = REG_DH; }
  	
	public void setRNUM(String RNUM) { this.RNUM = RNUM; }
	public void setSEQ(String SEQ) { this.SEQ = SEQ; }

	public void setSTARTDATE(String STARTDATE) { this.STARTDATE = STARTDATE; }
	public void setTAG_DESC(String TAG_DESC) { this.TAG_DESC = TAG_DESC; }
	public void setTAG_NM(String TAG_NM) { this.TAG_NM = TAG_NM; }

	
	public void setTAG_NO(String TAG_NO) { this.TAG_NO = TAG_NO; }
	public void setTAG_VALUE(String TAG_VALUE) { this.TAG_VALUE = TAG_VALUE; }
	public void setTAG_VERSION(String TAG_VERSION) { this.TAG_VERSION = TAG_VERSION; }
	public void setTITLE(String TITLE) { this.TITLE = TITLE; }
	public void setUP_DH(String UP_DH) { this.UP_DH = UP_DH; }
	public void setUSE_YN(String USE_YN) { this.USE_YN = USE_YN; }

	/**
	 * Both static helpers forward to StringDecoder.decodeString and return its result unchanged;
	 * neither touches an instance.
	 */
	public static String decodeString(String s) { return StringDecoder.decodeString(s); }

	public static String decode(String s) { return StringDecoder.decodeString(s); }
}
