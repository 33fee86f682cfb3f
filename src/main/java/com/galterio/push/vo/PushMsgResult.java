/*
 * Carries one response from the push message service: a command name, a result code and message,
 * an optional single message, and a message list with a count. The count is stored apart from the
 * list and is set on its own.
 */
package com.galterio.push.vo;

import java.util.ArrayList;

public class PushMsgResult {
	private String cmd = "";
	/**
	 * The only field that starts as null, so callers must check it before use; the list starts
	 * empty.
	 */
	private PushMsg data = null;
	private ArrayList<PushMsg> list = new ArrayList<PushMsg>();
	private String resultCode = "";
	private String resultMsg = "";
    /**
     * Not derived from list; setList and setListCount are independent, so the two can differ.
     */
    private int listCount = 0;
	
	public String getCmd() {
		return cmd;
	}
	
	public PushMsg getData() {
		return data;
	}
	
	public ArrayList<PushMsg> getList() {
		return list;
	}

    public int getListCount() {
        return listCount;
    }

	public String getResultCode() {
		return resultCode;
	}
	
	public String getResultMsg() {
		return resultMsg;
	}
	
	public void setCmd(String cmd) {
		this.cmd = cmd;
	}
	
	public void setData(PushMsg data) {
		this.data = data;
	}
	
	/**
	 * Stores the caller's list reference itself, so later changes to that list show through
	 * getList.
	 */
	public void setList(ArrayList<PushMsg> list) {
		this.list = list;
	}

    public void setListCount(int count) {
        this.listCount = count;
    }

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}
	
	public void setResultMsg(String resultMsg) {
		this.resultMsg = resultMsg;
	}

	@Override
	public String toString() {
		return "PushMsgResult [cmd=" + cmd + ", data=" + data + ", list="
				+ list + ", resultCode=" + resultCode + ", resultMsg="
				+ resultMsg + ", listCount="
                + listCount + "]";
	}
}
