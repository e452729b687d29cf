package app.content;

import app.core.Channel;
import app.ui7.PlaybackViewModel;
import java.util.List;
import kotlin.Unit;

/**
 * A guide callback by kind. 15 (IptvScreens.guideList): choosing a programme plays its channel, within the guide's
 * channels (state, rows).
 */
public final class ContentLambda extends kotlin.jvm.internal.Lambda<Unit>
        implements nb.e_2<Object, Object, Unit>, kotlin.jvm.functions.Function3<Object, Object, Object, Unit> {
    public final int kind;
    public final PlaybackViewModel state;
    public final List rows;

    public ContentLambda(int kind, PlaybackViewModel state, List rows) {
        super(2);
        this.kind = kind;
        this.state = state;
        this.rows = rows;
        this.target = null;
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
