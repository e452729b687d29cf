/*
 * Bundles many small callbacks into one three-argument function, with the branch chosen by the
 * variant fixed at construction. Variants 0 through 26 are composable slot bodies: they read the
 * composer from the second argument and an integer flag word from the third, then either emit a
 * header, title, icon or hint text or skip the group. Variant 27 wraps the first argument, a
 * modifier, with a remembered key handler and returns the new modifier. Variant 28 and every value
 * the switch does not list are layout callbacks: they take a measure scope, a measurable and
 * constraints, and return a layout result.
 */
package app.settings;

import androidx.compose.foundation.layout.LayoutKt;
import androidx.compose.foundation.layout.SizeModifiers;
import androidx.compose.ui.input.key.KeyModifiers;
import androidx.datastore.preferences.protobuf.StringResources;
import defaults.EmptyMapHolder;
import defaults.IconCache;
import font.TextAlignment;
import graphics.Colors;
import graphics.SolidFill;
import input.KeyHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import layouts.RulerBlock;
import measure.MeasurableNode;
import measure.MeasureContext;
import measure.PlaceableNode;
import offsets.Insets;
import offsets.OffsetPlacement;
import placement.PlaceBlock;
import app.state.ComposerCompanion;
import runtime.ComposerState;
import app.state.ComposerUtils;
import app.state.EmptyMarker;
import runtime.ObservableState;
import text.StyleSpec;
import app.ui6.ThemeColorsKt;
import tv.ixdelio.app.R;
import app.ui.compose.Icon;
import app.ui.compose.LocalTextStyles;
import app.ui.compose.Text;
import app.ui.compose.TvTypography;
import ui.ModifierCompanion;
import ui.UiModifier;
import unit.ConstraintUtils;
import unit.ConstraintsBox;
import app.dispatch2.IconVector;
import app.dispatch2.ImageVectorBuilder;
import vector.VectorPathBuilder;

public final class ContentSlot implements Function3 {
    /**
     * Selects the branch in invoke. It is final and set only by the constructor, so an instance
     * keeps one behavior. Any value outside 0 to 28, negatives included, reaches the default
     * layout branch.
     */
    public final int variant;

    public ContentSlot(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        // Branches 0 to 26 never read the first argument; only 27, 28 and the default do.
        // Arguments of the wrong runtime type fail with a ClassCastException at the casts.
        switch (this.variant) {
            case 0:
                {
                    ComposerState composer = (ComposerState) o2;
                    int flags = (Integer) o3;
                    // The mask 0x11 keeps bits 0 and 4 of the flags. The second argument is false
                    // only when bit 4 is set and bit 0 is clear: flags 16 gives 16 != 16, which is
                    // false, while 17 gives 17 and 0 gives 0, both true. Every composable branch
                    // and hint use this same test.
                    if (composer.shouldCompose(flags & 1, (flags & 0x11) != 16)) {
                        // Emits the header text through a padding modifier built on the empty
                        // modifier companion.
                        ChannelComposables.HeaderText(StringResources.stringResource(R.string.tv_nav_tv, composer),
                                LayoutKt.padding(ModifierCompanion.instance, 0.0F, 6, 1), composer, 48, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Composable branches return Unit because Function3 must return an Object.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ComposerState composer = (ComposerState) o2;
                    int flags = (Integer) o3;
                    if (composer.shouldCompose(flags & 1, (flags & 0x11) != 16)) {
                        // The grid icon is built once and cached for later compositions.
                        IconVector icon = IconCache.gridView;
                        // A null cache field is the only case that builds the vector. Once it is
                        // stored, later compositions and other instances reuse the same object.
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.GridView", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 96);
                            SolidFill fill = new SolidFill(Colors.black);
                            VectorPathBuilder path = new VectorPathBuilder(0);
                            // The path draws four 8 by 8 squares on the 24 unit viewport, with
                            // corners at (3,3), (3,13), (13,3) and (13,13). Each square is
                            // followed by a 4 by 4 inner square, for example (5,5) to (9,9),
                            // traced in the opposite direction.
                            path.moveTo(3.0F, 3.0F);
                            path.verticalLineToRelative(8.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.lineTo(11.0F, 3.0F);
                            path.lineTo(3.0F, 3.0F);
                            path.close();
                            path.moveTo(9.0F, 9.0F);
                            path.lineTo(5.0F, 9.0F);
                            path.lineTo(5.0F, 5.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(4.0F);
                            path.close();
                            path.moveTo(3.0F, 13.0F);
                            path.verticalLineToRelative(8.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.verticalLineToRelative(-8.0F);
                            path.lineTo(3.0F, 13.0F);
                            path.close();
                            path.moveTo(9.0F, 19.0F);
                            path.lineTo(5.0F, 19.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(4.0F);
                            path.close();
                            path.moveTo(13.0F, 3.0F);
                            path.verticalLineToRelative(8.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.lineTo(21.0F, 3.0F);
                            path.horizontalLineToRelative(-8.0F);
                            path.close();
                            path.moveTo(19.0F, 9.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.lineTo(15.0F, 5.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(4.0F);
                            path.close();
                            path.moveTo(13.0F, 13.0F);
                            path.verticalLineToRelative(8.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.verticalLineToRelative(-8.0F);
                            path.horizontalLineToRelative(-8.0F);
                            path.close();
                            path.moveTo(19.0F, 19.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(4.0F);
                            path.close();
                            // The builder reads path.nodes here, so every path command above must
                            // already be issued. All subpaths go in as one path with the black
                            // solid fill.
                            ImageVectorBuilder.addPath(builder, path.nodes, 1, fill);
                            icon = builder.build();
                            // Stored only after build, so the cache never holds a half-built
                            // vector.
                            IconCache.gridView = icon;
                        }
                        // Rendered on every composition, whether the icon came from the cache or
                        // was just built.
                        Icon.render(icon, null, null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ComposerState composer = (ComposerState) o2;
                    int flags = (Integer) o3;
                    if (composer.shouldCompose(flags & 1, (flags & 0x11) != 16)) {
                        String title = StringResources.stringResource(R.string.tv_settings_title, composer);
                        // The title style comes from the typography the composer provides through
                        // the local, so a different provided typography changes the look.
                        StyleSpec style = ((TvTypography) composer.consume(LocalTextStyles.typography)).titleStyle;
                        TextAlignment alignment = TextAlignment.primary;
                        long color = Colors.white;
                        // Draws the settings title in white with the primary alignment and
                        // bottom-weighted padding.
                        Text.render(title, LayoutKt.paddingOf(ModifierCompanion.instance, 0.0F, 0.0F, 0.0F, 8, 7),
                                color, 0L, alignment, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 197040,
                                0, 65496);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ComposerState composer = (ComposerState) o2;
                    int flags = (Integer) o3;
                    if (composer.shouldCompose(flags & 1, (flags & 0x11) != 16)) {
                        // Unlike variant 0, passes no modifier, so the header uses whatever
                        // default HeaderText applies.
                        ChannelComposables.HeaderText(
                                StringResources.stringResource(R.string.tv_settings_playback, composer), null,
                                composer, 0, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                // Variants 4 to 25 differ only in the string shown. Several repeat a string: 5 and
                // 8, 7 and 9, and 14 and 19.
                return hint(R.string.vod_intro, o2, o3);
            case 5:
                return hint(R.string.vod_loading, o2, o3);
            case 6:
                return hint(R.string.vod_example_hint, o2, o3);
            case 7:
                return hint(R.string.vod_no_links, o2, o3);
            case 8:
                return hint(R.string.vod_loading, o2, o3);
            case 9:
                return hint(R.string.vod_no_links, o2, o3);
            case 10:
                return hint(R.string.repos_yours, o2, o3);
            case 11:
                return hint(R.string.vod_server_hint, o2, o3);
            case 12:
                {
                    ComposerState composer = (ComposerState) o2;
                    int flags = (Integer) o3;
                    if (composer.shouldCompose(flags & 1, (flags & 0x11) != 16)) {
                        // Uses the VOD title style rather than the channel header.
                        VodComposables.TitleText(StringResources.stringResource(R.string.vod_server_title, composer),
                                composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                return hint(R.string.vod_server_pick, o2, o3);
            case 14:
                return hint(R.string.vod_reading, o2, o3);
            case 15:
                return hint(R.string.vod_server_searching, o2, o3);
            case 16:
                return hint(R.string.vod_server_plex_steps, o2, o3);
            case 17:
                return hint(R.string.vod_server_plex_waiting, o2, o3);
            case 18:
                return hint(R.string.vod_server_connecting, o2, o3);
            case 19:
                return hint(R.string.vod_reading, o2, o3);
            case 20:
                return hint(R.string.vod_direct, o2, o3);
            case 21:
                return hint(R.string.vod_uses_bellebex, o2, o3);
            case 22:
                return hint(R.string.addon_settings_title, o2, o3);
            case 23:
                return hint(R.string.repo_add_note, o2, o3);
            case 24:
                return hint(R.string.repo_empty, o2, o3);
            case 25:
                return hint(R.string.vod_no_results, o2, o3);
            case 26:
                {
                    ComposerState composer = (ComposerState) o2;
                    int flags = (Integer) o3;
                    if (composer.shouldCompose(flags & 1, (flags & 0x11) != 16)) {
                        String message = StringResources.stringResource(R.string.vod_bellebex_needed, composer);
                        long color = ThemeColorsKt.accent;
                        StyleSpec style = ((TvTypography) composer.consume(LocalTextStyles.typography)).bodyStyle;
                        // Body text in the theme accent color, with its width constrained through
                        // widthIn.
                        Text.render(message, SizeModifiers.widthIn(ModifierCompanion.instance, 0.0F, 900, 1), color,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 432, 0, 65528);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    // This branch reads no flag word and never skips. It always runs inside its
                    // own replace group and returns a modifier instead of Unit.
                    UiModifier modifier = (UiModifier) o1;
                    ComposerState composer = (ComposerState) o2;
                    // Must stay paired with the endGroup call below. Returning between the two
                    // calls would leave the group open.
                    composer.startReplaceGroup(-955446640);
                    // Remembered enabled flag and key handler that reads it.
                    Object state = composer.rememberedValue();
                    EmptyMarker empty = ComposerCompanion.empty;
                    // The composer returns the empty marker only when nothing is remembered yet,
                    // so the state starts TRUE once and keeps its value across recompositions.
                    if (state == empty) {
                        state = ComposerUtils.mutableStateOf(Boolean.TRUE);
                        composer.updateRememberedValue(state);
                    }
                    ObservableState enabled = (ObservableState) state;
                    // The second remembered slot is read after the first. The two reads must keep
                    // this order, or each would receive the other's stored value.
                    Object handler = composer.rememberedValue();
                    if (handler == empty) {
                        // The handler captures the same enabled state object, so whatever it does
                        // with that flag persists as long as both slots stay remembered.
                        handler = new KeyHandler(5, enabled);
                        composer.updateRememberedValue(handler);
                    }
                    // The key handler is attached on top of the incoming modifier, which keeps
                    // whatever that modifier already carries.
                    UiModifier result = KeyModifiers.onKeyEvent(modifier, (Function1) handler);
                    composer.endGroup(false);
                    return result;
                }
            case 28:
                {
                    MeasureContext scope = (MeasureContext) o1;
                    // The child is measured with the incoming constraints unchanged.
                    PlaceableNode placeable = ((MeasurableNode) o2).measure(((ConstraintsBox) o3).value);
                    int width = placeable.width;
                    int height = placeable.height;
                    RulerBlock rulers = new RulerBlock(28);
                    PlaceBlock placement = new PlaceBlock(placeable, 11);
                    // The layout reports exactly the child's measured size. The ruler and place
                    // blocks are chosen by the numeric selectors passed to their constructors.
                    return scope.layoutWithRulers(width, height, EmptyMapHolder.empty, rulers, placement);
                }
            default:
                {
                    MeasureContext scope = (MeasureContext) o1;
                    MeasurableNode measurable = (MeasurableNode) o2;
                    ConstraintsBox constraints = (ConstraintsBox) o3;
                    // Measure with the horizontal inset taken off on both sides.
                    int inset = scope.roundToPx(Insets.horizontal);
                    // For example, if the inset rounds to 16 px, totalInset is 32. A child
                    // measured 300 px wide then yields a reported width of 268, while the height
                    // passes through unchanged.
                    long value = constraints.value;
                    int totalInset = inset * 2;
                    // The constraint offset uses totalInset horizontally and 0 vertically, so only
                    // the width side changes.
                    PlaceableNode placeable = measurable.measure(ConstraintUtils.offset(value, totalInset, 0));
                    int height = placeable.height;
                    int width = placeable.width - totalInset;
                    // The placement gets the single-side inset, not the doubled one.
                    OffsetPlacement placement = new OffsetPlacement(inset, 1, placeable);
                    return scope.layout(width, height, EmptyMapHolder.empty, placement);
                }
        }
    }

    // Shows a hint line for the given string resource unless the group can be skipped.
    private static Object hint(int resId, Object o2, Object o3) {
        ComposerState composer = (ComposerState) o2;
        int flags = (Integer) o3;
        // Same skip test as the inline branches, so flags 16 skip and any value with bit 0 set
        // composes.
        if (composer.shouldCompose(flags & 1, (flags & 0x11) != 16)) {
            VodComposables.HintText(StringResources.stringResource(resId, composer), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
