package app.ui7;

import java.util.List;

public final class NearEndCheck implements nb.a_2 {
    public final int $r8$classId;
    public final a0.p0_2 playback;

    public NearEndCheck(a0.p0_2 playback, int i) {
        this.$r8$classId = i;
        this.playback = playback;
    }

    @Override // nb.a_2
    public final Object c() {
        switch (this.$r8$classId) {
            case 0:
                a0.c0_2 lastVisible = (a0.c0_2) za.l_2.t0((List) this.playback.g().m);
                // True when the last entry of g().m exists and its a is at least g().p minus 12;
                // with p at 100 that means 88 or more. No entry gives false.
                return Boolean.valueOf(lastVisible != null && lastVisible.a >= this.playback.g().p - 12);
            default:
                a0.c0_2 lastVisible2 = (a0.c0_2) za.l_2.t0((List) this.playback.g().m);
                // Same check with a margin of 14.
                return Boolean.valueOf(lastVisible2 != null && lastVisible2.a >= this.playback.g().p - 14);
        }
    }
}
