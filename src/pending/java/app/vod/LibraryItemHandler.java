/*
 * Callback applied to each JSON item of a listing; it adds the parsed entries to a LibraryBuilder.
 * Variant 0 builds a LibraryItem, then appends it with its genre name and media sources to
 * collector.items. Any other variant files the item as an episode through collector.addEpisode,
 * keyed by the item's grandparentRatingKey and its season and episode numbers. server, id and
 * coverBase are passed through to the MediaServers helpers that build posters and sources. An item
 * missing a required key is skipped without error, and both variants return Unit.
 */
package app.vod;

import app.iptv.Utils;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import ob.Intrinsics;
import kotlin.Triple;
import ya.Unit;

public final class LibraryItemHandler implements Function1 {
   public final int variant;
   public final LibraryBuilder collector;
   public final VodServer server;
   public final String id;
   public final String coverBase;

   public LibraryItemHandler(LibraryBuilder collector, VodServer server, String id, String coverBase, int variant) {
      this.variant = variant;
      this.collector = collector;
      this.server = server;
      this.id = id;
      this.coverBase = coverBase;
   }

   @Override
   public final Object invoke(Object value) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      String coverBase = this.coverBase;
      String id = this.id;
      VodServer server = this.server;
      LibraryBuilder collector = this.collector;
      switch (variant) {
         case 0:
            {
               JsonObject item = (JsonObject) value;
               Intrinsics.checkNotNullParameter(item, "item");
               String ratingKey = Utils.stringOrNull((JsonElement) item.get("ratingKey"));
               // ratingKey and title are both required. If either one is absent or not read as a
               // string, the item is dropped.
               if (ratingKey != null) {
                  String title = Utils.stringOrNull((JsonElement) item.get("title"));
                  if (title != null) {
                     Integer year = Utils.intOrNull((JsonElement) item.get("year"));
                     String poster = MediaServers.posterUrl(server, id, item);
                     String summary = Utils.stringOrNull((JsonElement) item.get("summary"));
                     MediaServers servers = MediaServers.INSTANCE;
                     JsonElement audienceRating = (JsonElement) item.get("audienceRating");
                     // audienceRating is used whenever the key is present. rating is the fallback
                     // only when audienceRating is absent from the object, because get returns
                     // null only for a missing key.
                     String rating = MediaServers.formatRating(audienceRating == null ? (JsonElement) item.get("rating") : audienceRating);
                     // 192: the remaining fields keep their defaults
                     LibraryItem libraryItem = new LibraryItem(ratingKey, title, year, poster, summary, rating, 192);
                     // Only the element that za.l_2.n0 returns from the Genre elements is
                     // consulted. If it is not an object or has no tag, genreName is null.
                     JsonObject genre = Utils.objectOrNull((JsonElement) za.l_2.n0(Utils.elements((JsonElement) item.get("Genre"))));
                     String genreName = Utils.stringOrNull(genre != null ? (JsonElement) genre.get("tag") : null);
                     ArrayList sources = MediaServers.mediaSources(server, id, coverBase, item);
                     // An item whose source list is empty is not added, even when its metadata
                     // parsed.
                     if (!sources.isEmpty()) {
                        collector.items.add(new Triple(libraryItem, genreName, sources));
                     }
                  }
               }
               return unit;
            }
         default:
            {
               JsonObject item = (JsonObject) value;
               Intrinsics.checkNotNullParameter(item, "item");
               String showKey = Utils.stringOrNull((JsonElement) item.get("grandparentRatingKey"));
               // Show key, season (parentIndex) and episode (index) must all be present. Unlike
               // variant 0, this branch passes the episode on even when its source list is empty.
               if (showKey != null) {
                  Integer seasonIndex = Utils.intOrNull((JsonElement) item.get("parentIndex"));
                  if (seasonIndex != null) {
                     int season = seasonIndex;
                     Integer episode = Utils.intOrNull((JsonElement) item.get("index"));
                     if (episode != null) {
                        collector.addEpisode(showKey, season, episode, MediaServers.mediaSources(server, id, coverBase, item));
                     }
                  }
               }
               return unit;
            }
      }
   }
}
