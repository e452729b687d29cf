/*
 * Immutable AuthResult carrying a device code, the url that goes with it and the expiresAt value;
 * equality, hashing and the text form all use these three fields.
 */
package app.vod;

import ob.Intrinsics;

public final class DeviceCode implements AuthResult {
   public final String code;
   public final String url;
   public final long expiresAt;

   public DeviceCode(String code, String url, long expiresAt) {
      this.code = code;
      this.url = url;
      this.expiresAt = expiresAt;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof DeviceCode)) {
         return false;
      }
      DeviceCode deviceCode = (DeviceCode) other;
      if (!Intrinsics.areEqual(code, deviceCode.code)) {
         return false;
      }
      if (!Intrinsics.areEqual(url, deviceCode.url)) {
         return false;
      }
      return expiresAt == deviceCode.expiresAt;
   }

   @Override
   public final int hashCode() {
      // code and url must be non-null here because their hashCode is called directly. For example,
      // hashes 1 and 2 with expiresAt 3 give (1*31+2)*31+3 = 1026.
      int hash = (code.hashCode() * 31 + url.hashCode()) * 31;
      return Long.hashCode(expiresAt) + hash;
   }

   @Override
   public final String toString() {
      return "Code(code=" + code + ", url=" + url + ", expiresAt=" + expiresAt + ")";
   }
}
