package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenlera.tmoneymanager.TMTransactionType;
import com.obsavan.vcms.mobile.entity.TransactionType;
import com.obsavan.vcms.mobile.zeros.card.impl.MpaTmoneyContactlessPaymentResultImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The VCMS card SDK's answers as the app reads them: a contactless payment's result and a plain result. */
@RunWith(RobolectricTestRunner.class)
public class SdkTypeMapperTest {

    @Test
    public void contactlessPaymentResultReadsTheSdkResult() {
        SdkTypeMapper mapper = SdkTypeMapper.getInstance(RuntimeEnvironment.getApplication());
        MpaTmoneyContactlessPaymentResultImpl sdkResult = new MpaTmoneyContactlessPaymentResultImpl(1000, "5000", "1250",
                "20261214120000", "17", TransactionType.PURCHASE, "record");
        ContactlessPaymentResultAdapter result = new ContactlessPaymentResultAdapter(mapper, sdkResult);
        assertEquals(1000, result.getCode());
        assertEquals("20261214120000", result.getPaymentDate());
        assertEquals(TMTransactionType.PURCHASE, result.getTransactionType());
        assertEquals(sdkResult.getResultMessage(), result.getMessage());
    }

    @Test
    public void plainResultKeepsItsCodeAndANullResultStaysNull() {
        SdkTypeMapper mapper = SdkTypeMapper.getInstance(RuntimeEnvironment.getApplication());
        MpaResultWrapper wrapped = mapper.wrapResult(new MpaTmoneyContactlessPaymentResultImpl(2003));
        assertEquals(2003, wrapped.getCode());
        assertNull(mapper.wrapResult(null));
    }
}
