/*
 * Adapts a two-argument composable call into ChannelItemRow. The channel, its now/next data, two
 * flags, two click handlers, a modifier, a dismiss callback and four display flags are forwarded
 * in the same order, together with the composer. Nothing is computed here. Every field is final,
 * so the row always receives the values bound at construction.
 */
package app.ui7;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.core.Channel;
import app.core.NowNext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ya.Unit;

public final class ScreenContent2 implements Function2 {
    public final Channel state;
    public final NowNext model;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Modifier modifier;
    public final Function1 onDismiss;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean compact;
    public final boolean dark;

    public ScreenContent2(Channel channelViewModel, NowNext cardHeader, boolean z, boolean z2, Function0 function0, Function0 function02, Modifier nodeIds, Function1 function1, boolean z3, boolean z4, boolean z5, boolean z6, int i) {
        this.state = channelViewModel;
        this.model = cardHeader;
        this.enabled = z;
        this.visible = z2;
        this.onClick = function0;
        this.onLongClick = function02;
        this.modifier = nodeIds;
        this.onDismiss = function1;
        this.showHeader = z3;
        this.showFooter = z4;
        this.compact = z5;
        this.dark = z6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags handed to the row are computed from the constant 1 through E, so they do not
        // depend on the caller.
        int updateChangedFlags = b1.b_2.E(1);
        BellebexScreensKt.ChannelItemRow(this.state, this.model, this.enabled, this.visible, this.onClick, this.onLongClick, this.modifier, this.onDismiss, this.showHeader, this.showFooter, this.compact, this.dark, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
