/*
 * Renders one server row in a lazy list for VOD setup. Kind decides whether payload is read as a
 * PlexServer (kind 0) or a VodServerChoice (any other kind). When index is 0, the row is
 * KeyedContent keyed by the status in query, wrapping a ComposableContent for the payload.
 * Otherwise it is a TvActionButton labelled with the payload's name, whose click handler is
 * remembered across recompositions.
 */
package app.settings;

import app.browse.CatalogViewModel;
import app.browse.ServerStatus;
import androidx.compose.runtime.Composer;
import app.state.ComposerCompanion;
import app.ui3.ComposableContent;
import app.ui7.ChoiceAction;
import app.ui7.DispatchAction;
import app.vod.PlexServer;
import app.vod.VodServerChoice;
import androidx.compose.runtime.internal.ComposableLambda;
import j1.ComposableLambdaFactory;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import ob.Intrinsics;
import ya.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;

/* Lazy list item for a VOD server entry: keyed content when index is 0, otherwise an action button. */
public final class VodServerItem2 implements Function3 {
    /**
     * index only selects the branch: 0 gives the keyed content block, and any other value gives
     * the action button.
     */
    public final int index;
    public final ServerStatus query;
    /**
     * payload must be a PlexServer for kind 0 and a VodServerChoice for every other kind. A
     * mismatch throws ClassCastException on the first line of the branch.
     */
    public final Object payload;
    public final CatalogViewModel session;
    public final Modifier modifier;
    public final int kind;

    /**
     * The first argument is stored as index, the second as query, the third as payload and the
     * fourth as session.
     */
    public VodServerItem2(int dp140, ServerStatus text, Object engine, CatalogViewModel host, Modifier modifier, int kind) {
        this.kind = kind;
        this.index = dp140;
        this.query = text;
        this.payload = engine;
        this.session = host;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object $this$item, Object $composer, Object $changed) {
        switch (kind) {
            case 0: {
                PlexServer server = (PlexServer) this.payload;
                LazyItemScope $this$item2 = (LazyItemScope) $this$item;
                Composer $composer2 = (Composer) $composer;
                int flags = (Integer) $changed;
                Intrinsics.checkNotNullParameter($this$item2, "$this$item");
                // (flags & 17) != 16 is false only when bit 4 is set and bit 0 is clear. That is
                // the only combination that lets shouldExecute skip the item, and then
                // skipToGroupEnd keeps the earlier output.
                if ($composer2.shouldExecute((flags & 17) != 16, flags & 1)) {
                    int i = this.index;
                    CatalogViewModel catalogViewModel = this.session;
                    Modifier modifier = this.modifier;
                    if (i == 0) {
                        // Each branch opens a replaceable group with its own key. When index
                        // switches between 0 and non-zero, the composer replaces the old branch's
                        // content rather than reusing it.
                        $composer2.startReplaceableGroup(-2022311815);
                        // The content lambda is created through the composer at this position and
                        // receives the server, view model and modifier. KeyedContent gets it
                        // together with the status.
                        ComposableLambda composableLambda = ComposableLambdaFactory.composableLambda(-772566162, new ComposableContent(server, catalogViewModel, modifier, 17), $composer2);
                        TvScreens.KeyedContent(this.query, null, composableLambda, $composer2, 384, 2);
                        $composer2.endReplaceGroup();
                    } else {
                        $composer2.startReplaceableGroup(-2022307335);
                        androidx.compose.ui.graphics.vector.ImageVector icon = xd.g_2.A();
                        String text = server.name;
                        // The click handler is rebuilt only when the view model or server changed
                        // since the last composition. changedInstance compares the server by
                        // reference, so a new but equal server object also triggers a rebuild.
                        boolean z = $composer2.changed(catalogViewModel) | $composer2.changedInstance(server);
                        Object onClick = $composer2.rememberedValue();
                        // ComposerCompanion.Empty means nothing has been remembered in this slot
                        // yet, so the first composition always creates and stores the handler.
                        if (z || onClick == ComposerCompanion.Empty) {
                            onClick = new DispatchAction(catalogViewModel, server, 2);
                            $composer2.updateRememberedValue(onClick);
                        }
                        TvScreens.TvActionButton(3072, 0, icon, $composer2, text, modifier, (Function0) onClick);
                        $composer2.endReplaceGroup();
                    }
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Same layout as kind 0, but for a VodServerChoice, with ChoiceAction as the click
                // handler.
                VodServerChoice choice = (VodServerChoice) this.payload;
                LazyItemScope $this$item4 = (LazyItemScope) $this$item;
                Composer $composer3 = (Composer) $composer;
                int flags2 = (Integer) $changed;
                Intrinsics.checkNotNullParameter($this$item4, "$this$item");
                if ($composer3.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                    int i2 = this.index;
                    CatalogViewModel catalogViewModel2 = this.session;
                    Modifier modifier2 = this.modifier;
                    if (i2 == 0) {
                        $composer3.startReplaceableGroup(1682243437);
                        ComposableLambda composableLambda2 = ComposableLambdaFactory.composableLambda(-1182029093, new ComposableContent(choice, catalogViewModel2, modifier2, 11), $composer3);
                        TvScreens.KeyedContent(this.query, null, composableLambda2, $composer3, 384, 2);
                        $composer3.endReplaceGroup();
                    } else {
                        $composer3.startReplaceableGroup(1682247885);
                        androidx.compose.ui.graphics.vector.ImageVector icon2 = xd.g_2.A();
                        String text2 = choice.name;
                        // Here changed compares the choice by equals, so a new choice equal to the
                        // old one keeps the remembered handler.
                        boolean z2 = $composer3.changed(catalogViewModel2) | $composer3.changed(choice);
                        Object onClick2 = $composer3.rememberedValue();
                        if (z2 || onClick2 == ComposerCompanion.Empty) {
                            onClick2 = new ChoiceAction(catalogViewModel2, choice, 1);
                            $composer3.updateRememberedValue(onClick2);
                        }
                        TvScreens.TvActionButton(3072, 0, icon2, $composer3, text2, modifier2, (Function0) onClick2);
                        $composer3.endReplaceGroup();
                    }
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
