/*
 * Request body that adds QR data, qrDiv and a payment-type code string.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC6002Request extends PayBaseRequest {
	public String qrData;
	public String qrDiv;
	public String ppyCmplPymDvsCd;  	/*간편납부결제구분코드*/


}
