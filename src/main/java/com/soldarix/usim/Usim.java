package com.soldarix.usim;

import android.content.Context;

/** Base of the USIM access implementations (one per telecom's smartcard service). */
public abstract class Usim extends UsimInstance {

    public Usim(Context context) {
        super(context);
    }
}
