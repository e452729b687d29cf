/*
 * Maps one JSON element from an Xtream listing to a catalogue item, or to null when the element
 * has no usable id, and the kind field picks what is built. Kind 0 reads series_id and hands the
 * element to XtreamClient.parseVod. Every other kind builds a VodItem here, filling each field
 * from one or more JSON members with fallbacks and asking the client for a playback URL.
 */
package app.iptv;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElement;
import ob.Intrinsics;

public final class ItemMapper implements Function1 {
    public final int kind;
    public final XtreamClient client;

    public ItemMapper(XtreamClient xtreamClient, int kind) {
        this.kind = kind;
        this.client = xtreamClient;
    }

    @Override // nb.Function1
    public final Object invoke(Object obj) {
        // Only 0 is special-cased; any other kind value, not just 1, takes the VOD branch.
        switch (this.kind) {
            case 0: {
                JsonElement jsonElement = (JsonElement) obj;
                Intrinsics.checkNotNullParameter(jsonElement, "item");
                Long asLong = Utils.asLong(Utils.getMember("series_id", jsonElement));
                SeriesItem parseVod;
                if (asLong != null) {
                    long seriesId = asLong.longValue();
                    XtreamClient xtreamClient = this.client;
                    // getClass() throws NullPointerException when the client is null, even though
                    // parseVod is then called statically.
                    xtreamClient.getClass();
                    parseVod = XtreamClient.parseVod(seriesId, jsonElement);
                } else {
                    parseVod = null;
                }
                return parseVod;
            }
            default: {
                JsonElement jsonElement2 = (JsonElement) obj;
                Intrinsics.checkNotNullParameter(jsonElement2, "item");
                Long asLong2 = Utils.asLong(Utils.getMember("stream_id", jsonElement2));
                VodItem vodItem = null;
                if (asLong2 != null) {
                    long streamId = asLong2.longValue();
                    String extension = Utils.asNonEmptyString(Utils.getMember("container_extension", jsonElement2));
                    if (extension == null) {
                        extension = "mp4";
                    }
                    // The name falls back to title and then to the stream id as text, so a VodItem
                    // always has a name; an element with neither member and stream_id 42 gets the
                    // name "42".
                    String name = Utils.asNonEmptyString(Utils.getMember("name", jsonElement2));
                    if (name == null) {
                        name = Utils.asNonEmptyString(Utils.getMember("title", jsonElement2));
                        if (name == null) {
                            name = String.valueOf(streamId);
                        }
                    }
                    String categoryId = Utils.asNonEmptyString(Utils.getMember("category_id", jsonElement2));
                    if (categoryId == null) {
                        // When category_id is missing or empty, the value is taken from the
                        // category_ids list instead, and the result can still be null.
                        categoryId = Utils.asNonEmptyString((JsonElement) za.l_2.n0(Utils.asList(Utils.getMember("category_ids", jsonElement2))));
                    }
                    XtreamClient xtreamClient2 = this.client;
                    xtreamClient2.getClass();
                    // The path passed with "movie" is the id and the extension, for example
                    // 1234.mkv, or 1234.mp4 when container_extension is absent or empty.
                    String buildStreamUrl = xtreamClient2.buildStreamUrl("movie", streamId + "." + extension);
                    String icon = Utils.asNonEmptyString(Utils.getMember("stream_icon", jsonElement2));
                    Double rating = Utils.asDouble(Utils.getMember("rating", jsonElement2));
                    if (rating == null) {
                        // Fall back to the five-point rating, doubled
                        Double rating5 = Utils.asDouble(Utils.getMember("rating_5based", jsonElement2));
                        if (rating5 != null) {
                            // A five-point rating of 3.5 becomes 7.0, and a zero or negative value
                            // gives null. A rating member that is present, even 0, is used as it
                            // is and skips this step.
                            double doubled = rating5.doubleValue() * 2;
                            rating = doubled > 0.0d ? Double.valueOf(doubled) : null;
                        }
                    }
                    String year = Utils.asNonEmptyString(Utils.getMember("year", jsonElement2));
                    boolean isAdult = Utils.asBoolean(Utils.getMember("is_adult", jsonElement2));
                    Long added = Utils.asLong(Utils.getMember("added", jsonElement2));
                    // A missing added timestamp is stored as 0.
                    long addedValue = added != null ? added.longValue() : 0L;
                    vodItem = new VodItem(streamId, name, categoryId, buildStreamUrl, extension, icon, rating, year, isAdult, addedValue);
                }
                return vodItem;
            }
        }
    }
}
