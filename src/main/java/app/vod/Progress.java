/*
 * Identifier set with a required trakt number and optional tmdb and slug values. It is built
 * either directly or by a deserializer that reports through a bitmask which fields it read.
 * Equality and hashing cover all three fields, and the text form labels the object TraktIds.
 */
package app.vod;

import mc.PluginExceptionsKt;
import ob.Intrinsics;

public final class Progress {
   public static final TraktIdsCompanion Companion = new TraktIdsCompanion();
   public final long trakt;
   public final Long tmdb;
   public final String slug;

   public Progress(int seen, long trakt, Long tmdb, String slug) {
      // Bit 0 of seen (trakt) must be set; otherwise a missing-field error is raised with the
      // TraktIdsSerializer descriptor.
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, TraktIdsSerializer.INSTANCE.getDescriptor());
         // not reached: the call above always throws
         throw null;
      }
      this.trakt = trakt;
      // An unread optional field becomes null whatever value was passed. For example, seen = 0b101
      // keeps the given slug but sets tmdb to null.
      if ((seen & 2) == 0) {
         this.tmdb = null;
      } else {
         this.tmdb = tmdb;
      }
      if ((seen & 4) == 0) {
         this.slug = null;
         return;
      }
      this.slug = slug;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Progress)) {
         return false;
      }
      Progress progress = (Progress) other;
      if (trakt != progress.trakt) {
         return false;
      }
      if (!Intrinsics.areEqual(tmdb, progress.tmdb)) {
         return false;
      }
      if (!Intrinsics.areEqual(slug, progress.slug)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int hash = Long.hashCode(trakt) * 31;
      Long tmdb = this.tmdb;
      // A null tmdb or slug adds 0 before the next multiply by 31.
      int hash1 = (hash + (tmdb == null ? 0 : tmdb.hashCode())) * 31;
      String slug = this.slug;
      return hash1 + (slug != null ? slug.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "TraktIds(trakt=" + trakt + ", tmdb=" + tmdb + ", slug=" + slug + ")";
   }

   /**
    * Direct constructor: stores every value as given, with no mask check.
    */
   public Progress(long trakt, Long tmdb, String slug) {
      this.trakt = trakt;
      this.tmdb = tmdb;
      this.slug = slug;
   }
}
