/*
 * Draws one channel row inside a Surface as a padded column. Its first child is a row holding the
 * channel's 48-unit logo and a weighted text column. The text column holds a title row with the
 * channel number, favorite, playing and geo marks, and then the name. Below that row comes one
 * status line, which shows the current programme's title with a progress bar, or else a web-only
 * mark when the channel has a web source, or else the channel's group. Every field is final, so
 * what is drawn depends only on the constructor's values and the theme.
 */
package app.settings;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.channels.ChannelExtras;
import app.core.Channel;
import app.core.NowNext;
import app.core.Programme;
import app.icons.CombinedClickableItem;
import app.iptv2.AppHelpers;
import app.marks.ModifierDefaults;
import app.ui6.ThemeColorsKt;
import tv.ixdelio.app.R;

public final class ChannelRow2 implements nb.f_2 {
    /**
     * Schedule entry for the channel; it may be null, and only its now programme is read.
     */
    public final NowNext $nowNext;
    /**
     * Time handed to TvPlayerScreens.progressFraction with the programme's start and end; being
     * captured once, the bar keeps this position until a new instance is built.
     */
    public final long $now;
    public final Channel $channel;
    /**
     * Each of these three flags adds one 14-unit icon to the title row when true; they are checked
     * independently, so any mix of them can show together.
     */
    public final boolean $favorite;
    public final boolean $playing;
    public final boolean $geoMarked;

    public ChannelRow2(NowNext nowNext, long j10, Channel channel, boolean z10, boolean z11, boolean z12) {
        this.$nowNext = nowNext;
        this.$now = j10;
        this.$channel = channel;
        this.$favorite = z10;
        this.$playing = z11;
        this.$geoMarked = z12;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxScope surfaceScope = (androidx.compose.foundation.layout.BoxScope) obj;
        b1.u composer = b1.u.of(obj2);
        int changed = (Integer) obj3;
        ob.j_2.g(surfaceScope, "$this$Surface");
        // The first argument is false only when changed masked with 0x11 equals 16: changed 16
        // gives 16 and goes to composer.U(), while 0 or 17 give 0 or 17 and the body runs.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Outer column: paddedModifier is built from 12, and columnPolicy uses
            // columnArrangement from spacing 6 with start alignment; the same spacing is reused
            // later by the title row.
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.c, 12);
            float spacing = 6;
            androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = x.h_2.g(spacing);
            androidx.compose.ui.Alignment.Horizontal start = n1.c_2.w;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = x.p_2.a(columnArrangement, start, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap locals = composer.l();
            androidx.compose.ui.Modifier materialized = n1.a_2.c(composer, paddedModifier);
            // The createNode factory and the four m2.j_2 setters fetched here are reused by every
            // nested layout in this method. Each layout follows the same order: e0, then
            // k(createNode) when composer.S is set or o0 otherwise, then measure policy, locals,
            // key hash and modifier.
            m2.k_2.d.getClass();
            m2.i_2 createNode = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(createNode);
            } else {
                composer.o0();
            }
            m2.h_2 setMeasurePolicy = m2.j_2.f;
            b1.b_2.B(composer, columnPolicy, setMeasurePolicy);
            m2.h_2 setLocals = m2.j_2.e;
            b1.b_2.B(composer, locals, setLocals);
            m2.h_2 setKeyHash = m2.j_2.g;
            // The key hash goes through a2.h0_2.A only when composer.S is set or composer.O()
            // differs from keyHash; otherwise that call is skipped.
            if (composer.S || !ob.j_2.c(composer.O(), keyHash)) {
                a2.h0_2.A(keyHash, composer, keyHash, setKeyHash);
            }
            m2.h_2 setModifier = m2.j_2.d;
            b1.b_2.B(composer, materialized, setModifier);
            androidx.compose.ui.Alignment.Vertical centerVertically = n1.c_2.u;
            // Logo row: spacing 10 between the logo and the text column, with children centred
            // vertically.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = x.d1_2.a(x.h_2.g(10), centerVertically, composer, 54);
            int keyHash1 = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap locals1 = composer.l();
            androidx.compose.ui.Modifier emptyModifier = n1.o_2.b;
            androidx.compose.ui.Modifier materialized1 = n1.a_2.c(composer, emptyModifier);
            composer.e0();
            if (composer.S) {
                composer.k(createNode);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, rowPolicy, setMeasurePolicy);
            b1.b_2.B(composer, locals1, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), keyHash1)) {
                a2.h0_2.A(keyHash1, composer, keyHash1, setKeyHash);
            }
            b1.b_2.B(composer, materialized1, setModifier);
            // The same 48 reaches ChannelItem twice, once as the size value and once through
            // logoModifier.
            float logoSize = 48;
            androidx.compose.ui.Modifier logoModifier = androidx.compose.foundation.layout.d_2.l(emptyModifier, logoSize);
            Channel channel = this.$channel;
            ChannelComposables.ChannelItem(channel, logoSize, logoModifier, composer, 432);
            // id and number are read once here; id is later joined after the prefixes geo- and
            // web- for the marks' modifiers.
            String id = channel.id;
            int number = channel.number;
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill true lets the text column take the row width left after the
            // 48-unit logo and the 10 spacing.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy textColumnPolicy = x.p_2.a(x.h_2.c, start, composer, 0);
            int keyHash2 = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap locals2 = composer.l();
            androidx.compose.ui.Modifier materialized2 = n1.a_2.c(composer, weightElement);
            composer.e0();
            if (composer.S) {
                composer.k(createNode);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, textColumnPolicy, setMeasurePolicy);
            b1.b_2.B(composer, locals2, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), keyHash2)) {
                a2.h0_2.A(keyHash2, composer, keyHash2, setKeyHash);
            }
            b1.b_2.B(composer, materialized2, setModifier);
            // The title row reuses spacing 6 and vertical centring from the outer layouts.
            androidx.compose.ui.layout.MeasurePolicy titleRowPolicy = x.d1_2.a(x.h_2.g(spacing), centerVertically, composer, 54);
            int keyHash3 = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap locals3 = composer.l();
            androidx.compose.ui.Modifier materialized3 = n1.a_2.c(composer, emptyModifier);
            composer.e0();
            if (composer.S) {
                composer.k(createNode);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, titleRowPolicy, setMeasurePolicy);
            b1.b_2.B(composer, locals3, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), keyHash3)) {
                a2.h0_2.A(keyHash3, composer, keyHash3, setKeyHash);
            }
            b1.b_2.B(composer, materialized3, setModifier);
            // The number appears only when positive, so 0 or a negative value leaves the row
            // starting with the marks; 7 is drawn as the text 7 in the theme's primary colour.
            if (number > 0) {
                composer.a0(179781959);
                t7.c2_2.b(String.valueOf(number), null, ThemeColorsKt.getTheme().primary, 0L, b3.j_2.p, null, 0L, null, 0L, 0, false, 0, 0,
                        null, ((t7.d2_2) composer.j(t7.e2_2.a)).m, composer, 196608, 0, 65498);
            } else {
                composer.a0(153184610);
            }
            composer.p(false);
            // Every true branch here passes its own key to a0, while each empty else branch passes
            // the shared 153184610.
            if (this.$favorite) {
                composer.a0(180157896);
                androidx.compose.ui.graphics.vector.ImageVector favoriteIcon = ChannelExtras.getFavoriteIcon();
                String description = androidx.datastore.preferences.protobuf.l1_2.J(R.string.a11y_favorite, composer);
                // The favorite mark uses a fixed colour literal instead of a theme colour, and the
                // a11y_favorite string as its description.
                long favoriteTint = u1.h0_2.d(4294296657L);
                t7.z_2.a(favoriteIcon, description, androidx.compose.foundation.layout.d_2.l(emptyModifier, 14), favoriteTint, composer, 3456, 0);
            } else {
                composer.a0(153184610);
            }
            composer.p(false);
            if (this.$playing) {
                composer.a0(180316523);
                androidx.compose.ui.graphics.vector.ImageVector playingIcon = CombinedClickableItem.getPlayingIcon();
                String description = androidx.datastore.preferences.protobuf.l1_2.J(R.string.a11y_playing, composer);
                long playingTint = ThemeColorsKt.playingTint;
                // The playing mark is tinted with ThemeColorsKt.playingTint rather than a theme
                // field.
                t7.z_2.a(playingIcon, description, androidx.compose.foundation.layout.d_2.l(emptyModifier, 14), playingTint, composer, 3456, 0);
            } else {
                composer.a0(153184610);
            }
            composer.p(false);
            if (this.$geoMarked) {
                composer.a0(180508010);
                androidx.compose.ui.graphics.vector.ImageVector geoIcon = ModifierDefaults.getGeoIcon();
                String description = androidx.datastore.preferences.protobuf.l1_2.J(R.string.country_geo_mark, composer);
                long secondary = ThemeColorsKt.getTheme().secondary;
                // The geo mark is drawn in the secondary theme colour; its modifier comes from
                // o3.a_2.m with the prefix geo- and the channel id.
                t7.z_2.a(geoIcon, description, o3.a_2.m("geo-", id, androidx.compose.foundation.layout.d_2.l(emptyModifier, 14)), secondary, composer, 0, 0);
            } else {
                composer.a0(153184610);
            }
            composer.p(false);
            // The name ends the title row, beside the number and marks.
            String name = channel.name;
            androidx.compose.runtime.CompositionLocal typographyLocal = t7.e2_2.a;
            // typographyLocal is kept in a variable because every status branch below reads style
            // l from it.
            androidx.compose.ui.text.TextStyle titleStyle = ((t7.d2_2) composer.j(typographyLocal)).h;
            t7.c2_2.b(name, null, 0L, 0L, b3.j_2.o, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 196608, 3120, 55262);
            // These three p(true) close the title row, the text column and the logo row, in that order.
            composer.p(true);
            composer.p(true);
            composer.p(true);
            // A null nowNext counts the same as having no current programme, so control falls
            // through to the web and group checks.
            NowNext nowNext = this.$nowNext;
            Programme programme;
            if (nowNext != null) {
                programme = nowNext.now;
            } else {
                programme = null;
            }
            // A current programme takes precedence even when the channel also has a web source.
            if (programme != null) {
                composer.a0(-2003253167);
                String title = programme.title;
                androidx.compose.ui.text.TextStyle smallStyle = ((t7.d2_2) composer.j(typographyLocal)).l;
                t7.c2_2.b(title, null, ThemeColorsKt.getTheme().secondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, smallStyle, composer, 0, 3120,
                        55290);
                // The bar's fraction comes from progressFraction(start, end, $now); its modifier
                // is built by d_2.d from 1.0.
                TvPlayerScreens.ProgressBar(TvPlayerScreens.progressFraction(programme.start, programme.end, this.$now), androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0F), composer, 48);
                composer.p(false);
            } else if (ChannelExtras.webSource(channel) != null) {
                composer.a0(-2002721083);
                // Nested row with spacing 4, built in the same order as the layouts above; it gets
                // its own p(true) before this branch's p(false).
                androidx.compose.ui.layout.MeasurePolicy webRowPolicy = x.d1_2.a(x.h_2.g(4), centerVertically, composer, 54);
                int keyHash4 = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap locals4 = composer.l();
                androidx.compose.ui.Modifier materialized4 = n1.a_2.c(composer, emptyModifier);
                composer.e0();
                if (composer.S) {
                    composer.k(createNode);
                } else {
                    composer.o0();
                }
                b1.b_2.B(composer, webRowPolicy, setMeasurePolicy);
                b1.b_2.B(composer, locals4, setLocals);
                if (composer.S || !ob.j_2.c(composer.O(), keyHash4)) {
                    a2.h0_2.A(keyHash4, composer, keyHash4, setKeyHash);
                }
                b1.b_2.B(composer, materialized4, setModifier);
                // Built once and cached for later rows
                androidx.compose.ui.graphics.vector.ImageVector openInNewIcon = AppHelpers.fallbackIcon;
                if (openInNewIcon == null) {
                    // Vector named AutoMirrored.Filled.OpenInNew, whose size and viewport are all
                    // 24; the path commands below draw its outline in that 24-unit space, and the
                    // path is added with fill u1.r_2.b.
                    a2.f_2 imageVectorBuilder = new a2.f_2("AutoMirrored.Filled.OpenInNew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true,
                            96);
                    int defaultFillType = a2.k0_2.a;
                    u1.n0_2 fill = new u1.n0_2(u1.r_2.b);
                    a2.h_2 pathBuilder = new a2.h_2(0);
                    pathBuilder.s(19.0F, 19.0F);
                    pathBuilder.o(5.0F);
                    pathBuilder.y(5.0F);
                    pathBuilder.p(7.0F);
                    pathBuilder.y(3.0F);
                    pathBuilder.o(5.0F);
                    pathBuilder.l(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    pathBuilder.z(14.0F);
                    pathBuilder.l(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                    pathBuilder.p(14.0F);
                    pathBuilder.l(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    pathBuilder.z(-7.0F);
                    pathBuilder.p(-2.0F);
                    pathBuilder.z(7.0F);
                    pathBuilder.j();
                    pathBuilder.s(14.0F, 3.0F);
                    pathBuilder.z(2.0F);
                    pathBuilder.p(3.59F);
                    pathBuilder.r(-9.83F, 9.83F);
                    pathBuilder.r(1.41F, 1.41F);
                    pathBuilder.q(19.0F, 6.41F);
                    pathBuilder.y(10.0F);
                    pathBuilder.p(2.0F);
                    pathBuilder.y(3.0F);
                    pathBuilder.p(-7.0F);
                    pathBuilder.j();
                    a2.f_2.a(imageVectorBuilder, pathBuilder.a, 0, fill);
                    openInNewIcon = imageVectorBuilder.b();
                    AppHelpers.fallbackIcon = openInNewIcon;
                }
                long secondary = ThemeColorsKt.getTheme().secondary;
                // The icon passes null as its description; the text that follows names the mark.
                t7.z_2.a(openInNewIcon, null, androidx.compose.foundation.layout.d_2.l(emptyModifier, 14), secondary, composer, 432, 0);
                String webOnly = androidx.datastore.preferences.protobuf.l1_2.J(R.string.web_only_mark, composer);
                androidx.compose.ui.text.TextStyle smallStyle = ((t7.d2_2) composer.j(typographyLocal)).l;
                long webOnlyColor = ThemeColorsKt.getTheme().secondary;
                // The text's modifier carries web- joined with the channel id, so id abc gives
                // web-abc.
                t7.c2_2.b(webOnly, androidx.compose.ui.platform.a_2.a(emptyModifier, "web-" + id), webOnlyColor, 0L, null, null, 0L, null, 0L, 2,
                        false, 1, 0, null, smallStyle, composer, 0, 3120, 55288);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(-2002060938);
                String group = channel.group;
                androidx.compose.ui.text.TextStyle smallStyle = ((t7.d2_2) composer.j(typographyLocal)).l;
                // The group name's colour is built from 0.7 and the secondary theme colour through
                // u1.r_2.b.
                t7.c2_2.b(group, null, u1.r_2.b(0.7F, ThemeColorsKt.getTheme().secondary), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, smallStyle,
                        composer, 0, 3120, 55290);
                composer.p(false);
            }
            // This last p(true) matches the outer column, the only layout still open after the
            // status line.
            composer.p(true);
        } else {
            // Reached when shouldExecute gets false, for example when changed is 16.
            composer.U();
        }
        return ya.x_2.a;
    }
}
