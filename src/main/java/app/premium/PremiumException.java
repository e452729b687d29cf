/*
 * Checked exception that carries only a message string.
 */
package app.premium;

public final class PremiumException extends Exception {
   public PremiumException(String message) {
      super(message);
   }
}
