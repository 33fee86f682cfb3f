package app.core.common.lib.data.feature.log;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothProfile;

import com.fenlera.vtms.mobile.zeros.feature.log.GattLogService;

/**
 * Server side of GattLogService's GATT link: when a peer connects to the advertised service, the
 * service connects back to it as a client, whose callback opens the L2CAP log socket.
 */
public final class LogGattServerCallback extends BluetoothGattServerCallback {
    public final GattLogService service;

    public LogGattServerCallback(GattLogService service) {
        this.service = service;
    }

    @Override
    public void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
        super.onConnectionStateChange(device, status, newState);
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            device.connectGatt(service, false, service.gattCallback, BluetoothDevice.TRANSPORT_LE);
        }
    }
}
