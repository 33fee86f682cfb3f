package com.obsavan.fido.fidohelper.contents;

import com.google.gson.annotations.Expose;

/**
 * A UAF protocol or authenticator version, major.minor.
 */
public class Version {
    @Expose public int major;
    @Expose public int minor;

    public Version(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }
}
