package app.torbevo;

/** The Bellebex page listing the library's movies; one instance, pushed onto ListViewModel's page stack. */
public final class BellebexSectionMovies implements BellebexSection {
    public static final BellebexSectionMovies INSTANCE = new BellebexSectionMovies();

    private BellebexSectionMovies() {
    }

    @Override
    public String toString() {
        return "BellebexSectionMovies";
    }
}
