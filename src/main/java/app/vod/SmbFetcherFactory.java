/*
 * Builds an SmbFetcher for image requests whose scheme matches smb, asking accessProvider for an
 * SmbClient on each such request.
 */
package app.vod;

import app.update.AppServiceFactory;

/** Creates an {@link SmbFetcher} for data whose scheme is {@code smb}. */
public final class SmbFetcherFactory implements coil3.fetch.Fetcher.Factory<coil3.Uri> {
  public final AppServiceFactory accessProvider;

  public SmbFetcherFactory(AppServiceFactory accessProvider) {
    this.accessProvider = accessProvider;
  }

  @Override
  public final coil3.fetch.Fetcher create(coil3.Uri data, coil3.request.Options fetchOptions, coil3.ImageLoader fetchContext) {
    coil3.Uri request = data;
    ob.j_2.g(request, "data");
    ob.j_2.g(fetchOptions, "options");
    // Returning null for any other scheme lets coil try its other fetchers.
    return wb.t_2.X(request.getScheme(), "smb") ? new SmbFetcher(request.toString(), fetchOptions, (app.smb.SmbClient) accessProvider.invoke()) : null;
  }
}
