package app.settings;

/**
 * Focus location made of a required channelId and an optional rowKey.
 */
public final class FocusTarget {
	public final String channelId;
	/** The channel id, under the name the IPTV live tab (IptvScreenKt) reads it by. */
	public final String id;
	public final String rowKey;

	public FocusTarget(String channelId, String rowKey) {
		// channelId must be non-null; rowKey may be null and then adds 0 to the hash.
		ob.j_2.g(channelId, "channelId");
		this.channelId = channelId;
		this.id = channelId;
		this.rowKey = rowKey;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof FocusTarget)) {
			return false;
		}
		FocusTarget other2 = (FocusTarget) other;
		// Equal only when both fields match, and a null rowKey matches only another null.
		if (!ob.j_2.c(this.channelId, other2.channelId)) {
			return false;
		}
		if (!ob.j_2.c(this.rowKey, other2.rowKey)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int result = this.channelId.hashCode();
		return (result * 31) + (this.rowKey == null ? 0 : this.rowKey.hashCode());
	}

	@Override
	public final String toString() {
		return "FocusTarget(channelId=" + this.channelId + ", rowKey=" + this.rowKey + ")";
	}
}
