/*
 * An IOException that carries a SourceErrorReason; both constructors store it in errorKind and in
 * reason, so the two fields always agree.
 */
package app.vod;

import java.io.IOException;

public final class CatalogException extends IOException {
  public final SourceErrorReason errorKind;
  /** The same kind, under the name callers read. */
  public final SourceErrorReason reason;

  public CatalogException(SourceErrorReason errorKind, String message, Exception cause) {
    super(message, cause);
    this.errorKind = errorKind;
    this.reason = errorKind;
  }

  public CatalogException(SourceErrorReason errorKind, String message) {
    // No cause is attached here.
    super(message, null);
    this.errorKind = errorKind;
    this.reason = errorKind;
  }
}
