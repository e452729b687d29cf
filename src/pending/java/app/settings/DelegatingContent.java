/*
 * Stores the arguments of one of two composable calls and replays them with a composer. The first
 * constructor sets kind 0 and captures a channel, its now/next info and a click handler for
 * IptvScreenKt.showChannelDetailSheet. The second sets kind 1 and captures colours, an interaction
 * source and a shape for androidx.compose.material3.a_2.b. The three Object fields hold different
 * types per kind and are cast back in invoke, so a field read under the wrong kind would fail the
 * cast.
 */
package app.settings;

import app.core.Channel;
import app.core.NowNext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import u1.l0_2;
import v.k_2;
import x0.i7_2;
import ya.Unit;

public final class DelegatingContent implements Function2 {
    /**
     * invoke treats 0 as the channel call and any other value as the second call.
     */
    public final int kind;
    public final Object $this$onClick;
    public final Object $this$onSurface;
    public final Object $this$onSurfaceVariant;
    public final int flags;
    public final boolean selected;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;

    /**
     * Here flags is passed on as a plain argument. The changed value handed on is the fixed
     * b1.b_2.E(1).
     */
    public DelegatingContent(Channel channel, int flags, NowNext nowNext, boolean selected, Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, int mask) {
        this.kind = 0;
        this.$this$onSurface = channel;
        this.flags = flags;
        this.$this$onClick = nowNext;
        this.selected = selected;
        this.$this$onSurfaceVariant = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    /**
     * Here flags carries the original changed bits and is reused in invoke as the changed value.
     */
    public DelegatingContent(androidx.compose.ui.Modifier modifier, boolean selected, boolean enabled, i7_2 colors, k_2 interactionSource, l0_2 shape, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.selected = selected;
        this.enabled = enabled;
        this.$this$onSurface = colors;
        this.$this$onClick = interactionSource;
        this.$this$onSurfaceVariant = shape;
        this.flags = flags;
    }

    @Override // nb.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Under kind 0, $this$onSurface holds the Channel, $this$onClick the NowNext and
                // $this$onSurfaceVariant the click handler.
                Channel channel = (Channel) this.$this$onSurface;
                NowNext now = (NowNext) this.$this$onClick;
                Function0 onClick = (Function0) this.$this$onSurfaceVariant;
                b1.u composer = b1.u.of(obj);
                ((Number) obj2).intValue();
                int changed = b1.b_2.E(1);
                IptvScreenKt.showChannelDetailSheet(channel, this.flags, now, this.selected, onClick, this.modifier, this.enabled, composer, changed);
                break;
            default:
                i7_2 colors = (i7_2) this.$this$onSurface;
                k_2 interactionSource = (k_2) this.$this$onClick;
                l0_2 shape = (l0_2) this.$this$onSurfaceVariant;
                b1.u composer2 = b1.u.of(obj);
                ((Number) obj2).intValue();
                // flags is ORed with 1 before b1.b_2.E, so 4 becomes 5 and 5 stays 5.
                int changed2 = b1.b_2.E(this.flags | 1);
                androidx.compose.material3.a_2.b(this.modifier, this.selected, this.enabled, colors, interactionSource, shape, composer2, changed2);
                break;
        }
        return Unit.a;
    }
}
