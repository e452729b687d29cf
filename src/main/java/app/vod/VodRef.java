/*
 * Holds one VOD item's catalog, id and title, plus an optional poster, series flag, season,
 * episode and year, with value equality over all eight fields. The serializer builds it through
 * the bit-mask constructor. cacheKey gives a shorter string key made from catalog, id and, for
 * episodes, season and episode.
 */
package app.vod;

/**
 * Identifies one piece of VOD. Series refs carry season/episode.
 */
public final class VodRef {
  public static final VodRefCompanion Companion = new VodRefCompanion();
  public final String catalog;
  public final String id;
  public final String title;
  public final String poster;
  public final boolean series;
  public final Integer season;
  public final Integer episode;
  public final Integer year;

    // Used by the serializer; bit n of seen marks field n as present.
    public VodRef(int seen, String catalog, String id, String title, String poster, boolean series, Integer season, Integer episode, Integer year) {
        // Bits 0 to 2 (mask 7) stand for catalog, id and title, which are required: if any of them
        // is clear, mc.q0_2.e is called and construction does not complete. For example, seen =
        // 0b1011 (11) gives 11 & 7 = 3, so title is missing.
        if (7 != (seen & 7)) {
            mc.q0_2.e(seen, 7, VodRefSerializer.INSTANCE.d());
            throw null;
        }
        this.catalog = catalog;
        this.id = id;
        this.title = title;
        // Bits 3 to 7 (8 to 0x80) stand for poster, series, season, episode and year; a clear bit
        // gives null, or false for series, whatever value was passed.
        if ((seen & 8) == 0) {
            this.poster = null;
        } else {
            this.poster = poster;
        }
        if ((seen & 0x10) == 0) {
            this.series = false;
        } else {
            this.series = series;
        }
        if ((seen & 0x20) == 0) {
            this.season = null;
        } else {
            this.season = season;
        }
        if ((seen & 0x40) == 0) {
            this.episode = null;
        } else {
            this.episode = episode;
        }
        if ((seen & 0x80) == 0) {
            this.year = null;
            return;
        }
        this.year = year;
    }

    public VodRef(String catalog, String id, String title, String poster, boolean series, Integer season, Integer episode, Integer year) {
        ob.j_2.g(catalog, "catalog");
        ob.j_2.g(id, "id");
        ob.j_2.g(title, "title");
        this.catalog = catalog;
        this.id = id;
        this.title = title;
        this.poster = poster;
        this.series = series;
        this.season = season;
        this.episode = episode;
        this.year = year;
    }

    public final String cacheKey() {
        String id = this.id;
        String catalog = this.catalog;
        Integer season = this.season;
        // Without a season, the key comes from catalog, "|" and id. With a season it is
        // catalog|id|season|episode, for example "c|42|1|3", and a null episode prints as "null".
        // Title, poster, series flag and year are left out, so refs that differ only in those
        // share a key.
        return season == null ? o3.a_2.j(catalog, "|", id) : catalog + "|" + id + "|" + season + "|" + this.episode;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof VodRef)) {
            return false;
        }
        if(!ob.j_2.c(this.catalog, ((VodRef)other).catalog)) {
            return false;
        }
        if(!ob.j_2.c(this.id, ((VodRef)other).id)) {
            return false;
        }
        if(!ob.j_2.c(this.title, ((VodRef)other).title)) {
            return false;
        }
        if(!ob.j_2.c(this.poster, ((VodRef)other).poster)) {
            return false;
        }
        if(this.series != ((VodRef)other).series) {
            return false;
        }
        if(!ob.j_2.c(this.season, ((VodRef)other).season)) {
            return false;
        }
        if(!ob.j_2.c(this.episode, ((VodRef)other).episode)) {
            return false;
        }
        return ob.j_2.c(this.year, ((VodRef)other).year);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31 (0x1F), counting null fields
        // as 0, so refs that are equal by equals get equal hashes.
        int afterTitle = o3.a_2.d(o3.a_2.d(this.catalog.hashCode() * 0x1F, this.id, 0x1F), this.title, 0x1F);
        String poster = this.poster;
        int afterSeries = a2.h0_2.d((afterTitle + (poster == null ? 0 : poster.hashCode())) * 0x1F, 0x1F, this.series);
        Integer season = this.season;
        int afterSeason = (afterSeries + (season == null ? 0 : season.hashCode())) * 0x1F;
        Integer episode = this.episode;
        int afterEpisode = (afterSeason + (episode == null ? 0 : episode.hashCode())) * 0x1F;
        Integer year = this.year;
        return afterEpisode + (year == null ? 0 : year.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = o3.a_2.l("VodRef(catalog=", this.catalog, ", id=", this.id, ", title=");
        o3.a_2.w(builder, this.title, ", poster=", this.poster, ", series=");
        builder.append(this.series);
        builder.append(", season=");
        builder.append(this.season);
        builder.append(", episode=");
        builder.append(this.episode);
        builder.append(", year=");
        builder.append(this.year);
        builder.append(")");
        return builder.toString();
    }
}
