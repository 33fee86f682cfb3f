/*
 * Holds one row of the TRDR0018 result list, which carries only the package name string that
 * TRDR0018Instance collects.
 */
package com.fenlera.kscc.sslio.dto.response;

public class ResultTRDR0018RowDTO {
	
	public String apltPckgNm;		// 서비스이용기관패키지명
	
	public String getApltPckgNm() {
		return apltPckgNm;
	}
}
