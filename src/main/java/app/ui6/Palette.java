/*
 * Defines a colour scheme from six given colours plus a fixed on-surface colour, then copies these
 * into many role names. Every alias is set once in the constructor from one base colour, so all
 * aliases of a base hold the same value. Equality, hash and the printed form look only at the
 * seven base colours, because those fully decide the aliases. Warning and error share one constant
 * colour in every palette.
 */
package app.ui6;

import u1.Color;
import u1.ColorKt;

public final class Palette {
    /**
     * Built once when the class loads and shared by every reader. All its fields are final, so no
     * caller can alter it.
     */
    public static final Palette DEFAULT = new Palette(ColorKt.d(4282280673L), ColorKt.d(4285304560L), ColorKt.d(4278914322L), ColorKt.d(4279572770L), ColorKt.d(4280230960L), ColorKt.d(4289377221L));
    public final long accent;
    public final long accentBright;
    public final long background;
    public final long muted;
    public final long onSurface;
    public final long surface;
    public final long surfaceHigh;
    // Names the screens use for the palette's roles.
    public final long primary;
    public final long progressColor;
    public final long glowColor;
    public final long accentStrong;
    public final long highlight;
    public final long accentText;
    public final long b;
    public final long success;
    public final long secondary;
    public final long secondaryText;
    public final long onSurfaceVariant;
    public final long textSecondary;
    public final long hint;
    public final long subtitleColor;
    public final long sectionLabel;
    public final long mutedText;
    public final long dimmed;
    public final long g;
    public final long textColor;
    public final long primaryText;
    public final long onBackground;
    public final long content;
    public final long textPrimary;
    public final long text;
    public final long foreground;
    public final long titleColor;
    public final long border;
    /** The divider under the phone player (ComposeScreens.PhonePlayerLayout): the border colour. */
    public final long divider;
    public final long outline;
    public final long trackBackground;
    public final long track;
    public final long surfaceFocused;
    public final long selectedBackground;
    public final long surfaceColor;
    public final long backgroundAlt;
    /** Warning and error texts use the theme's fixed alert colour. */
    public final long warning, error;

    /**
     * The arguments come in the order accent, accentBright, background, surface, surfaceHigh,
     * muted. Muted is the last argument even though onSurface is stored before it.
     */
    public Palette(long j, long j2, long j3, long j4, long j5, long j6) {
        // onSurface is not a parameter, so every palette gets this same fixed colour. Two palettes
        // built from the same six arguments are therefore always equal.
        long jD = ColorKt.d(4294112504L);
        this.accent = j;
        this.accentBright = j2;
        this.background = j3;
        this.surface = j4;
        this.surfaceHigh = j5;
        this.onSurface = jD;
        this.muted = j6;
        // From here on, each role is copied from a base colour. Accent feeds primary, progress and
        // glow. accentBright feeds accentStrong, highlight, accentText, b and success. Muted feeds
        // the secondary, hint and dimmed roles. onSurface feeds the text roles, surfaceHigh feeds
        // the borders, tracks and selection, and surface feeds surfaceColor and backgroundAlt.
        // Each base must be assigned above the aliases that copy it.
        this.primary = this.accent;
        this.progressColor = this.accent;
        this.glowColor = this.accent;
        this.accentStrong = this.accentBright;
        this.highlight = this.accentBright;
        this.accentText = this.accentBright;
        this.b = this.accentBright;
        this.success = this.accentBright;
        this.secondary = this.muted;
        this.secondaryText = this.muted;
        this.onSurfaceVariant = this.muted;
        this.textSecondary = this.muted;
        this.hint = this.muted;
        this.subtitleColor = this.muted;
        this.sectionLabel = this.muted;
        this.mutedText = this.muted;
        this.dimmed = this.muted;
        this.g = this.muted;
        this.textColor = this.onSurface;
        this.primaryText = this.onSurface;
        this.onBackground = this.onSurface;
        this.content = this.onSurface;
        this.textPrimary = this.onSurface;
        this.text = this.onSurface;
        this.foreground = this.onSurface;
        this.titleColor = this.onSurface;
        this.border = this.surfaceHigh;
        this.divider = this.surfaceHigh;
        this.outline = this.surfaceHigh;
        this.trackBackground = this.surfaceHigh;
        this.track = this.surfaceHigh;
        this.surfaceFocused = this.surfaceHigh;
        this.selectedBackground = this.surfaceHigh;
        this.surfaceColor = this.surface;
        this.backgroundAlt = this.surface;
        // The chained assignment gives warning and error one value that does not depend on any
        // constructor argument.
        this.warning = this.error = ColorKt.d(4293216333L);
    }

    /**
     * Compares only the seven base colours through Color.c. The aliases and the warning colour
     * follow from them, so checking them as well would change no result.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Palette)) {
            return false;
        }
        Palette palette = (Palette) obj;
        if (!Color.c(this.accent, palette.accent)) {
            return false;
        }
        if (!Color.c(this.accentBright, palette.accentBright)) {
            return false;
        }
        if (!Color.c(this.background, palette.background)) {
            return false;
        }
        if (!Color.c(this.surface, palette.surface)) {
            return false;
        }
        if (!Color.c(this.surfaceHigh, palette.surfaceHigh)) {
            return false;
        }
        if (!Color.c(this.onSurface, palette.onSurface) || !Color.c(this.muted, palette.muted)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same seven base colours in the order that equals checks them, from accent first
     * to muted last, with 31 as the multiplier.
     */
    public final int hashCode() {
        int i = Color.h;
        return Long.hashCode(this.muted) + a2.h0_2.e(this.onSurface, a2.h0_2.e(this.surfaceHigh, a2.h0_2.e(this.surface, a2.h0_2.e(this.background, a2.h0_2.e(this.accentBright, Long.hashCode(this.accent) * 31, 31), 31), 31), 31), 31);
    }

    /**
     * Prints each base colour through Color.i rather than as a raw long, and leaves the aliases
     * out.
     */
    public final String toString() {
        String strI = Color.i(this.accent);
        String strI2 = Color.i(this.accentBright);
        String strI3 = Color.i(this.background);
        String strI4 = Color.i(this.surface);
        String strI5 = Color.i(this.surfaceHigh);
        String strI6 = Color.i(this.onSurface);
        String strI7 = Color.i(this.muted);
        StringBuilder sb = new StringBuilder("Palette(accent=");
        sb.append(strI);
        sb.append(", accentBright=");
        sb.append(strI2);
        sb.append(", background=");
        o3.a_2.w(sb, strI3, ", surface=", strI4, ", surfaceHigh=");
        o3.a_2.w(sb, strI5, ", onSurface=", strI6, ", muted=");
        return a2.h0_2.v(sb, strI7, ")");
    }
}
