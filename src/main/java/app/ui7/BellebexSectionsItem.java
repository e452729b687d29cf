/*
 * Draws one item of a lazy list on a library screen, chosen by classId. Cases 0 to 3 each draw a
 * section row with an icon, a localized label, a count and a click action bound to the
 * ListViewModel. The default case draws a column with an optional relative "updated" caption above
 * a row holding refresh and sign-out buttons. Every case first asks the composer whether to run at
 * all. Each click callback is kept in a composer slot and rebuilt only when the actions object
 * changes, so the rows receive the same instance on ordinary recompositions.
 */
package app.ui7;


import app.bellebex.Library;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.torbevo.ListViewModel;
import androidx.compose.runtime.Composer;
import app.state.ComposerCompanion;
import base.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import runtime.Intrinsics;
import tv.ixdelio.app.R;
import android.text.format.DateUtils;
import app.dispatch2.LongHashing;
import app.settings.TvScreens;
import app.state.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import arrange.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import modifier.ModifierCompanion;
import modifier.ModifierMaterializer;
import node.ComposeNodeFactory;
import node.ComposeNodeFactoryBlock;
import node.ComposeNodeSetter;
import node.ComposeNodeSetters;
import java.util.Locale;


public final class BellebexSectionsItem implements Function3 {
    /**
     * Selects the item to draw: 0 movies, 1 magnets, 2 saved, 3 history, and any other value the
     * footer with the refresh and sign-out buttons.
     */
    public final int classId;
    /**
     * Source of the list sizes and of fetchedAt; cases 0 to 3 read it directly, and only the
     * default case allows it to be null.
     */
    public final Library $info;
    /**
     * Target of every click action; composer.changed on it decides when the cached callbacks are
     * rebuilt.
     */
    public final ListViewModel $actions;

    public BellebexSectionsItem(int i, Library library, ListViewModel listViewModel) {
        this.classId = i;
        this.$info = library;
        this.$actions = listViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // shouldExecute decides from the incoming flags whether to draw; when it declines,
                // skipToGroupEnd keeps the output of the previous composition.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    ImageVector iconVectorT = UiIcons.INSTANCE.getPlay();
                    // Labels are resolved through the composer, so they follow the current
                    // resources and locale.
                    String label = androidx.datastore.preferences.protobuf.l1_2.J(R.string.bellebex_movies, composer);
                    Library info = this.$info;
                    int size = info.getSavedView().size();
                    // The size is passed twice: once as the quantity that picks the plural variant
                    // and once as the format argument, so 5 saved views pick the plural form and
                    // print 5.
                    String count = androidx.datastore.preferences.protobuf.l1_2.C(R.plurals.bellebex_count_videos, size, new Object[]{info.getSavedView().size()}, composer);
                    ListViewModel actions = this.$actions;
                    boolean changed = composer.changed(actions);
                    Object it = composer.rememberedValue();
                    // The cached callback is replaced when actions differs from the last
                    // composition or when the slot still holds the empty marker on first
                    // composition.
                    if (changed || it == ComposerCompanion.empty) {
                        // The second EventSinkAction argument selects the action performed; the
                        // four rows use 2, 4, 3 and 1.
                        it = new EventSinkAction(actions, 2);
                        composer.updateRememberedValue(it);
                    }
                    // The row receives its icon, label, count text, cached click callback, a
                    // string tag and a flags value.
                    BellebexScreensKt.sectionRow(iconVectorT, label, count, (Function0) it, "bellebex-section-0", composer, 24576);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int flags2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if (composer2.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                    ImageVector iconVectorY = UiIcons.INSTANCE.getDownload();
                    String label2 = androidx.datastore.preferences.protobuf.l1_2.J(R.string.bellebex_magnets, composer2);
                    // Unlike the other rows, the magnet count is plain digits with no plural
                    // resource, so 1 and 7 both show only the number.
                    String count2 = String.valueOf(this.$info.magnets.size());
                    ListViewModel actions2 = this.$actions;
                    boolean changed2 = composer2.changed(actions2);
                    Object it2 = composer2.rememberedValue();
                    if (changed2 || it2 == ComposerCompanion.empty) {
                        it2 = new EventSinkAction(actions2, 4);
                        composer2.updateRememberedValue(it2);
                    }
                    BellebexScreensKt.sectionRow(iconVectorY, label2, count2, (Function0) it2, "bellebex-section-2", composer2, 24576);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int flags3 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if (composer3.shouldExecute((flags3 & 17) != 16, flags3 & 1)) {
                    ImageVector iconVectorS = UiIcons.INSTANCE.getStar();
                    String label3 = androidx.datastore.preferences.protobuf.l1_2.J(R.string.bellebex_saved, composer3);
                    Library info3 = this.$info;
                    // The saved count follows the same plural pattern as the movies row, reading
                    // the saved list instead of getSavedView().
                    int size3 = info3.saved.size();
                    String count3 = androidx.datastore.preferences.protobuf.l1_2.C(R.plurals.bellebex_count_videos, size3, new Object[]{info3.saved.size()}, composer3);
                    ListViewModel actions3 = this.$actions;
                    boolean changed3 = composer3.changed(actions3);
                    Object it3 = composer3.rememberedValue();
                    if (changed3 || it3 == ComposerCompanion.empty) {
                        it3 = new EventSinkAction(actions3, 3);
                        composer3.updateRememberedValue(it3);
                    }
                    BellebexScreensKt.sectionRow(iconVectorS, label3, count3, (Function0) it3, "bellebex-section-3", composer3, 24576);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int flags4 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(lazyItemScope4, "$this$item");
                if (composer4.shouldExecute((flags4 & 17) != 16, flags4 & 1)) {
                    ImageVector iconVectorW = UiIcons.INSTANCE.getRefresh();
                    String label4 = androidx.datastore.preferences.protobuf.l1_2.J(R.string.bellebex_history, composer4);
                    Library info4 = this.$info;
                    // The history row reuses the video plural resource and the refresh icon, with
                    // history's size as the count.
                    int size4 = info4.history.size();
                    String count4 = androidx.datastore.preferences.protobuf.l1_2.C(R.plurals.bellebex_count_videos, size4, new Object[]{info4.history.size()}, composer4);
                    ListViewModel actions4 = this.$actions;
                    boolean changed4 = composer4.changed(actions4);
                    Object it4 = composer4.rememberedValue();
                    if (changed4 || it4 == ComposerCompanion.empty) {
                        it4 = new EventSinkAction(actions4, 1);
                        composer4.updateRememberedValue(it4);
                    }
                    BellebexScreensKt.sectionRow(iconVectorW, label4, count4, (Function0) it4, "bellebex-section-4", composer4, 24576);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope lazyItemScope5 = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int flags5 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(lazyItemScope5, "$this$item");
                if (composer5.shouldExecute((flags5 & 17) != 16, flags5 & 1)) {
                    // Footer layout: a column whose children are spaced 10 apart, aligned to the
                    // start, holding the caption and the button row.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = Arrangement.spacedBy(10);
                    Modifier companion = ModifierCompanion.instance;
                    Modifier columnModifier = androidx.compose.foundation.layout.a_2.q(companion, 0.0f, 12, 0.0f, 0.0f, 13);
                    androidx.compose.ui.layout.MeasurePolicy policy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer5, 6);
                    // The compound key and current locals are read before the node is started,
                    // because they describe this position in the composition.
                    int hashCode = composer5.getCompoundKeyHash();
                    CompositionLocalMap locals = composer5.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer5, columnModifier);
                    ComposeNodeFactory.Companion.getClass();
                    ComposeNodeFactoryBlock factory = ComposeNodeSetters.constructor;
                    composer5.startReusableNode();
                    // A new layout node is created only while inserting; on later compositions the
                    // existing node is reused and only its setters are reapplied.
                    if (composer5.getInserting()) {
                        composer5.createNode(factory);
                    } else {
                        composer5.useNode();
                    }
                    ComposeNodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                    // Measure policy, locals and modifier are set on the node each time; the
                    // setter helper skips work when a value is unchanged.
                    ComposerUtils.applySetter(composer5, policy, setMeasurePolicy);
                    ComposeNodeSetter setLocals = ComposeNodeSetters.setLocals;
                    ComposerUtils.applySetter(composer5, locals, setLocals);
                    ComposeNodeSetter setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                    // The key hash is written on first insertion or when the stored value no
                    // longer matches, so an unchanged node is not updated again.
                    if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), hashCode)) {
                        LongHashing.applyKeyHash(hashCode, composer5, hashCode, setCompositeKeyHash);
                    }
                    ComposeNodeSetter setModifier = ComposeNodeSetters.setModifier;
                    ComposerUtils.applySetter(composer5, materialized, setModifier);
                    Library info = this.$info;
                    Long updatedAt = null;
                    // updatedAt stays null when there is no library or fetchedAt is zero or
                    // negative, which hides the caption rather than showing a time near the epoch.
                    if (info != null) {
                        long seconds = info.fetchedAt;
                        if (seconds > 0L) {
                            updatedAt = seconds;
                        }
                    }
                    if (updatedAt == null) {
                        // The two branches use different replace-group keys so Compose can tell
                        // the empty and captioned shapes apart across recompositions.
                        composer5.startReplaceGroup(323323634);
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(323323635);
                        Object[] args = new Object[1];
                        // fetchedAt holds seconds, and DateUtils expects milliseconds, so 90
                        // seconds becomes 90000; the relative text is lower-cased with the root
                        // locale to fit inside the sentence.
                        args[0] = DateUtils.getRelativeTimeSpanString(updatedAt.longValue() * 1000).toString().toLowerCase(Locale.ROOT);
                        TvScreens.caption(androidx.datastore.preferences.protobuf.l1_2.K(R.string.bellebex_updated, args, composer5), composer5, 0);
                        composer5.endReplaceGroup();
                    }
                    // A second node nested inside the column: a row of buttons spaced 16 apart,
                    // built with the same create-or-reuse steps, factory and setters.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(16), Alignment.Companion.getTop(), composer5, 6);
                    int hashCode1 = composer5.getCompoundKeyHash();
                    CompositionLocalMap locals1 = composer5.getCurrentCompositionLocalMap();
                    // The row's modifier is the plain companion, with no padding or size of its
                    // own.
                    Modifier rowModifier = ModifierMaterializer.materialize(composer5, companion);
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(factory);
                    } else {
                        composer5.useNode();
                    }
                    ComposerUtils.applySetter(composer5, rowPolicy, setMeasurePolicy);
                    ComposerUtils.applySetter(composer5, locals1, setLocals);
                    if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), hashCode1)) {
                        LongHashing.applyKeyHash(hashCode1, composer5, hashCode1, setCompositeKeyHash);
                    }
                    ComposerUtils.applySetter(composer5, rowModifier, setModifier);
                    ImageVector refresh = UiIcons.INSTANCE.getRefresh();
                    ListViewModel actions = this.$actions;
                    // The label reads the loading state, so the button shows the refreshing text
                    // while loading is true and the normal text otherwise.
                    String refreshLabel = androidx.datastore.preferences.protobuf.l1_2.J(((Boolean) actions.loading.getValue()).booleanValue() ? R.string.bellebex_refreshing : R.string.bellebex_refresh, composer5);
                    boolean changed5 = composer5.changed(actions);
                    Object it5 = composer5.rememberedValue();
                    Object empty = ComposerCompanion.empty;
                    if (changed5 || it5 == empty) {
                        // The click callback refers to ListViewModel.refresh on this actions
                        // instance and is cached like the row callbacks.
                        ViewModelActionRef refreshRef = new ViewModelActionRef(0, actions, ListViewModel.class, "refresh", "refresh()V", 0, 0, 13);
                        composer5.updateRememberedValue(refreshRef);
                        it5 = refreshRef;
                    }
                    Function0 onClick5 = (Function0) it5;
                    // Both buttons use this width and differ only in icon, label, tag and action.
                    float buttonWidth = 320;
                    TvScreens.actionButton(3072, 0, refresh, composer5, refreshLabel,
                            androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.p(companion, buttonWidth), "bellebex-refresh"), onClick5);
                    ImageVector signOut = UiIcons.INSTANCE.getSignOut();
                    String signOutLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.bellebex_sign_out, composer5);
                    boolean changed6 = composer5.changed(actions);
                    Object it6 = composer5.rememberedValue();
                    if (changed6 || it6 == empty) {
                        // Sign-out follows the same caching pattern, referring to
                        // ListViewModel.signOut on the same actions instance.
                        ViewModelActionRef signOutRef = new ViewModelActionRef(0, actions, ListViewModel.class, "signOut", "signOut()V", 0, 0, 14);
                        composer5.updateRememberedValue(signOutRef);
                        it6 = signOutRef;
                    }
                    Function0 onClick6 = (Function0) it6;
                    TvScreens.actionButton(3072, 0, signOut, composer5, signOutLabel,
                            androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.p(companion, buttonWidth), "bellebex-sign-out"), onClick6);
                    // Two endNode calls close the row and then the column, matching the two
                    // startReusableNode calls; removing one would leave the node tree unbalanced.
                    composer5.endNode();
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
