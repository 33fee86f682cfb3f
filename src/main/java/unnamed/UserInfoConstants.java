package unnamed;

/** Items of the user information the app hands to partner pages, in the order of their numbers. */
public interface UserInfoConstants {

    enum EUSER_INFO {
        EUSER_INFO_01_MGR_NO, EUSER_INFO_02_GENDER, EUSER_INFO_03_BIRTH, EUSER_INFO_04_ID, EUSER_INFO_05_PHONE_NUMBER,
        EUSER_INFO_06_CARD_NUMBER, EUSER_INFO_07_TELECOM, EUSER_INFO_08_AREA, EUSER_INFO_09_APP_VERSION,
        EUSER_INFO_10_MEMBER_CLASS, EUSER_INFO_11_MEMBER_LATELY_ACCUMULATE, EUSER_INFO_12_LOC_STPL,
        EUSER_INFO_13_TPO_FNCT, EUSER_INFO_14_AFLT_STA
    }
}
