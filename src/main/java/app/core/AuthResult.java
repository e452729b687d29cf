/*
 * Holds the matched channel. Equality and the hash depend on the channel alone, and toString names
 * the result Found.
 */
package app.core;

/** The typed number matched this channel. */
public final class AuthResult implements ChannelLookupResult {
    public final Channel channel;

    public AuthResult(Channel channel) {
        this.channel = channel;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AuthResult && java.util.Objects.equals(((AuthResult) other).channel, channel);
    }

    @Override
    public int hashCode() {
        // A null channel hashes to 0, which agrees with Objects.equals treating two nulls as
        // equal.
        return channel == null ? 0 : channel.hashCode();
    }

    @Override
    public String toString() {
        return "Found(channel=" + channel + ')';
    }
}
