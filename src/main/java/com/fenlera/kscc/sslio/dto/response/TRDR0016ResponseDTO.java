package com.fenlera.kscc.sslio.dto.response;

import java.util.ArrayList;

public class TRDR0016ResponseDTO extends ResponseDTO {
    public Response response;

    public Response getResponse() {
        return response;
    }

    public class Response {
        public ArrayList<TRDR0016List> account;
        public ArrayList<TRDR0016List> phonebill;
        public String rspCd;
        public String rspMsg;

        public ArrayList<TRDR0016List> getAccount() {
            return account;
        }

        public ArrayList<TRDR0016List> getPhonebill() {
            return phonebill;
        }

        public String getRspCd() {
            return rspCd;
        }

        public String getRspMsg() {
            return rspMsg;
        }
    }

    public class TRDR0016List {
        public String fee;
        public String minChg;
        public String minFee;
        public String pymMnsTypCd;

        public String getFee() {
            return fee;
        }

        public String getMinChg() {
            return minChg;
        }

        public String getMinFee() {
            return minFee;
        }

        public String getPymMnsTypCd() {
            return pymMnsTypCd;
        }
    }
}
