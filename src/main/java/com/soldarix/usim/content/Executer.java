package com.soldarix.usim.content;

import android.content.Context;

import com.soldarix.usim.UsimInstance;

/** A card job run on an opened USIM; execute returns the job's result (a balance, a code). */
public abstract class Executer {
    private final Context mContext;

    public Executer(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public abstract int execute(UsimInstance usimInstance);
}
