package app.torbevo;

/** The Bellebex page listing the magnets (downloads) of the library; one instance, pushed onto ListViewModel's page stack. */
public final class BellebexSectionDownloads implements BellebexSection {
    public static final BellebexSectionDownloads INSTANCE = new BellebexSectionDownloads();

    private BellebexSectionDownloads() {
    }

    @Override
    public String toString() {
        return "BellebexSectionDownloads";
    }
}
