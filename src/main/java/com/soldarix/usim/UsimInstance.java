package com.soldarix.usim;

import android.content.Context;

/**
 * A USIM the card-app talks to: create binds it (the result comes to the listener), open gets a
 * logical channel, transmit sends an APDU on it, close and destroy release it.
 */
public abstract class UsimInstance {

    /** Told when a create or destroy has finished. */
    public interface OnUsimListener {
        void onCreateResult(boolean success);

        void onDestroyResult(boolean success);
    }

    private final Context mContext;
    private OnUsimListener mOnUsimListener;

    public UsimInstance(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void setOnUsimListener(OnUsimListener listener) {
        mOnUsimListener = listener;
    }

    public abstract void create();

    public abstract int open();

    public abstract int getChannel();

    public abstract void close();

    public abstract void destroy();

    public abstract boolean isCreated();

    public abstract byte[] transmit(byte[] apdu);

    public byte[] transmitAPDU(byte[] apdu) {
        return transmit(apdu);
    }

    protected void notifyCreateResult(boolean success) {
        if (mOnUsimListener != null) {
            mOnUsimListener.onCreateResult(success);
        }
    }

    protected void notifyDestroyResult(boolean success) {
        if (mOnUsimListener != null) {
            mOnUsimListener.onDestroyResult(success);
        }
    }

    protected static String byteArrayToHexString(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder hex = new StringBuilder(data.length * 2);
        for (byte b : data) {
            hex.append(String.format("%02X", b & 0xFF));
        }
        return hex.toString();
    }
}
