/*
 * Composable item bodies for a catalog screen, one per variant, all driven by a single
 * CatalogViewModel. invoke receives a LazyItemScope or a Modifier, then the Composer and changed
 * flags. It emits one chip or button whose selected state is read from the view model and whose
 * click action is a remembered callback into it. Each branch follows the same sequence: null-check
 * the receiver, decide from the flags whether to run or skip, build or reuse the callback, then
 * call the button. Variant 7 nests a variant 1 instance as keyed content, so that instance's first
 * argument must be a Modifier.
 */
package app.ui7;

import androidx.compose.foundation.layout.d_2;
import androidx.datastore.preferences.protobuf.l1_2;
import app.browse.CatalogViewModel;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.dispatch2.ImageVectorBuilder;
import app.dispatch2.PathBuilder;
import app.graphics.Colors;
import androidx.compose.ui.graphics.Brush;
import app.iptv2.AppHelpers;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ChipKt;
import androidx.compose.ui.Modifier;
import app.modifiers.ModifierCompanion;
import app.pathutil.PathStarts;
import app.servers.ServerIcons;
import app.settings.ActionDispatcher;
import app.settings.TvScreens;
import androidx.compose.runtime.Composer;
import app.state.ComposerCompanion;
import app.vod.Credentials;
import app.widgets.BackIcons;
import app.widgets.DigestUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import tv.ixdelio.app.R;

public final class VodItemContent implements Function3 {
    /**
     * Chooses which item body invoke emits; the shown branches handle values 0 to 14.
     */
    public final int variant;
    /**
     * Every branch uses it, both to read selection state and as the remember key. A different view
     * model instance therefore rebuilds each branch's cached callback on the next composition.
     */
    public final CatalogViewModel viewModel;

    public VodItemContent(CatalogViewModel catalogViewModel, int i) {
        this.variant = i;
        this.viewModel = catalogViewModel;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int i = this.variant;
        CatalogViewModel catalogViewModel = this.viewModel;
        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Sentinel returned by rememberedValue when nothing is stored yet. It is compared by
        // identity to detect the first composition of each branch.
        Object emptyMarker = ComposerCompanion.EMPTY;
        switch (i) {
            case 0:
                LazyItemScope item = (LazyItemScope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = (Integer) arg3;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // LazyItemScope branches keep bits 0 and 4 (mask 17) and compare with 16. Flags 16
                // give 16 & 17 = 16, so the composer may skip. Flags 17 (bit 0 forces execution)
                // or 0 make the body run.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The chip counts as selected only while selectedCategory is the empty string;
                    // any chosen category clears it.
                    boolean isBlank = catalogViewModel.getSelectedCategory().length() == 0;
                    boolean changed = composer.changed(catalogViewModel);
                    Object remembered = composer.rememberedValue();
                    // The callback is rebuilt only on the first composition or when the view model
                    // changes. Otherwise the stored instance is passed again, so the chip receives
                    // a stable lambda across recompositions.
                    if (changed || remembered == emptyMarker) {
                        remembered = new ViewModelActions(catalogViewModel, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    // Arguments are selected state first and the remembered callback second. The
                    // Footer composable fills the chip's label slot.
                    ChipKt.FilterChip(isBlank, (Function0) remembered, (kotlin.jvm.functions.Function2) BellebexScreensKt.Footer, d_2.h(modifierCompanion, 48, 0.0f, 2), false, null, null, null, null, null, null, null, composer, 3456, 0, 4080);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Modifier modifier = (Modifier) arg1;
                Composer composer2 = (Composer) arg2;
                int intValue2 = (Integer) arg3;
                Intrinsics.checkNotNullParameter(modifier, "m");
                // Bits 1–2 being 0 means the caller left the modifier's state unknown, so it is
                // compared here: 4 marks it changed and 2 marks it unchanged.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(modifier) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4, and only 18 (modifier unchanged, bit 4 set, no
                // force bit) allows skipping. Trace: flags 16 with an unchanged modifier become
                // 18, and 18 & 19 = 18, so skipping is possible. With a changed modifier, 16 | 4 =
                // 20 and 20 & 19 = 16, so the body runs.
                if (composer2.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    // Builds the phone icon once and caches it
                    ImageVector iconVector = icons.IconCache.phoneAndroid;
                    // The cache is a static field. The path is built by the first composition that
                    // finds it null, and every later call, from any instance, reuses that vector.
                    if (iconVector == null) {
                        // Viewport and default size are both 24 by 24 units, matching the
                        // coordinates used below.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.PhoneAndroid", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.getDefaultFillType();
                        Brush solidBrush = PlayerColors.solid(Colors.PATH_FILL);
                        // The first subpath is the phone body. From the curve ending at (5, 4) it
                        // runs down to (5, 20), rounds to (8, 23), across to (16, 23), rounds to
                        // (19, 20), up to (19, 4) and back to (16, 1). This gives a 14 by 22
                        // outline with 3-unit corners.
                        PathBuilder pathBuilder = PathStarts.moveThenLine(16.0f, 1.0f, 8.0f, 1.0f);
                        pathBuilder.curveTo(6.34f, 1.0f, 5.0f, 2.34f, 5.0f, 4.0f);
                        pathBuilder.verticalLineToRelative(16.0f);
                        pathBuilder.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                        pathBuilder.horizontalLineToRelative(8.0f);
                        pathBuilder.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                        pathBuilder.lineTo(19.0f, 4.0f);
                        pathBuilder.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                        pathBuilder.close();
                        // The second subpath goes from (14, 21) to (10, 21) to (10, 20) to (14,
                        // 20) and back: a 4 by 1 bar near the bottom edge.
                        pathBuilder.moveTo(14.0f, 21.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.verticalLineToRelative(-1.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.verticalLineToRelative(1.0f);
                        pathBuilder.close();
                        // The third subpath is a rectangle from (6.75, 4) to (17.25, 18), 10.5
                        // wide and 14 tall, lying inside the body outline.
                        pathBuilder.moveTo(17.25f, 18.0f);
                        pathBuilder.lineTo(6.75f, 18.0f);
                        pathBuilder.lineTo(6.75f, 4.0f);
                        pathBuilder.horizontalLineToRelative(10.5f);
                        pathBuilder.verticalLineToRelative(14.0f);
                        pathBuilder.close();
                        // All three subpaths share one node list and one solid brush, so they are
                        // added as a single path.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidBrush);
                        iconVector = imageVectorBuilder.build();
                        // The cache is written only after build returns, so a failure while
                        // building leaves it null and the next composition builds again.
                        icons.IconCache.phoneAndroid = iconVector;
                    }
                    ImageVector iconVector2 = iconVector;
                    String label = l1_2.J(R.string.vod_from_phone, composer2);
                    boolean changed2 = composer2.changed(catalogViewModel);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == emptyMarker) {
                        // Bound reference to startTransfer, remembered like the other callbacks;
                        // the button receives it as its click action.
                        remembered2 = new ViewModelActionRef(0, catalogViewModel, CatalogViewModel.class, "startTransfer", "startTransfer()V", 0, 0, 19);
                        composer2.updateRememberedValue(remembered2);
                    }
                    // The button starts from the caller's modifier rather than the companion, with
                    // the string tv-vod-from-phone attached. Its placement is therefore decided by
                    // whoever invokes this branch, which is variant 7 in this class.
                    TvScreens.TvActionButton(0, 0, iconVector2, composer2, label, androidx.compose.ui.platform.a_2.a(d_2.r(modifier, 0.0f, 560, 1), "tv-vod-from-phone"), (Function0) remembered2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Modifier modifier2 = (Modifier) arg1;
                Composer composer3 = (Composer) arg2;
                int intValue3 = (Integer) arg3;
                Intrinsics.checkNotNullParameter(modifier2, "m");
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(modifier2) ? 4 : 2;
                }
                if (composer3.shouldExecute((intValue3 & 19) != 18, intValue3 & 1)) {
                    ImageVector backIcon = BackIcons.back();
                    String label2 = l1_2.J(R.string.m_back, composer3);
                    boolean changed3 = composer3.changed(catalogViewModel);
                    Object remembered3 = composer3.rememberedValue();
                    if (changed3 || remembered3 == emptyMarker) {
                        // Dispatches cancelInstall, the same action variants 11 and 13 use, but
                        // wrapped in ActionDispatcher and applied to a caller-supplied modifier.
                        remembered3 = new ActionDispatcher(0, catalogViewModel, CatalogViewModel.class, "cancelInstall", "cancelInstall()V", 0, 0, 0);
                        composer3.updateRememberedValue(remembered3);
                    }
                    TvScreens.TvActionButton(0, 0, backIcon, composer3, label2, d_2.r(modifier2, 0.0f, 460, 1), (Function0) remembered3);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                LazyItemScope item2 = (LazyItemScope) arg1;
                Composer composer4 = (Composer) arg2;
                int intValue4 = (Integer) arg3;
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    String label3 = l1_2.J(R.string.vod_movies, composer4);
                    // Selected exactly when the section is MOVIES. Variant 4 does the same for
                    // SERIES, so the two section buttons never show as selected together.
                    boolean isMovies = catalogViewModel.getSection() == Credentials.MOVIES;
                    boolean changed4 = composer4.changed(catalogViewModel);
                    Object remembered4 = composer4.rememberedValue();
                    if (changed4 || remembered4 == emptyMarker) {
                        remembered4 = new ViewModelActions(catalogViewModel, 10);
                        composer4.updateRememberedValue(remembered4);
                    }
                    TvScreens.ActionButton(label3, isMovies, null, (Function0) remembered4, composer4, 0, 4);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                LazyItemScope item3 = (LazyItemScope) arg1;
                Composer composer5 = (Composer) arg2;
                int intValue5 = (Integer) arg3;
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    String label4 = l1_2.J(R.string.vod_series, composer5);
                    boolean isSeries = catalogViewModel.getSection() == Credentials.SERIES;
                    boolean changed5 = composer5.changed(catalogViewModel);
                    Object remembered5 = composer5.rememberedValue();
                    if (changed5 || remembered5 == emptyMarker) {
                        remembered5 = new ViewModelActions(catalogViewModel, 11);
                        composer5.updateRememberedValue(remembered5);
                    }
                    TvScreens.ActionButton(label4, isSeries, null, (Function0) remembered5, composer5, 0, 4);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                LazyItemScope item4 = (LazyItemScope) arg1;
                Composer composer6 = (Composer) arg2;
                int intValue6 = (Integer) arg3;
                Intrinsics.checkNotNullParameter(item4, "$this$item");
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    String label5 = l1_2.J(R.string.vod_all, composer6);
                    // Uses the same empty-category test as variant 0, so this button and that chip
                    // always agree on selection.
                    boolean isBlank2 = catalogViewModel.getSelectedCategory().length() == 0;
                    boolean changed6 = composer6.changed(catalogViewModel);
                    Object remembered6 = composer6.rememberedValue();
                    if (changed6 || remembered6 == emptyMarker) {
                        remembered6 = new ViewModelActions(catalogViewModel, 12);
                        composer6.updateRememberedValue(remembered6);
                    }
                    TvScreens.ActionButton(label5, isBlank2, null, (Function0) remembered6, composer6, 0, 4);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                LazyItemScope item5 = (LazyItemScope) arg1;
                Composer composer7 = (Composer) arg2;
                int intValue7 = (Integer) arg3;
                Intrinsics.checkNotNullParameter(item5, "$this$item");
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    String label6 = l1_2.J(R.string.addon_settings, composer7);
                    ImageVector settingsIcon = DigestUtil.settingsIcon();
                    boolean changed7 = composer7.changed(catalogViewModel);
                    Object remembered7 = composer7.rememberedValue();
                    if (changed7 || remembered7 == emptyMarker) {
                        remembered7 = new ViewModelActionRef(0, catalogViewModel, CatalogViewModel.class, "editSettings", "editSettings()V", 0, 0, 24);
                        composer7.updateRememberedValue(remembered7);
                    }
                    // Passes false for selection, so the settings button never appears selected.
                    // It supplies an icon where the section buttons pass null.
                    TvScreens.ActionButton(label6, false, settingsIcon, (Function0) remembered7, composer7, 48, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                LazyItemScope item6 = (LazyItemScope) arg1;
                Composer composer8 = (Composer) arg2;
                int intValue8 = (Integer) arg3;
                Intrinsics.checkNotNullParameter(item6, "$this$item");
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    // Shows variant 1 as keyed content with Unit as the key.
                    // rememberComposableLambda reuses one ComposableLambda for the given key and
                    // refreshes its block with the new VodItemContent on each recomposition, so
                    // the wrapper sees a stable instance.
                    TvScreens.KeyedContent(unit, null, ComposableLambdaKt.rememberComposableLambda(-1404587373, true, new VodItemContent(catalogViewModel, 1), composer8, 0), composer8, 390, 2);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                LazyItemScope item7 = (LazyItemScope) arg1;
                Composer composer9 = (Composer) arg2;
                int intValue9 = (Integer) arg3;
                Intrinsics.checkNotNullParameter(item7, "$this$item");
                if (composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    ImageVector exampleIcon = UiIcons.INSTANCE.getStar();
                    String label7 = l1_2.J(R.string.vod_add_example, composer9);
                    boolean changed8 = composer9.changed(catalogViewModel);
                    Object remembered8 = composer9.rememberedValue();
                    if (changed8 || remembered8 == emptyMarker) {
                        remembered8 = new ViewModelActionRef(0, catalogViewModel, CatalogViewModel.class, "addExample", "addExample()V", 0, 0, 20);
                        composer9.updateRememberedValue(remembered8);
                    }
                    // These list items receive no outer modifier, so they start from the companion
                    // modifier. They pass 3072 as the first flags argument where the Modifier
                    // branches (1, 2, 12, 14) pass 0.
                    TvScreens.TvActionButton(3072, 0, exampleIcon, composer9, label7, androidx.compose.ui.platform.a_2.a(d_2.r(modifierCompanion, 0.0f, 560, 1), "tv-vod-add-example"), (Function0) remembered8);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                LazyItemScope item8 = (LazyItemScope) arg1;
                Composer composer10 = (Composer) arg2;
                int intValue10 = (Integer) arg3;
                Intrinsics.checkNotNullParameter(item8, "$this$item");
                if (composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    // The folder icon is read from a static field on each composition instead of
                    // being built here, unlike the phone icon in variant 1.
                    ImageVector repoIcon = PlayerIcons.folder;
                    String label8 = l1_2.J(R.string.addons_own, composer10);
                    boolean changed9 = composer10.changed(catalogViewModel);
                    Object remembered9 = composer10.rememberedValue();
                    if (changed9 || remembered9 == emptyMarker) {
                        remembered9 = new ViewModelActionRef(0, catalogViewModel, CatalogViewModel.class, "openOwnRepo", "openOwnRepo()V", 0, 0, 21);
                        composer10.updateRememberedValue(remembered9);
                    }
                    TvScreens.TvActionButton(3072, 0, repoIcon, composer10, label8, androidx.compose.ui.platform.a_2.a(d_2.r(modifierCompanion, 0.0f, 560, 1), "tv-vod-own-repo"), (Function0) remembered9);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                LazyItemScope item9 = (LazyItemScope) arg1;
                Composer composer11 = (Composer) arg2;
                int intValue11 = (Integer) arg3;
                Intrinsics.checkNotNullParameter(item9, "$this$item");
                if (composer11.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    ImageVector serverIcon = ServerIcons.addServer();
                    String label9 = l1_2.J(R.string.vod_server_add, composer11);
                    boolean changed10 = composer11.changed(catalogViewModel);
                    Object remembered10 = composer11.rememberedValue();
                    if (changed10 || remembered10 == emptyMarker) {
                        // Reference to startServer. The attached string tv-vod-add-server tells
                        // this button apart from the otherwise identical rows in variants 8 and 9.
                        remembered10 = new ViewModelActionRef(0, catalogViewModel, CatalogViewModel.class, "startServer", "startServer()V", 0, 0, 22);
                        composer11.updateRememberedValue(remembered10);
                    }
                    TvScreens.TvActionButton(3072, 0, serverIcon, composer11, label9, androidx.compose.ui.platform.a_2.a(d_2.r(modifierCompanion, 0.0f, 560, 1), "tv-vod-add-server"), (Function0) remembered10);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                LazyItemScope item10 = (LazyItemScope) arg1;
                Composer composer12 = (Composer) arg2;
                int intValue12 = (Integer) arg3;
                Intrinsics.checkNotNullParameter(item10, "$this$item");
                if (composer12.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    ImageVector backIcon2 = BackIcons.back();
                    String label10 = l1_2.J(R.string.m_back, composer12);
                    boolean changed11 = composer12.changed(catalogViewModel);
                    Object remembered11 = composer12.rememberedValue();
                    if (changed11 || remembered11 == emptyMarker) {
                        // Back-labelled button calling cancelInstall, the action variant 2 also
                        // dispatches, emitted here from a list item without an outer modifier.
                        remembered11 = new ViewModelActionRef(0, catalogViewModel, CatalogViewModel.class, "cancelInstall", "cancelInstall()V", 0, 0, 29);
                        composer12.updateRememberedValue(remembered11);
                    }
                    TvScreens.TvActionButton(3072, 0, backIcon2, composer12, label10, d_2.r(modifierCompanion, 0.0f, 460, 1), (Function0) remembered11);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                Modifier modifier3 = (Modifier) arg1;
                Composer composer13 = (Composer) arg2;
                int intValue13 = (Integer) arg3;
                Intrinsics.checkNotNullParameter(modifier3, "m");
                if ((intValue13 & 6) == 0) {
                    intValue13 |= composer13.changed(modifier3) ? 4 : 2;
                }
                if (composer13.shouldExecute((intValue13 & 19) != 18, intValue13 & 1)) {
                    ImageVector retryIcon = UiIcons.INSTANCE.getRefresh();
                    // The retry button restarts with the same startTransfer action that variant 1
                    // triggers.
                    String label11 = l1_2.J(R.string.vod_qr_again, composer13);
                    boolean changed12 = composer13.changed(catalogViewModel);
                    Object remembered12 = composer13.rememberedValue();
                    if (changed12 || remembered12 == emptyMarker) {
                        remembered12 = new ActionDispatcher(0, catalogViewModel, CatalogViewModel.class, "startTransfer", "startTransfer()V", 0, 0, 1);
                        composer13.updateRememberedValue(remembered12);
                    }
                    TvScreens.TvActionButton(0, 0, retryIcon, composer13, label11, d_2.r(modifier3, 0.0f, 460, 1), (Function0) remembered12);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                LazyItemScope item11 = (LazyItemScope) arg1;
                Composer composer14 = (Composer) arg2;
                int intValue14 = (Integer) arg3;
                Intrinsics.checkNotNullParameter(item11, "$this$item");
                if (composer14.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    ImageVector backIcon3 = BackIcons.back();
                    // Same icon and action as variant 11; only the label resource differs.
                    String label12 = l1_2.J(R.string.vod_cancel, composer14);
                    boolean changed13 = composer14.changed(catalogViewModel);
                    Object remembered13 = composer14.rememberedValue();
                    if (changed13 || remembered13 == emptyMarker) {
                        remembered13 = new ViewModelActionRef(0, catalogViewModel, CatalogViewModel.class, "cancelInstall", "cancelInstall()V", 0, 0, 26);
                        composer14.updateRememberedValue(remembered13);
                    }
                    TvScreens.TvActionButton(3072, 0, backIcon3, composer14, label12, d_2.r(modifierCompanion, 0.0f, 460, 1), (Function0) remembered13);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                Modifier modifier4 = (Modifier) arg1;
                Composer composer15 = (Composer) arg2;
                int intValue15 = (Integer) arg3;
                Intrinsics.checkNotNullParameter(modifier4, "m");
                if ((intValue15 & 6) == 0) {
                    intValue15 |= composer15.changed(modifier4) ? 4 : 2;
                }
                if (composer15.shouldExecute((intValue15 & 19) != 18, intValue15 & 1)) {
                    ImageVector backIcon4 = BackIcons.back();
                    String label13 = l1_2.J(R.string.vod_cancel, composer15);
                    boolean changed14 = composer15.changed(catalogViewModel);
                    Object remembered14 = composer15.rememberedValue();
                    if (changed14 || remembered14 == emptyMarker) {
                        // cancelTransfer rather than cancelInstall. This is the only branch that
                        // calls the method stopping what startTransfer in variants 1 and 12 began.
                        remembered14 = new ActionDispatcher(0, catalogViewModel, CatalogViewModel.class, "cancelTransfer", "cancelTransfer()V", 0, 0, 2);
                        composer15.updateRememberedValue(remembered14);
                    }
                    // Uses the caller's modifier with the string tv-vod-qr-cancel attached, like
                    // variant 1's pairing of modifier and string.
                    TvScreens.TvActionButton(0, 0, backIcon4, composer15, label13, androidx.compose.ui.platform.a_2.a(d_2.r(modifier4, 0.0f, 460, 1), "tv-vod-qr-cancel"), (Function0) remembered14);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            // Variant 15 and any other value (the row of search results) wait in VodItemContentPendingCases.java.txt (LazyRowLambda).
            default:
                throw new UnsupportedOperationException("VodItemContent variant " + i + " waits in VodItemContentPendingCases.java.txt");
        }
    }
}
