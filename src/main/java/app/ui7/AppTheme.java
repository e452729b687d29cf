/*
 * Sets the app's Material theme. A static initializer builds the typography once from
 * TypographyTokens, with adjusted weights and letter spacing. Content then builds a ColorScheme
 * from the current Palette on each composition and passes it, with the shared shapes and
 * typography, to MaterialTheme around the given content. The DEFAULT palette keeps fixed colour
 * constants for several surface and outline roles, and any other palette derives them from its own
 * colours. colors, LOCAL_ENV and localEnv are the same static composition local under three names.
 */
package app.ui7;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.ui.RestartLambda;
import androidx.compose.ui.text.font.FontWeight;
import e0.RoundedShapes;
import e2.CombinedClickableItem;
import androidx.compose.runtime.internal.ComposableLambda;
import app.ui6.Palette;
import app.ui6.PaletteKt;
import m0.DefaultsLambda;
import ob.Intrinsics;
import u1.ColorKt;
import u1.Colors;
import x0.ColorScheme;
import x0.ColorSchemeKt;
import x0.LocalContentHolder;
import x0.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import z0.ColorDarkTokens;
import z0.TypographyTokens;
import x2.TextStyles;

public abstract class AppTheme {
    public static final androidx.compose.material3.Typography typography;
    /**
     * Five corner shapes from RoundedShapes.ofSize, with sizes rising from 6 to 28.
     */
    public static final Shapes shapes = new Shapes(RoundedShapes.ofSize(6), RoundedShapes.ofSize(10), RoundedShapes.ofSize(14), RoundedShapes.ofSize(20), RoundedShapes.ofSize(28));
    /**
     * staticCompositionLocalOf falls back to the DefaultsLambda(28) factory when no provider is
     * present. A change to a provided static local recomposes everything below the provider, not
     * only its readers.
     */
    public static final ProvidableCompositionLocal colors = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new DefaultsLambda(28));
    /** The same local under the names other screens read it by. */
    public static final ProvidableCompositionLocal LOCAL_ENV = colors;
    public static final ProvidableCompositionLocal localEnv = colors;

    static {
        TextStyle textStyle = TypographyTokens.BodyLarge;
        TextStyle textStyle2 = TypographyTokens.BodyLarge;
        TextStyle textStyle3 = TypographyTokens.BodyLarge;
        TextStyle textStyle4 = TypographyTokens.BodyLarge;
        // Each mask test is a constant expression that is true (for example 0x7fff & 0x10 is
        // 0x10), so every style takes its token and none is null.
        TextStyle textStyle5 = (0x7fff & 0x10) != 0 ? TypographyTokens.HeadlineMedium : null;
        TextStyle textStyle6 = (0x7fff & 0x20) != 0 ? TypographyTokens.HeadlineSmall : null;
        TextStyle textStyle7 = (0x7fff & 0x40) != 0 ? TypographyTokens.TitleLarge : null;
        TextStyle textStyle8 = (0x7fff & 0x80) != 0 ? TypographyTokens.TitleMedium : null;
        TextStyle textStyle9 = (0x7fff & 0x100) != 0 ? TypographyTokens.TitleSmall : null;
        TextStyle textStyle10 = (0x7fff & 0x200) != 0 ? TypographyTokens.BodyLarge : null;
        TextStyle textStyle11 = (0x7fff & 0x400) != 0 ? TypographyTokens.BodyMedium : null;
        TextStyle textStyle12 = TypographyTokens.BodyLarge;
        TextStyle textStyle13 = (0x7fff & 0x1000) != 0 ? TypographyTokens.LabelLarge : null;
        TextStyle textStyle14 = (0x7fff & 0x2000) != 0 ? TypographyTokens.LabelMedium : null;
        TextStyle textStyle15 = (0x7fff & 0x4000) != 0 ? TypographyTokens.LabelSmall : null;
        FontWeight fontWeight;
        // One SemiBold weight is shared by most styles. The headlines get negative letter spacing
        // (-0.5em, -0.25em), titleLarge gets -0.2em, the body styles keep their weight and get
        // +0.1em, and the smaller labels widen to 0.3em (Medium weight) and 0.8em. The arguments
        // are positional, so their order decides which slot each style fills.
        typography = LocalContentHolder.typography(TextStyles.copy(textStyle5, 0L, 0L, fontWeight = FontWeight.Companion.getSemiBold(), null, CombinedClickableItem.em(-0.5), 0L, null, null, 16777083),
                TextStyles.copy(textStyle6, 0L, 0L, fontWeight, null, CombinedClickableItem.em(-0.25), 0L, null, null, 16777083),
                TextStyles.copy(textStyle7, 0L, 0L, fontWeight, null, CombinedClickableItem.em(-0.2), 0L, null, null, 16777083),
                TextStyles.copy(textStyle8, 0L, 0L, fontWeight, null, 0L, 0L, null, null, 16777211),
                TextStyles.copy(textStyle9, 0L, 0L, fontWeight, null, CombinedClickableItem.em(0), 0L, null, null, 16777083),
                TextStyles.copy(textStyle10, 0L, 0L, null, null, CombinedClickableItem.em(0.1), 0L, null, null, 16777087),
                TextStyles.copy(textStyle11, 0L, 0L, null, null, CombinedClickableItem.em(0.1), 0L, null, null, 16777087),
                TextStyles.copy(textStyle13, 0L, 0L, fontWeight, null, 0L, 0L, null, null, 16777211),
                TextStyles.copy(textStyle14, 0L, 0L, FontWeight.Companion.getMedium(), null, CombinedClickableItem.em(0.3), 0L, null, null, 16777083),
                TextStyles.copy(textStyle15, 0L, 0L, fontWeight, null, CombinedClickableItem.em(0.8), 0L, null, null, 16777083), 2063);
    }

    /**
     * Runs or skips as a restartable composable group. The body runs when composer.shouldExecute
     * allows it, given whether the low two bits of i differ from 2. Otherwise it skips to the end
     * of the group.
     */
    public static final void Content(ComposableLambda content, Composer composer, int i) {
        composer.startRestartGroup(2074190082);
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Each colour is a packed long read from PaletteKt.getTheme() or a fixed constant. The
            // colours are read again on every composition, so a palette change shows up the next
            // time this runs.
            long primary = PaletteKt.getTheme().primary;
            long white = Colors.White;
            long primaryContainer = ColorKt.Color(4280498810L);
            Palette theme = PaletteKt.getTheme();
            Palette palette = Palette.DEFAULT;
            // The default palette keeps fixed colors; other palettes derive them.
            if (!Intrinsics.areEqual(theme, palette)) {
                // For a non-default palette, the primary colour at 45% alpha is laid over the
                // background. This gives a muted primary tint instead of the fixed constant.
                primaryContainer = ColorKt.compositeOver(Colors.withAlpha(0.45f, PaletteKt.getTheme().primary), PaletteKt.getTheme().background);
                int marker = Colors.marker;
            }
            long onPrimaryContainer = ColorKt.Color(4292666623L);
            long secondary = PaletteKt.getTheme().secondary;
            long secondaryContainer = PaletteKt.getTheme().surfaceHigh;
            long onSecondaryContainer = PaletteKt.getTheme().onSurface;
            long tertiary = PaletteKt.getTheme().secondary;
            long background = PaletteKt.getTheme().background;
            long onBackground = PaletteKt.getTheme().onSurface;
            long surface = PaletteKt.getTheme().background;
            long onSurface = PaletteKt.getTheme().onSurface;
            long surfaceVariant = PaletteKt.getTheme().surfaceHigh;
            long onSurfaceVariant = PaletteKt.getTheme().onSurfaceVariant;
            long surfaceDim = PaletteKt.getTheme().background;
            long surfaceContainerLowest = ColorKt.Color(4279309339L);
            if (!Intrinsics.areEqual(PaletteKt.getTheme(), palette)) {
                // A lerp fraction of 0.5 takes the midpoint between background and surface.
                surfaceContainerLowest = ColorKt.lerp(PaletteKt.getTheme().background, PaletteKt.getTheme().surface, 0.5f);
                int marker = Colors.marker;
            }
            long surfaceContainerHigh = PaletteKt.getTheme().surface;
            long surfaceContainerHighest = PaletteKt.getTheme().surfaceHigh;
            long surfaceContainerLow = ColorKt.Color(4280954941L);
            if (!Intrinsics.areEqual(PaletteKt.getTheme(), palette)) {
                // A fraction of 0.06 moves surfaceHigh 6% of the way toward white, a slight lift.
                // The outline below uses 0.14, a stronger shift. outlineVariant starts from
                // surface instead.
                surfaceContainerLow = ColorKt.lerp(PaletteKt.getTheme().surfaceHigh, white, 0.06f);
                int marker = Colors.marker;
            }
            long outline = ColorKt.Color(4282007888L);
            if (!Intrinsics.areEqual(PaletteKt.getTheme(), palette)) {
                outline = ColorKt.lerp(PaletteKt.getTheme().surfaceHigh, white, 0.14f);
                int marker = Colors.marker;
            }
            long outlineVariant = ColorKt.Color(4280691510L);
            if (!Intrinsics.areEqual(PaletteKt.getTheme(), palette)) {
                outlineVariant = ColorKt.lerp(PaletteKt.getTheme().surface, white, 0.06f);
                int marker = Colors.marker;
            }
            // The roles that Palette does not supply come from PaletteKt.fallbackColor or the
            // dark-scheme ColorDarkTokens, so they do not follow the palette.
            long error = PaletteKt.fallbackColor;
            CompositionLocal localColorScheme = ColorSchemeKt.LocalColorScheme;
            long inversePrimary = ColorDarkTokens.InversePrimary;
            long onTertiary = ColorDarkTokens.OnTertiary;
            long tertiaryContainer = ColorDarkTokens.TertiaryContainer;
            long onTertiaryContainer = ColorDarkTokens.OnTertiaryContainer;
            long inverseSurface = ColorDarkTokens.InverseSurface;
            long inverseOnSurface = ColorDarkTokens.InverseOnSurface;
            long errorContainer = ColorDarkTokens.ErrorContainer;
            long onErrorContainer = ColorDarkTokens.OnErrorContainer;
            long scrim = ColorDarkTokens.Scrim;
            long surfaceBright = ColorDarkTokens.SurfaceBright;
            long surfaceContainer = ColorDarkTokens.SurfaceContainer;
            long primaryFixed = ColorDarkTokens.PrimaryFixed;
            long primaryFixedDim = ColorDarkTokens.PrimaryFixedDim;
            long onPrimaryFixed = ColorDarkTokens.OnPrimaryFixed;
            long onPrimaryFixedVariant = ColorDarkTokens.OnPrimaryFixedVariant;
            long secondaryFixed = ColorDarkTokens.SecondaryFixed;
            long secondaryFixedDim = ColorDarkTokens.SecondaryFixedDim;
            long onSecondaryFixed = ColorDarkTokens.OnSecondaryFixed;
            long onSecondaryFixedVariant = ColorDarkTokens.OnSecondaryFixedVariant;
            long tertiaryFixed = ColorDarkTokens.TertiaryFixed;
            long tertiaryFixedDim = ColorDarkTokens.TertiaryFixedDim;
            long onTertiaryFixed = ColorDarkTokens.OnTertiaryFixed;
            long onTertiaryFixedVariant = ColorDarkTokens.OnTertiaryFixedVariant;
            // Every argument is a long, so swapping two of them still compiles but silently moves
            // a colour to the wrong role. The order must follow the ColorScheme constructor. White
            // is passed three times and primary twice, the second time right after
            // onSurfaceVariant.
            MaterialThemeKt.MaterialTheme(new ColorScheme(primary, white, primaryContainer, onPrimaryContainer, inversePrimary, secondary, white, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error, white, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant), AppTheme.shapes, AppTheme.typography, content, composer, 3504);
        } else {
            // Skipping leaves the content from the last composition in place.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            // The runtime calls this RestartLambda, built from content and i, when only this scope
            // must recompose. That is why content and i are captured instead of recomputed.
            t.updateScope(new RestartLambda(content, i, 3));
        }
    }
}
