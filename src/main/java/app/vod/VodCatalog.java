/*
 * Serializable description of a VOD catalog source: id, manifest URL, display text, bundle, a
 * setup list, a bellebex flag and an optional version map, server and addon info. Three
 * constructors fill it: one takes every field, one serves deserialization and checks a seen0 bit
 * per field, and one takes a mask that swaps arguments for defaults. Bits follow field order, from
 * id 1, manifest 2, name 4, description 8 and bundle 16 up to addon 2048, and copyWith uses the
 * same bits for version and addon. Equality and hashing cover all twelve fields.
 */
package app.vod;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ob.Intrinsics;

public final class VodCatalog {
   public final String id;
   public final String manifest;
   public final String name;
   public final String description;
   public final String bundle;
   public final String oldKey;
   public final String oldPrefix;
   public final List setup;
   public final boolean bellebex;
   public final Map version;
   public final VodServer server;
   public final addons2.AddonInfo addon;
   /**
    * One slot per field in declaration order; only the setup and version slots, indexes 7 and 9,
    * are filled.
    */
   public static final kotlin.Lazy[] $childSerializers;
   public static final VodCatalogCompanion Companion = new VodCatalogCompanion();

   public VodCatalog(String id, String manifest, String name, String description, String bundle, String oldKey, String oldPrefix, List setup, boolean bellebex, Map version, VodServer server, addons2.AddonInfo addon) {
      Intrinsics.g(id, "id");
      Intrinsics.g(manifest, "manifest");
      Intrinsics.g(name, "name");
      Intrinsics.g(description, "description");
      Intrinsics.g(bundle, "bundle");
      Intrinsics.g(setup, "setup");
      this.id = id;
      this.manifest = manifest;
      this.name = name;
      this.description = description;
      this.bundle = bundle;
      this.oldKey = oldKey;
      this.oldPrefix = oldPrefix;
      this.setup = setup;
      this.bellebex = bellebex;
      this.version = version;
      this.server = server;
      this.addon = addon;
   }

   // host of the manifest URL, or empty if it does not parse
   public final String getManifestHost() {
      String manifest = this.manifest;
      Intrinsics.g(manifest, "<this>");
      String host = null;
      okhttp3.HttpUrl url = null;
      try {
         url = okhttp3.HttpUrl.get(manifest);
      } catch (IllegalArgumentException e) {
         // not a valid URL
      }
      if (url != null) {
         host = url.host();
      }
      // A string HttpUrl cannot parse, such as a relative path or one without an http or https
      // scheme, gives an empty string rather than null.
      return host == null ? "" : host;
   }

   public final boolean hasEnabledAddon() {
      addons2.AddonInfo addon = this.addon;
      // False when there is no addon or its httpEnabled flag is off.
      return addon != null && addon.httpEnabled;
   }

   /**
    * Copies every field, replacing version and addon with the given values unless mask bit 0x200
    * or 0x800 keeps the catalog's own. For example, mask 0x200 with a new addon keeps the version
    * and swaps only the addon, while mask 0 replaces both, even with null.
    */
   public static VodCatalog copyWith(VodCatalog catalog, Map version, addons2.AddonInfo addon, int mask) {
      String id = catalog.id;
      String manifest = catalog.manifest;
      String name = catalog.name;
      String description = catalog.description;
      String bundle = catalog.bundle;
      String oldKey = catalog.oldKey;
      String oldPrefix = catalog.oldPrefix;
      List setup = catalog.setup;
      boolean bellebex = catalog.bellebex;
      Map newVersion = (mask & 0x200) != 0 ? catalog.version : version;
      VodServer server = catalog.server;
      addons2.AddonInfo newAddon = (mask & 0x800) != 0 ? catalog.addon : addon;
      Intrinsics.g(id, "id");
      Intrinsics.g(manifest, "manifest");
      Intrinsics.g(name, "name");
      Intrinsics.g(description, "description");
      Intrinsics.g(bundle, "bundle");
      Intrinsics.g(oldKey, "oldKey");
      Intrinsics.g(oldPrefix, "oldPrefix");
      Intrinsics.g(setup, "setup");
      return new VodCatalog(id, manifest, name, description, bundle, oldKey, oldPrefix, setup, bellebex, newVersion, server, newAddon);
   }

   @Override
   public String toString() {
      // Lists every field in declaration order, nulls included.
      StringBuilder builder = o3.StringBuilderHelper.newBuilder("VodCatalog(id=", this.id, ", manifest=", this.manifest, ", name=");
      o3.StringBuilderHelper.appendAll(builder, this.name, ", description=", this.description, ", bundle=");
      o3.StringBuilderHelper.appendAll(builder, this.bundle, ", oldKey=", this.oldKey, ", oldPrefix=");
      return builder.append(this.oldPrefix).append(", setup=").append(this.setup).append(", bellebex=").append(this.bellebex).append(", version=")
            .append(this.version).append(", server=").append(this.server).append(", addon=").append(this.addon).append(")").toString();
   }

   @Override
   public int hashCode() {
      // Fields are folded with multiplier 31 in declaration order, and a null version, server or
      // addon adds 0, so equal catalogs hash alike.
      int hash = o3.StringBuilderHelper.hashString(o3.StringBuilderHelper.hashString(o3.StringBuilderHelper.hashString(o3.StringBuilderHelper.hashString(o3.StringBuilderHelper.hashString(o3.StringBuilderHelper.hashString(this.id.hashCode() * 31, this.manifest, 31), this.name, 31), this.description, 31), this.bundle, 31), this.oldKey, 31), this.oldPrefix, 31);
      int withBellebex = app.dispatch2.LongHashing.hashBoolean(app.dispatch2.LongHashing.hashObject(this.setup, hash, 31), 31, this.bellebex);
      Map version = this.version;
      int result = (withBellebex + (version == null ? 0 : version.hashCode())) * 31;
      VodServer server = this.server;
      result = (result + (server == null ? 0 : server.hashCode())) * 31;
      addons2.AddonInfo addon = this.addon;
      return result + (addon != null ? addon.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof VodCatalog) {
            VodCatalog that = (VodCatalog)other;
            // Every field is compared, in the same order hashCode folds them.
            if (Intrinsics.c(this.id, that.id) && Intrinsics.c(this.manifest, that.manifest) && Intrinsics.c(this.name, that.name) && Intrinsics.c(this.description, that.description) && Intrinsics.c(this.bundle, that.bundle) && Intrinsics.c(this.oldKey, that.oldKey) && Intrinsics.c(this.oldPrefix, that.oldPrefix) && Intrinsics.c(this.setup, that.setup) && this.bellebex == that.bellebex && Intrinsics.c(this.version, that.version) && Intrinsics.c(this.server, that.server) && Intrinsics.c(this.addon, that.addon)) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   static {
      // lazily built serializers for the setup list and the version map
      app.ui7.IndexedFactory setupFactory = new app.ui7.IndexedFactory(23);
      kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.PUBLICATION;
      // PUBLICATION mode lets concurrent first calls each build a serializer while only one value
      // is kept.
      $childSerializers = new kotlin.Lazy[]{null, null, null, null, null, null, null, ya.a_2.c(mode, setupFactory), null, ya.a_2.c(mode, new app.ui7.IndexedFactory(24)), null, null};
   }

   /**
    * Fields absent from the input get the defaults below rather than whatever the matching
    * argument holds.
    */
   public VodCatalog(int seen0, String id, String manifest, String name, String description, String bundle, String oldKey, String oldPrefix, List setup, boolean bellebex, Map version, VodServer server, addons2.AddonInfo addon) {
      super();
      // 23 is bits 1, 2, 4 and 16, so id, manifest, name and bundle must all be present; for
      // example seen0 19 lacks bit 4 (name) and ends in the missing-field exception.
      if (23 != (seen0 & 23)) {
         VodCatalogSerializer serializer = VodCatalogSerializer.INSTANCE;
         mc.PluginExceptionsKt.throwMissingFieldException(seen0, 23, serializer.d());
         throw null;
      } else {
         // Example: seen0 0x217 sets the four required fields plus version, so description, oldKey
         // and oldPrefix become "", and server and addon become null.
         this.id = id;
         this.manifest = manifest;
         this.name = name;
         // Absent optional fields take defaults: "" for strings, za.s_2.k for setup, false for
         // bellebex and null for the rest.
         if ((seen0 & 8) == 0) {
            this.description = "";
         } else {
            this.description = description;
         }

         this.bundle = bundle;
         if ((seen0 & 32) == 0) {
            this.oldKey = "";
         } else {
            this.oldKey = oldKey;
         }

         if ((seen0 & 64) == 0) {
            this.oldPrefix = "";
         } else {
            this.oldPrefix = oldPrefix;
         }

         if ((seen0 & 128) == 0) {
            this.setup = za.s_2.k;
         } else {
            this.setup = setup;
         }

         if ((seen0 & 256) == 0) {
            this.bellebex = false;
         } else {
            this.bellebex = bellebex;
         }

         if ((seen0 & 512) == 0) {
            this.version = null;
         } else {
            this.version = version;
         }

         if ((seen0 & 1024) == 0) {
            this.server = null;
         } else {
            this.server = server;
         }

         if ((seen0 & 2048) == 0) {
            this.addon = null;
         } else {
            this.addon = addon;
         }

      }
   }

   /**
    * oldKey and oldPrefix are always "" and version always null. Mask bits 8, 0x80, 0x100, 0x400
    * and 0x800 swap description, setup, bellebex, server and addon for their defaults. Example:
    * 0x408 gives an empty description and no server.
    */
   public VodCatalog(String id, String manifest, String name, String description, String bundle, ArrayList setup, boolean bellebex, VodServer server, addons2.AddonInfo addon, int mask) {
      this(id, manifest, name, (mask & 8) != 0 ? "" : description, bundle, "", "", (mask & 0x80) != 0 ? za.s_2.k : setup,
            (mask & 0x100) != 0 ? false : bellebex, null, (mask & 0x400) != 0 ? null : server, (mask & 0x800) != 0 ? null : addon);
   }
}
