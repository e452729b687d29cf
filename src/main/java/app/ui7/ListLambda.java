/*
 * Renders a text or screen item chosen by kind, as a two-argument composable callback whose
 * payload type depends on kind. The payload is a list of ChannelSection, a MainMenuItem, a label
 * String or an int array. value is read as a list index, a string resource id or a number
 * forwarded to a screen, depending on the branch. The two constructors take their arguments in
 * different orders, and both set kind, value and payload.
 */
package app.ui7;
import app.settings.IptvScreenKt;

import androidx.compose.runtime.Composer;
import java.io.Serializable;
import java.util.List;

import app.settings.TvScreens;
import tv.ixdelio.app.R;

public final class ListLambda implements nb.e_2 {
    public final int kind;
    public final int value;
    public final Object payload;

    public ListLambda(int value, Serializable payload, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.payload = payload;
    }

    @Override
    public final Object k(Object composerArg, Object changed) {
        switch (kind) {
            case 0: {
                List list = (List) this.payload;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changed).intValue();
                // Cases 0 and 1 draw only when shouldExecute accepts the changed bits. Otherwise
                // skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // value must be a valid index into the list, or List.get throws
                    // IndexOutOfBoundsException.
                    x0.i8_2.b(((ChannelSection) list.get(value)).title, null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 1, 0, null, composer, 0, 24576, 245758);
                } else {
                    composer.skipToGroupEnd();
                }
                return ya.x_2.a;
            }
            case 1: {
                MainMenuItem menuItem = (MainMenuItem) this.payload;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changed).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // For the VOD item, the shorter vod_nav_short string replaces the resource id
                    // held in value. Every other item shows the string for value.
                    ComposeScreens.ScaledText(androidx.datastore.preferences.protobuf.l1_2.J(
                            menuItem == MainMenuItem.VOD ? R.string.vod_nav_short : value, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return ya.x_2.a;
            }
            case 2: {
                String label = (String) this.payload;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags = b1.b_2.E(7);
                IptvScreenKt.QrStep(value, label, b1.u.of(composer), flags);
                break;
            }
            // Any kind other than 0, 1 or 2 lands here and needs an int[] payload, or the cast
            // throws ClassCastException.
            default: {
                int[] values = (int[]) this.payload;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags = b1.b_2.E(1);
                TvScreens.CreditsSection(value, values, composer, flags);
                break;
            }
        }
        return ya.x_2.a;
    }

    public ListLambda(Object payload, int value, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.value = value;
    }
}
