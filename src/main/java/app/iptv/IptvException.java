/*
 * Exception tagged with an ErrorType. A null message falls back to the kind's name, so new
 * IptvException(ErrorType.AUTH, null) has the message AUTH and no cause.
 */
package app.iptv;

public final class IptvException extends Exception {
    public final ErrorType kind;

    public IptvException(ErrorType kind, String message, Exception cause) {
        super(message != null ? message : kind.name(), cause);
        this.kind = kind;
    }

    public IptvException(ErrorType kind, String message) {
        this(kind, message, null);
    }
}
