package app.state.locals;

/** The empty default value that ProviderFactory kind 13 supplies. */
public final class LocalEmpty {
    public static final LocalEmpty INSTANCE = new LocalEmpty();

    private LocalEmpty() {}
}
