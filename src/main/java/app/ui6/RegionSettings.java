/*
 * Applies a chosen region code to a copy of Settings2, deciding the TV and radio regions
 * separately.
 */
package app.ui6;

import java.util.List;

import app.core.Settings2;
import ob.Intrinsics;

public final class RegionSettings {

    public static final RegionSettings INSTANCE = new RegionSettings();

    public static Settings2 applyRegion(Settings2 settings, String code, List tvRegions, List radioRegions) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(tvRegions, "tvRegions");
        Intrinsics.checkNotNullParameter(radioRegions, "radioRegions");
        // Each region takes the code only if its list contains it or the list is empty. For
        // example, code "FR" with tvRegions [ES] keeps the old tvRegion, while an empty
        // radioRegions sets radioRegion to "FR".
        return Settings2.copy$default(settings, null, null, false, (tvRegions.contains(code) || tvRegions.isEmpty()) ? code : settings.tvRegion, (radioRegions.contains(code) || radioRegions.isEmpty()) ? code : settings.radioRegion, null, false, false, false, 0, false, null, null, 16295);
    }
}
