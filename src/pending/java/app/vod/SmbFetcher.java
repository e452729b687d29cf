package app.vod;

import app.update.WorkSuspendLambda;

/** Fetches an {@code smb} URL through the given access. */
public final class SmbFetcher implements f8.h_2 {
  public final String url;
  public final o8.n_2 options;
  public final d7.b_2 access;

  public SmbFetcher(String url, o8.n_2 options, d7.b_2 access) {
    ob.j_2.g(url, "url");
    ob.j_2.g(options, "options");
    ob.j_2.g(access, "access");
    this.url = url;
    this.options = options;
    this.access = access;
  }

  @Override
  public final Object a(kotlin.coroutines.Continuation continuation) {
    gc.e_2 defaultDispatcher = zb.k0_2.a;
    // The fetch runs as WorkSuspendLambda case 11 bound to this fetcher, started through zb.a0_2.D
    // with gc.d_2.m.
    return zb.a0_2.D(gc.d_2.m, new WorkSuspendLambda(this, null, 11), continuation);
  }
}
