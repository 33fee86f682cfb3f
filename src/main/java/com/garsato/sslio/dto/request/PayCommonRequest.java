package com.garsato.sslio.dto.request;

import java.io.Serializable;

/**
 * Header fields sit beside reqbody. The tmVer and sdkVer here are header values, separate from the
 * same-named fields inside some deviceInfo bodies.
 */
public class PayCommonRequest {
    /**
     * ########## Common Header
     */
    public String serviceid;      /*서비스ID*/
    public String apiKeyVal; 			/*API KEY 값*/
    public String appcode; 				/*앱 패키지명*/
    public String timestamp; 			/*전문 Header timestamp*/
    public String txid; 							/*거래 id*/
    public String tmVer; 						/*티머니 SDK 버전*/
    public String afltCd; 						/*제휴코드*/
    public String sdkVer; 						/*SDK 버전*/
    /**
     * Typed as the interface, so any PayBaseRequest subclass fits here.
     */
    public PayRequest reqbody;

    /**
     * Marker only: it adds no methods and just makes each body Serializable.
     */
    public interface PayRequest extends Serializable {
    }
}
