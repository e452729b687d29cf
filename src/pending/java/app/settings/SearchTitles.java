/*
 * Holds five non-null strings, one each for tv, radio, movies, series and cine, as a value object
 * with field-wise equals, hashCode and toString.
 */
package app.settings;

import app.dispatch2.LongHashing;
import builders.StringBuilderHelper;
import intrinsics.Intrinsics;

public final class SearchTitles {
    public final String cine;
    public final String movies;
    public final String radio;
    public final String series;
    public final String tv;

    /**
     * Each argument is checked with checkNotNullParameter under its field name before any field is
     * assigned.
     */
    public SearchTitles(String str, String str2, String str3, String str4, String str5) {
        Intrinsics.checkNotNullParameter(str, "tv");
        Intrinsics.checkNotNullParameter(str2, "radio");
        Intrinsics.checkNotNullParameter(str3, "movies");
        Intrinsics.checkNotNullParameter(str4, "series");
        Intrinsics.checkNotNullParameter(str5, "cine");
        this.tv = str;
        this.radio = str2;
        this.movies = str3;
        this.series = str4;
        this.cine = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchTitles)) {
            return false;
        }
        SearchTitles searchTitles = (SearchTitles) obj;
        // Two instances are equal only when all five fields match pairwise; any single difference
        // returns false.
        if (!Intrinsics.areEqual(this.tv, searchTitles.tv) || !Intrinsics.areEqual(this.radio, searchTitles.radio) || !Intrinsics.areEqual(this.movies, searchTitles.movies) || !Intrinsics.areEqual(this.series, searchTitles.series) || !Intrinsics.areEqual(this.cine, searchTitles.cine)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from tv's hash times 31 and folds radio, movies and series, in that
        // order, through hashCombine with factor 31. Cine's hash is added last. It uses the same
        // five fields as equals.
        return this.cine.hashCode() + StringBuilderHelper.hashCombine(StringBuilderHelper.hashCombine(StringBuilderHelper.hashCombine(this.tv.hashCode() * 31, this.radio, 31), this.movies, 31), this.series, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbL = StringBuilderHelper.newBuilder("SearchTitles(tv=", this.tv, ", radio=", this.radio, ", movies=");
        StringBuilderHelper.appendAll(sbL, this.movies, ", series=", this.series, ", cine=");
        return LongHashing.appendAndBuild(sbL, this.cine, ")");
    }
}
