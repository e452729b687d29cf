/*
 * Fills a LazyRow with one item per channel of the given ChannelRow. When invoked with the row's
 * LazyListScope, it reads the channel list and pairs it with a key function and a per-index
 * lookup. It then hands every captured value to a StreamCardItem that composes each card. The
 * other fields are only stored and forwarded unchanged to that item composable.
 */
package app.settings;

import java.util.List;
import java.util.Map;

import app.checks.Intrinsics;
import app.common.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListScope;
import app.state.KeyedLambda;
import app.ui6.ListGetAction;
import app.ui7.MappingLambda;

public final class LazyRowContent2 implements Function1 {
    public final ChannelRow state;
    public final Map icons;
    public final Map colors;
    public final List items;
    public final String title;
    public final String subtitle;
    public final Function1 itemContent;
    public final Function1 headerContent;
    public final Function1 footerContent;
    public final String tag;
    public final Function0 onClick;

    @Override
    public final Object invoke(final Object lazyRowScope) {
        final LazyListScope lazyListScope = (LazyListScope) lazyRowScope;
        // Throws if the scope is null, before any item is registered.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        // The same list instance feeds the key function, the index lookup and the card content, so
        // all three see the same count and order.
        final List channels = this.state.channels;
        final KeyedLambda key = new KeyedLambda(23, new MappingLambda(28), channels);
        final StreamCardItem composable = new StreamCardItem(channels, this.state, this.icons, this.colors, this.items, this.title, this.subtitle, (nb.c_2) this.itemContent, (nb.c_2) this.headerContent, (nb.c_2) this.footerContent, this.tag, (nb.a_2) this.onClick);
        // Registers channels.size() items, so an empty list adds none. The arguments follow the
        // LazyListScope.items order: count, key, content type, then item content.
        lazyListScope.items(channels.size(), key, new ListGetAction(18, channels), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, composable));
        return Unit.INSTANCE;
    }

    public LazyRowContent2(final ChannelRow state, final Map icons, final Map colors, final List items, final String title, final String subtitle, final Function1 itemContent, final Function1 headerContent, final Function1 footerContent, final String tag, final Function0 onClick) {
        this.state = state;
        this.icons = icons;
        this.colors = colors;
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.itemContent = itemContent;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.tag = tag;
        this.onClick = onClick;
    }
}
