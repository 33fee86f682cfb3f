package com.fenlera.kscc.sslio.dto.response;

import java.util.ArrayList;

public class ACRY0004ResponseDTO extends ResponseDTO {
    public Response response;

    public Response getResponse() {
        return response;
    }

    public class Response {
        public ArrayList<AcntBnk> acntBnkList;
        public String rspCd;
        public String rspMsg;

        public ArrayList<AcntBnk> getAcntBnkList() {
            return acntBnkList;
        }

        public String getRspCd() {
            return rspCd;
        }

        public String getRspMsg() {
            return rspMsg;
        }

        public class AcntBnk {
            public String bnkCd;
            public String bnkNm;

            public String getBnkCd() {
                return bnkCd;
            }

            public String getBnkNm() {
                return bnkNm;
            }
        }
    }
}
