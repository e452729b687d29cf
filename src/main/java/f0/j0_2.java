package f0;

import app.settings.PageCache;

/**
 * Lambdas R8 kept under f0.j0_2, written from their callers (only the kinds built code creates; their bodies are lost).
 * Kind 4 (ChannelListItem, a channel row's focus listener): the focused card's key ("row|channel") is the row's
 * remembered card (PageCache.selectedKey; PageCache.entries holds each card's focus requester under its key).
 */
public final class j0_2 implements nb.c_2 {
    private final int kind;
    private final Object captured;

    public j0_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object a(Object value) {
        if (kind != 4) throw new IllegalStateException("f0.j0_2 kind " + kind + " has no creator in the build");
        ((PageCache) captured).selectedKey = (String) value;
        return kotlin.Unit.INSTANCE;
    }
}
