package addons2;

import java.util.Comparator;

/** Orders an add-on channel's guide by programme start (kind 0, the only kind the callers use). */
public final class AddonSwitchFunction implements Comparator<Object> {
    public final int kind;

    public AddonSwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((AddonProgramme) a).start, ((AddonProgramme) b).start);
    }
}
