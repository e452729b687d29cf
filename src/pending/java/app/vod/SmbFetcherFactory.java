package app.vod;

import app.update.AppServiceFactory;

/** Creates an {@link SmbFetcher} for data whose scheme is {@code smb}. */
public final class SmbFetcherFactory implements f8.g_2 {
  public final AppServiceFactory accessProvider;

  public SmbFetcherFactory(AppServiceFactory accessProvider) {
    this.accessProvider = accessProvider;
  }

  @Override
  public final f8.h_2 a(Object data, o8.n_2 fetchOptions, a8.x_2 fetchContext) {
    a8.e0_2 request = (a8.e0_2) data;
    ob.j_2.g(request, "data");
    ob.j_2.g(fetchOptions, "options");
    // Only the smb scheme gets an SmbFetcher built with the current SMB client, and any other
    // scheme returns null. Data that is not an a8.e0_2 fails the cast.
    return wb.t_2.X(request.c, "smb") ? new SmbFetcher(request.a, fetchOptions, (d7.b_2) accessProvider.getSmbClient()) : null;
  }
}
