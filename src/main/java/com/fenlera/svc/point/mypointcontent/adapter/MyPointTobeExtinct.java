package com.fenlera.svc.point.mypointcontent.adapter;

import unnamed.StringDecoder;

/**
 * Its callers read their hidden strings through this class (the data is gone): each form leads to the stand-in.
 */
public class MyPointTobeExtinct {

    /** 적립 구분 */
    private String detailStatement;
    /** 소멸 예정일 */
    private String tobeExtinctDate;
    /** 소멸 예정 포인트 */
    private String tobeExtinctPoint;

    public String getDetailStatement() { return detailStatement; }

    public void setDetailStatement(String detailStatement) { this.detailStatement = detailStatement; }

    public String getTobeExtinctDate() { return tobeExtinctDate; }

    public void setTobeExtinctDate(String tobeExtinctDate) { this.tobeExtinctDate = tobeExtinctDate; }

    public String getTobeExtinctPoint() { return tobeExtinctPoint; }

    public void setTobeExtinctPoint(String tobeExtinctPoint) { this.tobeExtinctPoint = tobeExtinctPoint; }

    public static String decodeString(String s) { return StringDecoder.decodeString(s); }

    public static String decodeMaskedString(String s) { return StringDecoder.decodeString(s); }
}
