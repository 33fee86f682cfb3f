package unnamed;

import android.content.Context;

/**
 * The server APIs. EAPI_CONST names the member-server APIs: EAPI_CONST_001_MBR_0001 is API MBR0001 of
 * group 001, the id its request and response classes carry (MBR0001Instance). EAPI_LIST names the pay
 * server's APIs by their code (MPZC1042). ApiCodes and ApiConst hold the same enums.
 */
public class ApiConstants {

    public enum EAPI_CONST {
        EAPI_CONST_001_MBR_0001,
        EAPI_CONST_001_MBR_0002,
        EAPI_CONST_001_MBR_0003,
        EAPI_CONST_001_MBR_0005,
        EAPI_CONST_001_MBR_0006,
        EAPI_CONST_001_MBR_0011,
        EAPI_CONST_001_MBR_0012,
        EAPI_CONST_001_MBR_0015,
        EAPI_CONST_001_MBR_0019,
        EAPI_CONST_001_MBR_0025,
        EAPI_CONST_001_MBR_0026,
        EAPI_CONST_001_MBR_0027,
        EAPI_CONST_001_MBR_0028,
        EAPI_CONST_001_MBR_0032,
        EAPI_CONST_001_MBR_0035,
        EAPI_CONST_002_PRCG_0001,
        EAPI_CONST_002_PRCG_0002,
        EAPI_CONST_002_PRCG_0003,
        EAPI_CONST_002_PRCG_0004,
        EAPI_CONST_002_PRCG_0005,
        EAPI_CONST_002_PRCG_0006,
        EAPI_CONST_002_PRCG_0008,
        EAPI_CONST_002_PRCG_0010,
        EAPI_CONST_003_DPCG_0001,
        EAPI_CONST_003_DPCG_0002,
        EAPI_CONST_003_DPCG_0003,
        EAPI_CONST_003_DPCG_0004,
        EAPI_CONST_003_DPCG_0005,
        EAPI_CONST_003_DPCG_0006,
        EAPI_CONST_003_DPCG_0007,
        EAPI_CONST_003_DPCG_0009,
        EAPI_CONST_003_DPCG_0014,
        EAPI_CONST_003_DPCG_0015,
        EAPI_CONST_003_DPCG_0016,
        EAPI_CONST_003_DPCG_0018,
        EAPI_CONST_004_SIN_0001,
        EAPI_CONST_006_TRDR_0001,
        EAPI_CONST_006_TRDR_0002,
        EAPI_CONST_006_TRDR_0003,
        EAPI_CONST_006_TRDR_0004,
        EAPI_CONST_006_TRDR_0005,
        EAPI_CONST_006_TRDR_0006,
        EAPI_CONST_006_TRDR_0012,
        EAPI_CONST_006_TRDR_0013,
        EAPI_CONST_006_TRDR_0015,
        EAPI_CONST_006_TRDR_0016,
        EAPI_CONST_006_TRDR_0017,
        EAPI_CONST_006_TRDR_0018,
        EAPI_CONST_007_DCRG_0001,
        EAPI_CONST_007_DCRG_0002,
        EAPI_CONST_007_DCRG_0003,
        EAPI_CONST_008_BLMV_0001,
        EAPI_CONST_008_BLMV_0002,
        EAPI_CONST_009_MSS_0002,
        EAPI_CONST_009_MSS_0003,
        EAPI_CONST_010_GIFT_0001,
        EAPI_CONST_010_GIFT_0002,
        EAPI_CONST_010_GIFT_0007,
        EAPI_CONST_010_GIFT_0008,
        EAPI_CONST_010_GIFT_0009,
        EAPI_CONST_011_ACRY_0001,
        EAPI_CONST_011_ACRY_0002,
        EAPI_CONST_011_ACRY_0003,
        EAPI_CONST_011_ACRY_0004,
        EAPI_CONST_015_UCAD_0001,
        EAPI_CONST_015_UCAD_0002,
        EAPI_CONST_016_TMCR_0001,
        EAPI_CONST_016_TMCR_0003,
        EAPI_CONST_016_TMCR_0008,
        EAPI_CONST_016_TMCR_0009,
        EAPI_CONST_016_TMCR_0010,
        EAPI_CONST_016_TMCR_0011,
        EAPI_CONST_016_TMCR_0012,
        EAPI_CONST_016_TMCR_0013,
        EAPI_CONST_017_MRKG_0001,
        EAPI_CONST_017_MRKG_0002,
        EAPI_CONST_018_AFLT_0001;

        /** The API id, e.g. "MBR0001" for EAPI_CONST_001_MBR_0001. */
        public String getApiId() {
            String[] parts = name().split("_");
            return parts[parts.length - 2] + parts[parts.length - 1];
        }
    }

    /** Which value of an API getApiValue gives. */
    public enum EAPI_CONST_TYPE {
        EAPI_CONST_TYPE_0_NAME, EAPI_CONST_TYPE_1_ID, EAPI_CONST_TYPE_2_CODE
    }

    public enum EAPI_LIST {
        MPZC1003, MPZC1008, MPZC1009, MPZC1020, MPZC1023, MPZC1027, MPZC1028, MPZC1029, MPZC1030, MPZC1031,
        MPZC1033, MPZC1037, MPZC1042, MPZC1044, MPZC1059, MPZC1060, MPZC1090, MPZC1096, MPZC1097, MPZC1100,
        MPZC1103, MPZC1105, MPZC1116, MPZC1124, MPZC1127, MPZC1128, MPZC1136, MPZC1137, MPZC1139, MPZC1203,
        MPZC1209, MPZC1210, MPZC1212, MPZC1307, MPZC1312, MPZC1313, MPZC1401, MPZC1411, MPZC2008, MPZC3018,
        MPZC3030, MPZC3032, MPZC3039, MPZC3040, MPZC3041, MPZC3045, MPZC3046, MPZC3047, MPZC3048, MPZC3050,
        MPZC3052, MPZC3053, MPZC3054, MPZC3055, MPZC3088, MPZC3145, MPZC3146, MPZC3202, MPZC3302, MPZC3303,
        MPZC3314, MPZC3600, MPZC3604, MPZC3605, MPZC3850, MPZC3854, MPZC3901, MPZC3903, MPZC3904, MPZC3925,
        MPZC4017, MPZC4045, MPZC4080, MPZC6002, MPZC6003, MPZC6004, MPZC7001, MPZC7002, MPZC7011, MPZC7012, MPZC7013, MPZC7021, MPZC7022, MPZC7031,
        MPZC7032, MPZC7041, MPZC7042, MPZC7101, MPZC7102, MPZC7111, MPZC7112, MPZC7121, MPZC7141, MPZC7902,
        MPZC7907, MPZC7908, MPZC7909, MPZC7910, MPZC7911, MPZC7912, MPZC8011, MPZC8030, MPZC8031, MPZC8033,
        MPZC8041, MPZC8042, MPZC8060, MPZC8513, MPZC8514, TOSSCI;

        public String getApiCode() {
            return name();
        }

        /** The string resource that names the API in the debug log; the per-API texts are not in the tree. */
        public int getApiInfo() {
            return com.lorvito.tmoney.R.string.pay_api_info;
        }

        /** Whether the request shows the loading logo while it waits; the per-API flags are not in the tree. */
        public boolean getIsResLogo() {
            return false;
        }
    }

    /** The name, id or code of an API: the name is the constant's, id and code its API id. */
    public static String getApiValue(Context context, EAPI_CONST api, EAPI_CONST_TYPE type) {
        if (api == null) {
            return "";
        }
        switch (type) {
            case EAPI_CONST_TYPE_0_NAME:
                return api.name();
            case EAPI_CONST_TYPE_1_ID:
            case EAPI_CONST_TYPE_2_CODE:
            default:
                return api.getApiId();
        }
    }
}
