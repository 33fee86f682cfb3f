package com.fenlera.gspop.constants;

public interface GspopConstants {

	byte[] READ_GSPOP_DATA = {};

	/** TMCR_NO의 데이터 길이 */
	public static int TMCR_NO_LEN = 16;

	/** AFLT_PRD_ID의 데이터 길이 */
	public static int AFLT_PRD_ID_LEN = 12;

	/** CARD_PRD_INHR_NO의 데이터 길이 */
	public static int CARD_PRD_INHR_NO_LEN = 16;

	/** CARD_PRD_ID의 데이터 길이 */
	public static int CARD_PRD_ID_LEN = 4;

	/** DTA_REC_SNO의 데이터 길이 */
	public static int DTA_REC_SNO_LEN = 4;
}
