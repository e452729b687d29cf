package app.torbevo;

/** The Bellebex page listing the saved videos; one instance, pushed onto ListViewModel's page stack. */
public final class BellebexSectionSaved implements BellebexSection {
    public static final BellebexSectionSaved INSTANCE = new BellebexSectionSaved();

    private BellebexSectionSaved() {
    }

    @Override
    public String toString() {
        return "BellebexSectionSaved";
    }
}
