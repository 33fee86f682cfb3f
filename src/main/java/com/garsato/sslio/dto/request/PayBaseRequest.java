package com.garsato.sslio.dto.request;

/**
 * ########## Request Body
 */
public class PayBaseRequest implements PayCommonRequest.PayRequest {
    /**
     * Every MPZC request body extends this class. Implementing PayRequest lets any subclass be set
     * as PayCommonRequest.reqbody, so these fields go with every body.
     */
    public String req;
    public String joined;
    public String tmpyMbrsSno; 			/*결제 회원일련번호*/
    public String virtCardRfrnId; 		/*가상카드 참조ID*/
    public String tknVal; 					/*토큰 값*/
}
