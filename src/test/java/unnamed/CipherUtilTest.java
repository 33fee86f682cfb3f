package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** The helper behind encryptDes and decryptDes: hex out, the same value back in. */
@RunWith(RobolectricTestRunner.class)
public class CipherUtilTest {
    private static final byte[] KEY = "0123456789abcdef".getBytes();

    @Test
    public void encryptDesTakesA128BitKeyGivesADifferentHexEachTimeAndDecryptsBack() throws Throwable {
        String first = CipherUtil.encryptDes(KEY, "1234567812345678");
        String second = CipherUtil.encryptDes(KEY, "1234567812345678");

        assertNotEquals(first, second);
        assertEquals("1234567812345678", CipherUtil.decryptDes(KEY, first));
        assertEquals("1234567812345678", CipherUtil.decryptDes(KEY, second));
    }
}
