/*
 * Resumption object for CatalogRepository.downloadCatalog. On resume, o stores the incoming
 * result, sets the top bit of resumeFlags and calls downloadCatalog again with null for both
 * arguments and this object last. This class never writes the remaining fields.
 */
package app.vod;

import java.io.File;

public final class RepositoryContinuation extends eb.c_2 {
  public int resumeFlags;

  public int index;

  public int count;

  public int step;

  public Object result;

  public Object failure;

  public Object pendingValue;

  public Object pendingItem;

  public File cacheDir;

  public VodCatalog service;

  public File targetFile;

  public nb.c_2 callback;

  public okhttp3.OkHttpClient stream;

  public MediaServers parser;

  public final CatalogRepository owner;

  public RepositoryContinuation(CatalogRepository owner, eb.c_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object o(Object $result) {
    this.result = $result;
    int flags = this.resumeFlags;
    this.resumeFlags = flags | Integer.MIN_VALUE;
    return this.owner.downloadCatalog(null, null, this);
  }
}
