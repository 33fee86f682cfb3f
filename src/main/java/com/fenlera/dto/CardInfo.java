/*
 * Holds one card company's entry as Gson reads it from JSON: code, type, name, fee and a list of
 * limit strings. Plain getters and setters expose each field. The indexed limit lookup does not
 * read the list directly. It passes the list and the index to ReflectionInvoker and rethrows any
 * failure unchanged, so callers see the raw exception rather than a wrapped one.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.ReflectionInvoker;
import unnamed.StringDecoder;

public class CardInfo implements Serializable {
    public static final long serialVersionUID = 9103717696839619176L;

    @SerializedName("code")
    public String code;    //카드사 코드
    @SerializedName("gubun")
    public String gubun;   //카드사 구분
    @SerializedName("info")
    public String info;    //카드사 이름
    @SerializedName("fee")
    public String fee;     //수수료
    @SerializedName("limit")
    public ArrayList<String> limit;

    public String getCode() {
        return code;
    }

    public String getGubun() {
        return gubun;
    }

    public String getInfo() {
        return info;
    }

    public String getFee() {
        return fee;
    }

    /**
     * The list and an argument array holding the index go to ReflectionInvoker.invoke, and the
     * result is cast to String. A non-String result fails that cast, and the catch rethrows it
     * like any other error.
     */
    public String getLimit(int index) {
        try {
            // The element lookup goes through the obfuscated call table; array size and slot come from encoded constants
            ArrayList<String> list = this.limit;
            int methodId = ReflectionInvoker.cardLimitMethodId;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1788580308, -274770008, 436302768,
                    new byte[]{88}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeSeeded(-342065069, 202797478, 2056130623, new byte[]{27},
                    1836054509, false)) <= 1 ? 0 : 1] = index;
            Object result = ReflectionInvoker.invoke(list, methodId, args);
            return (String) result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and writing it as a throw lets the method compile without
            // a return after the catch.
            throw sneakyThrow(thrown);
        }
    }

    public ArrayList<String> getLimit() {
        return limit;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGubun(String gubun) {
        this.gubun = gubun;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setLimit(ArrayList<String> limit) {
        this.limit = limit;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass through without the
        // compiler requiring a throws clause.
        throw (T) thrown;
    }

    /**
     * Delegates straight to StringDecoder.decodeString and adds no logic of its own.
     */
    public static String decodeString(String s) { return StringDecoder.decodeString(s); }
}
