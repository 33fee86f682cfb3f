/*
 * Wraps a smartcard service reached through an Android bound service behind the Usim lifecycle of
 * create, open, transmit, close and destroy. create() binds asynchronously, and mConnection stores
 * the ISmartcard proxy in a static field and reports the outcome through notifyCreateResult.
 * open() obtains a channel number, which transmit() merges into each command's first byte before
 * forwarding it. close() and destroy() disconnect any positive channel, and destroy() also unbinds
 * and clears the proxy. The flags mIsBind and mBindCalled track the connection callback and the
 * pending bindService call.
 */
package com.soldarix.usim;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.sktelecom.smartcard.ISmartcard;
import com.soldarix.apdu.TmoneyApduCmd;
import com.soldarix.log.LogHelper;

public class UsimSKTSmartcard extends Usim {
    private final String TAG = UsimSKTSmartcard.class.getSimpleName();

    private int mChannel = -1;
    private boolean mIsBind = false;
    private boolean mBindCalled = false;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance; the
     * constructor is still public, so other instances can exist.
     */
    private static volatile UsimSKTSmartcard _theInstance;
    /**
     * Static, so every instance shares one proxy; it stays set until destroy() or a new binding
     * replaces it.
     */
    private static ISmartcard mISmartcard = null;
    public UsimSKTSmartcard(Context context) {
        super(context);
        mChannel = -1;
    }

    public static UsimSKTSmartcard getInstance(Context context) {
        if (_theInstance == null) {
            synchronized (UsimSKTSmartcard.class) {
                if (_theInstance == null) {
                    _theInstance = new UsimSKTSmartcard(context);
                }
            }
        }
        return _theInstance;
    }


    /**
     * Receives the asynchronous result of the bindService call made in create().
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // create() resets mIsBind before each bind, so this guard lets the create result be
            // reported only once per binding.
            if (mIsBind == false) {
                mIsBind = true;

                LogHelper.e(TAG, "Smartcard Service Connected!!!");
                mISmartcard = ISmartcard.Stub.asInterface((IBinder) service);
                LogHelper.e(TAG, "mCard:" + mISmartcard);
                if (mISmartcard != null) {
                    LogHelper.e(TAG, "Card instance create success");

                    // Success is reported here rather than in create(), because bindService only
                    // starts the connection.
                    notifyCreateResult(true);
                } else {
                    LogHelper.e(TAG, "Card instance create fail");

                    notifyCreateResult(false);
                }

            }

        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // Only the flag is cleared; mISmartcard keeps the old proxy, so later calls on it may
            // throw and be caught by the callers.
            mIsBind = false;
            LogHelper.e(TAG, "Smartcard Service Disconnected!!!");
        }
    };


    @Override
    public void create() {
        LogHelper.e(TAG, "create");

        Intent intent = new Intent(ISmartcard.class.getName());
        intent.putExtra("myPid", android.os.Process.myPid());
        LogHelper.e(TAG, "myPid = " + android.os.Process.myPid());
        LogHelper.e(TAG, "mISmartcard = " + mISmartcard);

        try {
            // If a proxy already exists, its channel is reused and no create result is notified;
            // if getChannel throws, execution falls through to a fresh bind.
            if(mISmartcard != null){
                mChannel = mISmartcard.getChannel();
                LogHelper.e(TAG, "bind skip, channel:"+mChannel);
                return;
            }
        } catch (Exception e) {
            mIsBind = false;
            LogHelper.e(TAG, "mISmartcard Exception : " + e.toString());
        }

        try {
            // Any earlier binding is released first, so the same ServiceConnection is never bound
            // twice.
            if (mBindCalled) {
                mBindCalled = false;
                getContext().unbindService(mConnection);
            }
            mIsBind = false;
            boolean t = getContext().bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
            mBindCalled = true;

            if (t) {
                LogHelper.e(TAG, "Smartcard bind call sucess");
            } else {
                LogHelper.e(TAG, "Smartcard bind call fail");

                // A false return means no callback will arrive, so failure is reported
                // immediately.
                notifyCreateResult(false);
            }
        } catch (Exception e) {
            LogHelper.e(TAG, "Smartcard bind call Exception:" + e.toString());

            notifyCreateResult(false);
        }
    }

    @Override
    public int open() {
        try {
            // If the proxy is null or connect throws, the exception is caught and mChannel keeps
            // its previous value, which is then returned.
            mChannel = mISmartcard.connect();
            LogHelper.e(TAG, "open get channel:"+mChannel);

            // For any positive channel other than 3, CHANNEL_3_CLOSE is sent through transmit(),
            // so the current channel is merged into its first byte unless its second byte is 0x70.
            if (mChannel > 0 && mChannel != 3) {
                try {
                    byte[] revData = transmit(UsimConstants.CHANNEL_3_CLOSE);
                    LogHelper.e(TAG, "revAPDU:CHANNEL_3_CLOSE:" + byteArrayToHexString(revData));
                } catch (Exception e) {
                    LogHelper.e(TAG, "channel 3 close " + e.toString());
                }
            }

        } catch (Exception e) {
            LogHelper.e(TAG, "open " +e.toString());
        }

        return mChannel;
    }

    @Override
    public int getChannel() {
        int channelNumber = -1;

        try {
            channelNumber = mChannel;
        } catch (Exception e) {

        }

        return channelNumber;
    }

    @Override
    public void close() {
        try {
            LogHelper.e(TAG, "close : "+mChannel);
            if (mISmartcard != null) {

                // Reads the channel from the service rather than trusting mChannel, so a channel
                // opened elsewhere is still disconnected.
                mChannel = mISmartcard.getChannel();
                LogHelper.e(TAG, "close get channel:"+mChannel);

                if (mChannel > 0) {
                    int disconnectRet = mISmartcard.disconnect();
                    LogHelper.e(TAG, "get disconnect ret:" + disconnectRet);
                }

            } else {
                LogHelper.e(TAG, "mCard null");
            }

        } catch (Exception e) {
            LogHelper.e(TAG, "mCard.disconnect Exception " + e.toString());
            // Even on this early return, the finally block still resets mChannel to -1.
            return;
        } finally{
            //채널은 항상 초기화 함
            mChannel = -1;
        }

    }

    @Override
    public void destroy() {
        LogHelper.e(TAG, "destroy");

        try {
            if (mISmartcard != null) {

                mChannel = mISmartcard.getChannel();
                LogHelper.e(TAG, "close get channel:" + mChannel);

                if (mChannel > 0) {
                    int disconnectRet = mISmartcard.disconnect();
                    LogHelper.e(TAG, "get disconnect ret:" + disconnectRet);
                }
            } else {
                LogHelper.e(TAG, "mCard null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Unbinding and clearing the proxy happen only if a bind was issued, so a later create()
        // starts a new binding instead of reusing the proxy.
        if (mBindCalled) {
            mBindCalled = false;
            try {
                getContext().unbindService(mConnection);
            } catch (Exception e) {
                LogHelper.e(TAG, "unbind Exception : " + e.toString());
            }
            mISmartcard = null;
            mIsBind = false;
        }

        // Reported as true whatever happened in the disconnect and unbind steps above.
        notifyDestroyResult(true);
    }


    @Override
    public boolean isCreated() {

        boolean isCreate = false;

        LogHelper.e(TAG, "isCreated mISmartcard : " + mISmartcard);
        LogHelper.e(TAG, "isCreated mIsBound : " + mIsBind);

        try {
            // Refreshes mChannel as a side effect; if getChannel throws, isCreate is still false
            // and the result is false.
            if(mISmartcard != null){
                mChannel = mISmartcard.getChannel();
                isCreate = true;
                LogHelper.e(TAG, "isCreated mISmartcard channel:"+mChannel);
            }

        } catch (Exception e) {
            mIsBind = false;
            LogHelper.e(TAG, "mISmartcard Exception : " + e.toString());
        }

        return isCreate;
    }

    @Override
    public byte[] transmit(byte[] apdu) {

        // Modifies the caller's array in place: with mChannel 2, a first byte of 0x00 becomes
        // 0x02. Commands whose second byte is 0x70 keep their first byte. When mChannel is -1,
        // OR-ing it sets every bit of the first byte.
        if (apdu[1] != (byte)0x70) {
            apdu[0] |= mChannel;
        }

        LogHelper.e(TAG, "reqAPDU :" + byteArrayToHexString(apdu) );


        byte[] revData = null;

        try {

            // The fixed 1024-byte buffer is reused for every exchange in this call; only the first
            // len bytes are copied out.
            byte[] revApdu = new byte[1024];

            int len = mISmartcard.transmit(apdu, revApdu);
            if (len > 0) {
                revData = new byte[len];

                System.arraycopy(revApdu, 0, revData, 0, len);
            }
            LogHelper.e(TAG, "revAPDU :" + byteArrayToHexString(revData));

            // A two-byte reply starting 0x61 triggers one follow-up command built by
            // TmoneyApduCmd.getApduCmd, whose last argument is the reply's second byte.
            if(revData.length == 2 && revData[0] == (byte)0x61){

                byte[] responseApdu = TmoneyApduCmd.getApduCmd(0x14, (byte)0x00, (byte)0x00, (byte)0x00, 0, revData[1]);
                len = mISmartcard.transmit(responseApdu, revApdu);
                if (len > 0) {
                    revData = new byte[len];

                    System.arraycopy(revApdu, 0, revData, 0, len);
                }
                LogHelper.e(TAG, "revAPDU :" + byteArrayToHexString(revData));
            } else if(revData.length == 2 && revData[0] == (byte)0x6C){

                //Using original request command
                if(apdu.length == 4) {
                    byte[] responseApdu = new byte[apdu.length+1];
                    System.arraycopy(apdu, 0, responseApdu, 0, apdu.length);
                    responseApdu[responseApdu.length-1] = revData[1];

                    apdu = responseApdu;
                } else if(apdu.length == 5) {
                    apdu[apdu.length-1] = revData[1];
                } else if(apdu.length > 5){

                    // apdu[4] is read as a data length; with apdu[4] = 3 and 8 bytes in total, the
                    // command is header plus data only, so one byte is appended to give 9. Any
                    // other length has its last byte overwritten.
                    int lc = (int)apdu[4];
                    if(apdu.length == 5+lc) {
                        byte[] responseApdu = new byte[apdu.length+1];
                        System.arraycopy(apdu, 0, responseApdu, 0, apdu.length);
                        responseApdu[responseApdu.length-1] = revData[1];

                        apdu = responseApdu;
                    } else {
                        apdu[apdu.length-1] = revData[1];
                    }
                }

                LogHelper.e(TAG, "New reqAPDU :" + byteArrayToHexString(apdu) );

                len = mISmartcard.transmit(apdu, revApdu);
                if (len > 0) {
                    revData = new byte[len];

                    System.arraycopy(revApdu, 0, revData, 0, len);
                }

                LogHelper.e(TAG, "revAPDU :" + byteArrayToHexString(revData));
            }

        } catch (Exception e) {
            LogHelper.e(TAG, "sendAPDU " +e.toString());

            // Any failure returns null and clears mIsBind, which onServiceConnected checks on the
            // next binding.
            mIsBind = false;
            return null;
        }
        return revData;
    }

}
