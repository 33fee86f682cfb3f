package com.fenlera.aidl;

/**
 * The T-money service a partner app binds, in the form the AIDL compiler gives an interface: the partner registers
 * its callback and asks for a request kind (user id, user info, purse, transactions, load, OTA, ...) with its bundle;
 * the answer comes to the callback.
 */
public interface ITMoneyService extends android.os.IInterface {

    void registerCallback(ITMoneyServiceCallback callback) throws android.os.RemoteException;

    void unregisterCallback(ITMoneyServiceCallback callback) throws android.os.RemoteException;

    void request(int requestType, android.os.Bundle bundle) throws android.os.RemoteException;

    /** The side that receives the calls (the service). */
    abstract class Stub extends android.os.Binder implements ITMoneyService {
        private static final String DESCRIPTOR = "com.fenlera.aidl.ITMoneyService";
        static final int TRANSACTION_registerCallback = android.os.IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_unregisterCallback = android.os.IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_request = android.os.IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ITMoneyService asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ITMoneyService) {
                return (ITMoneyService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_registerCallback:
                    data.enforceInterface(DESCRIPTOR);
                    this.registerCallback(ITMoneyServiceCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregisterCallback:
                    data.enforceInterface(DESCRIPTOR);
                    this.unregisterCallback(ITMoneyServiceCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_request: {
                    data.enforceInterface(DESCRIPTOR);
                    int requestType = data.readInt();
                    android.os.Bundle bundle = data.readInt() != 0 ? android.os.Bundle.CREATOR.createFromParcel(data) : null;
                    this.request(requestType, bundle);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /** The side that makes the calls (the partner app), over the service's binder. */
        private static class Proxy implements ITMoneyService {
            private final android.os.IBinder remote;

            Proxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            @Override
            public void registerCallback(ITMoneyServiceCallback callback) throws android.os.RemoteException {
                sendBinder(TRANSACTION_registerCallback, callback);
            }

            @Override
            public void unregisterCallback(ITMoneyServiceCallback callback) throws android.os.RemoteException {
                sendBinder(TRANSACTION_unregisterCallback, callback);
            }

            private void sendBinder(int code, ITMoneyServiceCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void request(int requestType, android.os.Bundle bundle) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(requestType);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_request, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
