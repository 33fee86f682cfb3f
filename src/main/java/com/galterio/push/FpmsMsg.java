/*
 * Represents one command message with an id, a command name, an optional callback name, string
 * arguments and a result. It is either parsed from a JSON object whose id must be FPNS, or built
 * empty and filled with setArg, as FpmsLandingController does before its HTTP request.
 */
package com.galterio.push;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.DataFormatException;

import org.json.JSONObject;

/**
 * FasPush 결과 처리 클래스
 */
public class FpmsMsg {

    protected String mId, mCommand, mCallBack;
    protected JSONObject mJsonObject;
    /**
     * The argument map is created with the object, so setArg works on a freshly constructed
     * message.
     */
    protected Map<String, String> mArgs = new HashMap<String, String>();
    protected String mResult;

    public FpmsMsg() {
        mId = "";
        mCommand = "";
        mCallBack = "";
    }

    /**
     * json을 파싱하여 id, command, callback, optArg(?)를 추출 초기화한다.
     * @param obj json 객체
     *
     * @throws Exception ID를 찾을 수 없는 경우 Exception 발생
     */
    public FpmsMsg(JSONObject obj) throws Exception {
        String id = obj.getString("id");
        // The match ignores case, so fpns is accepted, while any other id throws
        // DataFormatException before the fields are set.
        if (!id.equalsIgnoreCase("FPNS")) {
            throw new DataFormatException("no id");
        }
        setId(id);
        setCommand(obj.getString("cmd"));

        JSONObject param = null;
        // The param object is optional. When it is present, every one of its keys is copied into
        // the argument map as a string.
        if (!obj.isNull("param")) {
            param = obj.getJSONObject("param");
        }
        if (param != null) {
            Iterator<String> keys = param.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                setArg(key, param.getString(key));
            }
        }
        // The callback is optional and stays the empty string set by no one when absent, since
        // this constructor does not call the default one; in that case it remains null.
        if (!obj.isNull("callback")) {
            setCallBack(obj.getString("callback"));
        }
    }

    /**
     * 키 값에 해당하는 파라메터 값을 반환
     *
     * @param key 해당하는 키 값
     * @return 파라메터 값
     */
    public String getArg(String key) {
        // A missing key, or a key mapped to null, yields the empty string instead of null.
        return mArgs.get(key) == null ? "" : mArgs.get(key);
    }

    /**
     * 메시지가 가지고 있는 파라메터 셋 반환
     *
     * @return 파라메터 셋
     */
    public Map<String, String> getArgList() {
        // This returns the live map, so changes made by the caller alter this message.
        return mArgs;
    }

    /**
     * 메시지가 가지고 있는 콜백 함수 이름 반환
     *
     * @return 콜백 함수 이름
     */
    public String getCallBack() {
        return mCallBack;
    }

    /**
     * 메시지가 가지고 있는 명령어 반환
     *
     * @return 명령어
     */
    public String getCommand() {
        return mCommand;
    }

    /**
     * 메시지가 가지고 있는 아이디 반환
     *
     * @return 아이디
     */
    public String getId() {
        return mId;
    }

    /**
     * 메시지를 JSON 형태로 반환
     *
     * @return JSON 형태의 메시지
     */
    public JSONObject getJsonObject() {
        // Neither constructor sets it, so it is null until setJsonObject is called.
        return mJsonObject;
    }

    /**
     * 메시지가 가지고 있는 결과값 반환
     *
     * @return 결과값
     */
    public String getResult() {
        return mResult;
    }

    /**
     * 메시지에 파라메터 추가
     *
     * @param key 추가 대상 키 값
     * @param value 추가 대상 벨류 값
     */
    public void setArg(String key, String value) {
        mArgs.put(key, value);
    }

    /**
     * 메시지를 생성
     *
     * @param optArgs 파라메터 셋
     */
    public void setArgList(Map<String, String> optArgs) {
        // The map is kept by reference rather than copied. A null map would make getArg and setArg
        // throw.
        mArgs = optArgs;
    }

    /**
     * 메시지 콜백 함수 이름 설정
     *
     * @param callBack 콜백함수 이름
     */
    public void setCallBack(String callBack) {
        mCallBack = callBack;
    }

    /**
     * 메시지 명령어 설정
     *
     * @param cmd 명령어
     */
    public void setCommand(String cmd) {
        mCommand = cmd;
    }

    /**
     * 메시지 아이디 설정
     *
     * @param id 아이디
     */
    public void setId(String id) {
        mId = id;
    }

    /**
     * 메시지를 JSON 형태로 변환하여 저장
     *
     * @param json JSON 형태의 메시지
     */
    public void setJsonObject(JSONObject json) {
        mJsonObject = json;
    }

    /**
     * 메시지 결과값 설정
     *
     * @param result 결과값
     */
    public void setResult(String result) {
        mResult = result;
    }

    /**
     * 메시지 정보를 StringBuffer 형태로 변환 하여 반환
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("");

        sb.append("ID : ").append(mId);
        sb.append(", Command : ").append(mCommand);
        sb.append(", Callback : ").append(" ").append(mCallBack);
        // The map's own toString is used, so argument order follows the HashMap and is not fixed.
        sb.append(", Arguments : ").append(" ").append(mArgs.toString());

        return sb.toString();
    }
}
