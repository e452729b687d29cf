/*
 * Serves movie and series browsing for one addon through its meta, catalog and stream resources,
 * using only the non-live catalogs listed in AddonInfo. Every request goes through request, which
 * adds a lang value and the addon settings to the URL before fetching JSON text. listForSource
 * pages catalog results into TrackedItems kept per catalog and filter set, and records each title
 * in itemsById. findTitle reads itemsById first and otherwise falls back to loadMetaWithVideos.
 * The meta and episode list cached by loadMetaWithVideos also feed the season, episode and
 * series-stream methods.
 */
package addons2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.vod.CatalogSource2;
import app.vod.Credentials;
import app.vod.VodTitle;

public final class AddonSource implements CatalogSource2 {
   public final AddonInfo info;
   public final boolean preferProxy;
   public final AddonFetcher http;
   public final Map settings;
   public final String language;
   public final ArrayList movies;
   public final ArrayList series;
   public final boolean hasMovies;
   public final boolean hasSeries;
   /**
    * Maps "catalogId|sorted filters" to the TrackedItems gathered so far, so later pages and
    * repeat calls reuse earlier fetches.
    */
   public final HashMap catalogCache;
   /**
    * Maps "KIND|id" to a Pair of title and episode list, or to null when the addon returned no
    * usable meta.
    */
   public final HashMap metaCache;
   /**
    * Filled by listForSource with every new catalog title under "KIND|id", the same key format
    * that findTitle looks up.
    */
   public final HashMap itemsById;

   public AddonSource(AddonInfo info, boolean preferProxy, AddonFetcher http, Map settings, String language) {
      this.info = info;
      this.preferProxy = preferProxy;
      this.http = http;
      this.settings = settings;
      this.language = language;
      // Splits the catalogs by type into movie and series lists, dropping live ones. An entry of
      // any other type ends up in neither list.
      Iterable catalogs = info.catalogs;
      Collection filtered = (Collection)(new ArrayList());

      for(Object item : catalogs) {
         if (ob.j_2.c(((AddonCatalogEntry)item).type, "movie") && !((AddonCatalogEntry)item).live) {
            filtered.add(item);
         }
      }

      this.movies = (ArrayList)filtered;
      catalogs = this.info.catalogs;
      filtered = (Collection)(new ArrayList());

      for(Object item : catalogs) {
         if (ob.j_2.c(((AddonCatalogEntry)item).type, "series") && !((AddonCatalogEntry)item).live) {
            filtered.add(item);
         }
      }

      this.series = (ArrayList)filtered;
      // Fixed at construction; isReady reports hasMovies and isBusy reports hasSeries.
      this.hasMovies = !this.movies.isEmpty();
      this.hasSeries = !this.series.isEmpty();
      this.catalogCache = new HashMap();
      this.metaCache = new HashMap();
      this.itemsById = new HashMap();
   }

   @Override
   public VodTitle findTitle(Credentials kind, String id) {
      // For kind SERIES and id "abc" the key is "SERIES|abc", matching the keys written by
      // listForSource and loadMetaWithVideos.
      String key = kind.name() + "|" + id;
      VodTitle title = (VodTitle)this.itemsById.get(key);
      // A miss fetches the meta instead. The title found that way is not put into itemsById, but
      // loadMetaWithVideos keeps it in metaCache.
      if (title == null) {
         Object result;
         try {
            kotlin.Pair loaded = this.loadMetaWithVideos(kind, id);
            if (loaded != null) {
               result = (VodTitle)loaded.getFirst();
            } else {
               result = null;
            }
         } catch (Throwable e) {
            result = ya.a_2.b(e);
         }

         title = (VodTitle)(!(result instanceof kotlin.Result.Failure) ? result : null);
      }

      return title;
   }

   public final String request(String resource, Map params, List path) {
      // The query is params combined by za.w_2.G with a lang pair. The URL is built from the addon
      // info, resource name, path segments and settings.
      Map query = za.w_2.G(params, new kotlin.Pair("lang", this.language));
      Map settings = this.settings;
      okhttp3.HttpUrl url = ManifestParser.buildResourceUrl(this.info, resource, path, query, settings);
      return AddonFetcher.fetchJson(this.http, url);
   }

   public final kotlin.Pair loadMetaWithVideos(Credentials kind, String id) {
      StringBuilder builder = new StringBuilder();
      String kindName = kind.name();
      builder.append(kindName).append("|").append(id);
      String key = builder.toString();
      HashMap cache = this.metaCache;
      // containsKey rather than a null check, so an id whose meta was missing stays cached as null
      // and is not fetched again. A thrown error leaves no entry, so the next call retries.
      if (!cache.containsKey(key)) {
         Credentials seriesKind = Credentials.SERIES;
         // The path is meta/<type>/<id>. The series flag is passed to parseMeta as its third
         // argument.
         String type = kind == seriesKind ? "series" : "movie";
         List resource = android.support.v4.media.session.b_2.K(new String[]{type, id});
         String response = this.request("meta", za.t_2.k, resource);
         String base = this.info.base;
         boolean rated = kind == seriesKind;
         // A response without a meta object leaves loaded null, and that null is cached.
         kotlinx.serialization.json.JsonObject meta = ManifestParser.asObject((kotlinx.serialization.json.JsonElement)ManifestParser.parseJsonObject(response).get("meta"));
         kotlin.Pair loaded = null;
         if (meta != null) {
            VodTitle title = ManifestParser.parseMeta(meta, base, rated);
            if (title != null) {
               Iterable videoElements = ManifestParser.listOrEmpty((kotlinx.serialization.json.JsonElement)meta.get("videos"));
               ArrayList videos = new ArrayList();

               for(kotlinx.serialization.json.JsonElement element : (Iterable<kotlinx.serialization.json.JsonElement>)videoElements) {
                  kotlinx.serialization.json.JsonObject videoObject = ManifestParser.asObject(element);
                  Video video = null;
                  if (videoObject != null) {
                     // A video without a non-empty id is skipped, since the id is what stream
                     // lookups use.
                     String sourceUrl = ManifestParser.getString(videoObject, "id", 200);
                     if (sourceUrl.length() <= 0) {
                        sourceUrl = null;
                     }

                     if (sourceUrl != null) {
                        Double seasonValue = ManifestParser.getDouble(videoObject, "season");
                        if (seasonValue != null) {
                           // For example 2.0 gives season 2, while 1.5 and -1 are rejected. NaN is
                           // also rejected because it fails raw >= 0.0.
                           double raw = seasonValue.doubleValue();
                           // Only whole, non-negative numbers count as season numbers
                           if (!(raw >= 0.0) || raw != Math.floor(raw)) {
                              seasonValue = null;
                           }
                        }

                        if (seasonValue != null) {
                           int season = (int)seasonValue.doubleValue();
                           Double episodeValue = ManifestParser.getDouble(videoObject, "episode");
                           if (episodeValue != null) {
                              double raw = episodeValue.doubleValue();
                              if (!(raw >= 0.0) || raw != Math.floor(raw)) {
                                 episodeValue = null;
                              }
                           }

                           if (episodeValue != null) {
                              int episode = (int)episodeValue.doubleValue();
                              String name = ManifestParser.getString(videoObject, "name", 200);
                              // An empty name falls back to the title field.
                              if (name.length() == 0) {
                                 name = ManifestParser.getString(videoObject, "title", 200);
                              }

                              video = new Video(season, episode, sourceUrl, name);
                           }
                        }
                     }
                  }

                  if (video != null) {
                     videos.add(video);
                  }
               }

               loaded = new kotlin.Pair(title, videos);
            }
         }

         // Stored even when loaded is null; see the containsKey check above.
         cache.put(key, loaded);
      }

      return (kotlin.Pair)cache.get(key);
   }

   @Override
   public boolean isReady() {
      return this.hasMovies;
   }

   @Override
   public boolean isBusy() {
      return this.hasSeries;
   }

   @Override
   public List listCatalogs(Credentials kind) {
      ArrayList catalogs;
      // With several catalogs the choices are catalog names. With one or none they are the options
      // of the filter that za.l_2.n0 picks from the catalog that za.l_2.n0 picks. listForSource
      // reads categoryId the same way.
      if (kind == Credentials.SERIES) {
         catalogs = this.series;
      } else {
         catalogs = this.movies;
      }

      int size = catalogs.size();
      List empty = za.s_2.k;
      List names;
      if (size > 1) {
         ArrayList nameList = new ArrayList(za.m_2.Z(catalogs, 10));
         names = nameList;

         for(Object item : catalogs) {
            nameList.add(((AddonCatalogEntry)item).name);
         }
      } else {
         AddonCatalogEntry catalog = (AddonCatalogEntry)za.l_2.n0(catalogs);
         List filters;
         AddonFilter filter;
         if (catalog != null && (filters = catalog.filters) != null && (filter = (AddonFilter)za.l_2.n0(filters)) != null) {
            names = filter.options;
         } else {
            names = null;
         }

         if (names == null) {
            names = empty;
         }
      }

      // A single choice is reported as none, so callers get either at least two entries or the
      // za.s_2.k list.
      return names.size() > 1 ? names : empty;
   }

   @Override
   public List listByName(String name) {
      // The name is used as a series id. Season numbers, one per episode and repeated, go through
      // za.l_2.g0 and za.l_2.z0.
      Iterable episodes = this.getAllEpisodes(name);
      List seasons = (List)(new ArrayList(za.m_2.Z(episodes, 10)));

      for(Object item : episodes) {
         seasons.add(Integer.valueOf(((Video)item).season));
      }

      return za.l_2.z0(za.l_2.g0(seasons));
   }

   @Override
   public List listByPage(int pageNumber, String name) {
      // Keeps the episodes whose season equals pageNumber and collects their episode numbers, with
      // the same g0 and z0 step as listByName.
      Iterable episodes = this.getAllEpisodes(name);
      ArrayList inSeason = new ArrayList();

      for(Object item : episodes) {
         if (((Video)item).season == pageNumber) {
            inSeason.add(item);
         }
      }

      List numbers = (List)(new ArrayList(za.m_2.Z(inSeason, 10)));

      for(Object item : inSeason) {
         numbers.add(Integer.valueOf(((Video)item).episode));
      }

      return za.l_2.z0(za.l_2.g0(numbers));
   }

   @Override
   public ArrayList listByType(int pageNumber, String name, int secondsPerChunk) {
      // Finds the episode whose season is pageNumber and whose episode number is secondsPerChunk.
      Iterator iterator = this.getAllEpisodes(name).iterator();

      Object found;
      while(true) {
         if (iterator.hasNext()) {
            Object element = iterator.next();
            Video video = (Video)element;
            if (video.season != pageNumber || video.episode != secondsPerChunk) {
               continue;
            }

            found = element;
            break;
         }

         found = null;
         break;
      }

      Video episode = (Video)found;
      // With no such episode the id is built from its parts, for example name "abc", season 2 and
      // episode 5 give "abc:2:5". The request path is stream/series/<id>.
      List resource = android.support.v4.media.session.b_2.K(new String[]{"series",
              episode != null ? episode.id : name + ":" + pageNumber + ":" + secondsPerChunk});
      return ManifestParser.parseStreams(this.request("stream", za.t_2.k, resource), this.preferProxy);
   }

   @Override
   public ArrayList listByQuery(String name) {
      // The name is used directly as the movie id in stream/movie/<name>.
      List resource = android.support.v4.media.session.b_2.K(new String[]{"movie", name});
      return ManifestParser.parseStreams(this.request("stream", za.t_2.k, resource), this.preferProxy);
   }

   @Override
   public List listForSource(Credentials kind, String title, String categoryId, int count, int skip) {
      ArrayList sectionCatalogs = this.movies;
      ArrayList altCatalogs = this.series;
      Credentials seriesKind = Credentials.SERIES;
      ArrayList catalogs;
      if (kind == seriesKind) {
         catalogs = altCatalogs;
      } else {
         catalogs = sectionCatalogs;
      }

      kotlin.Pair selection;
      // A kind with no catalogs returns the za.s_2.k list without any request.
      if (catalogs.isEmpty()) {
         selection = null;
      } else {
         int size = catalogs.size();
         Map filters = za.t_2.k;
         // With several catalogs categoryId must match a catalog name. If none matches, za.l_2.l0
         // picks the catalog, and no filter is set.
         if (size > 1) {
            int total = catalogs.size();
            int position = 0;
            Object candidate;
            do {
               if (position >= total) {
                  candidate = null;
                  break;
               }

               candidate = catalogs.get(position);
               position++;
            } while (!ob.j_2.c(((AddonCatalogEntry)candidate).name, categoryId));

            AddonCatalogEntry found = (AddonCatalogEntry)candidate;
            AddonCatalogEntry catalog = found == null ? (AddonCatalogEntry)za.l_2.l0(catalogs) : found;
            selection = new kotlin.Pair(catalog, filters);
         } else {
            // With a single catalog categoryId is taken as a value for its filter, keyed by
            // filter.key. An empty categoryId or a catalog without a filter leaves the filters
            // empty.
            AddonCatalogEntry catalog = (AddonCatalogEntry)za.l_2.l0(catalogs);
            AddonFilter filter = (AddonFilter)za.l_2.n0(catalog.filters);
            if (filter != null && categoryId.length() > 0) {
               filters = za.w_2.z(new kotlin.Pair(filter.key, categoryId));
            }

            selection = new kotlin.Pair(catalog, filters);
         }
      }

      if (selection == null) {
         return za.s_2.k;
      }

      AddonCatalogEntry entry = (AddonCatalogEntry)selection.getFirst();
      Map filters = (Map)selection.getSecond();
      String query = wb.m_2.K0(title).toString();
      // Set when no catalog supports search and the cached items are filtered locally
      int terminalVideo;
      // A search needs a catalog flagged search. It tries the selected catalog first, then the
      // first flagged catalog of the same kind.
      if (query.length() > 0) {
         AddonCatalogEntry searchCatalog;
         if (entry.search) {
            searchCatalog = entry;
         } else {
            searchCatalog = null;
         }

         if (searchCatalog == null) {
            if (kind == seriesKind) {
               sectionCatalogs = altCatalogs;
            }

            int total = sectionCatalogs.size();
            int position = 0;

            while(true) {
               Object candidate;
               if (position < total) {
                  candidate = sectionCatalogs.get(position);
                  position++;
                  if (!((AddonCatalogEntry)candidate).search) {
                     continue;
                  }
               } else {
                  candidate = null;
               }

               searchCatalog = (AddonCatalogEntry)candidate;
               break;
            }
         }

         // When no catalog can search, every page is loaded and filtered here by title; otherwise
         // a search filter is added and that catalog is queried.
         if (searchCatalog == null) {
            terminalVideo = 1;
         } else {
            filters = za.w_2.G(filters, new kotlin.Pair("search", query));
            entry = searchCatalog;
            terminalVideo = 0;
         }
      } else {
         terminalVideo = 0;
      }

      // Filter entries are ordered by key before joining with "&", so equal filters give the same
      // key whatever their map order.
      String cacheKey = entry.id + "|"
              + za.l_2.r0(za.l_2.A0((Iterable)filters.entrySet(), java.util.Map.Entry.comparingByKey()), "&", null, null, null, 62);
      HashMap cache = this.catalogCache;
      Object cached = cache.get(cacheKey);
      if (cached == null) {
         cached = new TrackedItems();
         cache.put(cacheKey, cached);
      }

      TrackedItems tracked = (TrackedItems)cached;
      Set seen = tracked.uniqueItems;
      List items = tracked.items;
      // For example skip 20 and count 20 give a target of 40. With 25 titles cached, pages are
      // fetched until 40 are held, no new titles arrive, or ten attempts pass.
      int target = terminalVideo != 0 ? Integer.MAX_VALUE : skip + count;
      int attempts = 0;

      // Loads further pages, at most ten per call, until enough unseen titles are cached
      while(!tracked.changed && items.size() < target && attempts < 10) {
         attempts++;
         int size = items.size();
         // The first page is requested without skip; later ones skip the titles already held, such
         // as skip=40 with 40 cached.
         Integer skipValue = size;
         if (size <= 0) {
            skipValue = null;
         }

         String skipParam = skipValue != null ? String.valueOf(skipValue.intValue()) : null;
         List resource = android.support.v4.media.session.b_2.K(new String[]{entry.type, entry.id});
         String response = this.request("catalog", za.w_2.G(filters, new kotlin.Pair("skip", skipParam)), resource);
         String base = this.info.base;
         boolean rated = kind == seriesKind;
         kotlinx.serialization.json.JsonObject root = ManifestParser.parseJsonObject(response);
         // The titles are read from "items" when present, else from "metas".
         kotlinx.serialization.json.JsonElement metas = (kotlinx.serialization.json.JsonElement)root.get("items");
         if (metas == null) {
            metas = (kotlinx.serialization.json.JsonElement)root.get("metas");
         }

         Iterable elements = za.l_2.B0(100, ManifestParser.listOrEmpty(metas));
         ArrayList parsed = new ArrayList();

         for(kotlinx.serialization.json.JsonElement element : (Iterable<kotlinx.serialization.json.JsonElement>)elements) {
            VodTitle vodTitle = ManifestParser.parseMeta(element, base, rated);
            if (vodTitle != null) {
               parsed.add(vodTitle);
            }
         }

         ArrayList fresh = new ArrayList();

         for(Object item : parsed) {
            if (!seen.contains(((VodTitle)item).id)) {
               fresh.add(item);
            }
         }

         // A page with no unseen id marks the catalog as exhausted. The flag stays set in the
         // cache, so later calls for the same key never fetch again.
         if (fresh.isEmpty()) {
            tracked.changed = true;
         }

         for(Object item : fresh) {
            VodTitle vodTitle = (VodTitle)item;
            ((Collection)seen).add(vodTitle.id);
            items.add(vodTitle);
            String titleKey = kind.name() + "|" + vodTitle.id;
            // This lets findTitle answer for listed titles without a meta request.
            this.itemsById.put(titleKey, vodTitle);
         }
      }

      // Local filtering uses wb.m_2.i0 on each title with the query and true, over everything
      // loaded for this key.
      if (terminalVideo != 0) {
         ArrayList matches = new ArrayList();
         Iterator iterator = items.iterator();

         while(iterator.hasNext()) {
            Object item = iterator.next();
            if (wb.m_2.i0(((VodTitle)item).title, query, true)) {
               matches.add(item);
            }
         }

         items = matches;
      }

      // The returned page comes from za.l_2.h0 with skip and then za.l_2.B0 with count, applied to
      // the cached or filtered list.
      return za.l_2.B0(count, za.l_2.h0(skip, items));
   }

   public final List getAllEpisodes(String id) {
      // Episodes always come from the series meta. A missing meta gives the za.s_2.k list.
      kotlin.Pair loaded = this.loadMetaWithVideos(Credentials.SERIES, id);
      List episodes;
      if (loaded != null) {
         episodes = (List)loaded.getSecond();
      } else {
         episodes = null;
      }

      return episodes == null ? za.s_2.k : episodes;
   }
}
