package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Codes the requests send and the screens compare. */
public class UnnamedCodesTest {

    @Test
    public void apiValuesComeFromTheConstantName() {
        ApiConstants.EAPI_CONST api = ApiConstants.EAPI_CONST.EAPI_CONST_017_MRKG_0001;
        assertEquals("MRKG0001", ApiConstants.getApiValue(null, api, ApiConstants.EAPI_CONST_TYPE.EAPI_CONST_TYPE_2_CODE));
        assertEquals("MRKG0001", ApiConstants.getApiValue(null, api, ApiConstants.EAPI_CONST_TYPE.EAPI_CONST_TYPE_1_ID));
        assertEquals(api.name(), ApiConstants.getApiValue(null, api, ApiConstants.EAPI_CONST_TYPE.EAPI_CONST_TYPE_0_NAME));
        assertEquals("", ApiConstants.getApiValue(null, null, ApiConstants.EAPI_CONST_TYPE.EAPI_CONST_TYPE_2_CODE));
        assertEquals("MPZC1042", ApiCodes.EAPI_LIST.MPZC1042.getApiCode());
    }

    @Test
    public void chargeCodesRoundTrip() {
        assertEquals("01", ChargeCodes.EFXR_FAMT_DVS_CD.CD01.getCode());
        assertEquals("L", ChargeCodes.PAY_CICHECK_TYPE.CICHECK_L.getCode());
        assertSame(ChargeCodes.PAY_CICHECK_TYPE.CICHECK_DM, ChargeCodes.fromCode("DM"));
        assertNull(ChargeCodes.fromCode("X"));
        ChargeCodes.EPAYMONEY_LOAD_TYPE none = ChargeCodes.EPAYMONEY_LOAD_TYPE.NONE;
        assertSame(none, none.getList("unknown"));
        assertEquals(false, none.getList(null).isGoList());
    }
}
