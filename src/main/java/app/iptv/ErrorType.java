package app.iptv;

/** Kind of failure carried by {@link IptvException}. */
public enum ErrorType {
    NETWORK,
    HTTP,
    AUTH,
    FORMAT,
    EMPTY
}
