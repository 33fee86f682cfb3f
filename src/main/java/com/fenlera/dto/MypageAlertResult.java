/*
 * Wraps a Gson-parsed reply that carries status strings and alert data. The alert data can arrive
 * either as a single MypageAlertResultData under DATA or as a list under itemList, so callers must
 * check the one the reply actually filled. The static helpers at the bottom do not touch any
 * instance field.
 */
package com.fenlera.dto;

import unnamed.StringDecoder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MypageAlertResult implements Serializable {
	@SerializedName("success")
	private String success;
	
	@SerializedName("RESULT_MSG")
	private String rESULT_MSG;

	@SerializedName("DATA")
	private MypageAlertResultData resultData;

	/**
	 * Initialised to an empty list. Because the class has an implicit no-arg constructor that Gson
	 * can use, a reply without an itemList key leaves this list empty rather than null.
	 */
	@SerializedName("itemList")
    private ArrayList<MypageAlertResultData> resultList = new ArrayList<MypageAlertResultData>();
	
	@SerializedName("CMD")
	private String CMD;
	@SerializedName("RESULT_CODE")
	private String RESULT_CODE;

	public String getSuccess() { return success; }
	public void setSuccess( String success) { this.success = success; }
	
	public String getRESULT_MSG() { return rESULT_MSG; }
	public void setRESULT_MSG( String rESULT_MSG) { this.rESULT_MSG = rESULT_MSG; }

	public MypageAlertResultData getResultData() { return resultData; }
	public void setResultData(MypageAlertResultData resultData) { this.resultData = resultData; }

    public ArrayList<MypageAlertResultData> getResultList() { return resultList; }
    public void setResultList(ArrayList<MypageAlertResultData> resultList) { this.resultList = resultList; }
  
	public String getCMD() { return CMD; }
	public void setCMD( String CMD) { this.CMD = CMD; }
	
	public String getRESULT_CODE() { return RESULT_CODE; }
	public void setRESULT_CODE( String RESULT_CODE) { this.RESULT_CODE = RESULT_CODE; }

    /**
     * Uses the same end-anchored alternation as the other DTOs but with its own pair, 26 and 86.
     * Each key undoes itself, so passing the output back in restores the input.
     */
    public static String xorDecode(String input) {
        int len = input.length();
        char[] out = new char[len];
        int k0 = 26;
        int k1 = 86;
        int i = len - 1;
        while (i >= 0) {
            out[i] = (char) (input.charAt(i) ^ k1); i--;
            if (i < 0) break;
            out[i] = (char) (input.charAt(i) ^ k0); i--;
        }
        return new String(out);
    }

	/**
	 * Both this method and the next delegate to the same StringDecoder call, so they always return
	 * equal results for equal input.
	 */
	public static String decode(String s) { return StringDecoder.decodeString(s); }

	public static String iiiiiiiiIIi(String s) { return StringDecoder.decodeString(s); }
}
