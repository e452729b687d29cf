package app.ui7;

import androidx.compose.runtime.State;
import app.iptv.IptvList;
import java.util.Comparator;
import java.util.Objects;

/** Orders playlists with the active one first; the others keep their order (the sort is stable). */
public final class ActiveFirstComparator implements Comparator<Object> {
    public final State activeId;
    public final int kind;

    public ActiveFirstComparator(State activeId, int kind) {
        this.activeId = activeId;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        Object active = activeId.getValue();
        boolean aActive = Objects.equals(((IptvList) a).id, active);
        boolean bActive = Objects.equals(((IptvList) b).id, active);
        return Boolean.compare(bActive, aActive);
    }
}
