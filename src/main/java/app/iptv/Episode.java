/*
 * Holds one series episode as immutable fields and gives it value equality, a hash over every
 * field and a readable string form. There are two constructors. The plain one stores all nine
 * values as given. The serializer one takes a bit mask of the properties that were read: it
 * requires the six leading ones and forces plot, image and durationSecs to null when their bits
 * are clear. Because equality and hashing follow content, two episodes built from the same values
 * match in sets, map keys and list comparisons.
 */
package app.iptv;

/** A series episode. */
public final class Episode {
    public static final EpisodeCompanion Companion = new EpisodeCompanion();
    public final String id;
    public final int number;
    public final int season;
    public final String title;
    public final String url;
    public final String extension;
    public final String plot;
    public final String image;
    public final Integer durationSecs;

    /** Used by the serializer; {@code seen} marks which properties were read. */
    public Episode(int seen, String id, int number, int season, String title, String url, String extension,
            String plot, String image, Integer durationSecs) {
        // All six low bits (0x3f = 63) must be set, or the mask, the expected 63 and the
        // descriptor go to mc.q0_2.e and no field is assigned. For example, seen = 0x1bf passes
        // because 0x1bf & 0x3f = 63, while seen = 0x3e has bit 0 clear and stops here.
        if (63 != (seen & 0x3f)) {
            mc.q0_2.e(seen, 63, EpisodeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.number = number;
        this.season = season;
        this.title = title;
        this.url = url;
        this.extension = extension;
        // Bits 0x40, 0x80 and 0x100 gate plot, image and durationSecs. A clear bit stores null
        // even when a non-null argument was passed, so a value without its bit is dropped.
        if ((seen & 0x40) == 0) {
            this.plot = null;
        } else {
            this.plot = plot;
        }
        if ((seen & 0x80) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
        if ((seen & 0x100) == 0) {
            this.durationSecs = null;
            return;
        }
        this.durationSecs = durationSecs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Episode)) {
            return false;
        }
        Episode other = (Episode) o;
        // Fields are checked in declaration order, and the first failing check returns false.
        // number and season are primitives and are compared with != directly.
        if (!ob.j_2.c(id, other.id)) {
            return false;
        }
        if (number != other.number) {
            return false;
        }
        if (season != other.season) {
            return false;
        }
        if (!ob.j_2.c(title, other.title)) {
            return false;
        }
        if (!ob.j_2.c(url, other.url)) {
            return false;
        }
        if (!ob.j_2.c(extension, other.extension)) {
            return false;
        }
        if (!ob.j_2.c(plot, other.plot)) {
            return false;
        }
        if (!ob.j_2.c(image, other.image)) {
            return false;
        }
        if (!ob.j_2.c(durationSecs, other.durationSecs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Runs the usual multiply-by-31 chain over all nine fields in declaration order. id is
        // dereferenced directly, so it must be non-null here, while the three optional fields add
        // 0 when null.
        int result = id.hashCode() * 31;
        int withNumber = o3.a_2.b(this.number, result, 31);
        int withStrings = o3.a_2.d(o3.a_2.d(o3.a_2.d(o3.a_2.b(season, withNumber, 31), title, 31), url, 31), extension, 31);
        String plot = this.plot;
        int withPlot = (withStrings + (plot == null ? 0 : plot.hashCode())) * 31;
        String image = this.image;
        int withImage = (withPlot + (image == null ? 0 : image.hashCode())) * 31;
        Integer durationSecs = this.durationSecs;
        return withImage + (durationSecs != null ? durationSecs.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Episode(id=");
        builder.append(id);
        builder.append(", number=");
        builder.append(number);
        builder.append(", season=");
        builder.append(season);
        builder.append(", title=");
        builder.append(title);
        builder.append(", url=");
        o3.a_2.w(builder, url, ", extension=", extension, ", plot=");
        o3.a_2.w(builder, plot, ", image=", image, ", durationSecs=");
        return builder.append(durationSecs).append(")").toString();
    }

    /**
     * Stores every argument as given, with no presence mask, so the optional fields keep whatever
     * is passed, including null.
     */
    public Episode(String id, int number, int season, String title, String url, String extension, String plot,
            String image, Integer durationSecs) {
        this.id = id;
        this.number = number;
        this.season = season;
        this.title = title;
        this.url = url;
        this.extension = extension;
        this.plot = plot;
        this.image = image;
        this.durationSecs = durationSecs;
    }

    public final String getId() { return id; }
    public final int getNumber() { return number; }
    public final int getSeason() { return season; }
    public final String getTitle() { return title; }
    public final String getUrl() { return url; }
    public final String getExtension() { return extension; }
    public final String getPlot() { return plot; }
    public final String getImage() { return image; }
    public final Integer getDurationSecs() { return durationSecs; }
}
