/*
 * Re-runs one composable call, picked by selector, from a stored receiver, argument and flags when
 * invoked with a composer and an Integer. LazyItemProvider.renderItem stores one with selector 0
 * in the composer's scope, so the same index and item can be rendered again. Each case casts its
 * inputs to the types its call expects, touches the second parameter only through a cast to
 * Integer, and returns Unit.
 */
package app.dispatch;

import app.decode.TextBlock;
import app.core.ChannelInfo;
import app.model.ModelItem;
import app.misc.AuthResult;
import app.misc.MiscSection;
import app.pager.PagerItem;
import app.settings.ChannelViewModel;
import app.settings.MultiviewUiKt;
import app.settings.TvScreens;
import app.state.ComposerUtils;
import app.state.ComposableBlock;
import app.ui.ItemProvider;
import app.ui.components.IconSpec;
import app.ui.components.Text;
import app.ui.components.TextDefaults;
import app.ui7.BellebexScreensKt;
import app.widgets.SectionItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Calls one of several composables with stored arguments, chosen by selector
public final class InvokeAdapter implements Function2 {
    public final int selector;
    public final Object receiver;
    /**
     * Most cases treat this as the caller's changed bits and pass changedFlags(flags | 1). For
     * selector 0, selector 7 and the default it is instead a data argument, such as the item index
     * for selector 0, and the call gets changedFlags(1).
     */
    public final int flags;
    public final Object argument;

    /**
     * The changed parameter is not stored. LazyItemProvider passes the index as flags and its own
     * flags as changed, so selector 0 replays renderItem with that index.
     */
    public InvokeAdapter(ItemProvider receiver, int flags, Object argument, int changed, int selector) {
        this.selector = selector; this.receiver = receiver; this.flags = flags; this.argument = argument;
    }

    /**
     * The caller chooses the selector and must pass a receiver and argument that match that case's
     * casts, or invoke throws ClassCastException.
     */
    public InvokeAdapter(Object receiver, Object argument, int flags, int selector) {
        this.selector = selector; this.receiver = receiver; this.argument = argument; this.flags = flags;
    }

    /**
     * Always selector 7. The changed parameter is dropped, and flags reaches showMultiviewTile as
     * a plain argument.
     */
    public InvokeAdapter(ChannelViewModel receiver, ChannelInfo argument, int flags, int changed) {
        this.selector = 7; this.receiver = receiver; this.argument = argument; this.flags = flags;
    }

    /**
     * Always selector 10; reads TextDefaults.DEFAULT_LAMBDA without keeping it.
     */
    public InvokeAdapter(IconSpec receiver, n1.r_2 argument, int flags) {
        this.selector = 10; j1.f_2 lambda = TextDefaults.DEFAULT_LAMBDA; this.receiver = receiver; this.argument = argument; this.flags = flags;
    }

    @Override
    public Object invoke(Object p, Object c) {
        Unit result = Unit.INSTANCE; switch (selector) {
            // Calls back into the provider's renderItem with flags as the index and argument as
            // the item. That call stores a new adapter of this kind in the scope.
            case 0: { LazyItemProvider a = (LazyItemProvider)receiver; b1.u b = (b1.u)p; int c2 = (Integer)c; a.renderItem(flags, argument, b, ComposerUtils.changedFlags(1)); return result; }
            case 1: { ComposableBlock a = (ComposableBlock)receiver; Function2 b = (Function2)argument; b1.u test = (b1.u)p; int c2 = (Integer)c; ComposerUtils.renderBlock(a, b, test, ComposerUtils.changedFlags(flags | 1)); return result; }
            case 2: { ComposableBlock[] a = (ComposableBlock[])receiver; Function2 b = (Function2)argument; b1.u test = (b1.u)p; int c2 = (Integer)c; ComposerUtils.renderBlocks(a, b, test, ComposerUtils.changedFlags(flags | 1)); return result; }
            case 3: { TextBlock a = (TextBlock)receiver; List b = (List)argument; b1.u test = (b1.u)p; int c2 = (Integer)c; MiscSection.show(a, b, test, ComposerUtils.changedFlags(flags | 1)); return result; }
            case 4: { SectionItem a = (SectionItem)receiver; j1.f_2 b = (j1.f_2)argument; b1.u test = (b1.u)p; int c2 = (Integer)c; AuthResult.showSection(a, b, test, ComposerUtils.changedFlags(flags | 1)); return result; }
            case 5: { Function0 a = (Function0)receiver; n1.r_2 b = (n1.r_2)argument; b1.u test = (b1.u)p; int c2 = (Integer)c; BellebexScreensKt.ErrorContent(a, b, test, ComposerUtils.changedFlags(flags | 1)); return result; }
            case 6: { PagerItem a = (PagerItem)receiver; b1.u test = (b1.u)p; int c2 = (Integer)c; a.invoke(argument, test, ComposerUtils.changedFlags(flags | 1)); return result; }
            case 7: { ChannelViewModel a = (ChannelViewModel)receiver; ChannelInfo b = (ChannelInfo)argument; b1.u test = (b1.u)p; int c2 = (Integer)c; MultiviewUiKt.showMultiviewTile(a, b, flags, test, ComposerUtils.changedFlags(1)); return result; }
            case 8: { String a = (String)receiver; n1.r_2 b = (n1.r_2)argument; b1.u test = (b1.u)p; int c2 = (Integer)c; TvScreens.RemoteImage(a, b, test, ComposerUtils.changedFlags(flags | 1)); return result; }
            case 9: { n1.r_2 a = (n1.r_2)receiver; Function1 b = (Function1)argument; b1.u test = (b1.u)p; int c2 = (Integer)c; w7.a_2.a(a, b, test, ComposerUtils.changedFlags(flags | 1)); return result; }
            case 10: { IconSpec a = (IconSpec)receiver; n1.r_2 b = (n1.r_2)argument; j1.f_2 lambda = TextDefaults.DEFAULT_LAMBDA; b1.u test = (b1.u)p; int c2 = (Integer)c; x0.n_2.c(a, b, test, ComposerUtils.changedFlags(flags | 1)); return result; }
            case 11: { x2.m0_2 a = (x2.m0_2)receiver; Function2 b = (Function2)argument; b1.u test = (b1.u)p; int c2 = (Integer)c; Text.styled(a, b, test, ComposerUtils.changedFlags(flags | 1)); return result; }
            // Selectors 12 and above, and negative ones, treat the receiver as a ModelItem.
            default: { ModelItem a = (ModelItem)receiver; b1.u b = (b1.u)p; int c2 = (Integer)c; a.render(flags, argument, b, ComposerUtils.changedFlags(1)); return result; }
} }
}
