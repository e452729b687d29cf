package app.vod;

import ob.Intrinsics;

public final class SmbAddress {
   public final String host;
   public final String share;
   public final String path;
   public final int port;

   public SmbAddress(int port, String host, String share, String path) {
      Intrinsics.g(host, "host");
      Intrinsics.g(share, "share");
      Intrinsics.g(path, "path");
      this.host = host;
      this.share = share;
      this.path = path;
      this.port = port;
   }

   public final String toUrl() {
      int port = this.port;
      // A port of 0 or below leaves the port out of the URL.
      String portPart = port > 0 ? app.dispatch2.LongHashing.joinInt(port, ":") : "";
      String sharePart = android.net.Uri.encode(this.share);
      String path = this.path;
      // The path is split on "/" so each segment is encoded on its own and the separators survive;
      // the -1 limit keeps empty segments, so a trailing slash stays. Example: share "My Media"
      // and path "tv/a b" give the parts My%20Media and /tv/a%20b, while an empty path adds
      // nothing after the share.
      String pathPart = path.length() != 0
            ? "/" + java.util.Arrays.stream(path.split("/", -1)).map(android.net.Uri::encode).collect(java.util.stream.Collectors.joining("/"))
            : "";
      return o3.StringBuilderHelper.newBuilder("smb://", this.host, portPart, "/", sharePart).append(pathPart).toString();
   }

   @Override
   public String toString() {
      return o3.StringBuilderHelper.newBuilder("SmbAddress(host=", this.host, ", share=", this.share, ", path=")
            .append(this.path).append(", port=").append(this.port).append(")").toString();
   }

   @Override
   public int hashCode() {
      int hash = o3.StringBuilderHelper.hashString(o3.StringBuilderHelper.hashString(this.host.hashCode() * 31, this.share, 31), this.path, 31);
      // The port is added last to a 31-multiplier hash of host, share and path, the same fields
      // equals compares.
      return Integer.hashCode(this.port) + hash;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SmbAddress)) {
         return false;
      } else {
         SmbAddress that = (SmbAddress)other;
         if (!Intrinsics.c(this.host, that.host)) {
            return false;
         } else if (!Intrinsics.c(this.share, that.share)) {
            return false;
         } else if (!Intrinsics.c(this.path, that.path)) {
            return false;
         } else {
            return this.port == that.port;
         }
      }
   }

   public static SmbAddress withPath(SmbAddress address, String path) {
      String host = address.host;
      String share = address.share;
      int port = address.port;
      Intrinsics.g(host, "host");
      Intrinsics.g(share, "share");
      Intrinsics.g(path, "path");
      return new SmbAddress(port, host, share, path);
   }

   /** The same address with another path (the name the share scan calls). */
   public static SmbAddress resolve(SmbAddress address, String path) {
      return withPath(address, path);
   }
}
