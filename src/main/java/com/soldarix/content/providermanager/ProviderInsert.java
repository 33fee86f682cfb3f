package com.soldarix.content.providermanager;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

/** Inserts one row into the provider at the URI. */
public class ProviderInsert extends ProviderManager {

    private final ContentValues values;

    public ProviderInsert(Context context, Uri uri, ContentValues values) {
        super(context, uri);
        this.values = values;
    }

    @Override
    public int execute() throws Exception {
        return context.getContentResolver().insert(uri, values) != null ? 1 : 0;
    }
}
