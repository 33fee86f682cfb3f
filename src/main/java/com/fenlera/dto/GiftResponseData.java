/*
 * Receives a gift response from Gson: a response code and message, paging counts, identifiers and
 * a list of gift entries. Unlike the other classes here, it does not implement Serializable. Most
 * fields have plain getters. The receive flag instead goes through ReflectionInvoker, which
 * compares it with an encoded value and returns a boolean.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import unnamed.ReflectionInvoker;
import unnamed.StringDecoder;

public class GiftResponseData {
    @SerializedName("rspCd")
    public String rspCd;
    @SerializedName("rspMsg")
    public String rspMsg;
    @SerializedName("totCnt")
    public String totCnt;
    @SerializedName("nowCnt")
    public String nowCnt;
    @SerializedName("pageCnt")
    public String pageCnt;
    @SerializedName("crcmCd")
    public String crcmCd;
    @SerializedName("afltCd")
    public String afltCd;
    @SerializedName("ppyDpyDvsCd")
    public String ppyDpyDvsCd;
    @SerializedName("noReadNtfcCnt")
    public String noReadNtfcCnt;
    @SerializedName("trdNo")
    public String trdNo;
    @SerializedName("rcvrMbrMngNo")
    public String rcvrMbrMngNo;
    @SerializedName("afltTrdNo")
    public String afltTrdNo;
    @SerializedName("usrUseLtnCd")
    public String usrUseLtnCd;
    public ArrayList<GiftResponseListData> giftList;
    @SerializedName("isGiftRcvYn")
    public String isGiftRcvYn;
    @SerializedName("giftAmt")
    public String giftAmt;

    public String getAfltCd() {
        return afltCd;
    }

    public String getCrcmCd() {
        return crcmCd;
    }

    public ArrayList<GiftResponseListData> getGiftList() {
        return giftList;
    }

    /**
     * The stored flag and the decoded expected string are placed into the argument array. invoke
     * is called with a null target, and the Boolean result is auto-unboxed, so a null result would
     * throw NullPointerException.
     */
    public boolean getIsGiftRcvYn() {
        try {
            // Compares the flag with an encoded constant through the obfuscated call table
            String flag = this.isGiftRcvYn;
            String expected = StringDecoder.decodeMixed(2027786756, new byte[]{40}, -84967863, -611150405, false);
            int methodId = ReflectionInvoker.giftReceiveMethodId;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeSeeded(-1660962946, -509211203, 1800439356,
                    new byte[]{109}, 121593700, false)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decodeRaw(new byte[]{21}, 1596065708, -544348045, -1659089160, false)) > 1 ? 1 : 0] = flag;
            args[Integer.parseInt(StringDecoder.decodeMixed(-1728223143, new byte[]{91}, -498434238, -2082522083, false)) <= 0 ? 0 : 1] = expected;
            return (Boolean) ReflectionInvoker.invoke(null, methodId, args);
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword only satisfies the compiler's return
            // check.
            throw sneakyThrow(thrown);
        }
    }

    public String getNowCnt() {
        return nowCnt;
    }

    public String getPageCnt() {
        return pageCnt;
    }

    public String getPpyDpyDvsCd() {
        return ppyDpyDvsCd;
    }

    /**
     * Returns the rcvrMbrMngNo field even though the getter's name differs.
     */
    public String getRcvrTmpyMbrsSno() {
        return rcvrMbrMngNo;
    }

    public String getRspCd() {
        return rspCd;
    }

    public String getRspMsg() {
        return rspMsg;
    }

    public String getTotCnt() {
        return totCnt;
    }

    /**
     * Returns usrUseLtnCd; the getter's spelling differs from the field's.
     */
    public String getUseUseLtnCd() {
        return usrUseLtnCd;
    }

    public void setGiftList(ArrayList<GiftResponseListData> giftList) {
        this.giftList = giftList;
    }

    public void setNowCnt(String cnt) {
        this.nowCnt = cnt;
    }

    public void setPageCnt(String pageCnt) {
        this.pageCnt = pageCnt;
    }

    public void setRspCd(String rspCd) {
        this.rspCd = rspCd;
    }

    public void setRspMsg(String rspMsg) {
        this.rspMsg = rspMsg;
    }

    public void setTotCnt(String totCnt) {
        this.totCnt = totCnt;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
