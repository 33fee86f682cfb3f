/*
 * Maps element tags 1 to 71 to display labels: an English mnemonic and a Korean description per
 * tag. englishName and koreanName are parallel switches over the same tag range. describe joins
 * them into the "EN (KO)" form that the element classes' toString methods print. A tag outside
 * that range makes either lookup throw a NullPointerException, which then surfaces through
 * describe and toString.
 */
package app.card.element;

/**
 * Holds only static lookups, with no state shared between calls.
 */
public abstract class ElementLabels {

    /**
     * Returns the short mnemonic for a tag; the Korean text for the same tag comes from
     * koreanName, so a new tag needs a case in both switches.
     */
    public static String englishName(int tag) {
        switch (tag) {
            // Tags 1 to 5 name the structural parts of a record: template, total length,
            // transaction type, tag and length.
            case 1:
                return "TEMPLATE";
            case 2:
                return "TOT_LENGTH";
            // Tag 3 is the tag EnumElement always carries for its CommandType value.
            case 3:
                return "TRT";
            case 4:
                return "TAG";
            case 5:
                return "LENGTH";
            case 6:
                return "CARD_TYPE";
            case 7:
                return "ALG";
            case 8:
                return "VK";
            case 9:
                return "ID_CENTER";
            case 10:
                return "ID_EP";
            case 11:
                return "ID_TR";
            case 12:
                return "DISS";
            // Per their Korean labels, tags 12 and 13 are the card's issue date and expiry date.
            case 13:
                return "DEXP";
            case 14:
                return "USERCODE";
            case 15:
                return "DISRATE";
            case 16:
                return "BAL_MAX";
            case 17:
                return "BRA";
            case 18:
                return "DEPOSIT";
            case 19:
                return "BAL_EP";
            // Tags 19 and 20 are the e-wallet balance and the e-wallet transaction serial number.
            case 20:
                return "NT_EP";
            case 21:
                return "M";
            // Tag 22 is the one FixedHexElement's no-argument constructor uses.
            case 22:
                return "ID_SAM";
            case 23:
                return "NT_SAM";
            case 24:
                return "TIME";
            case 25:
                return "RFU";
            case 26:
                return "ID_LSAM";
            case 27:
                return "NT_LSAM";
            case 28:
                return "TIME_LOAD";
            case 29:
                return "INOUT";
            case 30:
                return "DC_COUNT";
            // Tags 31 and 32 are the cumulative transfer count and the transfer serial number;
            // tags 44 and 45 below accumulate distance and amount within one transfer.
            case 31:
                return "TRANSCOUNT";
            case 32:
                return "TRANSID";
            case 33:
                return "STATION";
            case 34:
                return "VEHICLE";
            // Tag 35 is the one BitPackedDateElement uses, matching its six two-digit fields in
            // YYMMDDhhmmss order.
            case 35:
                return "DATETIME";
            case 36:
                return "MIS_TAG_CODE";
            case 37:
                return "DISCOUNT_REASON_CODE";
            case 38:
                return "PENALTY_TYPE_CODE";
            case 39:
                return "FLAG_PENALTY";
            case 40:
                return "FLAG_GT_PENALTY";
            case 41:
                return "COUNT_PENALTY";
            case 42:
                return "FLAG_WIDE";
            case 43:
                return "LINE_ID";
            case 44:
                return "DISTANCE";
            case 45:
                return "AMOUNT";
            case 46:
                return "TERMID";
            case 47:
                return "MULTIPASS";
            case 48:
                return "M_PDA";
            case 49:
                return "VERSION";
            case 50:
                return "ACCINOUT";
            case 51:
                return "ACCFARE";
            // Tags 52 to 54 are the highest base fare paid for holder classes 1, 2 and 3.
            case 52:
                return "MAXBASEFARE1";
            case 53:
                return "MAXBASEFARE2";
            case 54:
                return "MAXBASEFARE3";
            case 55:
                return "TOTALBASEFARE_ITINERARY";
            case 56:
                return "PENALTYFARE_TYPE";
            case 57:
                return "PENALTYFARE";
            case 58:
                return "PENALTYVEHICLEPenaltyAmt";
            // Tags 59 to 71 describe commuter pass data, such as remaining value, transaction
            // serial number, start and expiry dates, and fare level code.
            case 59:
                return "COUNT_PP";
            case 60:
                return "NT_PP";
            case 61:
                return "M_COUNT";
            case 62:
                return "DISS_PASS";
            case 63:
                return "DEXP_PASS";
            case 64:
                return "COUNT_PASS";
            case 65:
                return "DISTANCE_PASS";
            case 66:
                return "FARECODE_PASS";
            case 67:
                return "BASEFARE_PASS";
            case 68:
                return "STATIONCODE_PASS";
            case 69:
                return "RANGE_PASS";
            case 70:
                return "RFU_PASS";
            case 71:
                return "VER";
            // throw null raises a NullPointerException, so an unknown tag, including 0 or a
            // negative one, never yields a placeholder label.
            default:
                throw null;
        }
    }

    /**
     * Covers the same tags as englishName with one case each and returns the Korean description; a
     * few labels, such as SAM ID, are kept in English.
     */
    public static String koreanName(int tag) {
        switch (tag) {
            case 1:
                return "Template";
            case 2:
                return "Total Length";
            case 3:
                return "거래 유형";
            case 4:
                return "Tag";
            case 5:
                return "Length";
            case 6:
                return "카드 구분 코드";
            case 7:
                return "알고리즘 ID";
            case 8:
                return "전자 화폐 키셋버전";
            case 9:
                return "전자 화폐사 ID";
            case 10:
                return "전자 화폐 ID";
            case 11:
                return "카드 사용 인증 ID";
            case 12:
                return "발급일";
            case 13:
                return "만기일";
            case 14:
                return "카드 소지자 구분 코드";
            case 15:
                return "할인 코드";
            case 16:
                return "최대 저장한도 금액";
            case 17:
                return "지점코드/기능구분코드";
            case 18:
                return "보증금 한도";
            case 19:
                return "전자 지갑 잔액";
            case 20:
                return "전자 지갑 거래 일련번호";
            case 21:
                return "거래 금액";
            case 22:
                return "SAM ID";
            case 23:
                return "SAM 거래 일련번호";
            case 24:
                return "충전/거래 한 시간";
            case 25:
                return "예비";
            case 26:
                return "LSAM ID";
            case 27:
                return "LSAM 거래 일련번호";
            case 28:
                return "충전 한 시간";
            case 29:
                return "승하차구분";
            case 30:
                return "경기도 정액할인 Count";
            case 31:
                return "환승 누적 횟수";
            case 32:
                return "환승 일련 번호";
            case 33:
                return "정류장(역) 코드";
            case 34:
                return "이용수단 코드";
            case 35:
                return "이용시간(YYMMDDhhmmss)";
            case 36:
                return "과오납 분석";
            case 37:
                return "할인사유코드";
            case 38:
                return "초승 페널티 종류 코드";
            case 39:
                return "초승페널티 발생 flag";
            case 40:
                return "국토부버스초승페널티 flag";
            case 41:
                return "경기초승페널티 Count";
            case 42:
                return "광역환승flag";
            case 43:
                return "노선 ID";
            case 44:
                return "환승내 누적 이동 거리";
            case 45:
                return "환승내 누적 이용 금액";
            case 46:
                return "단말기 ID";
            case 47:
                return "다인승 거래 내역";
            case 48:
                return "이용 금액";
            case 49:
                return "환승 정보 버전";
            case 50:
                return "총 누적 승차 횟수";
            case 51:
                return "총 누적 사용 금액";
            case 52:
                return "소지자 구분 1 의 지불된 최대 기본 요금";
            case 53:
                return "소지자 구분 2 의 지불된 최대 기본 요금";
            case 54:
                return "소지자 구분 3 의 지불된 최대 기본 요금";
            case 55:
                return "환승 내에서의 이용수단 기본 요금의 합";
            case 56:
                return "승차시 징수한 페널티의 유형";
            case 57:
                return "직전 패널티 요금";
            case 58:
                return "초승 거리비례제 예상 페널티";
            case 59:
                return "정기권 남은 가치";
            case 60:
                return "정기권 카드 거래 일련번호";
            case 61:
                return "정기권 거래 가치";
            case 62:
                return "정기권 카드 거래 시작일";
            case 63:
                return "정기권 카드 거래 만기일";
            case 64:
                return "정기권 사용 기준 횟수";
            case 65:
                return "정기권 1 회 사용 기준 거리 ";
            case 66:
                return "정기권 1 회 운임수준 코드";
            case 67:
                return "정기권 1 회 운임";
            case 68:
                return "충전역 코드";
            case 69:
                return "정기권 카드의 적용 범위";
            case 70:
                return "예비 정기권";
            case 71:
                return "정기권 정보 버전 ";
            default:
                // As in englishName, an unmapped tag throws a NullPointerException here.
                throw null;
        }
    }

    /**
     * For tag 35 this gives "DATETIME (이용시간(YYMMDDhhmmss))"; englishName runs first, so an unknown
     * tag throws before the Korean lookup is reached.
     */
    public static final String describe(int tag) {
        return englishName(tag) + " (" + koreanName(tag) + ")";
    }

}
