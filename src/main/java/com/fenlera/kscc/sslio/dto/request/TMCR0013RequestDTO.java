package com.fenlera.kscc.sslio.dto.request;

public class TMCR0013RequestDTO implements RequestDTO.Request {
    public String endDt;
    public int listCnt;
    public String mbphNo;
    public int page;
    public String sttDt;

    public TMCR0013RequestDTO(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setEndDt(String endDt) {
        this.endDt = endDt;
    }

    public void setListCnt(int listCnt) {
        this.listCnt = listCnt;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSttDt(String sttDt) {
        this.sttDt = sttDt;
    }
}
