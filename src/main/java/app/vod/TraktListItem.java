/*
 * Immutable value for one list entry: whether it is a series, its Progress ids, its title and an
 * optional year. equals, hashCode and toString are defined over these four fields.
 */
package app.vod;

public final class TraktListItem {
   public final boolean series;
   public final Progress ids;
   public final String title;
   public final Integer year;

   public TraktListItem(boolean series, Progress ids, String title, Integer year) {
      this.series = series;
      this.ids = ids;
      this.title = title;
      this.year = year;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TraktListItem)) {
         return false;
      } else {
         TraktListItem that = (TraktListItem)other;
         // series is compared first, then ids, title and year through ob.j_2.c, stopping at the
         // first mismatch.
         return this.series != that.series
            ? false
            : (
               !ob.j_2.c(this.ids, that.ids)
                  ? false
                  : (!ob.j_2.c(this.title, that.title) ? false : ob.j_2.c(this.year, that.year))
               );
      }
   }

   @Override
   public final int hashCode() {
      // ids and title are hashed without a null check, so hashCode needs both to be non-null; only
      // a null year counts as 0.
      int result = Boolean.hashCode(this.series) * 31;
      result = ((this.ids.hashCode() + result) * 31 + this.title.hashCode()) * 31;
      Integer year = this.year;
      return result + (year == null ? 0 : year.hashCode());
   }

   @Override
   public final String toString() {
      return "TraktListItem(series=" + this.series + ", ids=" + this.ids + ", title=" + this.title + ", year=" + this.year + ")";
   }
}
