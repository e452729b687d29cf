/*
 * Returns an updated copy of a Settings2. invoke casts its argument to Settings2 and calls
 * Settings2.copy$default, writing the stored text into one of two fields depending on whether the
 * stored MediaType is TV. The copy's defaults mask keeps every other field as it was. Case 0 and
 * the default branch pass the same arguments to the copy.
 */
package app.ui7;

import app.core.MediaType;
import app.core.Settings2;
import kotlin.jvm.functions.Function1;

public final class PlaybackSettingsUpdater implements Function1 {
    public final int caseIndex;
    public final MediaType variant;
    public final String text;

    /**
     * The arguments come in a different order from the fields: media type, text, then the case
     * index that picks the switch branch.
     */
    public PlaybackSettingsUpdater(MediaType mediaType, String str, int i) {
        this.caseIndex = i;
        this.variant = mediaType;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        // An argument that is not a Settings2 fails this cast with a ClassCastException before any
        // copy is made.
        Settings2 settings2 = (Settings2) obj;
        switch (i) {
            case 0:
                MediaType tv = MediaType.TV;
                MediaType mediaType = this.variant;
                String str = this.text;
                // TV keeps the text in the fourth field, every other type in the fifth; the mask marks the untouched fields
                return Settings2.copy$default(settings2, null, null, false, mediaType == tv ? str : null, mediaType == tv ? null : str, null, false, false, false, 0, false, null, null, mediaType == tv ? 16375 : 16367);
            default:
                MediaType tv2 = MediaType.TV;
                MediaType mediaType2 = this.variant;
                String str2 = this.text;
                return Settings2.copy$default(settings2, null, null, false, mediaType2 == tv2 ? str2 : null, mediaType2 == tv2 ? null : str2, null, false, false, false, 0, false, null, null, mediaType2 == tv2 ? 16375 : 16367);
        }
    }
}
