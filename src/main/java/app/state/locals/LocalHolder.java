package app.state.locals;

/** The default value that ProviderFactory kind 12 supplies for its composition local. */
public final class LocalHolder {
    public static final LocalHolder INSTANCE = new LocalHolder();

    private LocalHolder() {}
}
