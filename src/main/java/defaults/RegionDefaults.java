package defaults;

/** The region the hub's TV and radio lists default to (Spain) until the user picks another. */
public final class RegionDefaults {
    public static final RegionDefaults DEFAULT = new RegionDefaults("ES", 8_000L);

    /** The default region code. */
    public final String region;
    /** How long the region notice stays on screen, in milliseconds. */
    public final long showMillis;

    public RegionDefaults(String region, long showMillis) {
        this.region = region;
        this.showMillis = showMillis;
    }
}
