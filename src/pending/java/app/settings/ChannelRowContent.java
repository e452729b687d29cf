/*
 * Draws one of two pieces of channel UI, picked by kind. Kind 0 fills a Surface with a padded row
 * holding an icon and a localized now-playing label followed by the channel name. Any other kind
 * fills a ListItem slot with the channel number as text in the theme's onSurfaceVariant color.
 * Both branches emit their content only when composer.shouldExecute agrees, given whether the 0x11
 * bits of the flags differ from 16, and both return ya.x_2.a.
 */
package app.settings;

import tv.ixdelio.app.R;

public final class ChannelRowContent implements nb.f_2 {
    public final int kind;
    public final app.core.Channel channel;

    public ChannelRowContent(int n, app.core.Channel channel) {
        this.kind = n;
        this.channel = channel;
    }

    @Override
    public final Object e(Object surfaceScope, Object composer, Object iValue) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.BoxScope surfaceScope2 = (androidx.compose.foundation.layout.BoxScope) surfaceScope;
                b1.u composer2 = b1.u.of(composer);
                int intValue = (Integer) iValue;
                ob.j_2.g(surfaceScope2, "$this$Surface");
                // With flags whose 0x11 bits are exactly 16 the first argument is false, and
                // shouldExecute then decides whether the row is emitted or composer2.U() runs
                // instead.
                if (composer2.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    float spacing = 8;
                    androidx.compose.ui.Modifier companion = n1.o_2.b;
                    // spacing serves twice: as the second padding value next to 18, and as the gap
                    // between the icon and the text in the row policy below.
                    androidx.compose.ui.Modifier modifierPadding = androidx.compose.foundation.layout.a_2.n(companion, 18, spacing);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = n1.c_2.u;
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = x.d1_2.a(x.h_2.g(spacing), verticalAlignment, composer2, 54);
                    int compositeKeyHash = Long.hashCode(composer2.T);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer2.l();
                    androidx.compose.ui.Modifier materialized = n1.a_2.c(composer2, modifierPadding);
                    m2.k_2.d.getClass();
                    m2.i_2 constructor = m2.j_2.b;
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(constructor);
                    } else {
                        composer2.o0();
                    }
                    b1.b_2.B(composer2, rowPolicy, m2.j_2.f);
                    b1.b_2.B(composer2, localMap, m2.j_2.e);
                    m2.h_2 setHash = m2.j_2.g;
                    if (composer2.S || !ob.j_2.c(composer2.O(), compositeKeyHash)) {
                        a2.h0_2.A(compositeKeyHash, composer2, compositeKeyHash, setHash);
                    }
                    b1.b_2.B(composer2, materialized, m2.j_2.d);
                    androidx.compose.ui.graphics.vector.ImageVector icon = e2.c_2.a0();
                    long tint = app.ui.TvTheme.colors().onPrimary;
                    t7.z_2.a(icon, null, androidx.compose.foundation.layout.d_2.l(companion, 20), tint, composer2, 432, 0);
                    // The label is the resource string, then ": ", then the channel name.
                    t7.c2_2.b(o3.a_2.j(androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_radio_now_playing, composer2), ": ", this.channel.name), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer2, 0, 3072, 122878);
                    composer2.p(true);
                } else {
                    composer2.U();
                }
                return ya.x_2.a;
            default:
                androidx.compose.foundation.layout.BoxScope surfaceScope3 = (androidx.compose.foundation.layout.BoxScope) surfaceScope;
                b1.u composer3 = b1.u.of(composer);
                int intValue2 = (Integer) iValue;
                ob.j_2.g(surfaceScope3, "$this$ListItem");
                if (composer3.shouldExecute((intValue2 & 0x11) != 16, intValue2 & 1)) {
                    // String.valueOf turns the number into its text, so channel number 7 shows as
                    // "7".
                    String string = String.valueOf(this.channel.number);
                    t7.c2_2.b(string, null, app.ui.TvTheme.colors().onSurfaceVariant, 0L, b3.j_2.o, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 196608, 0, 131034);
                } else {
                    composer3.U();
                }
                return ya.x_2.a;
        }
    }
}
