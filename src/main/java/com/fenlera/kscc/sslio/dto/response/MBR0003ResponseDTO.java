package com.fenlera.kscc.sslio.dto.response;

import java.util.List;

public class MBR0003ResponseDTO extends ResponseDTO {
    public Response response;

    public Response getResponse() {
        return response;
    }

    public class Response {
        public List<AfltMbrsDataV> afltMbrsV;
        public String atcgCtAmt;
        public String atcgLmtRestAmt;
        public String atcgYn;
        public String rspCd;
        public String rspMsg;
        public String ucfmYn;

        public List<AfltMbrsDataV> getAfltMbrsV() {
            return afltMbrsV;
        }

        public String getAtcgCtAmt() {
            return atcgCtAmt;
        }

        public String getAtcgLmtRestAmt() {
            return atcgLmtRestAmt;
        }

        public String getAtcgYn() {
            return atcgYn;
        }

        public String getRspCd() {
            return rspCd;
        }

        public String getRspMsg() {
            return rspMsg;
        }

        public String getUcfmYn() {
            return ucfmYn;
        }

        public class AfltMbrsDataV {
            public String mbrsCardStaCd;
            public String mbrsEfIdx;
            public String mbrsPrdId;
        }
    }
}
