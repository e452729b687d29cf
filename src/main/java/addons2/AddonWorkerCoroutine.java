/*
 * Runs a coroutine step that fetches stream entries for one channel from an addon. h builds a new
 * instance with the same scope and arguments, k starts it with ya.x_2.a, and o does the work. o
 * reads the fetcher and settings store from the CatalogSyncSource held in scope. It then builds
 * the stream URL for channel/<arg1> with a lang value from arg2 and the metadata stored for the
 * catalog in arg3, and parses the JSON with proxy preference off. A SourceException becomes a
 * PlaybackException with reason NETWORK for a network error and NO_SOURCE otherwise.
 */
package addons2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core.FailReason;
import app.core.PlaybackException;
import app.sync.CatalogSyncSource;
import app.update.Release;
import app.vod.CatalogRepository;
import app.vod.VodCatalog;
import app.vod.SourceErrorReason;
import app.vod.SourceException;

public final class AddonWorkerCoroutine extends eb.i_2 implements nb.e_2<Object, Object, Object> {
   /**
    * Chooses which body h, k and o run; 0 is the channel stream fetch.
    */
   public final int state;
   public final Object arg0;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;
   public Object scope;

   @Override
   public final kotlin.coroutines.Continuation h(kotlin.coroutines.Continuation completion, Object value) {
      // Each start gets its own instance, so the arguments are carried over and only the
      // completion changes.
      switch(this.state) {
         case 0:
            return new AddonWorkerCoroutine((CatalogSyncSource)this.scope, (AddonInfo)this.arg0, (String)this.arg1, (String)this.arg2, (VodCatalog)this.arg3, completion, 0);
         default:
            // States 1 and 2 wait in AddonWorkerCoroutinePendingStates.java.txt.
            throw new UnsupportedOperationException("AddonWorkerCoroutine state " + this.state + " is not built");
      }
   }

   @Override
   public final Object k(Object value, Object completionValue) {
      int state = this.state;
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)value;
      kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation)completionValue;
      switch(state) {
         case 0:
            // The coroutine scope passed in is handed to h but not kept; the work runs at once in
            // o.
            return ((AddonWorkerCoroutine)this.h(completion, coroutineScope)).o(ya.x_2.a);
         default:
            throw new UnsupportedOperationException("AddonWorkerCoroutine state " + state + " is not built");
      }
   }

   @Override
   public final Object o(Object result) {
      try {
         switch(this.state) {
            case 0: {
               CatalogSyncSource registry = (CatalogSyncSource)this.scope;
               ya.a_2.e(result);

               try {
                  if (false) {
                     throw (SourceException)null;
                  }

                  // The settings passed to buildResourceUrl are the metadata the repository holds
                  // for this catalog's id.
                  AddonFetcher fetcher = (AddonFetcher)registry.fetcher;
                  AddonInfo info = (AddonInfo)this.arg0;
                  List resource = android.support.v4.media.session.b_2.K(new String[]{"channel", (String)this.arg1});
                  String language = (String)this.arg2;
                  return ManifestParser.parseStreams(AddonFetcher.fetchJson(fetcher,
                          ManifestParser.buildResourceUrl(info, "stream", resource, za.w_2.z(new kotlin.Pair("lang", language)),
                          ((CatalogRepository)registry.settingsStore).getMetadata(((VodCatalog)this.arg3).id))), false);
               } catch (SourceException e) {
                  throw new PlaybackException(e.reason == SourceErrorReason.NETWORK ? FailReason.NETWORK : FailReason.NO_SOURCE, e.getMessage());
               }
            }
            default:
               throw new UnsupportedOperationException("AddonWorkerCoroutine state " + this.state + " is not built");
         }
      } catch (Throwable thrown) {
         // Every throwable, including the PlaybackException above, leaves o through rethrow
         // without being wrapped.
         throw rethrow(thrown);
      }
   }

   public AddonWorkerCoroutine(Object scope, Object arg0, Object arg1, Object arg2, Object arg3, kotlin.coroutines.Continuation completion, int state) {
      super(2, completion);
      this.state = state;
      this.scope = scope;
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
   }

   // Lets checked exceptions pass through a method that declares none
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
