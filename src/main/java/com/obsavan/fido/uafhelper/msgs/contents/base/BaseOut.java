/*
 * Serializable output body that carries an assertion and its assertionScheme. All three fields,
 * including the private exts list, are marked with @Expose for Gson's Expose-based field
 * filtering.
 */
package com.obsavan.fido.uafhelper.msgs.contents.base;

import com.google.gson.annotations.Expose;
import com.obsavan.fido.fidohelper.contents.Extension;

import java.io.Serializable;
import java.util.List;

/**
 * Base Out Content
 */
public class BaseOut implements Serializable {
    @Expose
    public String assertionScheme;
    @Expose
    public String assertion;
    @SuppressWarnings("unused")
    @Expose
    private List<Extension> exts;
}
