/*
 * Immutable listing entry: title and url must not be null, while summary, year, art and rating may
 * be null.
 */
package app.vod;

import ob.Intrinsics;

public final class ResultItem {
   public final String title;
   public final String url;
   public final String summary;
   public final Integer year;
   public final String art;
   public final String rating;

   public ResultItem(String title, String url, String summary, Integer year, String art, String rating) {
      // Both checks run before any field is assigned, so a null title or url rejects the whole
      // object.
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(url, "url");
      this.title = title;
      this.url = url;
      this.summary = summary;
      this.year = year;
      this.art = art;
      this.rating = rating;
   }
}
