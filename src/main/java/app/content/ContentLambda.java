package app.content;

import app.core.Channel;
import app.ui7.PlaybackViewModel;
import java.util.List;
import kotlin.Unit;

/**
 * A guide callback by kind. 15 (IptvScreens.guideList): choosing a programme plays its channel, within the guide's
 * channels (state, rows).
 */
public final class ContentLambda implements nb.e_2<Object, Object, Unit> {
    public final int kind;
    public final PlaybackViewModel state;
    public final List rows;

    public ContentLambda(int kind, PlaybackViewModel state, List rows) {
        this.kind = kind;
        this.state = state;
        this.rows = rows;
    }

    @Override
    public Unit k(Object channel, Object programme) {
        state.selectChannel((Channel) channel, rows);
        return Unit.INSTANCE;
    }
}
