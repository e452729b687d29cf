/*
 * Immutable snapshot of saved catalog state: the VodCatalog list, an active value, an optional
 * list of kept strings and the AddonRepo list. One constructor builds it from a presence bit mask
 * and the other from plain values. lazySerializers holds lazy slots for the three list fields, and
 * equals, hashCode and toString cover all four fields.
 */
package app.vod;

import java.util.List;

import app.ui7.f8_2;

public final class SavedState {
   public static final VodLibrarySavedCompanion Companion = new VodLibrarySavedCompanion();
   /**
    * Four slots in field order: active at index 1 has none, and each list field gets a lazy value
    * in PUBLICATION mode.
    */
   public static final kotlin.Lazy[] lazySerializers;
   public final List<VodCatalog> catalogs;
   public final String active;
   public final List<String> kept;
   public final List<addons2.AddonRepo> repos;

   static {
      f8_2 catalogsFactory = new f8_2(25);
      kotlin.LazyThreadSafetyMode mode = ya.g_2.PUBLICATION;
      lazySerializers = new kotlin.Lazy[]{ya.a_2.c(mode, catalogsFactory), null, ya.a_2.c(mode, new f8_2(26)), ya.a_2.c(mode, new f8_2(27))};
   }

   // Each bit of inverse tells whether the matching field was present.
   public SavedState(int inverse, List catalogs, String active, List kept, List repos) {
      // Absent catalogs and repos both take the value held in za.s_2.k, while absent active and
      // kept become null. For example, inverse 5 keeps catalogs and kept, leaves active null and
      // sets repos to za.s_2.k.
      List empty = za.s_2.k;
      if ((inverse & 1) == 0) {
         this.catalogs = empty;
      } else {
         this.catalogs = catalogs;
      }

      if ((inverse & 2) == 0) {
         this.active = null;
      } else {
         this.active = active;
      }

      if ((inverse & 4) == 0) {
         this.kept = null;
      } else {
         this.kept = kept;
      }

      if ((inverse & 8) == 0) {
         this.repos = empty;
      } else {
         this.repos = repos;
      }

   }

   public SavedState(List<VodCatalog> catalogs, String active, List<String> kept, List<addons2.AddonRepo> repos) {
      ob.j_2.g(catalogs, "catalogs");
      ob.j_2.g(repos, "repos");
      this.catalogs = catalogs;
      this.active = active;
      this.kept = kept;
      this.repos = repos;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SavedState)) {
         return false;
      } else {
         SavedState that = (SavedState)other;
         // Checks catalogs, active, kept and repos in that order through ob.j_2.c and returns
         // false at the first mismatch.
         return !ob.j_2.c(this.catalogs, that.catalogs)
            ? false
            : (
               !ob.j_2.c(this.active, that.active)
                  ? false
                  : (
                     !ob.j_2.c(this.kept, that.kept)
                        ? false
                        : ob.j_2.c(this.repos, that.repos)
                     )
               );
      }
   }

   @Override
   public final int hashCode() {
      // Folds the same four fields that equals uses, multiplying by 31; a null active or kept adds
      // 0.
      int result = this.catalogs.hashCode() * 31;
      String active = this.active;
      result = (result + (active == null ? 0 : active.hashCode())) * 31;
      List kept = this.kept;
      result = (result + (kept != null ? kept.hashCode() : 0)) * 31;
      return this.repos.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "Saved(catalogs=" + this.catalogs + ", active=" + this.active + ", kept=" + this.kept + ", repos=" + this.repos + ")";
   }
}
