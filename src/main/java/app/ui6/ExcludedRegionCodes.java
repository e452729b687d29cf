/*
 * Holds a fixed set of five two-letter codes in CODES.
 */
package app.ui6;

import java.util.Set;

import app.defaults.ArrayUtils;

public abstract class ExcludedRegionCodes {

    public static final Set CODES = ArrayUtils.toSet(new String[]{"ZZ", "XX", "AA", "UN", "EU"});
}
