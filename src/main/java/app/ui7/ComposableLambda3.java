/*
 * Draws one of five screen contents for a PlaybackViewModel, chosen by kind and built from the
 * Modifier, Composer and change mask passed to e. Each branch works out whether the modifier
 * changed. It then either calls a BellebexScreensKt or IptvScreens function or skips the group
 * through composer.skipToGroupEnd(). Every branch returns ya.x_2.a.
 */
package app.ui7;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.core.MediaType;

public final class ComposableLambda3 implements nb.f_2 {

    /**
     * Picks the branch: 0 search results, 1 the IPTV screen, 2 the Bellebex screen, 3 StateContent
     * for TV, and any other value StateContent for RADIO.
     */
    public final int kind;
    /**
     * The same owner is passed as the first argument to whichever screen function kind selects.
     */
    public final PlaybackViewModel owner;

    /**
     * The parameter order (owner, kind) is the reverse of the field order, so callers must pass
     * the view model first.
     */
    public ComposableLambda3(PlaybackViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0 -> {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ob.j_2.g(modifier, "it");
                // When bits 1–2 (mask 6) are clear, they are filled with 4 or 2 from
                // composer.changed(modifier). Mask 19 tested against 18 then chooses between drawing and
                // composer.skipToGroupEnd().
                if ((intValue & 6) == 0) intValue |= composer.changed(modifier) ? 4 : 2;
                // For example, obj3 = 16 with an unchanged modifier gives 16 | 2 = 18, and 18 & 19
                // = 18, so shouldExecute is given false as its first argument; with obj3 = 0 the
                // result is 2 and it is given true.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // Shifting left by 3 and masking with 112 moves the modifier's change bits
                    // into the slot after the owner. For example, intValue 4 becomes 32 and 2
                    // becomes 16.
                    BellebexScreensKt.SearchResults(owner, modifier, composer, (intValue << 3) & 112);
                } else {
                    composer.skipToGroupEnd();
                }
            }
            case 1 -> {
                Modifier modifier2 = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                ob.j_2.g(modifier2, "it");
                if ((intValue2 & 6) == 0) intValue2 |= composer2.changed(modifier2) ? 4 : 2;
                if (composer2.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    IptvScreens.iptvScreen(owner, modifier2, false, composer2, (intValue2 << 3) & 112, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
            }
            case 2 -> {
                Modifier modifier3 = (Modifier) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                ob.j_2.g(modifier3, "it");
                if ((intValue3 & 6) == 0) intValue3 |= composer3.changed(modifier3) ? 4 : 2;
                if (composer3.shouldExecute((intValue3 & 19) != 18, intValue3 & 1)) {
                    BellebexScreensKt.BellebexScreen(owner, modifier3, false, composer3, (intValue3 << 3) & 112, 4);
                } else {
                    composer3.skipToGroupEnd();
                }
            }
            case 3 -> {
                Modifier modifier4 = (Modifier) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                ob.j_2.g(modifier4, "it");
                if ((intValue4 & 6) == 0) intValue4 |= composer4.changed(modifier4) ? 4 : 2;
                if (composer4.shouldExecute((intValue4 & 19) != 18, intValue4 & 1)) {
                    MediaType mediaType = MediaType.TV;
                    // The modifier is the third argument here, so its bits shift by 6 into mask
                    // 896; 48 fills the second slot for the constant mediaType. For example,
                    // intValue 4 gives 256 | 48 = 304.
                    BellebexScreensKt.StateContent(owner, mediaType, modifier4, composer4, ((intValue4 << 6) & 896) | 48);
                } else {
                    composer4.skipToGroupEnd();
                }
            }
            default -> {
                Modifier modifier5 = (Modifier) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                ob.j_2.g(modifier5, "it");
                if ((intValue5 & 6) == 0) intValue5 |= composer5.changed(modifier5) ? 4 : 2;
                if (composer5.shouldExecute((intValue5 & 19) != 18, intValue5 & 1)) {
                    // Differs from kind 3 only in passing MediaType.RADIO instead of MediaType.TV.
                    MediaType mediaType = MediaType.RADIO;
                    BellebexScreensKt.StateContent(owner, mediaType, modifier5, composer5, ((intValue5 << 6) & 896) | 48);
                } else {
                    composer5.skipToGroupEnd();
                }
            }
        }
        return ya.x_2.a;
    }
}
