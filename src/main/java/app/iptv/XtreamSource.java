/*
 * Source type whose Companion yields IptvSourceSerializer; Xtream implements it.
 */
package app.iptv;

public interface XtreamSource {
    public static final IptvSourceSerializer Companion = IptvSourceSerializer.INSTANCE;
}
