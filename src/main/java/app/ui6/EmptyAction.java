/*
 * A Function0 whose invoke does nothing and returns Unit.INSTANCE; INSTANCE is the shared object.
 */
package app.ui6;

import kotlin.jvm.functions.Function0;
import lang.Unit;

public final class EmptyAction implements Function0 {
   public static final EmptyAction INSTANCE = new EmptyAction();

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
