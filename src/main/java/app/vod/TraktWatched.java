/*
 * Immutable snapshot of watched items, with two sets of movie ids and two maps from an id to a set
 * of integers, each kind kept once plainly and once under a Tmdb variant. The no-argument
 * constructor starts all four empty. copy$default builds an updated instance field by field, and
 * equals and hashCode cover all four fields in declaration order.
 */
package app.vod;

import java.util.Map;
import java.util.Set;
import ob.Intrinsics;
import app.defaults.EmptyMap;
import app.defaults.EmptySet;

public final class TraktWatched {

   public final Set<Long> movies;
   public final Set<Long> moviesTmdb;
   public final Map<Long, Set<Integer>> episodes;
   public final Map<Long, Set<Integer>> episodesTmdb;


   /**
    * Starts with all four collections empty by using shared empty instances.
    */
   public TraktWatched() {
      this(EmptySet.INSTANCE, EmptySet.INSTANCE, EmptyMap.INSTANCE, EmptyMap.INSTANCE);
   }

   /**
    * Mask bits pick which arguments are replaced by the source's values: 1 movies, 2 moviesTmdb, 4
    * episodes, 8 episodesTmdb. For example, mask 13 (1+4+8) keeps the source's movies, episodes
    * and episodesTmdb and takes moviesTmdb from the argument.
    */
   public static TraktWatched copy$default(TraktWatched source, Set movies, Set moviesTmdb, Map episodes, Map episodesTmdb, int mask) {
      if ((mask & 1) != 0) {
         movies = source.movies;
      }

      if ((mask & 2) != 0) {
         moviesTmdb = source.moviesTmdb;
      }

      if ((mask & 4) != 0) {
         episodes = source.episodes;
      }

      if ((mask & 8) != 0) {
         episodesTmdb = source.episodesTmdb;
      }

      // The null checks run after substitution, so a null argument passes whenever its mask bit is
      // set.
      Intrinsics.checkNotNullParameter(movies, "movies");
      Intrinsics.checkNotNullParameter(moviesTmdb, "moviesTmdb");
      Intrinsics.checkNotNullParameter(episodes, "episodes");
      Intrinsics.checkNotNullParameter(episodesTmdb, "episodesTmdb");
      return new TraktWatched(movies, moviesTmdb, episodes, episodesTmdb);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TraktWatched)) {
         return false;
      } else {
         TraktWatched watched = (TraktWatched)other;
         if (!Intrinsics.areEqual(this.movies, watched.movies)) {
            return false;
         } else if (!Intrinsics.areEqual(this.moviesTmdb, watched.moviesTmdb)) {
            return false;
         } else if (!Intrinsics.areEqual(this.episodes, watched.episodes)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.episodesTmdb, watched.episodesTmdb);
         }
      }
   }

   @Override
   public int hashCode() {
      return ((this.movies.hashCode() * 31 + this.moviesTmdb.hashCode()) * 31 + this.episodes.hashCode()) * 31 + this.episodesTmdb.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("TraktWatched(movies=");
      builder.append(this.movies);
      builder.append(", moviesTmdb=");
      builder.append(this.moviesTmdb);
      builder.append(", episodes=");
      builder.append(this.episodes);
      builder.append(", episodesTmdb=");
      builder.append(this.episodesTmdb);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Stores the given collections by reference with no null checks, which only copy$default
    * performs.
    */
   public TraktWatched(Set movies, Set moviesTmdb, Map episodes, Map episodesTmdb) {
      super();
      this.movies = movies;
      this.moviesTmdb = moviesTmdb;
      this.episodes = episodes;
      this.episodesTmdb = episodesTmdb;
   }
}
