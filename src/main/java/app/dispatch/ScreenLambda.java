package app.dispatch;

import android.support.v4.media.session.b_2;

import androidx.compose.foundation.layout.d_2;
import androidx.datastore.preferences.protobuf.l1_2;


import app.cache.IconCache;




import kotlin.Unit;



import app.dialog.Callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import app.graphics.Colors;
import app.graphics.SolidColor;


import androidx.compose.material3.IconButtonKt;
import app.material.Text;
import app.material.ThemeDefaults;


import app.modifier.ModifierCompanion;

import app.paths.StringBuilderHelper;

import app.res.AppIcons;


import app.state.ComposerCompanion;


import app.update.SelfUpdater;
import app.activity.MethodReference;

import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.dispatch2.ImageVectorBuilder;
import app.dispatch2.PathBuilder;


import tv.ixdelio.app.R;

/** Two-argument lambdas, selected by {@link #kind}. */
public final class ScreenLambda implements Function2 {
    /**
     * Fixed at construction and selects which branch of invoke runs.
     */
    public final int kind;

    // Always builds the kind-8 lambda, whatever is passed.
    public ScreenLambda(int i) {
        this.kind = 8;
    }

    /**
     * Each branch casts its arguments to the types that kind expects, so a caller passing other
     * types gets a ClassCastException.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                throw new IllegalStateException("library branch " + kind);
            case 5: {
                b1.u composer = b1.u.of(a);
                int changed = (Integer) b;
                // The body runs only when shouldExecute agrees. Otherwise skipToGroupEnd keeps the
                // composer's groups balanced. The second argument is false only when the low two
                // bits of changed are exactly 2. Later kinds follow the same pattern.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.drawText(l1_2.J(R.string.crash_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                b1.u composer = b1.u.of(a);
                int changed = (Integer) b;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.drawText(l1_2.J(R.string.crash_note, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7:
                throw new IllegalStateException("library branch " + kind);
            case 8: {
                throw new IllegalStateException("kind " + this.kind + " waits in ScreenLambdaPendingCases.java.txt");
            }
            case 9:
            case 10:
            case 11:
            case 12:
                throw new IllegalStateException("library branch " + kind);
            case 13: {
                b1.u composer = b1.u.of(a);
                int changed = (Integer) b;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.drawText(l1_2.J(R.string.update_ready_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                b1.u composer = b1.u.of(a);
                int changed = (Integer) b;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    SelfUpdater updater = SelfUpdater.INSTANCE;
                    boolean updaterChanged = composer.changedInstance(updater);
                    Object remembered = composer.rememberedValue();
                    // The method reference is rebuilt only when the updater instance changed or
                    // nothing was remembered yet. This keeps the same callback object across
                    // recompositions.
                    if (updaterChanged || remembered == ComposerCompanion.EMPTY) {
                        remembered = new MethodReference(0, updater, SelfUpdater.class, "dismiss", "dismiss()V", 0, 0, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    IconButtonKt.IconButton((Function0) remembered, null, false, null, null, null, (Function2) Callbacks.iconContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                b1.u composer = b1.u.of(a);
                int changed = (Integer) b;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.drawText(l1_2.J(R.string.update_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16:
            case 17:
                throw new IllegalStateException("library branch " + kind);
            case 18: {
                b1.u composer = b1.u.of(a);
                int changed = (Integer) b;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ThemeDefaults.themedIcon(AppIcons.backIcon(), l1_2.J(R.string.licenses_back, composer), null, Colors.iconTint, composer, 3072, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                b1.u composer = b1.u.of(a);
                int changed = (Integer) b;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ImageVector icon = b_2.a;
                    // The vector is built once and kept in a static field. Later calls reuse it.
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor brush = new SolidColor(Colors.iconFill);
                        PathBuilder path = new PathBuilder(0);
                        path.moveTo(20.0f, 11.0f);
                        path.horizontalLineTo(7.83f);
                        path.lineToRelative(5.59f, -5.59f);
                        path.lineTo(12.0f, 4.0f);
                        path.lineToRelative(-8.0f, 8.0f);
                        path.lineToRelative(8.0f, 8.0f);
                        path.lineToRelative(1.41f, -1.41f);
                        path.lineTo(7.83f, 13.0f);
                        path.horizontalLineTo(20.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);
                        icon = builder.build();
                        b_2.a = icon;
                    }
                    ThemeDefaults.themedIcon(icon, l1_2.J(R.string.web_page_close, composer), null, Colors.iconTint, composer, 3072, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                b1.u composer = b1.u.of(a);
                int changed = (Integer) b;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.drawText(l1_2.J(R.string.account_code_field, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                b1.u composer = b1.u.of(a);
                int changed = (Integer) b;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.drawText(l1_2.J(R.string.account_activate, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                b1.u composer = b1.u.of(a);
                int changed = (Integer) b;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.drawText(l1_2.J(R.string.account_activate_confirm, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                b1.u composer = b1.u.of(a);
                int changed = (Integer) b;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.drawText(l1_2.J(R.string.account_delete, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                b1.u composer = b1.u.of(a);
                int changed = (Integer) b;
                // Nothing is drawn here, so the only work is skipping when execution is declined.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                b1.u composer = b1.u.of(a);
                int changed = (Integer) b;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ImageVector icon = IconCache.cachedIcon;
                    // Same lazy build as the back arrow, but cached in IconCache instead.
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor brush = new SolidColor(Colors.iconFill);
                        PathBuilder path = StringBuilderHelper.startPath(8.12f, 9.29f, 12.0f, 13.17f);
                        path.lineToRelative(3.88f, -3.88f);
                        path.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                        path.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
                        path.lineToRelative(-4.59f, 4.59f);
                        path.curveToRelative(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f);
                        path.lineTo(6.7f, 10.7f);
                        path.curveToRelative(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f);
                        path.curveToRelative(0.39f, -0.38f, 1.03f, -0.39f, 1.42f, 0.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);
                        icon = builder.build();
                        IconCache.cachedIcon = icon;
                    }
                    ThemeDefaults.themedIcon(icon, l1_2.J(R.string.m_move_down, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                b1.u composer = b1.u.of(a);
                int changed = (Integer) b;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.drawText(l1_2.J(R.string.m_radio_stations, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                b1.u composer = b1.u.of(a);
                int changed = (Integer) b;

                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                b1.u composer = b1.u.of(a);
                int changed = (Integer) b;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.drawText(l1_2.J(R.string.m_radio_genres, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                throw new IllegalStateException("kind " + this.kind + " waits in ScreenLambdaPendingCases.java.txt");
            }
        }
    }

    /**
     * The byte parameter only tells this constructor apart from the one above. Here kind is taken
     * from i.
     */
    public ScreenLambda(int i, byte b) {
        this.kind = i;
    }
}

// Library code that R8 merged into ScreenLambda.java, kept below as a comment, out of the build (the real libraries
// are on the classpath and used instead). Not compiled: the switch branches as they stood.
/*
            case 0: {
                // The index argument is unboxed but not used, so every item gets a span of 1.
                ResultSnapshot scope = (ResultSnapshot) a;
                ((Integer) b).intValue();
                long span = SpanValues.of(1);
                return new ItemSize(span);
            }
            case 1: {
                Session session = (Session) a;
                LazyItemContext context = (LazyItemContext) b;
                // The start value comes before the end padding value.
                return b_2.K(new Integer[]{context.sizes.start.value(), context.sizes.endPadding.value()});
            }
            case 2: {
                Session session = (Session) a;
                Map map = ((GradientStop) b).asMap();
                // An empty map is returned as null instead of as an empty map.
                return map.isEmpty() ? null : map;
            }
            case 3: {
                String acc = (String) a;
                Element element = (Element) b;

                // Folds elements into one string, with no separator before the first element: ""
                // and A give "A", then "A" and B give "A, B".
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 4: {
                Context acc = (Context) a;
                Element element = (Element) b;
                Context result = element;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(result, "element");
                // Joins the element into the context, keeping the interceptor last.
                Context remaining = acc.minusKey(element.getKey());
                EmptyContext empty = EmptyContext.INSTANCE;
                // If nothing else is left, the result is the element on its own.
                if (remaining != empty) {
                    InterceptorKey key = InterceptorKey.INSTANCE;
                    Interceptor interceptor = (Interceptor) remaining.get(key);
                    if (interceptor == null) {
                        result = new Combined(element, remaining);
                    } else {
                        Context rest = remaining.minusKey(key);
                        if (rest == empty) {
                            // Only the interceptor was left, so the element goes in front of it.
                            result = new Combined(interceptor, result);
                        } else {
                            // Both the element and the other entries go inside, with the
                            // interceptor on the outside.
                            result = new Combined(interceptor, new Combined(element, rest));
                        }
                    }
                }
                return result;
            }
            case 7: {
                int count = (Integer) a;
                Element element = (Element) b;
                // Counts elements: each call adds one, whatever the element.
                return count + 1;
            }
            case 9: {
                Element element = (Element) b;
                Object result = a;
                if (element instanceof Marker) {
                    // A non-Integer accumulator counts as 1. A count of 0 is replaced by the
                    // marker element itself, and non-Marker elements leave the accumulator as it
                    // is.
                    Integer count = a instanceof Integer ? (Integer) a : null;
                    int current = count != null ? count : 1;
                    result = current == 0 ? element : Integer.valueOf(current + 1);
                }
                return result;
            }
            case 10: {
                Marker found = (Marker) a;
                Element element = (Element) b;
                // The first Marker found is kept, and later elements do not replace it.
                Marker result = found != null ? found : ((element instanceof Marker) ? (Marker) element : null);
                return result;
            }
            case 11: {
                Holder holder = (Holder) a;
                Element element = (Element) b;
                // The element is ignored and the holder passes through as it is.
                return holder;
            }
            case 12: {
                Session session = (Session) a;
                OrientationState state = (OrientationState) b;
                return b_2.K(state.scrollable.canScroll(), ((UrlSource) state.orientation.getValue()) == UrlSource.Vertical);
            }
            case 16: {
                Session session = (Session) a;
                SessionState state = (SessionState) b;

                Map entries = state.entries;
                Table table = state.selectedItem;
                Object[] keys = table.keys;
                Object[] values = table.values;
                long[] control = table.control;
                // control holds one long per group of eight slots. lastGroup is length minus 2, so
                // the final long is never read as a group.
                int lastGroup = control.length - 2;
                // Walks the occupied slots of the table, eight control bytes per group.
                if (lastGroup >= 0) {
                    int group = 0;
                    for (;;) {
                        long word = control[group];
                        // The group is skipped when this mask has every high bit set, meaning no
                        // slot in it is occupied.
                        if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                            // Gives 8 for groups before lastGroup and 7 for lastGroup. For
                            // example, with lastGroup 2: group 0 gives ~(-2) = 1 and 1 >>> 31 = 0,
                            // so 8 slots; group 2 gives ~0 = -1 and -1 >>> 31 = 1, so 7 slots.
                            int slots = 8 - (~(group - lastGroup) >>> 31);
                            for (int i = 0; i < slots; i++) {
                                // A control byte below 128, with its high bit clear, marks an
                                // occupied slot.
                                if ((word & 255L) < 128L) {
                                    // The slot index is group times 8 plus the byte position, for
                                    // example group 2, byte 3 gives 19.
                                    int index = (group << 3) + i;
                                    Object key = keys[index];
                                    Map map = ((SessionEntry) values[index]).asMap();

                                    // Empty entry maps are removed instead of stored, so entries
                                    // holds only non-empty maps.
                                    if (map.isEmpty()) {
                                        entries.remove(key);
                                    } else {
                                        entries.put(key, map);
                                    }
                                }
                                word >>= 8;
                            }
                            // Only the last group has fewer than 8 slots, so this ends the walk
                            // after it.
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }

                }
                // As with the single-map case, an empty result is returned as null.
                return entries.isEmpty() ? null : entries;
            }
            case 17: {
                Session session = (Session) a;
                // The second argument is returned unchanged.
                return b;
            }
*/
/* imports used only by the branches above:
import app.channels.Holder;
import app.collections.Table;
import app.context.Combined;
import app.context.Context;
import app.context.Element;
import app.context.EmptyContext;
import app.context.Interceptor;
import app.context.InterceptorKey;
import app.coroutines.Marker;
import app.defaults.SpanValues;
import app.gestures.UrlSource;
import app.jvm.Intrinsics;
import app.misc.OrientationState;
import app.saving.Session;
import app.saving.SessionEntry;
import app.saving.SessionState;
import app.state.ScopedComposer;
import app.ui.GradientStop;
*/
/* imports used only by the library branches:
import java.util.Map;
*/
