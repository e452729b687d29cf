/*
 * Composable body that emits one layout node and fills it from captured flags. $visible adds the
 * radio hint and mini player, $showMenu adds content built from a ChannelScreenLambda, and a true
 * $showSettings then adds NavigationBar. The same MutableState is read here, handed to
 * ChannelScreenLambda and written by the bar's close callback, so any of them can change what the
 * next recomposition shows.
 */
package app.ui7;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import app.ui6.ThemeColorsKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ScaffoldContent implements Function2 {
    public final Function0 $menuAction;
    public final Function1 $onSelect;
    public final List $onSettings;
    public final boolean $showMenu;
    public final MutableState $showSettings;
    public final List $state;
    public final PlaybackViewModel $viewModel;
    public final boolean $visible;

    /**
     * Parameters are matched by position, not name: playAction fills $menuAction, snapshot fills
     * $showMenu, listViewModel fills $onSettings, screen fills $onSelect, map fills $state and
     * onSelect fills $showSettings.
     */
    public ScaffoldContent(boolean visible, PlaybackViewModel viewModel, Function0 playAction, boolean snapshot, List listViewModel, Function1 screen, List map, MutableState onSelect) {
        this.$visible = visible;
        this.$viewModel = viewModel;
        this.$menuAction = playAction;
        this.$showMenu = snapshot;
        this.$onSettings = listViewModel;
        this.$onSelect = screen;
        this.$state = map;
        this.$showSettings = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Flags whose low two bits are 2 pass false and let the composer skip to the group end;
        // for example 3 & 3 = 3 passes true and the body runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = x.p_2.a(x.h_2.c, n1.c_2.w, composer, 0);
            int compositeKeyHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = n1.a_2.c(composer, n1.o_2.b);
            m2.k_2.d.getClass();
            m2.i_2 composeNodeFactoryBlock = m2.j_2.b;
            composer.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is
            // reused, and the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactoryBlock);
            } else {
                composer.useNode();
            }
            b1.b_2.B(composer, boxMeasurePolicy, m2.j_2.f);
            b1.b_2.B(composer, currentCompositionLocalMap, m2.j_2.e);
            m2.h_2 composeNodeSetter = m2.j_2.g;
            // The key hash is written when inserting or when the remembered value differs from it,
            // so an unchanged hash skips the call.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHashCode))) {
                a2.h0_2.A(compositeKeyHashCode, composer, compositeKeyHashCode, composeNodeSetter);
            }
            b1.b_2.B(composer, materialized, m2.j_2.d);
            // Each branch opens a replace group with its own key and closes it right after, so
            // group starts and ends stay balanced whichever flag holds.
            if (this.$visible) {
                composer.startReplaceGroup(-1882324612);

                androidx.compose.ui.Alignment.Horizontal horizontalAlignment = n1.c_2.x;
                BellebexScreensKt.PhoneRadioHint($viewModel, new HorizontalAlignElement(horizontalAlignment), composer, 0);
                BellebexScreensKt.MiniPlayer(0, composer, null, $menuAction, $viewModel);
            } else {
                composer.startReplaceGroup(-1900720539);
            }
            composer.endReplaceGroup();
            if ($showMenu) {
                composer.startReplaceGroup(-1882085354);

                x0.y3_2.a(null, ThemeColorsKt.getTheme().background, 0L, 0, null, j1.g_2.e(2080722756, new ChannelScreenLambda($state, $onSettings, $viewModel, $onSelect, $showSettings, 0), composer), composer, 199680);
                // $showSettings must hold a Boolean, or the cast fails.
                if (((Boolean) $showSettings.getValue()).booleanValue()) {
                    composer.startReplaceGroup(-1307599502);
                    MainMenuItem state = $viewModel.getPlace();
                    Object screen = composer.rememberedValue();
                    // The close callback is built once and kept in the remembered slot, so later
                    // recompositions pass the same StateSetter, which writes false to
                    // $showSettings.
                    if (screen == b1.n_2.a) {
                        screen = new StateSetter($showSettings, 17);
                        composer.updateRememberedValue(screen);
                    }
                    ComposeScreens.NavigationBar($onSettings, state, $onSelect, (Function0) screen, composer, 3072);
                } else {
                    composer.startReplaceGroup(-1900720539);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1900720539);
            }
            composer.endReplaceGroup();
            // endNode closes the node opened by startReusableNode and has to come after every
            // group end above it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
