/*
 * Describes one stream link, made of a required url plus optional quality, audio, name, kind,
 * headers, DRM info, subtitles and a Boolean flag. Equality and hashing cover all nine fields. The
 * four-argument constructor fills in defaults, leaving headers and subtitles as non-null empty
 * collections.
 */
package app.vod;

import app.core.Drm;
import java.util.List;
import java.util.Map;
import ob.Intrinsics;
import app.defaults.EmptyLists;
import app.defaults.EmptyMap;

public final class VodLink {

   /**
    * The only field the main constructor checks against null.
    */
   public final String url;
   public final String quality;
   public final String audio;
   public final String name;
   public final String kind;
   /**
    * hashCode calls hashCode on this map without a null check, so callers must pass a non-null
    * map.
    */
   public final Map headers;
   public final Drm drm;
   /**
    * Like headers, this list is hashed without a null check, so it must be non-null.
    */
   public final List subtitles;
   public final Boolean bellebex;

   public VodLink(String url, String quality, String audio, String name, String kind, Map headers, Drm drm, List subtitles, Boolean bellebex) {
      super();
      Intrinsics.checkNotNullParameter(url, "url");
      this.url = url;
      this.quality = quality;
      this.audio = audio;
      this.name = name;
      this.kind = kind;
      this.headers = headers;
      this.drm = drm;
      this.subtitles = subtitles;
      this.bellebex = bellebex;
   }

   /**
    * Compares all nine fields in declaration order with null-tolerant equality.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VodLink)) {
         return false;
      } else {
         VodLink link = (VodLink)other;
         if (!Intrinsics.areEqual(this.url, link.url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.quality, link.quality)) {
            return false;
         } else if (!Intrinsics.areEqual(this.audio, link.audio)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, link.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.kind, link.kind)) {
            return false;
         } else if (!Intrinsics.areEqual(this.headers, link.headers)) {
            return false;
         } else if (!Intrinsics.areEqual(this.drm, link.drm)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subtitles, link.subtitles)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.bellebex, link.bellebex);
         }
      }
   }

   @Override
   public int hashCode() {
      // Each nullable field adds 0 when null, and headers and subtitles are hashed directly. With
      // url hash u, headers hash H, subtitles hash S and every nullable field null, the result is
      // u*31^8 + H*31^3 + S*31, with int overflow wrapping.
      int hash = this.url.hashCode() * 31;
      hash = (hash + (this.quality == null ? 0 : this.quality.hashCode())) * 31;
      hash = (hash + (this.audio == null ? 0 : this.audio.hashCode())) * 31;
      hash = (hash + (this.name == null ? 0 : this.name.hashCode())) * 31;
      hash = (hash + (this.kind == null ? 0 : this.kind.hashCode())) * 31;
      hash = (this.headers.hashCode() + hash) * 31;
      hash = (hash + (this.drm == null ? 0 : this.drm.hashCode())) * 31;
      hash = (this.subtitles.hashCode() + hash) * 31;
      return hash + (this.bellebex == null ? 0 : this.bellebex.hashCode());
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("VodLink(url=");
      builder.append(this.url);
      builder.append(", quality=");
      builder.append(this.quality);
      builder.append(", audio=");
      builder.append(this.audio);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", kind=");
      builder.append(this.kind);
      builder.append(", headers=");
      builder.append(this.headers);
      builder.append(", drm=");
      builder.append(this.drm);
      builder.append(", subtitles=");
      builder.append(this.subtitles);
      builder.append(", bellebex=");
      builder.append(this.bellebex);
      builder.append(")");
      return builder.toString();
   }

   // Defaults constructor: bit 4 of the mask leaves the audio unset
   public VodLink(int mask, String url, String quality, String audio) {
      // name, kind, drm and bellebex stay null. headers and subtitles get the shared empty
      // instances, so hashCode can still use them.
      this(url, quality, (mask & 4) != 0 ? null : audio, null, null, EmptyMap.INSTANCE, null, EmptyLists.INSTANCE, null);
   }
}
