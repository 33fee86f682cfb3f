/*
 * Common base whose three string fields are inherited by each PayACT and PayUPQR class here.
 */
package com.garsato.svc.history.dto;

@SuppressWarnings("unused")
public class PayAction {

    public String actionCode;                //액션코드
    public String returnCallback;            //콜백주소
    public String resultMessage;             //결과메세지
}
