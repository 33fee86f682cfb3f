/*
 * Holds URL constants; the two non-empty values are slash-prefixed paths rather than full
 * addresses.
 */
package com.fenlera.constants;

public interface URLConstants {
    String emptyUrl1 = "";
    String emptyUrl2 = "";
    String emptyUrl3 = "";
    String noticeMainUrl = "/admin/front/notice/main.do";
    String noticeViewUrl = "/admin/front/notice/view.do";
}
