/*
 * Value pairing a numeric pin id with its code, where two pins are equal only when both id and
 * code match.
 */
package app.vod;

import ob.Intrinsics;

public final class PlexPin {

   public final long pinId;
   public final String code;

   public PlexPin(long pinId, String code) {
      this.pinId = pinId;
      this.code = code;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlexPin)) {
         return false;
      } else {
         PlexPin pin = (PlexPin)other;
         if (this.pinId != pin.pinId) {
            return false;
         } else {
            return Intrinsics.areEqual(this.code, pin.code);
         }
      }
   }

   @Override
   public int hashCode() {
      // The id's hash is scaled by 31 and added to the code's hash, so id 1 with code hash h gives
      // h + 31.
      return this.code.hashCode() + Long.hashCode(this.pinId) * 31;
   }

   @Override
   public String toString() {
      return "PlexPin(id=" + this.pinId + ", code=" + this.code + ")";
   }
}
