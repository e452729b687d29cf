/*
 * Immutable record of a queued change. It holds a series flag, the Progress ids it refers to,
 * optional season and episode numbers, a long at and a remove flag. The masked constructor serves
 * TraktPendingSerializer: it receives the bitmask of the elements that were read and fills
 * defaults for the rest. The plain constructor takes every value as given.
 */
package app.vod;

import mc.PluginExceptionsKt;
import ob.Intrinsics;

public final class TraktPending {
   public static final TraktPendingCompanion Companion = new TraktPendingCompanion();
   public final boolean series;
   public final Progress ids;
   public final Integer season;
   public final Integer episode;
   public final long at;
   public final boolean remove;

   public TraktPending(int seen, boolean series, Progress ids, Integer season, Integer episode, long at, boolean remove) {
      // Bits 0 and 1 (series and ids) are both required, so seen & 3 must equal 3. For example,
      // seen = 0b01, with ids missing, raises the missing-field error.
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, TraktPendingSerializer.INSTANCE.getDescriptor());
         // not reached: the call above always throws
         throw null;
      }
      this.series = series;
      this.ids = ids;
      // When their bits (4, 8, 0x10, 0x20) are clear, season and episode default to null, at to 0
      // and remove to false. These are the same values TraktPendingSerializer.serialize leaves
      // out, so an omitted element reads back unchanged.
      if ((seen & 4) == 0) {
         this.season = null;
      } else {
         this.season = season;
      }
      if ((seen & 8) == 0) {
         this.episode = null;
      } else {
         this.episode = episode;
      }
      if ((seen & 0x10) == 0) {
         this.at = 0L;
      } else {
         this.at = at;
      }
      if ((seen & 0x20) == 0) {
         this.remove = false;
         return;
      }
      this.remove = remove;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof TraktPending)) {
         return false;
      }
      TraktPending pending = (TraktPending) other;
      if (series != pending.series) {
         return false;
      }
      if (!Intrinsics.areEqual(ids, pending.ids)) {
         return false;
      }
      if (!Intrinsics.areEqual(season, pending.season)) {
         return false;
      }
      if (!Intrinsics.areEqual(episode, pending.episode)) {
         return false;
      }
      if (at != pending.at) {
         return false;
      }
      return remove == pending.remove;
   }

   @Override
   public final int hashCode() {
      // A 31-multiplier chain over all six fields. ids must be non-null here, and a null season or
      // episode contributes 0.
      int hash = Boolean.hashCode(series) * 31;
      int hash1 = (ids.hashCode() + hash) * 31;
      Integer season = this.season;
      int hash2 = (hash1 + (season == null ? 0 : season.hashCode())) * 31;
      Integer episode = this.episode;
      int hash3 = (hash2 + (episode != null ? episode.hashCode() : 0)) * 31;
      int hash4 = (Long.hashCode(this.at) + hash3) * 31;
      return Boolean.hashCode(remove) + hash4;
   }

   @Override
   public final String toString() {
      return "Pending(series=" + series + ", ids=" + ids + ", season=" + season + ", episode=" + episode + ", at=" + at + ", remove=" + remove
              + ")";
   }

   public TraktPending(boolean series, Progress ids, Integer season, Integer episode, long at, boolean remove) {
      // Only ids is null-checked; season and episode may be null.
      Intrinsics.checkNotNullParameter(ids, "ids");
      this.series = series;
      this.ids = ids;
      this.season = season;
      this.episode = episode;
      this.at = at;
      this.remove = remove;
   }
}
