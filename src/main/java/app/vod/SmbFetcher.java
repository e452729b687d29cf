/*
 * Loads an smb file for an image request: fetch hands read to zb.a0_2.D with gc.d_2.m, and read
 * opens the file through the SmbClient, pulls its bytes into memory in chunks, and wraps them in
 * an in-memory source that uses the options' file system. A CatalogException from read leaves
 * fetch unwrapped.
 */
package app.vod;

import java.util.Arrays;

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
    return zb.a0_2.D(gc.d_2.m, (kotlin.jvm.functions.Function2) (scope, c) -> {
      try {
        return read();
      } catch (CatalogException e) {
        // CatalogException is checked, so rethrow lets it cross the lambda without wrapping.
        throw SmbFetcher.<RuntimeException>rethrow(e);
      }
    }, continuation);
  }

  /** The body of WorkSuspendLambda case 11: the whole file, at most 8 MiB, as an image source. */
  public final Object read() throws CatalogException {
        SmbFetcher fetcher = this;
        app.smb.SmbClient client = fetcher.access;
        String url = fetcher.url;
        ShareFileStream stream = client.openFile(url);
        byte[] bytes;
        try {
            long length = stream.length;
            // catalogs larger than 8 MiB are rejected
            if (length > 8388608) {
                throw new CatalogException(SourceErrorReason.NOT_A_CATALOG, "too big");
            }
            // The cast cannot overflow, because length was just capped at 8388608 bytes (8 MiB).
            int size = (int) length;
            bytes = new byte[size];
            int offset;
            int read;
            for (offset = 0; offset < size; offset += read) {
                // Each call reads from the file offset into the same array offset and asks for at
                // most maxChunk bytes; for example, size 100000 with maxChunk 65536 asks for 65536
                // and then 34464.
                read = stream.read(offset, bytes, offset, Math.min(stream.maxChunk, size - offset));
                if (read <= 0) {
                    break;
                }
            }
            // A read of zero or less ends the loop early, and the array is then trimmed to the
            // bytes actually read.
            if (offset < size) {
                bytes = Arrays.copyOf(bytes, offset);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                w7.a_2.h(stream, e);
            }
        }
        stream.close();
        okio.Buffer buffer = new okio.Buffer();
        buffer.write(bytes);
        coil3.decode.ImageSource source = coil3.decode.ImageSourceKt.ImageSource(buffer, fetcher.options.getFileSystem(), null);
        return new coil3.fetch.SourceFetchResult(source, null, coil3.decode.DataSource.NETWORK);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
    throw (T) e;
  }
}
