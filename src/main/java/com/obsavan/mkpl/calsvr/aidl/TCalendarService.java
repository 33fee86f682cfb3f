package com.obsavan.mkpl.calsvr.aidl;

/**
 * The calendar app's service that the member registration binds to see that the calendar app answers, in the form
 * the AIDL compiler gives an interface. The registration calls no method on it: it only takes the interface from
 * the bound binder (null when the calendar app does not answer).
 */
public interface TCalendarService extends android.os.IInterface {

    /** The side that receives the calls (the calendar app's service). */
    abstract class Stub extends android.os.Binder implements TCalendarService {
        private static final String DESCRIPTOR = "com.obsavan.mkpl.calsvr.aidl.TCalendarService";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static TCalendarService asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof TCalendarService) {
                return (TCalendarService) local;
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
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        /** The caller's side: the remote calendar service's binder. */
        private static class Proxy implements TCalendarService {
            private final android.os.IBinder remote;

            Proxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }
        }
    }
}
