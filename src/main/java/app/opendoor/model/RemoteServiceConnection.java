/*
 * Connects a BusAdvertiseManager to a bound remote service through a Messenger. When the service
 * connects, the Messenger is stored on the manager and a message with what 1 is sent carrying the
 * tagless type from VTDataManager under the key "type". No reply target is set on that message.
 * When the service disconnects, the stored Messenger is set back to null.
 */
package app.opendoor.model;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.fenlera.vtms.mobile.VTDataManager;

import java.util.Objects;

public final class RemoteServiceConnection
        implements ServiceConnection {
    public RemoteServiceConnection(final BusAdvertiseManager busAdvertiseManager) {
        owner = busAdvertiseManager;
    }

    @Override
    public final void onServiceConnected(final ComponentName componentName, final IBinder iBinder) {
        owner.logger.debug("Current Service Connected is : ClassName : {} | ServiceBinder : {}", componentName, iBinder);
        Objects.toString(componentName);
        Objects.toString(iBinder);
        // The Messenger is saved before the send, so the manager keeps it even if the send fails.
        owner.serviceMessenger = new Messenger(iBinder);
        try {
            final Message message = Message.obtain(null, 1);
            message.replyTo = null;
            final Bundle bundle = new Bundle();
            bundle.putString("type", VTDataManager.getInstance(owner.appContext).getTaglessType());
            message.setData(bundle);
            owner.serviceMessenger.send(message);
        } catch (final RemoteException e) {
        }

        owner.logger.debug("remote_service_connected : {}", componentName);
        Objects.toString(componentName);
    }

    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
        BusAdvertiseManager manager = owner;
        manager.serviceMessenger = null;
        manager.logger.debug("remote_service_disconnected : {}", componentName);
        Objects.toString(componentName);
    }

    public final BusAdvertiseManager owner;
}
