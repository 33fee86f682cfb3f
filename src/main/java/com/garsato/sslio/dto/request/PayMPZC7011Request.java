package com.garsato.sslio.dto.request;

public class PayMPZC7011Request extends PayBaseRequest {
	public String type;						/*정기권 종류*/
	public String discountType;				/*할인구분*/
}
