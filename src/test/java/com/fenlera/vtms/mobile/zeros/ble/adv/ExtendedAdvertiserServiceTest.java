package com.fenlera.vtms.mobile.zeros.ble.adv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** The extended advertiser sends its slice of the card transaction data behind a 14-byte header. */
@RunWith(RobolectricTestRunner.class)
public class ExtendedAdvertiserServiceTest {

    @Test
    public void theSliceIsAdvertisedAfterIndexLengthTrnAndCardNumber() {
        Context context = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        byte[] transaction = new byte[20];
        for (int i = 0; i < transaction.length; i++) transaction[i] = (byte) i;
        Intent intent = new Intent(context, ExtendedAdvertiserService1.class)
                .putExtra("cardId", "1234567800000255").putExtra("trn", "123456").putExtra("inout", "01")
                .putExtra("cardTransactionData", transaction)
                .putExtra("extendedServiceOneLength", 3).putExtra("firstIndex", 5);

        Robolectric.buildService(ExtendedAdvertiserService1.class, intent).create().startCommand(0, 1);

        assertEquals(1, shadowOf(adapter.getBluetoothLeAdvertiser()).getAdvertisingSetRequestCount());
        // index 5, whole length 20, TRN with bit 7 set for "01", CRN 0BC614E 00000FF, then bytes 5..7.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("GATT_HELPER");
        assertEquals("TransactionData = 000500149234560BC614E00000FF050607", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void aTrnEndingInAZeroByteKeepsItsThreeBytes() {
        Context context = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        Intent intent = new Intent(context, ExtendedAdvertiserService2.class)
                .putExtra("cardId", "1234567800000255").putExtra("trn", "123400").putExtra("inout", "00")
                .putExtra("cardTransactionData", new byte[]{0, 1, 2, 3}).putExtra("extendedServiceTwoLength", 2).putExtra("secondIndex", 2);

        Robolectric.buildService(ExtendedAdvertiserService2.class, intent).create().startCommand(0, 1);

        assertEquals(1, shadowOf(adapter.getBluetoothLeAdvertiser()).getAdvertisingSetRequestCount());
        // TRN 12 34 00 with bit 6 set for "00" is 52 34 00.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("GATT_HELPER");
        assertEquals("TransactionData = 000200045234000BC614E00000FF0203", logs.get(logs.size() - 1).msg);
    }
}
