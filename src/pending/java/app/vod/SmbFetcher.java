package app.vod;

import app.update.WorkSuspendLambda;

/** Fetches an {@code smb} URL through the given access. */
public final class SmbFetcher implements coil3.fetch.Fetcher {
  public final String url;
  public final coil3.request.Options options;
  public final app.smb.SmbClient access;

  public SmbFetcher(String url, coil3.request.Options options, app.smb.SmbClient access) {
    ob.j_2.g(url, "url");
    ob.j_2.g(options, "options");
    ob.j_2.g(access, "access");
    this.url = url;
    this.options = options;
    this.access = access;
  }

  @Override
  public final Object fetch(kotlin.coroutines.Continuation continuation) {
    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = zb.k0_2.a;
    // The fetch runs as WorkSuspendLambda case 11 bound to this fetcher, started through zb.a0_2.D
    // with gc.d_2.m.
    return zb.a0_2.D(gc.d_2.m, new WorkSuspendLambda(this, null, 11), continuation);
  }
}
