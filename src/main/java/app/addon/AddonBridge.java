package app.addon;

import java.util.List;
import java.util.Set;

/**
 * The add-on side of the block-list check, as the catalog parser calls it: one entry ("addon:ID",
 * "repo:ID", a URL prefix or a host) against a catalog's manifest addresses, add-on id and repository
 * ids. The rule itself is addons2.ManifestParser.matchesSource.
 */
public final class AddonBridge {
    public static final AddonBridge INSTANCE = new AddonBridge();

    private AddonBridge() {}

    public static boolean matchesEntry(String entry, List urls, String addonId, Set repoIds) {
        return addons2.ManifestParser.matchesSource(entry, urls, addonId, repoIds);
    }
}
