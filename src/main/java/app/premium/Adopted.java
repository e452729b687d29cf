/*
 * Holds a JSON element and an optional string, with value equality. The serializer uses the mask
 * constructor, which checks which elements were read. The other constructor builds the value
 * directly and checks only that web is not null.
 */
package app.premium;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.JsonElement;

public final class Adopted {
   public static final AdoptedCompanion Companion = new AdoptedCompanion();
   public final JsonElement web;
   public final String local;

   /**
    * seen0 has bit 1 for web and bit 2 for local. A mask of 3 passes. A mask of 1 or 2 throws the
    * missing-field exception, which names AdoptedSerializer's descriptor.
    */
   public Adopted(int seen0, JsonElement web, String local) {
      // both elements are required
      if (3 != (seen0 & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 3, AdoptedSerializer.INSTANCE.getDescriptor());
      }

      this.web = web;
      this.local = local;
   }

   public Adopted(String local, JsonElement web) {
      super();
      Intrinsics.checkNotNullParameter(web, "web");
      this.web = web;
      this.local = local;
   }

   public String toString() {
      return "Adopted(web=" + this.web + ", local=" + this.local + ")";
   }

   public int hashCode() {
      int result = this.web.hashCode() * 31;
      String local = this.local;
      // A null local adds 0, so an Adopted whose local is null hashes to web.hashCode() * 31.
      return result + (local == null ? 0 : local.hashCode());
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Adopted) {
            Adopted that = (Adopted)other;
            if (Intrinsics.areEqual(this.web, that.web) && Intrinsics.areEqual(this.local, that.local)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}
