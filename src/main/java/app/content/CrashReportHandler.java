/*
 * Uncaught-exception handler that stores the crash's stack trace, tagged "java" and combined with
 * the fixed metadata, as the pending report through CrashReporter. It then passes the same thread
 * and throwable to the handler it wraps.
 */
package app.content;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONObject;

import okhttp3.MediaType;

import app.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
   public final Context context;
   public final JSONObject metadata;
   public final java.lang.Thread.UncaughtExceptionHandler defaultHandler;

   public CrashReportHandler(java.lang.Thread.UncaughtExceptionHandler defaultHandler, Context context, JSONObject metadata) {
      this.defaultHandler = defaultHandler;
      this.context = context;
      this.metadata = metadata;
   }

   public final void uncaughtException(Thread thread, Throwable throwable) {
      Context context = this.context;
      JSONObject metadata = this.metadata;
      MediaType json = CrashReporter.JSON_TYPE;

      try {
         // A null throwable makes checkNotNull throw inside the try, so nothing is saved but the
         // wrapped handler still runs.
         Intrinsics.checkNotNull(throwable);
         StringWriter writer = new StringWriter();
         PrintWriter printWriter = new PrintWriter(writer);
         throwable.printStackTrace(printWriter);
         String trace = writer.toString();
         CrashReporter.savePending(context, CrashReporter.withKindAndTrace(metadata, "java", StringUtils.truncate(60000, trace)));
      } catch (Throwable failure) {
         ResultKt.createFailure(failure);
      }

      // Saving comes before delegation, so the report is written before the wrapped handler acts;
      // a null wrapped handler ends the call here.
      java.lang.Thread.UncaughtExceptionHandler defaultHandler = this.defaultHandler;
      if(defaultHandler != null) {
         defaultHandler.uncaughtException(thread, throwable);
      }

   }
}
