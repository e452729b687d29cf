/*
 * Reads an open SMB file at offsets the caller gives. The file size is fixed when
 * ShareSession.openFile builds the stream, and each request is capped at that session's
 * bufferSize. Library failures other than CatalogException are converted by
 * SecureStringCipher.toNetworkException. close releases the handle and ignores any error.
 */
package app.vod;

import app.secure.SecureStringCipher;
import java.io.Closeable;
import kotlin.jvm.internal.Intrinsics;

public final class ShareFileStream implements Closeable {
    /**
     * length and size hold the same end-of-file value, read once at open, so data added to the
     * file later is never reached.
     */
    public final long length;
    public final int maxChunk;

    public ShareFileStream(long size, ShareSession shareSession, com.hierynomus.smbj.share.File diskFile) {
        this.size = size;
        this.handle = diskFile;
        this.length = size;
        this.maxChunk = shareSession.bufferSize;
    }

    public final long size;

    public final com.hierynomus.smbj.share.File handle;

    /** {@link #read} for callers that handle a failed share read (CatalogException) themselves. */
    public final int readAt(long position, byte[] buffer, int offset, int count) throws CatalogException {
        return read(position, buffer, offset, count);
    }

    public final int read(long position, byte[] buffer, int offset, int count) {
        try {
            Intrinsics.checkNotNullParameter(buffer, "buffer");
            com.hierynomus.smbj.share.File diskFile = this.handle;
            // Positions at or beyond size give -1 as end of data, so a zero-length file returns -1
            // for every read.
            if (position >= this.size) {
                return -1;
            }
            try {
                // A request above maxChunk is shortened: asking for 4 MiB with a 1 MiB chunk reads
                // at most 1 MiB, so callers must loop on the returned count.
                return diskFile.read(buffer, position, offset, Math.min(count, this.maxChunk));
            } catch (Exception e) {
                if (e instanceof CatalogException) {
                    throw e;
                }
                throw SecureStringCipher.toNetworkException(e);
            }
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked exceptions leave read although it declares none.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void close() {
        com.hierynomus.smbj.share.File diskFile = this.handle;
        // Errors while closing are ignored.
        try {
            diskFile.close();
        } catch (Throwable th) {
            ya.a_2.b(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
