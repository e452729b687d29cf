/*
 * Draws player overlay content as a composable lambda that takes the composer and the change
 * flags, in two variants chosen at construction. Variant 0 emits a centred column holding a row of
 * icon, label, thin progress bar and rounded percentage, followed by a help line. In that variant
 * the playing flag picks the volume icon and texts when true and the brightness ones when false,
 * while level feeds both the bar and the percentage. Any other variant emits a single play or
 * pause icon with a modifier derived from level. The brightness icon is built from path data on
 * first use and kept in IconCache for later compositions.
 */
package app.ui7;

import kotlin.Unit;
import foundation.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.Colors;
import androidx.compose.ui.graphics.Brush;
import icons.IconCache;
import internal.Intrinsics;
import material.Icons;
import material.ProgressIndicators;
import material.Texts;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import nodes.ComposeNodeFactory;
import nodes.ComposeNodeSetter;
import nodes.ComposeNodeSetters;
import pause.PauseIcons;
import play.PlayIcons;
import androidx.compose.runtime.Composer;
import app.state.ComposerCompanion;
import app.state.ComposerUtils;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.ui6.LambdaDispatch;
import app.ui6.ThemeColorsKt;
import tv.ixdelio.app.R;
import ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import vector.CompositeKeyHelper;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.dispatch2.ImageVectorBuilder;
import app.dispatch2.PathBuilder;
import vector.VectorDefaults;
import volume.VolumeIcons;

public final class PlayerControlsContent2 implements Function2 {
    /**
     * Chooses the branch in invoke: 0 for the level overlay, and anything else for the play or
     * pause icon.
     */
    public final int variant;
    /**
     * In variant 0 this is read as a fraction and shown as a percentage, so 0.5 shows 50; the
     * other variant multiplies it by 0.55 for the icon modifier.
     */
    public final float level;
    public final boolean playing;

    public PlayerControlsContent2(boolean z, float f, int i) {
        this.variant = i;
        this.playing = z;
        this.level = f;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentVariant = this.variant;
        Unit unit = Unit.INSTANCE;
        Modifier modifier = ModifierCompanion.INSTANCE;
        float level = this.level;
        boolean playing = this.playing;
        switch (currentVariant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // shouldExecute weighs the change flags against the composer's skipping state;
                // when it returns false, skipToGroupEnd reuses the last output instead of emitting
                // nodes.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.n(modifier, 16, 10);
                    androidx.compose.ui.Alignment.Horizontal centerHorizontally = Alignment.CenterHorizontally;
                    // The column stacks its children from the top and centres them horizontally.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48);
                    // Long.hashCode folds the composer's 64-bit key hash into the int used both by
                    // the key-hash setter and by the remembered-value comparison.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
                    ComposeNodeFactory constructor = ComposeNodeSetters.constructor;
                    // Node emission order matters: startReusableNode, then createNode when
                    // inserting or useNode when reusing, then the setters, then the children, and
                    // finally endNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                    ComposerUtils.set(composer, columnMeasurePolicy, setMeasurePolicy);
                    ComposeNodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
                    ComposerUtils.set(composer, localMap, setLocalMap);
                    ComposeNodeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                    // The key hash is applied only on insertion or when it differs from what the
                    // composer remembers, which skips a redundant write on recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        CompositeKeyHelper.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeNodeSetter setModifier = ComposeNodeSetters.setModifier;
                    ComposerUtils.set(composer, columnModifier, setModifier);
                    // Row holding the icon, label, level bar and percentage
                    androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.CenterVertically;
                    // The row lays its children out from the start and centres them vertically, so
                    // the icon, texts and bar sit on one centred line.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
                    // The row node opens inside the column, so it must be closed by the first
                    // endNode below, before the column's own endNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, rowMeasurePolicy, setMeasurePolicy);
                    ComposerUtils.set(composer, rowLocalMap, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        CompositeKeyHelper.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposerUtils.set(composer, rowModifier, setModifier);
                    ImageVector icon;
                    // When true, this selects the volume icon; when false, it falls through to the
                    // cached brightness icon.
                    if (playing) {
                        icon = VolumeIcons.volume();
                    } else {
                        // Built once and cached
                        icon = IconCache.brightnessMedium;
                        // A cache miss builds the 24 by 24 vector once and stores it in the static
                        // field, so later compositions skip the path construction entirely.
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.BrightnessMedium", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            Brush fill = PlayerColors.solid(Colors.BLACK);
                            PathBuilder path = new PathBuilder(0);
                            path.moveTo(20.0F, 15.31F);
                            path.lineToRelative(1.9F, -1.9F);
                            path.curveToRelative(0.78F, -0.78F, 0.78F, -2.05F, 0.0F, -2.83F);
                            path.lineTo(20.0F, 8.69F);
                            path.lineTo(20.0F, 6.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.horizontalLineToRelative(-2.69F);
                            path.lineToRelative(-1.9F, -1.9F);
                            path.curveToRelative(-0.78F, -0.78F, -2.05F, -0.78F, -2.83F, 0.0F);
                            path.lineTo(8.69F, 4.0F);
                            path.lineTo(6.0F, 4.0F);
                            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalLineToRelative(2.69F);
                            path.lineToRelative(-1.9F, 1.9F);
                            path.curveToRelative(-0.78F, 0.78F, -0.78F, 2.05F, 0.0F, 2.83F);
                            path.lineToRelative(1.9F, 1.9F);
                            path.lineTo(4.0F, 18.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(2.69F);
                            path.lineToRelative(1.9F, 1.9F);
                            path.curveToRelative(0.78F, 0.78F, 2.05F, 0.78F, 2.83F, 0.0F);
                            path.lineToRelative(1.9F, -1.9F);
                            path.lineTo(18.0F, 20.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalLineToRelative(-2.69F);
                            path.close();
                            path.moveTo(12.0F, 16.9F);
                            path.lineTo(12.0F, 7.1F);
                            path.curveToRelative(0.0F, -0.61F, 0.55F, -1.11F, 1.15F, -0.99F);
                            path.curveTo(15.91F, 6.65F, 18.0F, 9.08F, 18.0F, 12.0F);
                            path.reflectiveCurveToRelative(-2.09F, 5.35F, -4.85F, 5.89F);
                            path.curveToRelative(-0.6F, 0.12F, -1.15F, -0.38F, -1.15F, -0.99F);
                            path.close();
                            // Adds the finished path with the solid black brush; build then
                            // produces the ImageVector that is cached just below.
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                            icon = builder.build();
                            IconCache.brightnessMedium = icon;
                        }
                    }
                    long white = Colors.WHITE;
                    Icons.icon(icon, null, null, white, composer, 3120, 4);
                    SpacerKt.Spacer(androidx.compose.foundation.layout.d_2.p(modifier, 8), composer, 0);
                    // The label follows the same playing switch as the icon, so the two always
                    // agree.
                    String label = androidx.datastore.preferences.protobuf.l1_2.J(playing ? R.string.m_volume
                            : R.string.m_brightness, composer);
                    CompositionLocal localTypography = TypographyKt.getLocalTypography();
                    Texts.text(label, null, white, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(localTypography)).getTitleSmall(), composer,
                            384, 0, 131066);
                    // The gap of 12 is used both before the bar and after it.
                    float gap = 12;
                    SpacerKt.Spacer(androidx.compose.foundation.layout.d_2.p(modifier, gap), composer, 0);
                    // The progress lambda is rebuilt only when level changes or nothing is
                    // remembered yet, so the bar always reads the current level without allocating
                    // a new lambda on each recomposition.
                    boolean levelChanged = composer.changed(level);
                    Object rememberedProgress = composer.rememberedValue();
                    Object empty = ComposerCompanion.EMPTY;
                    if (levelChanged || rememberedProgress == empty) {
                        rememberedProgress = (Function0) () -> Float.valueOf(level);
                        composer.updateRememberedValue(rememberedProgress);
                    }
                    Function0 progress = (Function0) rememberedProgress;
                    Modifier barWidthModifier = androidx.compose.foundation.layout.d_2.p(modifier, 120);
                    float barHeight = 4;
                    // barHeight 4 is reused below for the spacer between the row and the help
                    // text.
                    Modifier barModifier = androidx.compose.foundation.layout.d_2.f(barWidthModifier, barHeight);
                    long barColor = ThemeColorsKt.colors().primary;
                    // The track uses white at 20% alpha behind the bar, which takes the theme's
                    // primary colour.
                    long trackColor = Colors.withAlpha(0.2F, white);
                    float gapSize = 0;
                    // This is remembered once with no key, so the same stop-indicator function is
                    // reused for as long as this composable stays in the composition.
                    Object stopIndicator = composer.rememberedValue();
                    if (stopIndicator == empty) {
                        stopIndicator = new LambdaDispatch(29);
                        composer.updateRememberedValue(stopIndicator);
                    }
                    ProgressIndicators.linear(progress, barModifier, barColor, trackColor, 1, gapSize, (Function1) stopIndicator, composer, 1772592, 0);
                    SpacerKt.Spacer(androidx.compose.foundation.layout.d_2.p(modifier, gap), composer, 0);
                    // The percentage is level times 100, rounded to the nearest int: a level of
                    // 0.374 gives 37 and 0.375 gives 38.
                    Texts.text(androidx.datastore.preferences.protobuf.l1_2.K(R.string.gesture_level,
                            new Object[]{Math.round(level * 100)}, composer), null, white, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, ((Typography) composer.consume(localTypography)).getTitleSmall(), composer, 384, 0, 131066);
                    // Closes the row, so the following spacer and help text belong to the column.
                    composer.endNode();
                    SpacerKt.Spacer(androidx.compose.foundation.layout.d_2.f(modifier, barHeight), composer, 0);
                    // The help text picks volume or brightness help from playing and is drawn in
                    // white at 80% alpha in the small body style.
                    Texts.text(androidx.datastore.preferences.protobuf.l1_2.J(playing ? R.string.gesture_volume_help
                            : R.string.gesture_brightness_help, composer), null, Colors.withAlpha(0.8F, white), 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, ((Typography) composer.consume(localTypography)).getBodySmall(), composer, 384, 0, 131066);
                    // Closes the column opened at the top of this branch.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The icon and its text resource are chosen together from playing, and level
                    // times 0.55 is passed to d_2.l, so a level of 64 gives 35.2.
                    Icons.icon(playing ? PlayIcons.play() : PauseIcons.pause(),
                            androidx.datastore.preferences.protobuf.l1_2.J(playing ? R.string.m_play : R.string.m_pause,
                            composer), androidx.compose.foundation.layout.d_2.l(modifier, level * 0.55F), 0L, composer, 0, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
