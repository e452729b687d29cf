/*
 * Supplies the composable content for many small TV screen items through one Function3, where the
 * kind fixed at construction picks one branch of a switch. Every branch casts the three arguments,
 * rejects a null receiver, then asks the composer whether to run or skip. Kinds 0 to 10 draw a
 * single button label. Kinds 11, 14 and 15 build layout nodes by hand: start a reusable node,
 * apply its setters, emit children, then end it. The other kinds hand one string or style to
 * TvScreens, ChannelComposables or Text helpers. The only state an instance keeps is the final
 * kind, and every other value comes from the composer at call time.
 */
package app.ui7;

import androidx.compose.foundation.layout.d_2;
import androidx.datastore.preferences.protobuf.l1_2;
import app.activity.ModifierDefaults;
import app.decode.TextStyle;
import app.dispatch2.IconVector;
import app.dispatch2.LongHashing;
import app.settings.ChannelComposables;
import app.settings.TvScreens;
import androidx.compose.runtime.Composer;
import app.state.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import app.ui.compose.Icon;
import app.ui.compose.LocalTextStyles;
import app.ui.compose.Text;
import app.ui.compose.TvTypography;
import app.ui6.ThemeColorsKt;
import color.Color2;
import color.Colors;
import core.Unit;
import font.TextAlignment;
import kotlin.jvm.functions.Function3;
import app.ui.TvIcons;
import intrinsics.Intrinsics;
import layout.Arrangement;
import layout.BoxKt;
import layout.BoxLayoutKt;
import layout.ButtonScope;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import layout.SpacedArrangement;
import layout.SpacerKt;
import layout.SurfaceScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import material.MaterialText;
import modifier.Alignment;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierMaterializer;
import modifier.VerticalAlignment;
import node.ComposeNodeFactory;
import node.ComposeNodeFactoryBlock;
import node.ComposeNodeSetter;
import node.ComposeNodeSetters;
import shape.RoundedShapes;
import text.TextOverflow;
import tv.ixdelio.app.R;
import util.DigestUtil;
import vectors.RetryIcons;

/**
 * Composable lambda bodies for the TV screens; {@link #kind} selects which body runs.
 */
public final class TvScreenContent implements Function3 {
    /**
     * Receiver type depends on the value: 0 to 10 expect a ButtonScope, 11 to 13 and 16 to 28 a
     * LazyItemScope, and 14 and 15 a SurfaceScope. Any other value falls through to the default
     * branch, which also casts to LazyItemScope, so a mismatched receiver fails at the cast.
     */
    public final int kind;

    /**
     * The constructor stores kind with no range check. An out-of-range value is accepted here and
     * only takes effect inside invoke, where it selects the default branch.
     */
    public TvScreenContent(int kind) {
        this.kind = kind;
    }

    /**
     * Every branch casts its arguments before doing anything else. The receiver must be non-null
     * and of the type its kind expects, and changedArg must be a non-null Integer, because
     * unboxing null throws NullPointerException. Each branch returns Unit.INSTANCE whether it
     * emitted content or skipped.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // The switch reads the final field, so an instance runs the same branch on every
        // recomposition. Showing a different body means creating another instance with another
        // kind.
        switch (this.kind) {
            case 0: {
                // The cast comes before checkNotNullParameter. A receiver of the wrong type throws
                // ClassCastException first, while a null receiver passes the cast and is rejected
                // by the check two lines later.
                ButtonScope scope = (ButtonScope) receiver;
                Composer composer = (Composer) composerArg;
                // Only bits 0 and 4 of changed, the bits mask 0x11 selects, are read in this
                // branch. Bit 0 is also passed on by itself as the second argument of
                // shouldExecute, and higher bits are ignored.
                int changed = (Integer) changedArg;
                // After this check the receiver is never used again in this branch. It only has to
                // be non-null.
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                // The second argument is false only when the bits under mask 0x11 are exactly 16.
                // For example, changed = 16 gives false, while 17 or 0 give true. When
                // shouldExecute declines, skipToGroupEnd keeps the content emitted last time
                // instead of rebuilding it. Every branch uses this same test.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Kinds 0 to 5 and 7 to 10 make this same call and vary only the resource id.
                    // Every other argument is a zero, null or false, and the trailing 262142 is
                    // the same in each.
                    MaterialText.render(l1_2.J(R.string.vod_server_add, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // The skip test also gives false for changed = 48, because 48 & 0x11 is 16.
                    // Bit 5 and the bits above it cannot change which path is taken.
                    composer.skipToGroupEnd();
                }
                // Unit.INSTANCE is returned as an Object because the class implements the raw
                // Function3, whose invoke returns Object.
                return Unit.INSTANCE;
            }
            // Kinds 1 to 5 repeat the shape of kind 0 exactly. Only the resource id and the
            // parameter name passed to the null check change.
            case 1: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    MaterialText.render(l1_2.J(R.string.m_back, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    MaterialText.render(l1_2.J(R.string.repo_remove, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Kind 3 is the only branch that checks its receiver under the Button name. The
                // other ButtonScope kinds use OutlinedButton (0, 1, 2, 6, 9, 10) or TextButton (4,
                // 5, 7, 8).
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    MaterialText.render(l1_2.J(R.string.repo_add, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    MaterialText.render(l1_2.J(R.string.ext_exit_yes, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    MaterialText.render(l1_2.J(R.string.ext_exit_no, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // This label passes an explicit text color, unlike the other button labels.
                    // Its two trailing flag arguments also differ from theirs, so change them
                    // together with the color argument.
                    MaterialText.render(l1_2.J(R.string.m_retry, composer), null, Colors.TEXT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kinds 7 to 10 go back to the plain label form with no color argument, so they show
            // whatever default text color MaterialText.render applies.
            case 7: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    MaterialText.render(l1_2.J(R.string.m_next_channel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    MaterialText.render(l1_2.J(R.string.m_next, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    MaterialText.render(l1_2.J(R.string.m_cache_clear, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ButtonScope scope = (ButtonScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    MaterialText.render(l1_2.J(R.string.licenses_open, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 11 is the only LazyItemScope branch that builds nodes by hand. It nests a row
            // inside a column, and the row holds an icon followed by a message.
            case 11: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // This spacing goes into the column policy together with Alignment.START, so
                    // the column's children keep a gap of 10 between them and are placed at the
                    // start edge.
                    SpacedArrangement spacing = Arrangement.spacedBy(10);
                    Modifier companion = ModifierCompanion.INSTANCE;
                    // The column modifier is built from the companion and the literal
                    // "tv-favorites-empty". Kind 27 passes "iptv-empty" to the same helper for its
                    // text, and neither the row nor the icon here gets a tag.
                    Modifier columnModifier = androidx.compose.ui.platform.a_2.a(companion, "tv-favorites-empty");
                    ColumnMeasurePolicy columnPolicy = BoxLayoutKt.columnMeasurePolicy(spacing, Alignment.START, composer, 6);
                    // The composer's long key is folded into an int. Long.hashCode xors the high
                    // and low halves, so 0x100000002L becomes 1 ^ 2 = 3.
                    int keyHash = composer.getCompoundKeyHash();
                    // The key hash, locals and materialized modifier are all captured before
                    // startReusableNode. The setters below then apply these captured values to
                    // whichever node is created or reused.
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                    // The result of getClass is discarded. The factory actually passed to
                    // createNode is the CONSTRUCTOR read on the next line, and the row below
                    // reuses that same value.
                    ComposeNodeFactory.COMPANION.getClass();
                    ComposeNodeFactoryBlock constructor = ComposeNodeSetters.CONSTRUCTOR;
                    // Create the column node when inserting, otherwise reuse the existing one.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Setters run in a fixed order: measure policy, composition locals, key hash,
                    // then modifier. Every node in this class follows the same sequence.
                    ComposerUtils.set(composer, columnPolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
                    ComposerUtils.set(composer, locals, ComposeNodeSetters.SET_COMPOSITION_LOCAL_MAP);
                    // setKeyHash is fetched once here and used again for the row, so both nodes in
                    // this branch write their hash through the same setter.
                    ComposeNodeSetter setKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
                    // The key hash is written only when the node is new or the remembered value
                    // differs from the current one. On an unchanged recomposition the setter is
                    // not run again.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        // On first composition getInserting is true, and the || stops there, so
                        // the hash is written without ever calling rememberedValue. Only on later
                        // passes does the comparison decide.
                        LongHashing.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposerUtils.set(composer, materialized, ComposeNodeSetters.SET_MODIFIER);
                    // The header is emitted inside the column before the row node starts, so it
                    // sits above the row. The column's spacing of 10 separates the two.
                    ChannelComposables.HeaderText(l1_2.J(R.string.tv_row_favorites, composer), null, composer, 0, 2);
                    // The row modifier nests three calls on the companion. The middle call
                    // receives the theme surface color with alpha 0.7 and a rounded shape of 12,
                    // and the outer call adds 20 and 16. The color is read from
                    // ThemeColorsKt.colors() each time this branch runs.
                    Modifier rowModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.o(companion, 6, 0.0F, 2), Colors.withAlpha(0.7F, ThemeColorsKt.colors().surface), RoundedShapes.rounded(12)), 20, 16);
                    // Both the icon and the message text in the row use this vertical alignment.
                    VerticalAlignment verticalAlignment = Alignment.CENTER_VERTICALLY;
                    // Spacing of 14 applies between the icon and the message text inside the row.
                    RowMeasurePolicy rowPolicy = BoxKt.rowMeasurePolicy(Arrangement.spacedBy(14), verticalAlignment, composer, 54);
                    // These values are read after the column node is open and its header has been
                    // emitted. They are therefore captured at the row's own position instead of
                    // reusing the column's.
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    // Create the row node when inserting, otherwise reuse the existing one.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, rowPolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
                    ComposerUtils.set(composer, rowLocals, ComposeNodeSetters.SET_COMPOSITION_LOCAL_MAP);
                    // This is the same short-circuit as for the column: the row's hash is compared
                    // with rememberedValue only when the row is not being inserted.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        LongHashing.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposerUtils.set(composer, rowMaterialized, ComposeNodeSetters.SET_MODIFIER);
                    IconVector icon = TvIcons.favoriteIcon();
                    // The tint is a fixed ARGB value and does not come from the theme, unlike the
                    // message text, which uses the theme's secondaryText color.
                    long iconTint = Color2.fromArgb(4294296657L);
                    Icon.render(icon, null, d_2.l(companion, 24), iconTint, composer, 3504, 0);
                    // The typography read from the composition local is cast to TvTypography.
                    // Whatever is provided for LocalTextStyles.TYPOGRAPHY must be that type, or
                    // the cast throws.
                    Text.render(l1_2.J(R.string.state_no_favorites_tv, composer), null, ThemeColorsKt.colors().secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((TvTypography) composer.consume(LocalTextStyles.TYPOGRAPHY)).bodyLarge, composer, 0, 0, 65530);
                    // The first end closes the row and the second closes the column. Swapping them
                    // or dropping one leaves the node tree unbalanced.
                    composer.endNode();
                    composer.endNode();
                } else {
                    // On this path neither the column nor the row is started, so no endNode call
                    // is needed to keep the tree balanced.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Kinds 12 and 13 hand the whole item to TvScreens helpers and emit no nodes
                    // of their own. Here the first two arguments are null and 0.
                    TvScreens.LoadingPlaceholder(null, 0, composer, 0, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The icon for this empty state comes from ModifierDefaults.emptyIcon(), not
                    // from TvIcons as in the favorites row of kind 11.
                    TvScreens.EmptyState(ModifierDefaults.emptyIcon(), l1_2.J(R.string.tv_empty, composer), null, null, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kinds 14 and 15 take a SurfaceScope and each build exactly one node: a row here, a
            // column in kind 15.
            case 14: {
                SurfaceScope scope = (SurfaceScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$Surface");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The same gap value is passed both to the row modifier and as the spacing
                    // between icon and label, so changing it moves both together.
                    float gap = 6;
                    Modifier companion = ModifierCompanion.INSTANCE;
                    Modifier rowModifier = androidx.compose.foundation.layout.a_2.n(companion, 14, gap);
                    VerticalAlignment verticalAlignment = Alignment.CENTER_VERTICALLY;
                    RowMeasurePolicy rowPolicy = BoxKt.rowMeasurePolicy(Arrangement.spacedBy(gap), verticalAlignment, composer, 54);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                    ComposeNodeFactory.COMPANION.getClass();
                    ComposeNodeFactoryBlock constructor = ComposeNodeSetters.CONSTRUCTOR;
                    // Create the row node when inserting, otherwise reuse the existing one.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, rowPolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
                    ComposerUtils.set(composer, locals, ComposeNodeSetters.SET_COMPOSITION_LOCAL_MAP);
                    ComposeNodeSetter setKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        LongHashing.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposerUtils.set(composer, materialized, ComposeNodeSetters.SET_MODIFIER);
                    // The retry icon is sized with 18 and passes 0L as its tint, whereas kind 11
                    // passes an explicit ARGB tint for its icon.
                    Icon.render(RetryIcons.icon(), null, d_2.l(companion, 18), 0L, composer, 432, 8);
                    // The label uses labelLarge and passes 0L as its color, so it does not take
                    // the secondaryText color that kinds 11, 27 and 28 set.
                    Text.render(l1_2.J(R.string.tv_retry, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((TvTypography) composer.consume(LocalTextStyles.TYPOGRAPHY)).labelLarge, composer, 0, 0, 65534);
                    // Only one node is opened in this branch, so a single end(true) closes it.
                    composer.endNode();
                } else {
                    // When skipped, no row is opened, which matches there being no endNode call on
                    // this path.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                SurfaceScope scope = (SurfaceScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$Surface");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier columnModifier = androidx.compose.foundation.layout.a_2.m(d_2.c, 20);
                    // Unlike kind 11, this column's modifier starts from d_2.c rather than the
                    // companion, and its children are aligned with CENTER_HORIZONTALLY instead of
                    // START.
                    ColumnMeasurePolicy columnPolicy = BoxLayoutKt.columnMeasurePolicy(Arrangement.CENTER, Alignment.CENTER_HORIZONTALLY, composer, 54);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                    ComposeNodeFactory.COMPANION.getClass();
                    ComposeNodeFactoryBlock constructor = ComposeNodeSetters.CONSTRUCTOR;
                    // Create the column node when inserting, otherwise reuse the existing one.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, columnPolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
                    ComposerUtils.set(composer, locals, ComposeNodeSetters.SET_COMPOSITION_LOCAL_MAP);
                    ComposeNodeSetter setKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        LongHashing.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposerUtils.set(composer, materialized, ComposeNodeSetters.SET_MODIFIER);
                    IconVector icon = DigestUtil.countryIcon();
                    // The companion is fetched only here, after the column's setters have run. It
                    // is used for the icon and spacer sizes, not for the column's own modifier.
                    Modifier companion = ModifierCompanion.INSTANCE;
                    // The icon size of 44 is the largest in this class: kind 11 uses 24 and kind
                    // 14 uses 18.
                    Icon.render(icon, null, d_2.l(companion, 44), 0L, composer, 432, 8);
                    // The column arrangement centers its children rather than spacing them, so
                    // this spacer alone sets the distance between the icon and the label.
                    SpacerKt.Spacer(composer, d_2.f(companion, 10));
                    String label = l1_2.J(R.string.country_others, composer);
                    TextStyle style = ((TvTypography) composer.consume(LocalTextStyles.TYPOGRAPHY)).titleLarge;
                    // This label is the only text here given an overflow value, TextOverflow(3).
                    // Its trailing 65022 differs from the 65534, 65530, 65528 and 65498 used by
                    // the other Text calls, so change it together with the overflow argument.
                    Text.render(label, null, 0L, 0L, null, null, 0L, new TextOverflow(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65022);
                    // This closes the column opened above. Every child must be emitted before this
                    // call.
                    composer.endNode();
                } else {
                    // On skip the column, icon, spacer and label are all left as emitted last
                    // time, and endNode is not reached.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kinds 16 to 25 each pass just one string to TvScreens.SectionTitle or SectionMessage
            // with a flag of 0, and emit nothing else.
            case 16: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Kind 18 renders the same title. Changing the string here does not change
                    // that one.
                    TvScreens.SectionTitle(l1_2.J(R.string.bellebex_title, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TvScreens.SectionMessage(l1_2.J(R.string.bellebex_intro, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TvScreens.SectionTitle(l1_2.J(R.string.bellebex_title, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TvScreens.SectionMessage(l1_2.J(R.string.bellebex_loading, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TvScreens.SectionMessage(l1_2.J(R.string.bellebex_empty, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Kinds 21 and 23 are the only section titles that use a string other than
                    // bellebex_title.
                    TvScreens.SectionTitle(l1_2.J(R.string.bellebex_shows, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TvScreens.SectionMessage(l1_2.J(R.string.bellebex_list_empty, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TvScreens.SectionTitle(l1_2.J(R.string.bellebex_magnets, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Kinds 22, 24 and 25 all show the same message. Each must be edited
                    // separately if they should diverge.
                    TvScreens.SectionMessage(l1_2.J(R.string.bellebex_list_empty, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TvScreens.SectionMessage(l1_2.J(R.string.bellebex_list_empty, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kinds 26 to 28 call Text.render directly with a style taken from TvTypography,
            // instead of going through a TvScreens helper.
            case 26: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // A fixed text color and an alignment are passed alongside the headline style,
                    // and the flag arguments differ from the plain labels to match.
                    Text.render(l1_2.J(R.string.iptv_title, composer), null, Colors.TEXT, 0L, TextAlignment.TITLE, null, 0L, null, 0L, 0, false, 0, 0, null, ((TvTypography) composer.consume(LocalTextStyles.TYPOGRAPHY)).headlineMedium, composer, 196992, 0, 65498);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier companion = ModifierCompanion.INSTANCE;
                    // The literal 900 and the tag "iptv-empty" are the only modifier inputs for
                    // this text. It is the only Text call here that passes a non-null modifier,
                    // and it passes 48 as its first flag.
                    Modifier widthLimited = d_2.r(companion, 0.0F, 900, 1);
                    Text.render(l1_2.J(R.string.iptv_empty, composer), androidx.compose.ui.platform.a_2.a(widthLimited, "iptv-empty"), ThemeColorsKt.colors().secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((TvTypography) composer.consume(LocalTextStyles.TYPOGRAPHY)).titleMedium, composer, 48, 0, 65528);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // This hint gets no modifier and no alignment, only the secondaryText color
                    // and bodyMedium.
                    Text.render(l1_2.J(R.string.iptv_hint_remove, composer), null, ThemeColorsKt.colors().secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((TvTypography) composer.consume(LocalTextStyles.TYPOGRAPHY)).bodyMedium, composer, 0, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Every kind not matched above lands here, including out-of-range values. The receiver
            // must therefore be a LazyItemScope.
            default: {
                // A kind of 29 or a negative kind ends up here and renders the favorites header.
                // Given a LazyItemScope receiver it does not throw.
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Kind 11 uses the same favorites header string but applies no extra modifier
                    // to it. This branch passes its own modifier instead.
                    ChannelComposables.HeaderText(l1_2.J(R.string.tv_row_favorites, composer), androidx.compose.foundation.layout.a_2.o(ModifierCompanion.INSTANCE, 0.0F, 6, 1), composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
