/*
 * Holds one static f_2, built once at class load from a new ApiException(19).
 */
package app.cleanup;

import app.decode.ApiException;

import j1.f_2;

public abstract class ConfigHolder {
    public static final f_2 lookupTable;

    static {
        ApiException apiException = new ApiException(19);
        lookupTable = new f_2(-1796372811, apiException, false);
    }
}
