package app.vod;

import java.io.IOException;

/**
 * An IOException that also carries an ErrorKind, so callers can branch on the kind of failure.
 */
public final class CatalogException extends IOException {
  public final ErrorKind errorKind;

  public CatalogException(ErrorKind errorKind, String message, Exception cause) {
    super(message, cause);
    this.errorKind = errorKind;
  }

  public CatalogException(ErrorKind errorKind, String message) {
    super(message, null);
    this.errorKind = errorKind;
  }
}
