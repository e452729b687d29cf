/*
 * Value type for one station record, filled in by its serializer: the constructor takes a presence
 * mask and substitutes defaults for fields the mask leaves out, and equals, hashCode and toString
 * all walk the ten fields in declaration order. Both serializer() and the Companion holder return
 * the same RadioBrowserStationSerializer instance.
 */
package app.update;

import app.common.DataClassHelpers;

public final class RadioBrowserStation {
    /**
     * Kept as a SerializerHolder so callers can write Companion.serializer().
     */
    public static final SerializerHolder Companion = new SerializerHolder();
    public final String stationuuid;
    public final String name;
    public final String url;
    public final String urlResolved;
    public final String favicon;
    public final String tags;
    public final String codec;
    /**
     * An int rather than a boolean; 0 when the mask omits it.
     */
    public final int hls;
    public final String state;
    public final long votes;

    /**
     * Each mask bit stands for one field in parameter order, from 1 for stationuuid up to 512 for
     * votes; a clear bit discards the passed argument and stores the default instead. Example:
     * mask 6 (2|4) keeps name and url, so stationuuid is null even if one was passed.
     */
    public RadioBrowserStation(int mask, String stationuuid, String name, String url, String urlResolved, String favicon, String tags, String codec, int hls, String state, long votes) {
        if ((mask & 1) == 0) {
            this.stationuuid = null;
        } else {
            this.stationuuid = stationuuid;
        }
        if ((mask & 2) == 0) {
            // name is the only string defaulting to an empty string rather than null, so a missing
            // name never reads as null.
            this.name = "";
        } else {
            this.name = name;
        }
        if ((mask & 4) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((mask & 8) == 0) {
            this.urlResolved = null;
        } else {
            this.urlResolved = urlResolved;
        }
        if ((mask & 16) == 0) {
            this.favicon = null;
        } else {
            this.favicon = favicon;
        }
        if ((mask & 32) == 0) {
            this.tags = null;
        } else {
            this.tags = tags;
        }
        if ((mask & 64) == 0) {
            this.codec = null;
        } else {
            this.codec = codec;
        }
        if ((mask & 128) == 0) {
            this.hls = 0;
        } else {
            this.hls = hls;
        }
        if ((mask & 256) == 0) {
            this.state = null;
        } else {
            this.state = state;
        }
        if ((mask & 512) == 0) {
            this.votes = 0L;
        } else {
            this.votes = votes;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadioBrowserStation)) {
            return false;
        }
        RadioBrowserStation radioBrowserStation = (RadioBrowserStation) obj;
        // The eight string fields go through ob.j_2.c and the two numeric fields through ==; the
        // first mismatch returns false.
        if (!ob.j_2.c(this.stationuuid, radioBrowserStation.stationuuid)) {
            return false;
        }
        if (!ob.j_2.c(this.name, radioBrowserStation.name)) {
            return false;
        }
        if (!ob.j_2.c(this.url, radioBrowserStation.url)) {
            return false;
        }
        if (!ob.j_2.c(this.urlResolved, radioBrowserStation.urlResolved)) {
            return false;
        }
        if (!ob.j_2.c(this.favicon, radioBrowserStation.favicon)) {
            return false;
        }
        if (!ob.j_2.c(this.tags, radioBrowserStation.tags)) {
            return false;
        }
        if (!ob.j_2.c(this.codec, radioBrowserStation.codec)) {
            return false;
        }
        if (this.hls != radioBrowserStation.hls) {
            return false;
        }
        if (!ob.j_2.c(this.state, radioBrowserStation.state)) {
            return false;
        }
        return this.votes == radioBrowserStation.votes;
    }

    @Override
    public final int hashCode() {
        String uuid = this.stationuuid;
        // Builds a running hash in field order: a null string contributes 0, each inline step adds
        // the field's hash and then multiplies by 31, and DataClassHelpers handles name and hls
        // with 31 passed along.
        int result = DataClassHelpers.addHash((uuid == null ? 0 : uuid.hashCode()) * 31, this.name, 31);
        String url = this.url;
        int urlHash = (result + (url == null ? 0 : url.hashCode())) * 31;
        String urlResolved = this.urlResolved;
        int urlResolvedHash = (urlHash + (urlResolved == null ? 0 : urlResolved.hashCode())) * 31;
        String favicon = this.favicon;
        int faviconHash = (urlResolvedHash + (favicon == null ? 0 : favicon.hashCode())) * 31;
        String tags = this.tags;
        int tagsHash = (faviconHash + (tags == null ? 0 : tags.hashCode())) * 31;
        String codec = this.codec;
        int codecHash = (tagsHash + (codec == null ? 0 : codec.hashCode())) * 31;
        int hlsHash = DataClassHelpers.addIntHash(this.hls, codecHash, 31);
        String state = this.state;
        int stateHash = (hlsHash + (state == null ? 0 : state.hashCode())) * 31;
        // votes closes the chain, so its hash is added without a trailing multiply.
        return Long.hashCode(this.votes) + stateHash;
    }

    @Override
    public final String toString() {
        // Helper arguments alternate labels and values, giving output shaped like
        // RadioBrowserStation(stationuuid=..., name=..., ..., votes=...).
        StringBuilder builder = DataClassHelpers.startBuilder("RadioBrowserStation(stationuuid=", this.stationuuid, ", name=", this.name, ", url=");
        DataClassHelpers.appendPairs(builder, this.url, ", urlResolved=", this.urlResolved, ", favicon=");
        DataClassHelpers.appendPairs(builder, this.favicon, ", tags=", this.tags, ", codec=");
        builder.append(this.codec);
        builder.append(", hls=");
        builder.append(this.hls);
        builder.append(", state=");
        builder.append(this.state);
        builder.append(", votes=");
        builder.append(this.votes);
        builder.append(")");
        return builder.toString();
    }

    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<RadioBrowserStation> serializer() {
        // Cast through the raw KSerializer type because the instance's static type does not carry
        // RadioBrowserStation as its generic argument; the generic part of the cast is unchecked.
        return (kotlinx.serialization.KSerializer<RadioBrowserStation>) (kotlinx.serialization.KSerializer) RadioBrowserStationSerializer.INSTANCE;
    }
}
