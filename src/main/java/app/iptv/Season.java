/*
 * Holds one season as immutable fields: number, name, episode list, and an optional cover and air
 * date. The serializer constructor takes a mask of the properties that were read, requires the
 * first three and forces the optional two to null when they were not read. The plain constructor
 * stores its arguments as given. childSerializers fills only slot 2, with a lazily built list
 * serializer over EpisodeSerializer, which SeasonSerializer reads when decoding, encoding and
 * listing its child serializers.
 */
package app.iptv;

import java.util.List;

/** One season of a series: its episodes plus optional cover and air date. */
public final class Season {
    public static final SeasonCompanion Companion = new SeasonCompanion();
    /**
     * Five slots, one per property position. Only index 2 is non-null, so readers must touch only
     * that slot.
     */
    public static final kotlin.Lazy[] childSerializers;
    public final int number;
    public final String name;
    public final List<Episode> episodes;
    public final String cover;
    public final String airDate;

    static {
        kotlin.jvm.functions.Function0 factory = () -> new mc.c_2(EpisodeSerializer.INSTANCE);
        // factory runs only when the kotlin.Lazy in slot 2 is first asked for its value. Later
        // reads reuse that instance.
        childSerializers = new kotlin.Lazy[]{null, null, ya.a_2.c(ya.g_2.PUBLICATION, factory), null, null};
    }

    /** Used by the serializer; {@code seen} marks which properties were read. */
    public Season(int seen, int number, String name, List<Episode> episodes, String cover, String airDate) {
        // Mask 7 covers the three required properties. seen = 0x0f passes; seen = 0x05 has bit 1
        // clear, so it stops here before any field is set.
        if (7 != (seen & 7)) {
            mc.q0_2.e(seen, 7, SeasonSerializer.INSTANCE.d());
            throw null;
        }
        this.number = number;
        this.name = name;
        this.episodes = episodes;
        // Bits 8 and 0x10 gate cover and airDate; a clear bit forces null whatever argument was
        // passed.
        if ((seen & 8) == 0) {
            this.cover = null;
        } else {
            this.cover = cover;
        }
        if ((seen & 0x10) == 0) {
            this.airDate = null;
            return;
        }
        this.airDate = airDate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Season)) {
            return false;
        }
        Season other = (Season) o;
        if (number != other.number) {
            return false;
        }
        if (!ob.j_2.c(name, other.name)) {
            return false;
        }
        if (!ob.j_2.c(episodes, other.episodes)) {
            return false;
        }
        if (!ob.j_2.c(cover, other.cover)) {
            return false;
        }
        if (!ob.j_2.c(airDate, other.airDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains number, name, episodes, cover and airDate with multiplier 31. The two optional
        // strings add 0 when null.
        int result = o3.a_2.d(Integer.hashCode(number) * 31, name, 31);
        int withEpisodes = a2.h0_2.f(episodes, result, 31);
        String cover = this.cover;
        int withCover = (withEpisodes + (cover == null ? 0 : cover.hashCode())) * 31;
        String airDate = this.airDate;
        return withCover + (airDate != null ? airDate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return a2.h0_2.v(new StringBuilder("Season(number=").append(number).append(", name=").append(name).append(", episodes=")
                .append(episodes).append(", cover=").append(cover).append(", airDate="), airDate, ")");
    }

    public Season(int number, String name, List<Episode> episodes, String cover, String airDate) {
        this.number = number;
        this.name = name;
        this.episodes = episodes;
        this.cover = cover;
        this.airDate = airDate;
    }
}
