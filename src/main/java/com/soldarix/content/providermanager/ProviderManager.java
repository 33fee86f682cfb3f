package com.soldarix.content.providermanager;

import android.content.Context;
import android.net.Uri;

/** One operation on a content provider (an insert, ...); execute performs it and answers how many rows it wrote. */
public abstract class ProviderManager {

    protected final Context context;
    protected final Uri uri;

    protected ProviderManager(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public abstract int execute() throws Exception;
}
