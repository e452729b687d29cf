/*
 * Maps one JSON media item into an entry on the shared LibraryBuilder, using one of three mappings
 * picked by $r8$classId at construction. Branch 0 reads movie fields and appends a title, genre
 * and stream collection to movieEntries. Branch 1 reads episode numbering and hands it to
 * addGroup. Any other value reads ratingKey-style fields and stores a title and genre in
 * folderEntries. Items that lack a required field are skipped without error, and each call returns
 * Unit, so the builder is the only thing changed.
 */
package app.vod;

import app.iptv.Utils;
import java.util.Collection;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class ItemMapper implements Function1 {
    public final int $r8$classId;

    public final LibraryBuilder this$0;
    public final VodServer $server;
    public final String $userId;

    /**
     * i selects the branch in invoke: 0 for movies, 1 for episodes, anything else for the
     * ratingKey mapping. vodServer and str feed the poster and stream helpers.
     */
    public ItemMapper(LibraryBuilder libraryBuilder, VodServer vodServer, String str, int i) {
        this.$r8$classId = i;
        this.this$0 = libraryBuilder;
        this.$server = vodServer;
        this.$userId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        String str = this.$userId;
        VodServer vodServer = this.$server;
        LibraryBuilder libraryBuilder = this.this$0;
        switch (i) {
            case 0: {
                JsonObject jsonObject = (JsonObject) obj;
                Intrinsics.checkNotNullParameter(jsonObject, "item");
                // Id and Name are both required. If asNonEmptyString gives null for either, the
                // item adds nothing.
                String asNonEmptyString = Utils.asNonEmptyString((JsonElement) jsonObject.get("Id"));
                if (asNonEmptyString != null) {
                    String asNonEmptyString2 = Utils.asNonEmptyString((JsonElement) jsonObject.get("Name"));
                    if (asNonEmptyString2 != null) {
                        Integer asInteger = Utils.asInteger((JsonElement) jsonObject.get("ProductionYear"));
                        String jellyfinPosterUrl = MediaServers.jellyfinPosterUrl(vodServer, jsonObject);
                        String asNonEmptyString3 = Utils.asNonEmptyString((JsonElement) jsonObject.get("Overview"));
                        MediaServers mediaServers = MediaServers.INSTANCE;
                        String rating = MediaServers.formatRating((JsonElement) jsonObject.get("CommunityRating"));
                        VodTitle vodTitle = new VodTitle(asNonEmptyString, asNonEmptyString2, asInteger, jellyfinPosterUrl, asNonEmptyString3, rating, 192);
                        // Only the first entry of Genres is kept. An empty list makes firstOrNull
                        // return null, so the genre is null.
                        String asNonEmptyString4 = Utils.asNonEmptyString((JsonElement) CollectionsKt.firstOrNull(Utils.asList((JsonElement) jsonObject.get("Genres"))));
                        Collection buildJellyfinStreams = MediaServers.buildJellyfinStreams(vodServer, str, asNonEmptyString);
                        // A movie with no streams is dropped, so every movieEntries triple holds
                        // at least one stream.
                        if (!buildJellyfinStreams.isEmpty()) {
                            libraryBuilder.movieEntries.add(new Triple(vodTitle, asNonEmptyString4, buildJellyfinStreams));
                        }
                    }
                }
                return unit;
            }
            case 1: {
                JsonObject jsonObject2 = (JsonObject) obj;
                Intrinsics.checkNotNullParameter(jsonObject2, "item");
                String asNonEmptyString5 = Utils.asNonEmptyString((JsonElement) jsonObject2.get("Id"));
                if (asNonEmptyString5 != null) {
                    String asNonEmptyString6 = Utils.asNonEmptyString((JsonElement) jsonObject2.get("SeriesId"));
                    if (asNonEmptyString6 != null) {
                        Integer asInteger2 = Utils.asInteger((JsonElement) jsonObject2.get("ParentIndexNumber"));
                        if (asInteger2 != null) {
                            int intValue = asInteger2;
                            Integer asInteger3 = Utils.asInteger((JsonElement) jsonObject2.get("IndexNumber"));
                            if (asInteger3 != null) {
                                // Streams are built from the episode's own Id, while SeriesId is
                                // the grouping key. For example, SeriesId "s9", ParentIndexNumber
                                // 2 and IndexNumber 5 call addGroup("s9", 2, 5, streams). Unlike
                                // the movie branch, an empty stream collection is still passed on.
                                libraryBuilder.addGroup(asNonEmptyString6, intValue, asInteger3, MediaServers.buildJellyfinStreams(vodServer, str, asNonEmptyString5));
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                JsonObject jsonObject3 = (JsonObject) obj;
                Intrinsics.checkNotNullParameter(jsonObject3, "item");
                // ratingKey serves as both the title id and the folderEntries key, so a later item
                // with the same ratingKey replaces the earlier one.
                String asNonEmptyString7 = Utils.asNonEmptyString((JsonElement) jsonObject3.get("ratingKey"));
                if (asNonEmptyString7 != null) {
                    String asNonEmptyString8 = Utils.asNonEmptyString((JsonElement) jsonObject3.get("title"));
                    if (asNonEmptyString8 != null) {
                        Integer asInteger4 = Utils.asInteger((JsonElement) jsonObject3.get("year"));
                        String plexPosterUrl = MediaServers.plexPosterUrl(vodServer, str, jsonObject3);
                        String asNonEmptyString9 = Utils.asNonEmptyString((JsonElement) jsonObject3.get("summary"));
                        MediaServers mediaServers2 = MediaServers.INSTANCE;
                        // Prefer the audience rating, fall back to the critic rating
                        JsonElement audienceRating = (JsonElement) jsonObject3.get("audienceRating");
                        // JsonObject.get returns null only when the key is absent. An
                        // audienceRating present as JSON null is a JsonNull, so it goes to
                        // formatRating and the code does not fall back to rating.
                        String rating2 = MediaServers.formatRating(audienceRating == null ? (JsonElement) jsonObject3.get("rating") : audienceRating);
                        VodTitle vodTitle2 = new VodTitle(asNonEmptyString7, asNonEmptyString8, asInteger4, plexPosterUrl, asNonEmptyString9, rating2, 64);
                        // Genre is a list of objects here. The tag of the first one is used, and
                        // the genre is null when the list is empty, its first element is not an
                        // object, or it has no tag.
                        JsonObject firstGenre = Utils.asJsonObject((JsonElement) CollectionsKt.firstOrNull(Utils.asList((JsonElement) jsonObject3.get("Genre"))));
                        String genreTag = Utils.asNonEmptyString(firstGenre != null ? (JsonElement) firstGenre.get("tag") : null);
                        libraryBuilder.folderEntries.put(asNonEmptyString7, new Pair(vodTitle2, genreTag));
                    }
                }
                return unit;
            }
        }
    }
}
