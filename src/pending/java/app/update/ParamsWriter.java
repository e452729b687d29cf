/*
 * Invoked with a MutablePreferences when kind is 0 and with a Tracking otherwise; an argument of
 * the wrong type fails at the cast with ClassCastException.
 */
package app.update;

import app.premium.Tracking;
import store.http.MutablePreferences;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import ob.Intrinsics;
import kotlin.Triple;
import ya.Unit;

// Kind 0 writes the decoded settings into the preferences; any other kind copies the tracking with the params.
public final class ParamsWriter implements Function1 {

    public final int kind;
    public final Map params;







    public ParamsWriter(int kind, Map params) {
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final Object invoke(Object p1) {
        return switch (kind) {case 0 -> {
            MutablePreferences p = (MutablePreferences) p1;
            Intrinsics.checkNotNullParameter(p, "p");
            // decodeSettings returns favourites, recents and last channel as a Triple. Each part
            // is written only when non-null, so a null part leaves the stored preference
            // unchanged, and the lists are stored as single strings through
            // StationUtilsKt.joinLines.
            Triple match = SettingsRepository.decodeSettings(params, p);
            List lines = (List) match.getFirst();
            List lines2 = (List) match.getSecond();
            String str = (String) match.getThird();
            if (lines != null) {
                p.set(SettingsRepository.FAVORITES, StationUtilsKt.joinLines(lines));
            }
            if (lines2 != null) {
                p.set(SettingsRepository.RECENTS, StationUtilsKt.joinLines(lines2));
            }
            if (str != null) {
                p.set(SettingsRepository.LAST_CHANNEL, str);
            }
            yield Unit.INSTANCE;
        }

        default -> {
            Tracking it = (Tracking) p1;
            Intrinsics.checkNotNullParameter(it, "it");
            // Returns what Tracking.copy builds from the current tracking and params, while kind 0
            // returns Unit.
            yield Tracking.copy(it, params);
        }}
        ;
    }
}
