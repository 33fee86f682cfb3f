package com.fenlera.vtms.mobile.zeros.ble.adv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

/** The bus confirm request: its fields and MAC, advertised as five service UUIDs. */
@RunWith(RobolectricTestRunner.class)
public class BusConfirmAdvertiserServiceTest {

    @Test
    public void advertisesTheConfirmRequestBuiltFromItsExtras() {
        Context context = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        Intent intent = new Intent(context, BusConfirmAdvertiserService.class)
                .putExtra("vehicleId", "0A1B2C")
                .putExtra("cardId", "1010000000000255")
                .putExtra("confirmTime", "5F3E2D10")
                .putExtra("sessionId", "0012")
                .putExtra("mac", "12345678");

        Robolectric.buildService(BusConfirmAdvertiserService.class, intent).create().startCommand(0, 1);

        assertTrue(BusConfirmAdvertiserService.running);
        // One legacy advertisement: the UUID of vehicle, card (16 digits as 14 hex), time and session,
        // 2491 and the three UUIDs of the MAC fit its 31 bytes (a longer one is refused, not counted).
        assertEquals(1, shadowOf(adapter.getBluetoothLeAdvertiser()).getAdvertisementRequestCount());
    }
}
