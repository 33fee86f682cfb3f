package com.fenlera.vtms.mobile.zeros.feature.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;

import com.fenlera.vtms.mobile.VTDataManager;
import com.fenlera.vtms.mobile.entity.PaymentMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.opendoor.model.BleUuids;

/** The BLE log link: started and bound as the BLE manager does, it advertises its GATT service. */
@RunWith(RobolectricTestRunner.class)
public class GattLogServiceTest {

    @Test
    public void onceBoundItAdvertisesTheLogServiceForTheUsimCard() {
        Context context = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        VTDataManager.instance = null;
        VTDataManager.getInstance(context).setPaymentMethod(PaymentMethod.USIM);
        Intent intent = new Intent(context, GattLogService.class);

        GattLogService service = Robolectric.buildService(GattLogService.class, intent).create().startCommand(0, 1).get();
        // what the manager's connection does with the binder: set up the channel it was asked for
        assertTrue(service.onBind(intent) instanceof GattLogService.LocalBinder);
        service.setupChannel(0x25);

        assertEquals("USIM", service.cardId);
        assertEquals(Collections.singletonList(BleUuids.SERVICE_UUID),
                shadowOf(adapter.getBluetoothLeAdvertiser()).getLastAdvertisingData().getServiceUuids());
    }
}
