/*
 * Provides channel UI pieces: a square logo tile, an initials fallback, an upper-cased section
 * label and programme time helpers. ChannelItem draws a rounded tile sized by size. Its background
 * is the theme surface or BitmapPixels.DEFAULT_COLOR, chosen from per-logo state in the shared
 * BitmapPixels.CACHE. It then shows the logo image or the initials of the channel name. rangeLabel
 * treats start and end as epoch seconds, rendered by formatTime with one shared HH:mm formatter.
 */
package app.ui7;

import androidx.compose.ui.Modifier;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import app.ui6.BitmapPixels;
import app.ui6.LambdaDispatch;
import app.ui6.ThemeColorsKt;
import app.core.Channel;
import app.core.Programme;
import app.iptv2.AppHelpers;

public abstract class ChannelUiHelpers {
    public static final void ChannelItem(final Channel channel, final float size, Modifier modifier, b1.u composer, final int changed) {
        ob.Intrinsics.g(channel, "channel");
        final String logo = channel.logo;
        composer.c0(-1780820730);
        int flags;
        // Bits 0x6 describe channel (4 changed, 2 unchanged) and bits 0x30 describe size (32 and
        // 16). Each pair is computed only when the caller left it zero.
        if ((changed & 0x6) == 0x0) {
            flags = (changed | (composer.h(channel) ? 4 : 2));
        } else {
            flags = changed;
        }
        int withSize = flags;
        if ((changed & 0x30) == 0x0) {
            withSize = (flags | (composer.c(size) ? 32 : 16));
        }
        // The modifier argument is always treated as absent.
        final int allFlags = withSize | 0x180;
        Modifier usedModifier;
        // The body runs unless the masked flags equal 0x92, which needs both arguments marked
        // unchanged. When skipped, composer.U() is called and the passed modifier is kept for the
        // restart.
        if (composer.shouldExecute((allFlags & 0x93) != 0x92, allFlags & 0x1)) {
            // The corner radius is 22% of size, so a tile of size 48 gets 10.56.
            final androidx.compose.foundation.shape.RoundedCornerShape shape = e0.f_2.b(0.22f * size);
            final Modifier companion = n1.o_2.b;
            usedModifier = companion;
            final Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.d_2.l(companion, size), shape);
            final ConcurrentHashMap cache = BitmapPixels.CACHE;
            long backgroundColor = ThemeColorsKt.getTheme().surface;
            if (logo != null) {
                ConcurrentHashMap concurrentHashMap = cache;
                // Calling get and then putIfAbsent gives every caller for the same logo one shared
                // state object. If another thread inserts first, its value is used and the locally
                // created one is dropped.
                final Object existing = concurrentHashMap.get(logo);
                Object putIfAbsent;
                if (existing == null) {
                    final Object created = b1.b_2.u(null);
                    putIfAbsent = concurrentHashMap.putIfAbsent(logo, created);
                    if (putIfAbsent == null) {
                        putIfAbsent = created;
                    }
                }
                else {
                    putIfAbsent = existing;
                }
                // The state's value is tested by ob.Intrinsics.c against true. When that test
                // holds, the tile uses DEFAULT_COLOR; otherwise it keeps the theme surface.
                if (ob.Intrinsics.c(((androidx.compose.runtime.MutableState)putIfAbsent).getValue(), true)) {
                    backgroundColor = BitmapPixels.DEFAULT_COLOR;
                }
            }
            final Modifier background = androidx.compose.foundation.a_2.b(clipped, backgroundColor, u1.h0_2.a);
            final androidx.compose.ui.layout.MeasurePolicy measurePolicy = x.l_2.d(n1.c_2.o, false);
            final int hashCode = Long.hashCode(composer.T);
            final androidx.compose.runtime.CompositionLocalMap localMap = composer.l();
            final Modifier materialized = n1.a_2.c(composer, background);
            final m2.i_2 factory = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            }
            else {
                composer.o0();
            }
            b1.b_2.B(composer, measurePolicy, m2.j_2.f);
            b1.b_2.B(composer, localMap, m2.j_2.e);
            final m2.h_2 setter = m2.j_2.g;
            if (composer.S || !ob.Intrinsics.c(composer.O(), hashCode)) {
                a2.h0_2.A(hashCode, composer, hashCode, setter);
            }
            b1.b_2.B(composer, materialized, m2.j_2.d);
            // A tile with a logo insets the image by 12% of size and feeds it the function from
            // BitmapPixels.rememberFlow. A tile without a logo draws the initials instead.
            if (logo != null) {
                composer.a0(-1992386047);
                final kotlin.jvm.functions.Function1 rememberFlow = BitmapPixels.rememberFlow(logo, composer);
                AppHelpers.ShowImageWithError(logo, androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.c, size * 0.12f), rememberFlow, composer);
                composer.p(false);
            }
            else {
                composer.a0(-1992066065);
                // The font size is 34% of size divided by the current font scale, so the letters
                // follow the tile rather than the user's text scaling. For example, size 48 at
                // scale 1.2 gives 13.6.
                x0.i8_2.b(initials(channel.name), null, ThemeColorsKt.getTheme().onSurface, e2.c_2.m0(0.34f * size / ((androidx.compose.ui.unit.Density)composer.j(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity())).getFontScale(), 4294967296L), null, b3.j_2.p, 0L, null, 0L, 0, false, 1, 0, null, composer, 1572864, 24576, 245674);
                composer.p(false);
            }
            composer.p(true);
        }
        else {
            composer.U();
            usedModifier = modifier;
        }
        final androidx.compose.runtime.ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            final Modifier finalModifier = usedModifier;
            scope.updateScope(new kotlin.jvm.functions.Function2() {
                public final Object invoke(final Object composerArg, final Object changedArg) {
                    ChannelUiHelpers.ChannelItem(channel, size, finalModifier, b1.u.of(composerArg), b1.b_2.E(changed | 0x1));
                    return ya.x_2.a;
                }
            });
        }
    }
    
    /**
     * Shared by every formatTime call. DateTimeFormatter is immutable, so concurrent use needs no
     * locking.
     */
    public static final DateTimeFormatter timeFormatter;
    
    /**
     * Splits name on space, hyphen and dot, keeps the pieces wb.m_2.u0 rejects, and returns "?"
     * when none remain. A single piece goes through J0 with 2. Two or more go through B0 with 2,
     * are joined with no separator through LambdaDispatch(10), and then go through J0 with 3.
     * Upper-casing uses Locale.ROOT, so the result does not vary with the device language.
     */
    public static final String initials(final String name) {
        ob.Intrinsics.g(name, "name");
        final Iterable parts = wb.m_2.C0(name, new char[] { ' ', '-', '.' });
        final ArrayList list = new ArrayList<Object>();
        final Iterator iterator = parts.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            if (!wb.m_2.u0((String) next)) {
                list.add(next);
            }
        }
        if (list.isEmpty()) {
            return "?";
        }
        if (list.size() == 1) {
            final String upperCase = wb.m_2.J0(2, (String) list.get(0)).toUpperCase(Locale.ROOT);
            ob.Intrinsics.f(upperCase, "toUpperCase(...)");
            return upperCase;
        }
        return wb.m_2.J0(3, za.l_2.r0(za.l_2.B0(2, list), "", null, null, (kotlin.jvm.functions.Function1)new LambdaDispatch(10), 30).toUpperCase(Locale.ROOT));
    }
    
    /**
     * Uses the system default zone, so epoch second 0 shows as 00:00 on a UTC device.
     */
    public static final String formatTime(final long epochSeconds) {
        return ChannelUiHelpers.timeFormatter.format(Instant.ofEpochSecond(epochSeconds).atZone(ZoneId.systemDefault()));
    }
    
    /**
     * Bit 0x2 of defaults means the modifier was omitted. Its change bits are then forced to 48,
     * and n1.o_2.b is substituted before drawing.
     */
    public static final void UpperCaseText(final String text, Modifier modifier, b1.u composer, final int changed, final int defaults) {
        ob.Intrinsics.g(text, "text");
        composer.c0(1146049182);
        int flags = changed | (composer.f(text) ? 4 : 2);
        if ((defaults & 0x2) != 0x0) {
            flags |= 48;
        }
        else if ((changed & 0x30) == 0x0) {
            flags |= (composer.f(modifier) ? 32 : 16);
        }
        if (composer.shouldExecute((flags & 0x13) != 0x12, flags & 0x1)) {
            if ((defaults & 0x2) != 0x0) {
                modifier = n1.o_2.b;
            }
            // Upper-casing follows Spanish locale rules on any device. The text is drawn in the
            // theme's sectionLabel colour with the labelSmall style.
            final String upperCase = text.toUpperCase(new Locale("es"));
            ob.Intrinsics.f(upperCase, "toUpperCase(...)");
            x0.i8_2.b(upperCase, modifier, ThemeColorsKt.getTheme().sectionLabel, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography)composer.j(x0.u8_2.a)).getLabelSmall(), composer, flags & 0x70, 0, 131064);
        }
        else {
            composer.U();
        }
        final androidx.compose.runtime.ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            final Modifier finalModifier = modifier;
            scope.updateScope(new kotlin.jvm.functions.Function2() {
                public final Object invoke(final Object composerArg, final Object changedArg) {
                    // defaults passes through unchanged and the modifier is the one chosen above,
                    // so a substituted default stays substituted on restart.
                    ChannelUiHelpers.UpperCaseText(text, finalModifier, b1.u.of(composerArg), b1.b_2.E(changed | 0x1), defaults);
                    return ya.x_2.a;
                }
            });
        }
    }
    
    public static final String rangeLabel(final Programme programme) {
        ob.Intrinsics.g(programme, "<this>");
        // Both ends go through formatTime and are passed to o3.a_2.j with an en dash between them.
        return o3.a_2.j(formatTime(programme.start), " – ", formatTime(programme.end));
    }
    
    /**
     * Returns 0 for an empty or reversed programme, which also avoids a division by zero.
     * Otherwise the elapsed share is computed in float and passed to za.x_2.l with bounds 0 and 1.
     * For example, start 1000, end 2000 and time 1500 give 0.5.
     */
    public static final float progressFraction(final Programme programme, final long time) {
        ob.Intrinsics.g(programme, "<this>");
        if (programme.end <= programme.start) {
            return 0.0f;
        }
        return za.x_2.l((time - programme.start) / (float)(programme.end - programme.start), 0.0f, 1.0f);
    }
    
    /**
     * The range is half-open: a time equal to start is inside, a time equal to end is not. A
     * programme whose end is at or before its start contains no time at all.
     */
    public static final boolean containsTime(final Programme programme, final long time) {
        ob.Intrinsics.g(programme, "<this>");
        return time < programme.end && programme.start <= time;
    }
    
    static {
        timeFormatter = DateTimeFormatter.ofPattern("HH:mm");
    }
}
