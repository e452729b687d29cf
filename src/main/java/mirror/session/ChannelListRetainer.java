package mirror.session;

/** Mirroring resumed after a hold ("resume" on the wire). */
public final class ChannelListRetainer implements Signal {
    public static final ChannelListRetainer INSTANCE = new ChannelListRetainer();

    private ChannelListRetainer() {
    }
}
