package f0;

import java.util.List;

import app.settings.ChannelRow;

/**
 * Lambdas R8 kept under f0.f_2, written from their callers (only the kinds built code creates; their bodies are lost).
 * Kind 1 (TvSourcesItem, the group dropdown's labels): a row key ("g:News") gives the title of that row of the list.
 */
public final class f_2 implements nb.c_2 {
    private final int kind;
    private final Object captured;

    public f_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object a(Object value) {
        if (kind != 1) throw new IllegalStateException("f0.f_2 kind " + kind + " has no creator in the build");
        for (Object row : (List) captured) {
            if (((ChannelRow) row).key.equals(value)) return ((ChannelRow) row).title;
        }
        return String.valueOf(value);
    }
}
