/*
 * Function0 that runs a stored action and reports the outcome as a Boolean. Kinds 0 and 1 behave
 * alike: a null action is skipped and gives false; otherwise the action runs and true is returned.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OptionalInvoker extends Lambda implements Function0 {
   public final Function0 action;
   public final int kind;

   public OptionalInvoker(Function0 action, int kind) {
      super(0);
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0: {
            Function0 action = this.action;
            Boolean invoked;
            if (action != null) {
               action.invoke();
               invoked = true;
            } else {
               invoked = false;
            }

            return invoked;
         }
         case 1: {
            Function0 action = this.action;
            Boolean invoked;
            if (action != null) {
               action.invoke();
               invoked = true;
            } else {
               invoked = false;
            }

            return invoked;
         }
         default:
            // Any other kind runs the action without a null check, so a null action here throws
            // NullPointerException.
            this.action.invoke();
            return true;
      }
   }
}
