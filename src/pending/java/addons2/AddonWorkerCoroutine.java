package addons2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m2.e1_2;

import app.core.FailReason;
import app.core.PlaybackException;
import registry.AddonRegistry;
import app.update.Release;
import vod.NamedEntity;
import vod.SettingsStore;
import app.vod.SourceErrorReason;
import app.vod.SourceException;

/**
 * One coroutine class serves three jobs, chosen by state. State 0 fetches a channel's streams.
 * State 1 starts two child tasks. Any other state downloads a release file and checks its size and
 * SHA-256.
 */
public final class AddonWorkerCoroutine extends eb.i_2 implements nb.e_2 {
   public final int state;
   public final Object arg0;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;
   public Object scope;

   public AddonWorkerCoroutine(c0.e_2 arg0, e1_2 arg1, g2.d_2 arg2, b1.o_2 arg3, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.state = 1;
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
   }

   @Override
   public final kotlin.coroutines.Continuation h(kotlin.coroutines.Continuation completion, Object value) {
      // Each state rebuilds itself with its own argument types. Only state 1 takes the incoming
      // value as its scope.
      switch(this.state) {
         case 0:
            return new AddonWorkerCoroutine((AddonRegistry)this.scope, (AddonInfo)this.arg0, (String)this.arg1, (String)this.arg2, (NamedEntity)this.arg3, completion, 0);
         case 1:
            AddonWorkerCoroutine coroutine = new AddonWorkerCoroutine(
               (c0.e_2)this.arg0, (e1_2)this.arg1, (g2.d_2)this.arg2, (b1.o_2)this.arg3, completion
            );
            coroutine.scope = value;
            return coroutine;
         default:
            return new AddonWorkerCoroutine(
               (Release)this.scope, (okhttp3.OkHttpClient)this.arg0, (File)this.arg1, (Map)this.arg2, (nb.c_2)this.arg3, completion, 2
            );
      }
   }

   @Override
   public final Object k(Object value, Object completionValue) {
      int state = this.state;
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)value;
      kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation)completionValue;
      switch(state) {
         case 0:
            return ((AddonWorkerCoroutine)this.h(completion, coroutineScope)).o(ya.x_2.a);
         case 1:
            return ((AddonWorkerCoroutine)this.h(completion, coroutineScope)).o(ya.x_2.a);
         default:
            AddonWorkerCoroutine coroutine = (AddonWorkerCoroutine)this.h(completion, coroutineScope);
            kotlin.Unit unit = ya.x_2.a;
            coroutine.o(unit);
            return unit;
      }
   }

   @Override
   public final Object o(Object result) {
      try {
         switch(this.state) {
            case 0: {
               AddonRegistry registry = (AddonRegistry)this.scope;
               ya.a_2.e(result);

               try {
                  if (false) {
                     throw (SourceException)null;
                  }

                  AddonFetcher fetcher = (AddonFetcher)registry.fetcher;
                  AddonInfo info = (AddonInfo)this.arg0;
                  List resource = android.support.v4.media.session.b_2.K(new String[]{"channel", (String)this.arg1});
                  String language = (String)this.arg2;
                  return ManifestParser.parseStreams(AddonFetcher.fetchBody(fetcher,
                          ManifestParser.buildResourceUrl(info, "stream", resource, za.w_2.z(new kotlin.Pair("lang", language)),
                          ((SettingsStore)registry.settingsStore).getMetadata(((NamedEntity)this.arg3).id))), false);
               } catch (SourceException e) {
                  // A network failure stays a network failure. Every other source error is
                  // reported as no source.
                  throw new PlaybackException(e.reason == SourceErrorReason.NETWORK ? FailReason.NETWORK : FailReason.NO_SOURCE, e.getMessage());
               }
            }
            case 1: {
               ya.a_2.e(result);
               kotlinx.coroutines.CoroutineScope launchScope = (kotlinx.coroutines.CoroutineScope)this.scope;
               c0.e_2 target = (c0.e_2)this.arg0;
               // Both children start in the same scope; only the second call's result is returned.
               zb.a0_2.u(launchScope, null, new a8.u(target, (e1_2)this.arg1, (g2.d_2)this.arg2, null, 4), 3);
               return zb.a0_2.u(launchScope, null, new a8.t_2(target, (b1.o_2)this.arg3, null, 2), 3);
            }
            default: {
               File file = (File)this.arg1;
               ya.a_2.e(result);
               MessageDigest digest = MessageDigest.getInstance("SHA-256");
               a8.e_2 req = new a8.e_2(7);
               Release release = (Release)this.scope;
               String url = release.url;
               long expected = release.size;
               req.L(url);

               // Every entry of the map is added as a request header.
               for(Map.Entry entry : (Set<Map.Entry>)((Map)this.arg2).entrySet()) {
                  req.y((String)entry.getKey(), (String)entry.getValue());
               }

               okhttp3.Request request = req.m();
               okhttp3.Response response = ((okhttp3.OkHttpClient)this.arg0).b(request).f();
               nb.c_2 progress = (nb.c_2)this.arg3;

               try {
                  if (!response.e()) {
                     // Any unsuccessful status aborts before the file is opened.
                     throw new IllegalStateException(("HTTP " + response.n).toString());
                  }

                  okhttp3.ResponseBody body = response.q;
                  if (body == null) {
                     throw new IllegalStateException("no body");
                  }

                  InputStream stream = body.a();
                  long written;

                  try {
                     FileOutputStream out = new FileOutputStream(file);

                     try {
                        byte[] buf = new byte[65536];
                        written = 0L;
                        int last = -1;

                        while(true) {
                           int n = stream.read(buf);
                           if (n < 0) {
                              break;
                           }

                           written += (long)n;
                           // The size check runs before the chunk is hashed or written. An
                           // expected size of 0 therefore fails on the first byte and never
                           // reaches the division below.
                           if (written > expected) {
                              throw new IllegalStateException("larger than update.json says");
                           }

                           digest.update(buf, 0, n);
                           out.write(buf, 0, n);
                           // For example, 250,000 of 1,000,000 bytes gives 25. Progress is
                           // reported only when the percentage changes.
                           int pct = (int)(100 * written / expected);
                           if (pct != last) {
                              progress.a(new Integer(pct));
                              last = pct;
                           }
                        }
                     } catch (Throwable e) {
                        w7.a_2.h(out, e);
                        throw e;
                     }

                     out.close();
                  } catch (Throwable e) {
                     w7.a_2.h(stream, e);
                     throw e;
                  }

                  stream.close();
                  // A short download fails here, after the file has been written.
                  if (written != expected) {
                     throw new IllegalStateException(("size " + written + ", expected " + expected).toString());
                  }
               } catch (Throwable e) {
                  w7.a_2.h(response, e);
                  throw e;
               }

               response.close();
               byte[] hash = digest.digest();
               // The file is deleted only when the hash differs from release.sha256.
               if (!ob.j_2.c(za.k_2.c0(hash, "", new a0.k0_2(13), 30), release.sha256)) {
                  file.delete();
                  throw new IllegalStateException("sha256 mismatch");
               }

               return ya.x_2.a;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows the original throwable unchanged, without wrapping it.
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
