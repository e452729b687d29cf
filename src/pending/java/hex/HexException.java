/*
 * An unchecked exception whose getCause returns the Exception stored in its public cause field.
 */
package hex;

public final class HexException extends IllegalStateException {

  public Exception cause;

  @Override public final Throwable getCause() {
    return cause;
  }

  public HexException(String s) {
    super(s);
  }

}
