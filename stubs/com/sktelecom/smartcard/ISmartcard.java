// Stand-in for the interface of SK telecom's smartcard service (an AIDL interface of the phone's firmware, not
// served on any public registry): APDUs to the USIM over a logical channel. The host has no such service, so nothing
// binds to it; asInterface() gives back only an implementation that lives in the same process.
package com.sktelecom.smartcard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ISmartcard extends IInterface {

    int getChannel() throws RemoteException;

    int connect() throws RemoteException;

    int disconnect() throws RemoteException;

    int transmit(byte[] command, byte[] response) throws RemoteException;

    abstract class Stub extends Binder implements ISmartcard {
        private static final String DESCRIPTOR = "com.sktelecom.smartcard.ISmartcard";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ISmartcard asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ISmartcard ? (ISmartcard) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
