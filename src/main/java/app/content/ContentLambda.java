package app.content;

import app.core.Channel;
import app.ui7.PlaybackViewModel;
import java.util.List;
import kotlin.Unit;

/**
 * A guide callback by kind (and 21, the TV catalogue header's Trakt row, below). 15 (IptvScreens.guideList): choosing a programme plays its channel, within the guide's
 * channels (state, rows).
 */
public final class ContentLambda extends kotlin.jvm.internal.Lambda<Unit>
        implements nb.e_2<Object, Object, Unit>, kotlin.jvm.functions.Function3<Object, Object, Object, Unit>,
        kotlin.jvm.functions.Function1<Object, Unit> {
    public final int kind;
    public final PlaybackViewModel state;
    public final List rows;

    public ContentLambda(int kind, PlaybackViewModel state, List rows) {
        super(2);
        this.kind = kind;
        this.state = state;
        this.rows = rows;
        this.target = null;
        this.model = null;
        this.pending = null;
        this.requester = null;
    }

    /** Button contents of the phone VOD Trakt link: 6 the code's page (target: DeviceCode), 7 connect or retry (target: the link state). */
    public final Object target;

    public ContentLambda(int kind, Object target) {
        // A composable button content (RowScope, Composer, changed): Kotlin's casts read the arity, not the interfaces.
        super(3);
        this.kind = kind;
        this.target = target;
        this.state = null;
        this.rows = null;
        this.model = null;
        this.pending = null;
        this.requester = null;
    }

    /** 21: the TV catalogue header's Trakt row (LazyListScope): model's Trakt titles; pending key and focus (VodScreenContent). */
    public final app.browse.CatalogViewModel model;
    public final String pending;
    public final androidx.compose.ui.focus.FocusRequester requester;

    public ContentLambda(app.browse.CatalogViewModel model, String pending, androidx.compose.ui.focus.FocusRequester requester, int kind) {
        super(1);
        this.kind = kind;
        this.model = model;
        this.pending = pending;
        this.requester = requester;
        this.target = null;
        this.state = null;
        this.rows = null;
    }

    /**
     * Kind 21: one card a Trakt title ("l|" and the title's key); the card of the pending key takes the shared focus, a
     * click opens the title (NameSetter 0, which keeps the key to come back to).
     */
    @Override
    public Unit invoke(Object scope) {
        List titles = (List) model.traktItems.getValue();
        ((androidx.compose.foundation.lazy.LazyListScope) scope).items(titles.size(), i -> traktKey((app.vod.VodTitle) titles.get(i)), i -> null,
                (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1208404851, true, (kotlin.jvm.functions.Function4<Object, Integer, Object, Integer, Unit>) (item, index, composerArg, flags) -> {
            androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composerArg;
            if (c.shouldExecute((flags & 0x81) != 0x80, flags & 1)) {
                app.vod.VodTitle title = (app.vod.VodTitle) titles.get(index);
                String key = traktKey(title);
                androidx.compose.ui.Modifier modifier = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "tv-vod-trakt:" + title.id);
                if (key.equals(pending)) {
                    modifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(modifier, requester);
                }
                app.settings.TvScreens.ModalSheet(title, modifier, new app.settings.NameSetter(model, key, title, 0), c, 0);
            } else {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }

    private static String traktKey(app.vod.VodTitle title) {
        return "l|" + (title.series ? "s|" : "m|") + title.id;
    }

    @Override
    public Unit invoke(Object scope, Object composer, Object changed) {
        b1.u c = b1.u.of(composer);
        int flags = (Integer) changed;
        if (c.shouldExecute((flags & 17) != 16, flags & 1)) {
            String text = kind == 6 ? strings.StringUtils.removePrefix(((app.vod.DeviceCode) target).url, "https://")
                    : androidx.datastore.preferences.protobuf.l1_2.J(target instanceof app.vod.FailedResult
                    ? tv.ixdelio.app.R.string.vod_trakt_retry : tv.ixdelio.app.R.string.vod_trakt_connect, c);
            x0.i8_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.U();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Unit k(Object channel, Object programme) {
        state.selectChannel((Channel) channel, rows);
        return Unit.INSTANCE;
    }
}
