/*
 * Immutable record of a saved sync session: a token, a refresh value, an expiry, a user, a map of
 * Progress matches, a list of pending TraktPending items and an imported flag. The bit-mask
 * constructor fills absent fields with defaults, copy builds changed instances field by field, and
 * serializer() returns the Companion's serializer. equals, hashCode and toString cover all seven
 * fields.
 */
package app.vod;

import java.util.List;
import java.util.Map;

import app.ui7.f8_2;

public final class SavedSession {
   public static final TraktSavedCompanion Companion = new TraktSavedCompanion();
   /**
    * There is one slot per field in declaration order, and only the matches and pending slots are
    * filled. In PUBLICATION mode, concurrent first reads may each run the factory, but all of them
    * see the first stored result.
    */
   public static final kotlin.Lazy[] lazySerializers;
   public final String token;
   public final String refresh;
   public final long expiresAt;
   public final String user;
   public final Map<String, Progress> matches;
   public final List<TraktPending> pending;
   public final boolean imported;

   static {
      f8_2 matchesFactory = new f8_2(21);
      kotlin.LazyThreadSafetyMode mode = ya.g_2.PUBLICATION;
      lazySerializers = new kotlin.Lazy[]{null, null, null, null, ya.a_2.c(mode, matchesFactory), ya.a_2.c(mode, new f8_2(22)), null};
   }

   // Each bit of key tells whether the matching field was present.
   public SavedSession(int key, String token, String refresh, long expiresAt, String user, Map matches, List pending, boolean imported) {
      // Absent fields get defaults: null for strings, 0 for expiresAt, false for imported, and
      // za.t_2.k and za.s_2.k for matches and pending. For example, key 9 keeps only token and
      // user.
      if ((key & 1) == 0) {
         this.token = null;
      } else {
         this.token = token;
      }

      if ((key & 2) == 0) {
         this.refresh = null;
      } else {
         this.refresh = refresh;
      }

      if ((key & 4) == 0) {
         this.expiresAt = 0L;
      } else {
         this.expiresAt = expiresAt;
      }

      if ((key & 8) == 0) {
         this.user = null;
      } else {
         this.user = user;
      }

      if ((key & 16) == 0) {
         this.matches = za.t_2.k;
      } else {
         this.matches = matches;
      }

      if ((key & 32) == 0) {
         this.pending = za.s_2.k;
      } else {
         this.pending = pending;
      }

      if ((key & 64) == 0) {
         this.imported = false;
      } else {
         this.imported = imported;
      }

   }

   public SavedSession(String token, String refresh, long expiresAt, String user, Map matches, List pending, boolean imported) {
      ob.j_2.g(matches, "matches");
      this.token = token;
      this.refresh = refresh;
      this.expiresAt = expiresAt;
      this.user = user;
      this.matches = matches;
      this.pending = pending;
      this.imported = imported;
   }

   /** An empty session (Kotlin's SavedSession()). */
   public SavedSession() {
      // Delegates with flags 16, so matches becomes za.t_2.k and the null map is never stored;
      // pending is za.s_2.k, and the rest are null, 0 or false.
      this(16, null);
   }

   /** The serializer of the saved session (Kotlin's SavedSession.serializer()). */
   @SuppressWarnings("unchecked")
   public static kotlinx.serialization.KSerializer<SavedSession> serializer() {
      return (kotlinx.serialization.KSerializer<SavedSession>) Companion.serializer();

   }

   public SavedSession(int flags, Map matches) {

      // Only bit 16 of flags is read; when it is clear, the given matches map is stored as passed.
      this(null, null, 0L, null, (flags & 16) != 0 ? za.t_2.k : matches, za.s_2.k, false);
   }

   // Fields whose bit is set in index are taken from savedSession; imported becomes true unless its bit is set.
   public static SavedSession copy(
      SavedSession savedSession, String token, String refresh, long expiresAt, String user, Map matches, List pending, int index
   ) {
      // For example, index 63 takes all six value fields from savedSession but still sets imported
      // to true, while index 127 yields an equal copy.
      if ((index & 1) != 0) {
         token = savedSession.token;
      }

      if ((index & 2) != 0) {
         refresh = savedSession.refresh;
      }

      if ((index & 4) != 0) {
         expiresAt = savedSession.expiresAt;
      }

      if ((index & 8) != 0) {
         user = savedSession.user;
      }

      if ((index & 16) != 0) {
         matches = savedSession.matches;
      }

      if ((index & 32) != 0) {
         pending = savedSession.pending;
      }

      boolean imported = (index & 64) != 0 ? savedSession.imported : true;
      ob.j_2.g(matches, "matches");
      ob.j_2.g(pending, "pending");
      return new SavedSession(token, refresh, expiresAt, user, matches, pending, imported);
   }

   @Override
   public final boolean equals(Object other) {
      // Checks the fields in declaration order and returns false at the first pair that ob.j_2.c
      // rejects; expiresAt and imported are compared directly.
      if (this == other) {
         return true;
      } else if (!(other instanceof SavedSession)) {
         return false;
      } else {
         SavedSession that = (SavedSession)other;
         return !ob.j_2.c(this.token, that.token)
            ? false
            : (
               !ob.j_2.c(this.refresh, that.refresh)
                  ? false
                  : (
                     this.expiresAt != that.expiresAt
                        ? false
                        : (
                           !ob.j_2.c(this.user, that.user)
                              ? false
                              : (
                                 !ob.j_2.c(this.matches, that.matches)
                                    ? false
                                    : (
                                       !ob.j_2.c(this.pending, that.pending) ? false : this.imported == that.imported
                                    )
                                 )
                           )
                     )
               );
      }
   }

   @Override
   public final int hashCode() {
      String token = this.token;
      // Folds the same seven fields that equals uses, multiplying by 31 at each step; null strings
      // add 0, so equal sessions give equal hashes.
      int result = (token == null ? 0 : token.hashCode()) * 31;
      String refresh = this.refresh;
      result = (result + (refresh == null ? 0 : refresh.hashCode())) * 31;
      result = (result + Long.hashCode(this.expiresAt)) * 31;
      String user = this.user;
      result = (result + (user != null ? user.hashCode() : 0)) * 31;
      result = (this.matches.hashCode() + result) * 31;
      result = (result + this.pending.hashCode()) * 31;
      return Boolean.hashCode(this.imported) + result;
   }

   @Override
   public final String toString() {
      // All seven fields are printed under the label Saved, including token and refresh.
      return "Saved(token="
         + this.token
         + ", refresh="
         + this.refresh
         + ", expiresAt="
         + this.expiresAt
         + ", user="
         + this.user
         + ", matches="
         + this.matches
         + ", pending="
         + this.pending
         + ", imported="
         + this.imported
         + ")";
   }
}
