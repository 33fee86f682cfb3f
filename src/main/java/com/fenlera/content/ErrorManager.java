package com.fenlera.content;

import android.content.Context;

import com.lorvito.tmoney.R;

import unnamed.StringDecoder;

/**
 * The message shown when a server exchange fails.
 */
public class ErrorManager {

    public static String decodeString(String s) { return StringDecoder.decodeString(s); }

    public static String getCommErrorMsg(Context context) {
        return context.getString(R.string.msg_err_network_server_failure);
    }
}
