package mirror.session;

/** Mirroring paused, with the reason ("hold" on the wire). */
public final class LazyItemsSource implements Signal {
    public final String reason;

    public LazyItemsSource(String reason) {
        this.reason = reason;
    }
}
