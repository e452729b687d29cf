/*
 * Holds one series entry with id, name and categoryId always set and six optional details: cover,
 * plot, genre, releaseDate, rating and backdrop. Values come from the plain constructor or from a
 * decoding path that passes a seen bitmask saying which fields were read. equals and hashCode
 * cover all nine fields, and toString lists them in declaration order.
 */
package app.iptv;

import kotlin.jvm.internal.Intrinsics;
import o3.StringBuilderHelper;

public final class SeriesItem {
    public static final SeriesItemCompanion Companion = new SeriesItemCompanion();
    public final long id;
    public final String name;
    public final String categoryId;
    public final String cover;
    public final String plot;
    public final String genre;
    public final String releaseDate;
    public final Double rating;
    public final String backdrop;

    /**
     * Only name is checked for null; categoryId and the six optional fields accept null.
     */
    public SeriesItem(long id, String name, String categoryId, String cover, String plot, String genre, String releaseDate, Double rating, String backdrop) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.categoryId = categoryId;
        this.cover = cover;
        this.plot = plot;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.backdrop = backdrop;
    }

    /**
     * Bits 0 to 2 of seen (mask 7) mark id, name and categoryId and must all be set, or
     * construction never completes normally. Bits 3 to 8 mark the optional fields in declaration
     * order, and a clear bit stores null whatever argument was passed.
     */
    public SeriesItem(final int seen, final long id, final String name, final String categoryId, final String cover, final String plot, final String genre, final String releaseDate, final Double rating, final String backdrop) {
        if (7 != (seen & 7)) {
            mc.q0_2.e(seen, 7, SeriesItemSerializer.INSTANCE.d());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.categoryId = categoryId;
        // Example: seen = 7 | 8 | 128 = 143 keeps cover and rating from the arguments, while plot,
        // genre, releaseDate and backdrop become null even if non-null values were passed.
        if ((seen & 8) == 0) {
            this.cover = null;
        } else {
            this.cover = cover;
        }
        if ((seen & 16) == 0) {
            this.plot = null;
        } else {
            this.plot = plot;
        }
        if ((seen & 32) == 0) {
            this.genre = null;
        } else {
            this.genre = genre;
        }
        if ((seen & 64) == 0) {
            this.releaseDate = null;
        } else {
            this.releaseDate = releaseDate;
        }
        if ((seen & 128) == 0) {
            this.rating = null;
        } else {
            this.rating = rating;
        }
        if ((seen & 256) == 0) {
            this.backdrop = null;
        } else {
            this.backdrop = backdrop;
        }
    }

    /**
     * Fields are compared in declaration order with Intrinsics.areEqual, which treats two nulls as
     * equal. rating uses Double equality, so two NaN ratings match while 0.0 and -0.0 do not.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SeriesItem)) {
            return false;
        }
        final SeriesItem seriesItem = (SeriesItem)o;
        if (this.id != seriesItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, seriesItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryId, seriesItem.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, seriesItem.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plot, seriesItem.plot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genre, seriesItem.genre)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.releaseDate, seriesItem.releaseDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rating, seriesItem.rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backdrop, seriesItem.backdrop)) {
            return false;
        }
        return true;
    }

    /**
     * The seed d combines Long.hashCode(id) times 31 with name through
     * StringBuilderHelper.hashString. Each remaining field is then folded in as h*31 + x, in the
     * same order equals checks them, with a null field adding 0.
     */
    public int hashCode() {
        final int d = StringBuilderHelper.hashString(Long.hashCode(this.id) * 31, this.name, 31);
        final String categoryId = this.categoryId;
        int n = 0;
        int hashCode;
        if (categoryId == null) {
            hashCode = 0;
        }
        else {
            hashCode = categoryId.hashCode();
        }
        final String cover = this.cover;
        int hashCode2;
        if (cover == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = cover.hashCode();
        }
        final String plot = this.plot;
        int hashCode3;
        if (plot == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = plot.hashCode();
        }
        final String genre = this.genre;
        int hashCode4;
        if (genre == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = genre.hashCode();
        }
        final String releaseDate = this.releaseDate;
        int hashCode5;
        if (releaseDate == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = releaseDate.hashCode();
        }
        final Double rating = this.rating;
        int hashCode6;
        if (rating == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = rating.hashCode();
        }
        final String backdrop = this.backdrop;
        if (backdrop != null) {
            n = backdrop.hashCode();
        }
        // Example: with all six optional fields null, each step adds 0, so the result is (d +
        // categoryId's hash) multiplied by 31 to the sixth power.
        return ((((((d + hashCode) * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + n;
    }

    /**
     * Fields are appended directly, so a null optional field prints as the text null.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SeriesItem(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", plot=");
        sb.append(this.plot);
        sb.append(", genre=");
        sb.append(this.genre);
        sb.append(", releaseDate=");
        sb.append(this.releaseDate);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", backdrop=");
        sb.append(this.backdrop);
        sb.append(")");
        return sb.toString();
    }
}
