package app.misc;

import java.util.List;

import color.Color2;
import containers.AlignmentBox;
import containers.Arrangement;
import containers.ArrangementSpec;
import containers.BoxLayoutKt;
import containers.ButtonScope;
import containers.RowColumnPolicy;
import containers.SpacerKt;
import containers.SurfaceScope;
import core.Unit;
import font.TextAlignment;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.dispatch2.IconVector;
import app.dispatch2.LongHashing;
import app.iptv2.AppHelpers;
import app.ui.TvIcons;
import intrinsics.Intrinsics;
import layout.MeasurePolicy;
import lazy.LazyItemScope;
import material.MaterialIcon;
import material.Text;
import app.bellebex.Pin;
import app.bellebex.Show;
import nodes.ComposeNodeFactory;
import nodes.ComposeNodeFactoryBlock;
import nodes.ComposeNodeSetter;
import nodes.ComposeNodeSetters;
import app.core.ReadyState;
import app.core.UiState;
import app.ui6.LicenseEntry;
import app.ui6.PlayerUiUtils;
import app.ui6.ThemeColorsKt;
import app.state.Composer;
import app.state.ComposerUtils;
import app.state.CompositionLocal;
import app.state.CompositionLocalMap;
import app.settings.ChannelComposables;
import app.settings.Poster;
import app.settings.TvScreens;
import sizes.CombinedClickableItem;
import strings.StringUtils;
import sync.Mutex;
import sync.MutexWaiter;
import text.TextStyleSpec;

import tv.ixdelio.app.R;

import app.ui.compose.Icon;
import app.ui.compose.LocalTextStyles;
import tvmaterial.TvText;
import app.ui.compose.TvTypography;
import ui.Alignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import vod.DeviceLink;
import vod.TraktFailed;
import vod.TraktState;
import app.vod.VodRef;

/**
 * Each kind casts target and the three arguments to its own types. A target that does not match
 * the kind fails with ClassCastException.
 */
public final class ContentLambda implements Function3 {
    public final int kind;
    public final Object target;

    public ContentLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        boolean defaultFlag = false;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 1: {
                // The unlock callback (the second constructor): the owner slot is reset first, so it
                // agrees with the null owner passed to unlock.
                Mutex mutex = (Mutex) target;
                Mutex.OWNER.set(mutex, null);
                mutex.unlock(null);
                return unit;
            }
            case 0:
            case 2:
                throw new IllegalStateException("library branch " + kind);
            case 3: {
                LicenseEntry licenseEntry = (LicenseEntry) target;
                LazyItemScope lazyItemScope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                Intrinsics.checkParameter(lazyItemScope, "$this$item");
                // Flags whose bits 0 and 4 read 16 pass false here, which lets the composer skip.
                // Values such as 0 or 17 force the body to run.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    PlayerUiUtils.showMetadata(licenseEntry, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4:
                throw new IllegalStateException("library branch " + kind);
            case 5: {
                UiState uiState = (UiState) target;
                ButtonScope buttonScope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                Intrinsics.checkParameter(buttonScope, "$this$OutlinedButton");
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    MaterialIcon.show(TvIcons.buttonIcon(), null, androidx.compose.foundation.layout.d_2.l(modifierCompanion, 18), 0L, composer, 432, 8);
                    SpacerKt.spacer(composer, androidx.compose.foundation.layout.d_2.p(modifierCompanion, 8));
                    Text.render(StringUtils.removePrefix(StringUtils.substringBefore(((Pin) ((ReadyState) uiState).value).url, '?'), "https://"), null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                DeviceLink deviceLink = (DeviceLink) target;
                ButtonScope buttonScope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                Intrinsics.checkParameter(buttonScope, "$this$Button");
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Text.render(StringUtils.removePrefix(deviceLink.url, "https://"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                TraktState traktState = (TraktState) target;
                ButtonScope buttonScope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                Intrinsics.checkParameter(buttonScope, "$this$Button");
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // A failed state shows the retry label; every other state shows connect.
                    Text.render(androidx.datastore.preferences.protobuf.l1_2.J(traktState instanceof TraktFailed
                            ? R.string.vod_trakt_retry : R.string.vod_trakt_connect, composer), null, 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Show show = (Show) target;
                LazyItemScope lazyItemScope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                Intrinsics.checkParameter(lazyItemScope, "$this$item");
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TvScreens.showTitle(show.title, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Poster poster = (Poster) target;
                String image = poster.image;
                SurfaceScope surfaceScope = (SurfaceScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                Intrinsics.checkParameter(surfaceScope, "$this$Surface");
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // This builds an outer column. It holds a box with background, title and
                    // optional image, then a padded column of title and subtitle. Every startNode
                    // must be matched by endGroup(true) in this order.
                    ArrangementSpec top = Arrangement.TOP;
                    HorizontalAlignment columnStart = Alignment.COLUMN_START;
                    AlignmentBox columnPolicy = BoxLayoutKt.columnPolicy(top, columnStart, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composer, modifierCompanion);
                    ComposeNodeFactory.COMPANION.getClass();
                    ComposeNodeFactoryBlock constructor = ComposeNodeSetters.CONSTRUCTOR;
                    composer.startNode();
                    // A node is created while inserting; otherwise the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
                    ComposerUtils.set(composer, columnPolicy, setMeasurePolicy);
                    ComposeNodeSetter setLocals = ComposeNodeSetters.SET_LOCALS;
                    ComposerUtils.set(composer, locals, setLocals);
                    ComposeNodeSetter setHash = ComposeNodeSetters.SET_HASH;
                    // The hash is written only on insert or when it differs from the remembered
                    // value.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        LongHashing.applyHash(hashCode, composer, hashCode, setHash);
                    }
                    ComposeNodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
                    ComposerUtils.set(composer, materialized, setModifier);
                    Modifier background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(modifierCompanion,
                            1.0F), 210), Color2.fromArgb(4280691770L), Color2.rectShape);
                    MeasurePolicy boxPolicy = RowColumnPolicy.boxPolicy(Alignment.BOX_START, false);
                    int boxHashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap boxLocals = composer.currentLocals();
                    Modifier boxModifier = ModifierMaterializer.materialize(composer, background);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, boxPolicy, setMeasurePolicy);
                    ComposerUtils.set(composer, boxLocals, setLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHashCode)) {
                        LongHashing.applyHash(boxHashCode, composer, boxHashCode, setHash);
                    }
                    ComposerUtils.set(composer, boxModifier, setModifier);
                    String formattedTitle = ChannelComposables.formatTitle(poster.title);
                    long titleColor = ThemeColorsKt.getTheme().titleColor;
                    TextAlignment strong = TextAlignment.STRONG;
                    TvText.render(formattedTitle, null, titleColor, CombinedClickableItem.fontSize(36), strong, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                            199680, 0, 131026);
                    if (image != null) {
                        // The two branches use distinct group keys, so switching between image and
                        // no image replaces the group's contents.
                        composer.startReplaceGroup(371428190);
                        AppHelpers.loadImage(image, androidx.compose.foundation.layout.d_2.c, composer, 1573296);
                    } else {
                        composer.startReplaceGroup(320646718);
                    }
                    // This closes the replace group, then the box node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    Modifier padded = androidx.compose.foundation.layout.a_2.n(modifierCompanion, 10, 6);
                    AlignmentBox textColumnPolicy = BoxLayoutKt.columnPolicy(top, columnStart, composer, 0);
                    int textHashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap textLocals = composer.currentLocals();
                    Modifier textModifier = ModifierMaterializer.materialize(composer, padded);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, textColumnPolicy, setMeasurePolicy);
                    ComposerUtils.set(composer, textLocals, setLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), textHashCode)) {
                        LongHashing.applyHash(textHashCode, composer, textHashCode, setHash);
                    }
                    ComposerUtils.set(composer, textModifier, setModifier);
                    String title = poster.title;
                    CompositionLocal typographyLocal = LocalTextStyles.typography;
                    TextStyleSpec titleStyle = ((TvTypography) composer.consume(typographyLocal)).titleStyle;
                    TvText.render(title, null, 0L, 0L, TextAlignment.MEDIUM, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 196608,
                            3120, 55262);
                    // The subtitle group is entered only for a non-empty subtitle.
                    if (poster.subtitle.length() > 0) {
                        composer.startReplaceGroup(867067432);
                        String subtitle = poster.subtitle;
                        TextStyleSpec captionStyle = ((TvTypography) composer.consume(typographyLocal)).captionStyle;
                        TvText.render(subtitle, null, ThemeColorsKt.getTheme().subtitleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, captionStyle,
                                composer, 0, 3120, 55290);
                    } else {
                        composer.startReplaceGroup(815818542);
                    }
                    // This closes the subtitle group, then the text column, then the outer column.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                IconVector iconVector = (IconVector) target;
                SurfaceScope surfaceScope = (SurfaceScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                Intrinsics.checkParameter(surfaceScope, "$this$ListItem");
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : defaultFlag)) {
                    Icon.render(iconVector, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                VodRef vodRef = (VodRef) target;
                SurfaceScope surfaceScope = (SurfaceScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                Intrinsics.checkParameter(surfaceScope, "$this$Surface");
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // A single column holds the poster and title, closed by the endGroup(true)
                    // below.
                    AlignmentBox columnPolicy = BoxLayoutKt.columnPolicy(Arrangement.TOP, Alignment.COLUMN_START, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composer, modifierCompanion);
                    ComposeNodeFactory.COMPANION.getClass();
                    ComposeNodeFactoryBlock constructor = ComposeNodeSetters.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, columnPolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
                    ComposerUtils.set(composer, locals, ComposeNodeSetters.SET_LOCALS);
                    ComposeNodeSetter setHash = ComposeNodeSetters.SET_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        LongHashing.applyHash(hashCode, composer, hashCode, setHash);
                    }
                    ComposerUtils.set(composer, materialized, ComposeNodeSetters.SET_MODIFIER);
                    TvScreens.posterImage(vodRef.poster,
                            androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(modifierCompanion,
                            1.0F), 210), composer, 48);
                    String title = vodRef.title;
                    TextStyleSpec labelStyle = ((TvTypography) composer.consume(LocalTextStyles.typography)).labelStyle;
                    TvText.render(title, androidx.compose.foundation.layout.a_2.n(modifierCompanion, 8, 6), 0L, 0L, null, null, 0L, null,
                            0L, 2, false, 1, 0, null, labelStyle, composer, 48, 3120, 55292);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Function2 function2 = (Function2) target;
                LazyItemScope lazyItemScope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                Intrinsics.checkParameter(lazyItemScope, "$this$item");
                if (composer.shouldExecute(1 & intValue, (intValue & 17) != 16)) {
                    // The header text comes from calling the stored function with the composer and
                    // 0.
                    TvScreens.sectionHeader((String) function2.invoke(composer, 0), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                List list = (List) target;
                LazyItemScope lazyItemScope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                Intrinsics.checkParameter(lazyItemScope, "$this$item");
                if (composer.shouldExecute(1 & intValue, (intValue & 17) != 16)) {
                    // The list size is formatted into the links header.
                    TvScreens.sectionHeader(androidx.datastore.preferences.protobuf.l1_2.K(R.string.vod_links,
                            new Object[]{list.size()}, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14:
            case 15:
            default:
                throw new IllegalStateException("library branch " + kind);
        }
    }

    /**
     * This builds the kind 1 unlock callback for mutex. The waiter is not stored.
     */
    public ContentLambda(Mutex mutex, MutexWaiter waiter) {
        this.kind = 1;
        this.target = mutex;
    }
}

// Library code that R8 merged into ContentLambda.java, kept below as a comment, out of the build (the real libraries
// are on the classpath and used instead). Not compiled: the switch branches as they stood.
/*
            case 0: {
                SizeBounds sizeBounds = (SizeBounds) target;
                MeasureScope measureScope = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                ConstraintsValue constraints = (ConstraintsValue) third;
                long packedSize = sizeBounds.packedSize;
                long value = constraints.value;
                int minWidth = ConstraintsValue.minWidth(value);
                long sameValue = constraints.value;
                // packedSize carries the width in its high 32 bits and the height in its low 32.
                // Each is clamped into the incoming min..max range, so a packed width of 500 under
                // a maximum of 300 measures at 300.
                Placeable placeable = measurable.measure(ConstraintsValue.copy(value, Clamping.coerceIn((int) (packedSize >> 32), minWidth, ConstraintsValue.maxWidth(sameValue)), 0,
                        Clamping.coerceIn((int) (packedSize & 0xffffffffL), ConstraintsValue.minHeight(sameValue), ConstraintsValue.maxHeight(sameValue)), 0, 10));
                int width = placeable.width;
                int height = placeable.height;
                PlaceAction placeAction = new PlaceAction(placeable, 3);
                return measureScope.layout(width, height, EmptyMap.INSTANCE, placeAction);
            }
            case 2: {
                Semaphore semaphore = (Semaphore) target;
                Throwable throwable = (Throwable) first;
                Unit result = (Unit) second;
                CoroutineContext context = (CoroutineContext) third;
                // Exactly one permit is released per call, whatever the outcome.
                semaphore.release();
                return unit;
            }
            case 4: {
                SelectionController controller = (SelectionController) target;
                int start = (Integer) first;
                int end = (Integer) second;
                boolean booleanValue = (Boolean) third;
                // When the flag is false, both ends go through offsetMapping. When it is true,
                // they are used unchanged.
                if (!booleanValue) {
                    start = controller.offsetMapping.map(start);
                }
                if (!booleanValue) {
                    end = controller.offsetMapping.map(end);
                }
                boolean changed;
                // A disabled controller reports no change and leaves the selection and handles
                // untouched.
                if (controller.enabled) {
                    long selection = controller.value.selection;
                    int marker = TextRanges.classMarker;
                    // The selection packs start in the high 32 bits and end in the low 32. An
                    // identical range reports no change.
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                        int min = Math.min(start, end);
                        SkinColors none = SkinColors.None;
                        // Both ends must lie within 0..text length. Reversed ranges pass because
                        // min and max are used. An out-of-range request hides the handles and
                        // reports no change.
                        if (min >= 0 && Math.max(start, end) <= controller.value.annotated.text.length()) {
                            // Only a non-empty range with the flag false enters selection mode. A
                            // collapsed range, or a true flag, hides the handles instead.
                            if (!booleanValue && start != end) {
                                controller.selectionManager.startSelection(true);
                            } else {
                                HandleManager manager = controller.selectionManager;
                                manager.setSelectionActive(false);
                                manager.setHandleState(none);
                            }
                            // The text is kept and only the selection is replaced.
                            controller.textState.onValueUpdate.invoke(new EditValue(controller.value.annotated, Ranges.of(start, end), null));
                            changed = true;
                        } else {
                            HandleManager manager = controller.selectionManager;
                            manager.setSelectionActive(false);
                            manager.setHandleState(none);
                            changed = false;
                        }
                    } else {
                        changed = false;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 14: {
                MutableState mutableState = (MutableState) target;
                PointerChange change = (PointerChange) first;
                PointerChange previousChange = (PointerChange) second;
                OffsetValue offset = (OffsetValue) third;
                long position = previousChange.position;
                // The position reported is the one from the second change argument.
                mutableState.positionCallback.update(position);
                return unit;
            }
            case 15: {
                SliderState sliderState = (SliderState) target;
                MeasureScope measureScope = (MeasureScope) first;
                Placeable placeable = ((Measurable) second).measure(((ConstraintsValue) third).value);
                // The thumb centre is half the cross dimension. For example, a 24 px tall
                // horizontal thumb gives 12.
                int thumbCenter = DpValues.equal(Float.NaN, Float.NaN) ? sliderState.orientation == Orientation.Vertical ? placeable.width / 2 : placeable.height / 2
                        : measureScope.roundToPx(Float.NaN);
                int width = placeable.width;
                int height = placeable.height;
                ProvidedLine thumbLine = SliderLines.THUMB_CENTER;
                Integer thumbCenterValue = thumbCenter;
                // The centre is published as the THUMB_CENTER line, which the slider policy reads
                // from its track child.
                return measureScope.layout(width, height, MapsKt.mapOf(new Pair(thumbLine, thumbCenterValue)), new PlaceAction(placeable, 12));
            }
            default: {
                DispatchLambda dispatchLambda = (DispatchLambda) target;
                Throwable throwable = (Throwable) first;
                CoroutineContext context = (CoroutineContext) third;
                // The throwable is forwarded; the second argument is not read.
                dispatchLambda.invoke(throwable);
                return unit;
            }
*/
/* imports used only by the library branches:
import collections.Clamping;
import app.defaults.EmptyMap;
import app.defaults.MapsKt;
import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import geometry.OffsetValue;
import gestures.Orientation;
import handles.HandleManager;
import input.EditValue;
import app.dispatch.DispatchLambda;
import layout.Measurable;
import layout.MeasureScope;
import layout.Placeable;
import layout.ProvidedLine;
import material.SliderLines;
import material.SliderState;
import metrics.ConstraintsValue;
import metrics.DpValues;
import placement.PlaceAction;
import pointer.PointerChange;
import selection.SelectionController;
import kotlinx.coroutines.sync.Semaphore;
import text.Ranges;
import text.TextRanges;
*/
