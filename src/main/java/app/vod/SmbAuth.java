/*
 * Holds a user and password pair that is equal and hashed by both fields.
 */
package app.vod;

import ob.Intrinsics;

public final class SmbAuth {
   public final String user;
   public final String password;

   public SmbAuth(String user, String password) {
      Intrinsics.g(user, "user");
      Intrinsics.g(password, "password");
      this.user = user;
      this.password = password;
   }

   @Override
   public String toString() {
      // Only the user appears in the string; the password is left out.
      return app.dispatch2.LongHashing.wrap("SmbAuth(", this.user, ")");
   }

   @Override
   public int hashCode() {
      // The hash is 31 × user hash plus password hash, the same fields equals checks.
      return this.password.hashCode() + (this.user.hashCode() * 31);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SmbAuth) {
            SmbAuth that = (SmbAuth)other;
            if (Intrinsics.c(this.user, that.user) && Intrinsics.c(this.password, that.password)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }
}
