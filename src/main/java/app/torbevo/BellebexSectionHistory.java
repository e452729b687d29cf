package app.torbevo;

/** The Bellebex page listing the watch history; one instance, pushed onto ListViewModel's page stack. */
public final class BellebexSectionHistory implements BellebexSection {
    public static final BellebexSectionHistory INSTANCE = new BellebexSectionHistory();

    private BellebexSectionHistory() {
    }

    @Override
    public String toString() {
        return "BellebexSectionHistory";
    }
}
