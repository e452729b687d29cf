package app.options;

/** An option in a list where the preferred ones are sorted first. */
public final class SelectableOption {
    public final boolean preferred;

    public SelectableOption(boolean preferred) {
        this.preferred = preferred;
    }
}
