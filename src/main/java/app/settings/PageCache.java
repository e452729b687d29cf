/*
 * Mutable holder of an insertion-ordered entry map and a selected key that starts as null.
 */
package app.settings;

import java.util.LinkedHashMap;

public final class PageCache {
    public final LinkedHashMap entries = new LinkedHashMap<>();
    public String selectedKey;
}
