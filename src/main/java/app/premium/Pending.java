/*
 * Holds an in-progress link: the AppLink, a key pair, a URL, a long until, a seen flag and a
 * request to use the link's telegram route. toEntry turns this into a Linking, deriving a device
 * code from the public key.
 */
package app.premium;

import kotlin.jvm.internal.Intrinsics;

public final class Pending {
   public final AppLink link;
   public final BoxKeyPair keys;
   public final String url;
   public final long until;
   public final boolean seen;
   public final boolean viaTelegram;

   public Pending(AppLink link, BoxKeyPair keys, String url, long until, boolean seen, boolean viaTelegram) {
      super();
      Intrinsics.checkNotNullParameter(url, "url");
      this.until = until;
      this.seen = seen;
      this.viaTelegram = viaTelegram;
      this.link = link;
      this.keys = keys;
      this.url = url;
   }

   public final Linking toEntry() {
      AppLink link = this.link;
      String telegram = link.telegram;
      boolean useTelegram = this.viaTelegram;
      // The telegram route is chosen only when it is both requested and present. viaTelegram true
      // with a null link.telegram gives false, and that null telegram is still passed to Linking.
      if (useTelegram && telegram != null) {
         useTelegram = true;
      } else {
         useTelegram = false;
      }

      int flags = SyncCodec.DEFAULT_FLAGS;
      String deviceCode = SyncCodec.deriveDeviceCode(this.keys.publicKey);
      String url = this.url;
      long until = this.until;
      boolean seen = this.seen;
      // Linking gets url, until and seen unchanged, the raw telegram value, the decided flag and
      // the derived code. Neither link nor keys is passed on.
      return new Linking(url, until, seen, telegram, useTelegram, deviceCode);
   }

   public String toString() {
      return "Pending(link=" + this.link + ", keys=" + this.keys + ", url=" + this.url + ", until=" + this.until + ", seen=" + this.seen + ", viaTelegram=" + this.viaTelegram + ")";
   }

   public int hashCode() {
      int result = this.link.hashCode();
      result = result * 31 + this.keys.hashCode();
      result = result * 31 + this.url.hashCode();
      // Long.hashCode folds the 64-bit until into an int. The fields are combined in the same
      // order that equals compares them.
      result = result * 31 + Long.hashCode(this.until);
      result = result * 31 + Boolean.hashCode(this.seen);
      result = result * 31 + Boolean.hashCode(this.viaTelegram);
      return result;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Pending) {
            Pending that = (Pending)other;
            if (Intrinsics.areEqual(this.link, that.link) && Intrinsics.areEqual(this.keys, that.keys) && Intrinsics.areEqual(this.url, that.url) && this.until == that.until && this.seen == that.seen && this.viaTelegram == that.viaTelegram) {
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
