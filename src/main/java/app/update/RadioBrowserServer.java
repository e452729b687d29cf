package app.update;

/** One radio-browser mirror from its server list: its host name (empty when missing). */
public final class RadioBrowserServer {
    public static final RadioBrowserServerCompanion Companion = new RadioBrowserServerCompanion();
    public final String name;

    /** Bit 1 of mask marks name as read. */
    public RadioBrowserServer(int mask, String name) {
        this.name = (mask & 1) == 0 ? "" : name;
    }

    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<RadioBrowserServer> serializer() {
        return (kotlinx.serialization.KSerializer<RadioBrowserServer>) (kotlinx.serialization.KSerializer) RadioBrowserServerSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof RadioBrowserServer && name.equals(((RadioBrowserServer) obj).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "RadioBrowserServer(name=" + name + ")";
    }
}
