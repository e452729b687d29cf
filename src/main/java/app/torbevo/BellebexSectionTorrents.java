package app.torbevo;

/** The Bellebex page listing the shows of the library; one instance, pushed onto ListViewModel's page stack. */
public final class BellebexSectionTorrents implements BellebexSection {
    public static final BellebexSectionTorrents INSTANCE = new BellebexSectionTorrents();

    private BellebexSectionTorrents() {
    }

    @Override
    public String toString() {
        return "BellebexSectionTorrents";
    }
}
