package com.obsavan.fido.fidohelper.contents;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * An extension of a UAF message: its id, its data, and whether a receiver that does not know it must fail.
 */
public class Extension implements Serializable {
    @Expose public String id;
    @Expose public String data;
    @Expose public boolean fail_if_unknown;
}
