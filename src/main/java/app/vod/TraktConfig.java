/*
 * Holds a redirect URI. Equality and hashing depend on it alone, with hashCode offset by a fixed
 * constant.
 */
package app.vod;

import app.dispatch2.LongHashing;

public final class TraktConfig {
    public final String redirectUri;

    public TraktConfig(String str) {
        this.redirectUri = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TraktConfig)) {
            return false;
        }
        TraktConfig traktConfig = (TraktConfig) obj;
        if (!this.redirectUri.equals(traktConfig.redirectUri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.redirectUri.hashCode() + 258682620;
    }

    @Override
    public final String toString() {
        // The other fields in this text are fixed literals. Only redirectUri varies between
        // instances, which matches equals and hashCode using only that field.
        return LongHashing.concat("TraktConfig(clientId=, clientSecret=, userAgent=Player.example/0.1.1153-a1f3c6c, redirectUri=", this.redirectUri, ")");
    }
}
