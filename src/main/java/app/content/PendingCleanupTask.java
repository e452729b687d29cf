/*
 * Coroutine body that acts on a value held in a Compose State; the label fixed at construction
 * chooses between crash-report handling and search handling. The caller supplies upload, the state
 * and a target, which is cast to Context for label 0 and to ChannelViewModel otherwise. create
 * copies these into a fresh instance bound to a new continuation, and invoke runs that copy at
 * once. Neither branch suspends, so each run ends in a single invokeSuspend call returning Unit.
 */
package app.content;

import android.content.Context;

import app.settings.ChannelViewModel;

import app.ui6.DefaultFlowHolder;

import app.update.AppContainer;

import androidx.compose.runtime.State;

import okhttp3.MediaType;

import java.io.File;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

// Label 0: submits the pending crash report or discards it.
// Label 1: clears the default flow and, unless upload is set, passes the held value to the view model.
public final class PendingCleanupTask extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 picks the crash-report branch; any other value behaves as 1, and create rebuilds such a
    * task with label 1.
    */
   public final int label;
   public final State state;
   public final boolean upload;
   public final Object target;

   public PendingCleanupTask(boolean upload, Object target, State state, Continuation completion, int label) {
      super(2, completion);
      this.label = label;
      this.upload = upload;
      this.target = target;
      this.state = state;
   }

   /**
    * The value argument is ignored; only the captured fields carry over to the copy.
    */
   public final Continuation create(Object value, Continuation completion) {
      switch(this.label) {
         case 0:
            return new PendingCleanupTask(this.upload, this.target, this.state, completion, 0);
         default:
            return new PendingCleanupTask(this.upload, this.target, this.state, completion, 1);
      }
   }

   public final Object invoke(Object scope, Object completion) {
      switch(this.label) {
         case 0:
            return ((PendingCleanupTask)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((PendingCleanupTask)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }
   }

   public final Object invokeSuspend(Object result) {
      switch(this.label) {
         case 0:
            Object context = this.target;
            // Rethrows if the coroutine was resumed with a failure, before any work is done.
            ResultKt.throwOnFailure(result);
            if(this.upload) {
               MediaType json = CrashReporter.JSON_TYPE;
               Intrinsics.checkNotNull((Context)context);
               AppContainer container = AppContainer.INSTANCE;
               // The state is read when the block runs, not at construction, so the latest state
               // value is what gets submitted.
               CrashReporter.submitReport((Context)context, AppContainer.getHttpClient((Context)context), AppContainer.dispatchers.baseUrl, (String)this.state.getValue());
               return Unit.INSTANCE;
            } else {
               MediaType json = CrashReporter.JSON_TYPE;
               Intrinsics.checkNotNull((Context)context);
               File pending = new File(CrashReporter.crashDir((Context)context), "pending.json");
               // File.delete returns false when the file is absent, so discarding with no file
               // still clears the shared state.
               pending.delete();
               CrashReporter.PENDING_STATE.setValue(null);
               return Unit.INSTANCE;
            }
         default:
            Object viewModel = this.target;
            boolean upload = this.upload;
            ResultKt.throwOnFailure(result);
            String value = (String)this.state.getValue();
            // A null value skips everything, leaving the default flow untouched.
            if(value != null) {
               DefaultFlowHolder.defaultFlow.setValue(null);
               if(!upload) {
                  ChannelViewModel.openSearch((ChannelViewModel)viewModel, value, 2);
               }

            }

            return Unit.INSTANCE;
      }
   }
}
