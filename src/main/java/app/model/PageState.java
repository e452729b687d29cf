package app.model;

/**
 * A parsed mirroring link (EspejoLinks.parseLink, kind 14): the hub to signal through (m_3, an
 * HttpUrl), the session key (key, 32 bytes) and the pairing code (l).
 */
public final class PageState {
    public final int kind;
    public final Object m_3;
    public final Object key;
    public final Object l;

    public PageState(int kind, Object hub, Object key, Object code) {
        this.kind = kind;
        this.m_3 = hub;
        this.key = key;
        this.l = code;
    }
}
