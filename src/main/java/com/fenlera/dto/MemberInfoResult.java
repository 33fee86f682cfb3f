/*
 * Holds a member-info response: Gson fills the result code, message, a single result record, a
 * list of records with a separate count, and a tester flag from the upper-case and is_tester keys.
 * The caller sets command to tag which request produced the response, and isCommandCechk checks a
 * command against it. A failure inside that check is rethrown unchanged through sneakyThrow
 * instead of being wrapped.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.Operations;
import unnamed.StringDecoder;

public class MemberInfoResult implements Serializable {
    public String command;
	@SerializedName(value = "is_tester")
	public String isBetaTester;
	@SerializedName(value = "RESULT_CODE")
	public String resultCode;
	@SerializedName(value = "RESULT_DATA")
	public MemberInfoResultData resultData;
	@SerializedName(value = "RESULT_LIST")
	public ArrayList<MemberInfoResultData> resultList;
	/**
	 * Stored apart from resultList; nothing here keeps it equal to resultList.size().
	 */
	@SerializedName(value = "RESULT_LIST_CNT")
	public int resultListCount;
	@SerializedName(value = "RESULT_MESSAGE")
	public String resultMessage;

		
	public MemberInfoResult() {
        super();
		// A fresh object therefore returns an empty, non-null list from getResultList; a
		// RESULT_LIST in the payload or setResultList replaces it, and setResultList also accepts
		// null.
		resultList = new ArrayList<MemberInfoResultData>();
	}
    public String getCommand() {
        return command;
    }
	public String getIsBetaTester() {
		return isBetaTester;
	}
	public String getResultCode() {
		return resultCode;
	};
    public MemberInfoResultData getResultData() {
        return resultData;
    }
    public ArrayList<MemberInfoResultData> getResultList() {
        return resultList;
    }
    public int getResultListCount() {
        return resultListCount;
    }
    public String getResultMessage() {
        return resultMessage;
    }
    /**
     * @param command 비교할 명령
     * @return 현재 명령과 일치하면 true
     */
    public boolean isCommandCechk(String command) {
        try {
            String current = this.command;
            int equalsOp = Operations.EQUALS;
            // Builds the argument array for Operations.invoke from the stored command and the
            // given one; the array size and slot indices come from decoded strings passed through
            // parseInt.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeOneLeadingTwoTrailing(-1050690215,
                    new byte[]{52}, 1939960366, 711132282, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decodeTwoLeadingOneTrailing(-1845901384, -1885910619,
                    new byte[]{-89}, -401934745, false)) > 1 ? 1 : 0] = current;
            args[Integer.parseInt(StringDecoder.decodeTwoLeadingKeys(-1336359921, 1384952480,
                    new byte[]{94}, false)) <= 0 ? 0 : 1] = command;
            // The invoke result is cast to Boolean and unboxed, so the method returns a primitive
            // boolean.
            boolean ret = (Boolean) Operations.invoke(null, equalsOp, args);
            return ret;
        } catch (Throwable thrown) {
            // Any Throwable from decoding, parseInt or the invocation, such as a
            // NumberFormatException, propagates as is.
            throw sneakyThrow(thrown);
        }
    }
    
    

    public void setCommand( String command ) {
        this.command = command;
    }

    public void setIsBetaTester(String isBetaTester) {
		this.isBetaTester = isBetaTester;
	}
    /**
     * @param resultCode
     *            the resultCode to set
     */
    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * @param resultData
     *            the resultData to set
     */
    public void setResultData(MemberInfoResultData resultData) {
        this.resultData = resultData;
    }

    public void setResultList(ArrayList<MemberInfoResultData> resultList) {
        this.resultList = resultList;
    }

    /**
     * @param resultListCount
     *            the resultListCount to set
     */
    public void setResultListCount(int resultListCount) {
        this.resultListCount = resultListCount;
    }

    /**
     * @param resultMessage
     *            the resultMessage to set
     */
    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

	public static String decodeString(String s) { return StringDecoder.decodeString(s); }

	/**
	 * Delegates to StringDecoder.decodeString just like decodeString, so both return the same
	 * result.
	 */
	public static String decode(String s) { return StringDecoder.decodeString(s); }
}
