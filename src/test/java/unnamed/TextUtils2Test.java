package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** A phone number as the account screens show it: dashes dropped, and a number longer than ten digits masked. */
@RunWith(RobolectricTestRunner.class)
public class TextUtils2Test {

    @Test
    public void masksLongNumbersKeepingFourFirstAndTwoLastDigits() {
        assertEquals("010-1***-**78", TextUtils2.maskPhone("010-1234-5678"));
        assertEquals("0101234567", TextUtils2.maskPhone("010-123-4567"));
        assertEquals("", TextUtils2.maskPhone(""));
    }
}
