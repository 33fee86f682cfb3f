package com.obsavan.fido.uafhelper.msgs;

import com.google.gson.annotations.Expose;
import com.obsavan.fido.fidohelper.contents.Extension;

import java.io.Serializable;
import java.util.List;

/**
 * ASM Response Message
 */
@SuppressWarnings("unused")
public class ASMResponse<T extends Serializable> implements Serializable {
    /** statusCode */
    @Expose
    public int statusCode;
    /** responseData */
    @Expose
    public T responseData;
    /** exts */
    @SuppressWarnings("unused")
    @Expose
    private List<Extension> exts;
}
