/*
 * Produces a new Settings2 from the one it is given, with a single region field moved to the next
 * value in the list held by the state, so it can serve as a settings updater. The list and the
 * current region go to TvScreens.nextCyclic, and its result replaces that field.
 */
package app.settings;

import app.core.Settings2;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.jvm.functions.Function1;
import ob.Intrinsics;
import ya.Unit;

/* Kinds 0 and 1 step the TV or radio region to the next listed value; the others apply the held state value. */
public final class ItemCopier implements Function1 {
    public final int kind;
    public final State source;

    public ItemCopier(State selection, int kind) {
        this.kind = kind;
        this.source = selection;
    }

    @Override
    public final Object invoke(Object assign) {
        switch (kind) {
            case 0: {
                Settings2 settings2 = (Settings2) assign;
                // A null settings argument throws here before any copy is made.
                Intrinsics.checkNotNullParameter(settings2, "it");
                // Mask 16375 has all 14 bits set except bit 3 (value 8). Only the fourth argument,
                // the stepped tvRegion, replaces a field; every other field is kept from
                // settings2.
                return Settings2.copy$default(settings2, null, null, false, (String) TvScreens.nextCyclic((List) this.source.getValue(), settings2.tvRegion), null, null, false, false, false, 0, false, null, null, 16375);
            }
            case 1: {
                Settings2 settings3 = (Settings2) assign;
                Intrinsics.checkNotNullParameter(settings3, "it");
                // Mask 16367 clears bit 4 (value 16) instead, so only radioRegion is replaced.
                return Settings2.copy$default(settings3, null, null, false, null, (String) TvScreens.nextCyclic((List) this.source.getValue(), settings3.radioRegion), null, false, false, false, 0, false, null, null, 16367);
            }
            case 2:
                throw new UnsupportedOperationException("ItemCopier case 2 is not built yet");
            case 3:
                throw new UnsupportedOperationException("ItemCopier case 3 is not built yet");
            case 4:
                throw new UnsupportedOperationException("ItemCopier case 4 is not built yet");
            default:
                throw new UnsupportedOperationException("ItemCopier default is not built yet");
        }
    }
}
