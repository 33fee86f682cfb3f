package com.fenlera.aidl;

/**
 * What the T-money service tells the partner app that bound it, in the form the AIDL compiler gives an interface:
 * one call per request kind, each with the result code, the message and the result's bundle.
 */
public interface ITMoneyServiceCallback extends android.os.IInterface {

    void onUserID(int result, String message, android.os.Bundle bundle) throws android.os.RemoteException;

    void onUserInfo(int result, String message, android.os.Bundle bundle) throws android.os.RemoteException;

    void onPurseInfo(int result, String message, android.os.Bundle bundle) throws android.os.RemoteException;

    void onTransInfo(int result, String message, android.os.Bundle bundle) throws android.os.RemoteException;

    void onPG(int result, String message, android.os.Bundle bundle) throws android.os.RemoteException;

    void onLoad(int result, String message, android.os.Bundle bundle) throws android.os.RemoteException;

    void onOTA(int result, String message, android.os.Bundle bundle) throws android.os.RemoteException;

    void onEnable(int result, String message, android.os.Bundle bundle) throws android.os.RemoteException;

    void onJoin(int result, String message, android.os.Bundle bundle) throws android.os.RemoteException;

    void onRegPostPhonebill(int result, String message, android.os.Bundle bundle) throws android.os.RemoteException;

    void onUnRegAutoLoad(int result, String message, android.os.Bundle bundle) throws android.os.RemoteException;

    void onTmoneyResponse(int result, String message, android.os.Bundle bundle) throws android.os.RemoteException;

    /** The side that receives the calls (the partner app). */
    abstract class Stub extends android.os.Binder implements ITMoneyServiceCallback {
        private static final String DESCRIPTOR = "com.fenlera.aidl.ITMoneyServiceCallback";
        static final int TRANSACTION_onUserID = android.os.IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onUserInfo = android.os.IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onPurseInfo = android.os.IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onTransInfo = android.os.IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onPG = android.os.IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_onLoad = android.os.IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_onOTA = android.os.IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_onEnable = android.os.IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_onJoin = android.os.IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_onRegPostPhonebill = android.os.IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_onUnRegAutoLoad = android.os.IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_onTmoneyResponse = android.os.IBinder.FIRST_CALL_TRANSACTION + 11;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ITMoneyServiceCallback asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ITMoneyServiceCallback) {
                return (ITMoneyServiceCallback) local;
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
                case TRANSACTION_onUserID: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = data.readInt();
                    String message = data.readString();
                    android.os.Bundle bundle = data.readInt() != 0 ? android.os.Bundle.CREATOR.createFromParcel(data) : null;
                    this.onUserID(result, message, bundle);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onUserInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = data.readInt();
                    String message = data.readString();
                    android.os.Bundle bundle = data.readInt() != 0 ? android.os.Bundle.CREATOR.createFromParcel(data) : null;
                    this.onUserInfo(result, message, bundle);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onPurseInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = data.readInt();
                    String message = data.readString();
                    android.os.Bundle bundle = data.readInt() != 0 ? android.os.Bundle.CREATOR.createFromParcel(data) : null;
                    this.onPurseInfo(result, message, bundle);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onTransInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = data.readInt();
                    String message = data.readString();
                    android.os.Bundle bundle = data.readInt() != 0 ? android.os.Bundle.CREATOR.createFromParcel(data) : null;
                    this.onTransInfo(result, message, bundle);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onPG: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = data.readInt();
                    String message = data.readString();
                    android.os.Bundle bundle = data.readInt() != 0 ? android.os.Bundle.CREATOR.createFromParcel(data) : null;
                    this.onPG(result, message, bundle);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onLoad: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = data.readInt();
                    String message = data.readString();
                    android.os.Bundle bundle = data.readInt() != 0 ? android.os.Bundle.CREATOR.createFromParcel(data) : null;
                    this.onLoad(result, message, bundle);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onOTA: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = data.readInt();
                    String message = data.readString();
                    android.os.Bundle bundle = data.readInt() != 0 ? android.os.Bundle.CREATOR.createFromParcel(data) : null;
                    this.onOTA(result, message, bundle);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onEnable: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = data.readInt();
                    String message = data.readString();
                    android.os.Bundle bundle = data.readInt() != 0 ? android.os.Bundle.CREATOR.createFromParcel(data) : null;
                    this.onEnable(result, message, bundle);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onJoin: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = data.readInt();
                    String message = data.readString();
                    android.os.Bundle bundle = data.readInt() != 0 ? android.os.Bundle.CREATOR.createFromParcel(data) : null;
                    this.onJoin(result, message, bundle);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onRegPostPhonebill: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = data.readInt();
                    String message = data.readString();
                    android.os.Bundle bundle = data.readInt() != 0 ? android.os.Bundle.CREATOR.createFromParcel(data) : null;
                    this.onRegPostPhonebill(result, message, bundle);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onUnRegAutoLoad: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = data.readInt();
                    String message = data.readString();
                    android.os.Bundle bundle = data.readInt() != 0 ? android.os.Bundle.CREATOR.createFromParcel(data) : null;
                    this.onUnRegAutoLoad(result, message, bundle);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onTmoneyResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = data.readInt();
                    String message = data.readString();
                    android.os.Bundle bundle = data.readInt() != 0 ? android.os.Bundle.CREATOR.createFromParcel(data) : null;
                    this.onTmoneyResponse(result, message, bundle);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /** The side that makes the calls (the service), over the partner's binder. */
        private static class Proxy implements ITMoneyServiceCallback {
            private final android.os.IBinder remote;

            Proxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            private void call(int code, int result, String message, android.os.Bundle bundle)
                    throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(result);
                    data.writeString(message);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onUserID(int result, String message, android.os.Bundle bundle) throws android.os.RemoteException {
                call(TRANSACTION_onUserID, result, message, bundle);
            }

            @Override
            public void onUserInfo(int result, String message, android.os.Bundle bundle) throws android.os.RemoteException {
                call(TRANSACTION_onUserInfo, result, message, bundle);
            }

            @Override
            public void onPurseInfo(int result, String message, android.os.Bundle bundle) throws android.os.RemoteException {
                call(TRANSACTION_onPurseInfo, result, message, bundle);
            }

            @Override
            public void onTransInfo(int result, String message, android.os.Bundle bundle) throws android.os.RemoteException {
                call(TRANSACTION_onTransInfo, result, message, bundle);
            }

            @Override
            public void onPG(int result, String message, android.os.Bundle bundle) throws android.os.RemoteException {
                call(TRANSACTION_onPG, result, message, bundle);
            }

            @Override
            public void onLoad(int result, String message, android.os.Bundle bundle) throws android.os.RemoteException {
                call(TRANSACTION_onLoad, result, message, bundle);
            }

            @Override
            public void onOTA(int result, String message, android.os.Bundle bundle) throws android.os.RemoteException {
                call(TRANSACTION_onOTA, result, message, bundle);
            }

            @Override
            public void onEnable(int result, String message, android.os.Bundle bundle) throws android.os.RemoteException {
                call(TRANSACTION_onEnable, result, message, bundle);
            }

            @Override
            public void onJoin(int result, String message, android.os.Bundle bundle) throws android.os.RemoteException {
                call(TRANSACTION_onJoin, result, message, bundle);
            }

            @Override
            public void onRegPostPhonebill(int result, String message, android.os.Bundle bundle) throws android.os.RemoteException {
                call(TRANSACTION_onRegPostPhonebill, result, message, bundle);
            }

            @Override
            public void onUnRegAutoLoad(int result, String message, android.os.Bundle bundle) throws android.os.RemoteException {
                call(TRANSACTION_onUnRegAutoLoad, result, message, bundle);
            }

            @Override
            public void onTmoneyResponse(int result, String message, android.os.Bundle bundle) throws android.os.RemoteException {
                call(TRANSACTION_onTmoneyResponse, result, message, bundle);
            }
        }
    }
}
