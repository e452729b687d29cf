/*
 * Coroutine body that triggers one refresh through Refresher for the FocusRequester captured at
 * construction, and ends with Unit whatever happens inside it. invoke asks create for a fresh copy
 * bound to the new continuation and runs that copy straight away, so the instance the caller holds
 * acts only as a template. Since the refresh is a plain call with no continuation, the body never
 * suspends and finishes within a single invokeSuspend step.
 */
package app.content;

import app.refresh.Refresher;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

// Suspend block that calls Refresher.refresh once and swallows any failure.
// The label picks one of several merged variants; all of them behave alike.
public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Receives the value handed to create, which is the first argument of invoke; it stays null on
    * an instance built directly by the constructor.
    */
   public Object scope;
   /**
    * Fixed per instance; it selects a switch case in create, invoke and invokeSuspend, and values
    * outside 0 to 16 fall to the default cases.
    */
   public final int label;
   /**
    * The object passed to Refresher.refresh; every copy made by create shares this same reference.
    */
   public final androidx.compose.ui.focus.FocusRequester client;

   /**
    * The arity 2 given to the superclass matches Function2; completion is the continuation that
    * receives the Unit result.
    */
   public SuspendTask(androidx.compose.ui.focus.FocusRequester client, Continuation completion, int label) {
      super(2, completion);
      this.label = label;
      this.client = client;
   }

   /**
    * Builds the runnable copy: same client and label, the given continuation, and scope set to
    * value. Each numbered case differs only in the label literal it passes.
    */
   public final Continuation create(Object value, Continuation completion) {
      SuspendTask task;
      switch(this.label) {
         // Example: label 0 yields a copy with label 0 and scope equal to value, which then runs
         // case 0 of invokeSuspend.
         case 0:
            task = new SuspendTask(this.client, completion, 0);
            task.scope = value;
            return task;
         case 1:
            task = new SuspendTask(this.client, completion, 1);
            task.scope = value;
            return task;
         case 2:
            task = new SuspendTask(this.client, completion, 2);
            task.scope = value;
            return task;
         case 3:
            task = new SuspendTask(this.client, completion, 3);
            task.scope = value;
            return task;
         case 4:
            task = new SuspendTask(this.client, completion, 4);
            task.scope = value;
            return task;
         case 5:
            task = new SuspendTask(this.client, completion, 5);
            task.scope = value;
            return task;
         case 6:
            task = new SuspendTask(this.client, completion, 6);
            task.scope = value;
            return task;
         case 7:
            task = new SuspendTask(this.client, completion, 7);
            task.scope = value;
            return task;
         case 8:
            task = new SuspendTask(this.client, completion, 8);
            task.scope = value;
            return task;
         case 9:
            task = new SuspendTask(this.client, completion, 9);
            task.scope = value;
            return task;
         case 10:
            task = new SuspendTask(this.client, completion, 10);
            task.scope = value;
            return task;
         case 11:
            task = new SuspendTask(this.client, completion, 11);
            task.scope = value;
            return task;
         case 12:
            task = new SuspendTask(this.client, completion, 12);
            task.scope = value;
            return task;
         case 13:
            task = new SuspendTask(this.client, completion, 13);
            task.scope = value;
            return task;
         case 14:
            task = new SuspendTask(this.client, completion, 14);
            task.scope = value;
            return task;
         case 15:
            task = new SuspendTask(this.client, completion, 15);
            task.scope = value;
            return task;
         case 16:
            task = new SuspendTask(this.client, completion, 16);
            task.scope = value;
            return task;
         default:
            // Any label outside 0 to 16, negative ones included, is rebuilt as 17, so a task made
            // with label 20 produces a copy labelled 17 that still takes the default branches.
            task = new SuspendTask(this.client, completion, 17);
            task.scope = value;
            return task;
      }
   }

   /**
    * Starts the block: the first argument becomes the copy's scope, and the second must be a
    * Continuation or the cast throws ClassCastException. The copy is then run with Unit as its
    * resume value.
    */
   public final Object invoke(Object scope, Object completion) {
      switch(this.label) {
         case 0:
            // Runs the copy rather than this, so one SuspendTask can be invoked many times and
            // each call gets its own continuation.
            return ((SuspendTask)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 1:
            return ((SuspendTask)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 2:
            return ((SuspendTask)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 3:
            return ((SuspendTask)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 4:
            return ((SuspendTask)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 5:
            return ((SuspendTask)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 6:
            return ((SuspendTask)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 7:
            return ((SuspendTask)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 8:
            return ((SuspendTask)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 9:
            return ((SuspendTask)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 10:
            return ((SuspendTask)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 11:
            return ((SuspendTask)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 12:
            return ((SuspendTask)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 13:
            return ((SuspendTask)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 14:
            return ((SuspendTask)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 15:
            return ((SuspendTask)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 16:
            return ((SuspendTask)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         default:
            // Same path as every numbered case; the copy created here carries label 17.
            return ((SuspendTask)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }
   }

   /**
    * Every case runs the same three steps: rethrow a failed resume value, attempt the refresh,
    * return Unit. With no suspension point, Unit here is the final result rather than a signal to
    * wait.
    */
   public final Object invokeSuspend(Object result) {
      switch(this.label) {
         case 0:
            // When started from invoke the argument is Unit, so this only throws if the
            // continuation was resumed with a failure.
            ResultKt.throwOnFailure(result);

            try {
               // Runs directly within this step of the coroutine; its outcome is not inspected.
               Refresher.refresh(this.client);
            } catch (Throwable failure) {
               // Catching Throwable covers Errors and CancellationException too, so none of them
               // leave this block; the failure object is built and dropped, and execution falls
               // through to the return.
               ResultKt.createFailure(failure);
            }

            // Reached both after a normal refresh and after a caught failure, so callers cannot
            // tell the two apart.
            return Unit.INSTANCE;
         case 1:
            ResultKt.throwOnFailure(result);

            try {
               Refresher.refresh(this.client);
            } catch (Throwable failure) {
               ResultKt.createFailure(failure);
            }

            return Unit.INSTANCE;
         // Cases 1 to 16 repeat case 0 line for line, so a change to the refresh handling must be
         // made in each of them and in the default case.
         case 2:
            ResultKt.throwOnFailure(result);

            try {
               Refresher.refresh(this.client);
            } catch (Throwable failure) {
               ResultKt.createFailure(failure);
            }

            return Unit.INSTANCE;
         case 3:
            ResultKt.throwOnFailure(result);

            try {
               Refresher.refresh(this.client);
            } catch (Throwable failure) {
               ResultKt.createFailure(failure);
            }

            return Unit.INSTANCE;
         case 4:
            ResultKt.throwOnFailure(result);

            try {
               Refresher.refresh(this.client);
            } catch (Throwable failure) {
               ResultKt.createFailure(failure);
            }

            return Unit.INSTANCE;
         case 5:
            ResultKt.throwOnFailure(result);

            try {
               Refresher.refresh(this.client);
            } catch (Throwable failure) {
               ResultKt.createFailure(failure);
            }

            return Unit.INSTANCE;
         case 6:
            ResultKt.throwOnFailure(result);

            try {
               Refresher.refresh(this.client);
            } catch (Throwable failure) {
               ResultKt.createFailure(failure);
            }

            return Unit.INSTANCE;
         case 7:
            ResultKt.throwOnFailure(result);

            try {
               Refresher.refresh(this.client);
            } catch (Throwable failure) {
               ResultKt.createFailure(failure);
            }

            return Unit.INSTANCE;
         case 8:
            ResultKt.throwOnFailure(result);

            try {
               Refresher.refresh(this.client);
            } catch (Throwable failure) {
               ResultKt.createFailure(failure);
            }

            return Unit.INSTANCE;
         case 9:
            ResultKt.throwOnFailure(result);

            try {
               Refresher.refresh(this.client);
            } catch (Throwable failure) {
               ResultKt.createFailure(failure);
            }

            return Unit.INSTANCE;
         case 10:
            ResultKt.throwOnFailure(result);

            try {
               Refresher.refresh(this.client);
            } catch (Throwable failure) {
               ResultKt.createFailure(failure);
            }

            return Unit.INSTANCE;
         case 11:
            ResultKt.throwOnFailure(result);

            try {
               Refresher.refresh(this.client);
            } catch (Throwable failure) {
               ResultKt.createFailure(failure);
            }

            return Unit.INSTANCE;
         case 12:
            ResultKt.throwOnFailure(result);

            try {
               Refresher.refresh(this.client);
            } catch (Throwable failure) {
               ResultKt.createFailure(failure);
            }

            return Unit.INSTANCE;
         case 13:
            ResultKt.throwOnFailure(result);

            try {
               Refresher.refresh(this.client);
            } catch (Throwable failure) {
               ResultKt.createFailure(failure);
            }

            return Unit.INSTANCE;
         case 14:
            ResultKt.throwOnFailure(result);

            try {
               Refresher.refresh(this.client);
            } catch (Throwable failure) {
               ResultKt.createFailure(failure);
            }

            return Unit.INSTANCE;
         case 15:
            ResultKt.throwOnFailure(result);

            try {
               Refresher.refresh(this.client);
            } catch (Throwable failure) {
               ResultKt.createFailure(failure);
            }

            return Unit.INSTANCE;
         case 16:
            ResultKt.throwOnFailure(result);

            try {
               Refresher.refresh(this.client);
            } catch (Throwable failure) {
               ResultKt.createFailure(failure);
            }

            return Unit.INSTANCE;
         // Covers label 17 and any other value outside 0 to 16.
         default:
            ResultKt.throwOnFailure(result);

            try {
               // Same client as the numbered cases, so every label refreshes the one
               // FocusRequester given at construction.
               Refresher.refresh(this.client);
            } catch (Throwable failure) {
               ResultKt.createFailure(failure);
            }

            // Unit is returned even when refresh threw, keeping the result the same on both paths.
            return Unit.INSTANCE;
      }
   }
}
