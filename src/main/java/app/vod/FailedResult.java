/*
 * AuthResult that carries the SyncFailure which ended an attempt; equality, hash and text form are
 * built from that one reason.
 */
package app.vod;

public final class FailedResult implements AuthResult {
   public final SyncFailure reason;

   public FailedResult(SyncFailure reason) {
      this.reason = reason;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof FailedResult)) {
         return false;
      }
      FailedResult failed = (FailedResult) other;
      // reason is compared by reference, so two results are equal only when they hold the same
      // SyncFailure instance. hashCode needs reason to be non-null.
      return reason == failed.reason;
   }

   @Override
   public final int hashCode() {
      return reason.hashCode();
   }

   @Override
   public final String toString() {
      return "Failed(reason=" + reason + ")";
   }
}
