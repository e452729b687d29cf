/*
 * Plain holder for three LinkedHashMap references, primary, secondary and tertiary, kept exactly
 * as passed, with no checks or equality.
 */
package app.premium;

import java.util.LinkedHashMap;

public final class DeviceMaps {
    public final LinkedHashMap primary;
    public final LinkedHashMap secondary;
    public final LinkedHashMap tertiary;

    public DeviceMaps(LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2, LinkedHashMap linkedHashMap3) {
        this.primary = linkedHashMap;
        this.secondary = linkedHashMap2;
        this.tertiary = linkedHashMap3;
    }
}
