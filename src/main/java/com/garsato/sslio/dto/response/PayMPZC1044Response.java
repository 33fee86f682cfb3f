/*
 * Holds a result code and message plus two lists, bnkLst and stockLst, whose entries share one
 * loopLstInfo type of code, name and image URL.
 */
package com.garsato.sslio.dto.response;

import java.util.List;

public class PayMPZC1044Response extends PayCommonResponse {
    public Response resbody;
    public class Response
    {
        public String rslCode;
        public String rslMsg;

        public List<loopLstInfo> bnkLst;
        public List<loopLstInfo> stockLst;
    }

    public class loopLstInfo
    {
        public String bnkCd;//은행코드
        public String bnkNm;//은행명
        public String bnkImgUrl;//은행이미지URL
    }
}
