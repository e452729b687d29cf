/*
 * Immutable description of one movie or series: id, title, optional year, poster, plot, rating,
 * quality and a series flag. The seven-argument constructor takes a mask that clears plot and
 * rating and sets the flag, always leaving quality null, while the eight-argument one stores every
 * value given. equals, hashCode and toString cover all eight fields.
 */
package app.vod;

public final class VodTitle {
   public final String id;
   public final String title;
   public final Integer year;
   public final String poster;
   public final String plot;
   public final String rating;
   public final String quality;
   public final boolean series;

   // Bits 16 and 32 of mask drop plot and rating; series is true unless bit 128 is set.
   public VodTitle(String id, String title, Integer year, String poster, String plot, String rating, int mask) {
      // Other mask bits do nothing here. Mask 112 clears plot and rating and keeps series true;
      // mask 240 clears the same two and makes series false.
      this(id, title, year, poster, (mask & 16) != 0 ? null : plot, (mask & 32) != 0 ? null : rating, null, (mask & 128) == 0);
   }

   /**
    * id and title go through ob.j_2.g, and the other six values are stored as passed.
    */
   public VodTitle(String id, String title, Integer year, String poster, String plot, String rating, String quality, boolean series) {
      ob.j_2.g(id, "id");
      ob.j_2.g(title, "title");
      this.id = id;
      this.title = title;
      this.year = year;
      this.poster = poster;
      this.plot = plot;
      this.rating = rating;
      this.quality = quality;
      this.series = series;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VodTitle)) {
         return false;
      } else {
         VodTitle that = (VodTitle)other;
         // Compares the eight fields in declaration order through ob.j_2.c, with series compared
         // by ==, and stops at the first mismatch.
         return !ob.j_2.c(this.id, that.id)
            ? false
            : (
               !ob.j_2.c(this.title, that.title)
                  ? false
                  : (
                     !ob.j_2.c(this.year, that.year)
                        ? false
                        : (
                           !ob.j_2.c(this.poster, that.poster)
                              ? false
                              : (
                                 !ob.j_2.c(this.plot, that.plot)
                                    ? false
                                    : (
                                       !ob.j_2.c(this.rating, that.rating)
                                          ? false
                                          : (!ob.j_2.c(this.quality, that.quality) ? false : this.series == that.series)
                                       )
                                 )
                              )
                        )
            );
      }
   }

   @Override
   public final int hashCode() {
      // id and title are hashed directly, so both must be non-null; each nullable field adds 0
      // when null, and every step multiplies by 31.
      int result = (this.id.hashCode() * 31 + this.title.hashCode()) * 31;
      Integer year = this.year;
      result = (result + (year == null ? 0 : year.hashCode())) * 31;
      String poster = this.poster;
      result = (result + (poster == null ? 0 : poster.hashCode())) * 31;
      String plot = this.plot;
      result = (result + (plot == null ? 0 : plot.hashCode())) * 31;
      String rating = this.rating;
      result = (result + (rating == null ? 0 : rating.hashCode())) * 31;
      String quality = this.quality;
      result = (result + (quality != null ? quality.hashCode() : 0)) * 31;
      return Boolean.hashCode(this.series) + result;
   }

   @Override
   public final String toString() {
      return "VodTitle(id="
         + this.id
         + ", title="
         + this.title
         + ", year="
         + this.year
         + ", poster="
         + this.poster
         + ", plot="
         + this.plot
         + ", rating="
         + this.rating
         + ", quality="
         + this.quality
         + ", series="
         + this.series
         + ")";
   }
}
