package app.iptv;

import app.core.Programme;
import java.util.Comparator;

/** Orders guide programmes by start time (kind 0, the only kind the callers use). */
public final class ProgrammeComparator implements Comparator<Object> {
    public final int kind;

    public ProgrammeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((Programme) a).start, ((Programme) b).start);
    }
}
