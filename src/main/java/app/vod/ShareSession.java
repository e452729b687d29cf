/*
 * Wraps an authenticated SMB session and one disk share, both built by VodSourceFactory.connect,
 * and serves directory listings and file opens on that share. Paths given with '/' pass through
 * the wb helpers before they reach smbj. Listings drop special, hidden and system entries, and
 * opened files become ShareFileStream objects that read in chunks of bufferSize. CatalogException
 * passes through unchanged, and other failures are converted by
 * SecureStringCipher.toNetworkException.
 */
package app.vod;

import app.secure.SecureStringCipher;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.EnumSet;
import kotlin.jvm.internal.Intrinsics;

public final class ShareSession implements Closeable {
    /**
     * Largest single read that a ShareFileStream made from this session will request.
     */
    public final int bufferSize;
    public final com.hierynomus.smbj.share.DiskShare share;
    public final com.hierynomus.smbj.session.Session session;

    public ShareSession(com.hierynomus.smbj.session.Session smbSession, com.hierynomus.smbj.share.DiskShare diskShare, com.hierynomus.smbj.connection.Connection connection) {
        this.session = smbSession;
        this.share = diskShare;
        // Negotiated buffer size, clamped to 64 KiB .. 1 MiB.
        this.bufferSize = za.x_2.m(connection.getNegotiatedProtocol().getMaxReadSize(), 65536, 1048576);
    }

    /**
     * Returns SmbEntry items for the direct children of path.
     */
    public final ArrayList listDirectory(String path) {
        try {
            Intrinsics.checkNotNullParameter(path, "path");
            try {
                java.util.List list = this.share.list(wb.t_2.b0(wb.m_2.L0(path, new char[]{'/'}), '/', '\\'));
                ArrayList arrayList = new ArrayList<>();
                for (Object obj : list) {
                    com.hierynomus.msfscc.fileinformation.FileIdBothDirectoryInformation fileInfo = (com.hierynomus.msfscc.fileinformation.FileIdBothDirectoryInformation) obj;
                    String fileName = fileInfo.getFileName();
                    long attributes = fileInfo.getFileAttributes();
                    SmbEntry smbEntry = null;
                    // An entry is kept only when it is neither '.' nor '..' and has neither the
                    // hidden nor the system attribute. A null smbEntry marks a skipped entry, so
                    // an empty folder yields an empty list.
                    if (!Intrinsics.areEqual(fileName, ".") && !Intrinsics.areEqual(fileName, "..")) {
                        boolean isDirectory = com.hierynomus.protocol.commons.EnumWithValue.EnumUtils.isSet(attributes, com.hierynomus.msfscc.FileAttributes.FILE_ATTRIBUTE_DIRECTORY);
                        boolean hiddenOrSystem = com.hierynomus.protocol.commons.EnumWithValue.EnumUtils.isSet(attributes, com.hierynomus.msfscc.FileAttributes.FILE_ATTRIBUTE_HIDDEN)
                                || com.hierynomus.protocol.commons.EnumWithValue.EnumUtils.isSet(attributes, com.hierynomus.msfscc.FileAttributes.FILE_ATTRIBUTE_SYSTEM);
                        if (!hiddenOrSystem) {
                            Intrinsics.checkNotNull(fileName);
                            long endOfFile = fileInfo.getEndOfFile();
                            smbEntry = new SmbEntry(endOfFile, fileName, isDirectory);
                        }
                    }
                    if (smbEntry != null) {
                        arrayList.add(smbEntry);
                    }
                }
                return arrayList;
            } catch (Exception e) {
                if (e instanceof CatalogException) {
                    throw e;
                }
                throw SecureStringCipher.toNetworkException(e);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The share is closed before the session, and a failure while closing the share does not stop
     * the session from being closed.
     */
    @Override
    public final void close() {
        // Errors while closing are ignored.
        try {
            this.share.close();
        } catch (Throwable th) {
            ya.a_2.b(th);
        }
        try {
            this.session.close();
        } catch (Throwable th) {
            ya.a_2.b(th);
        }
    }

    /**
     * Opens an existing file for reading only and lets other openers have every access mode.
     * FILE_OPEN fails when the file is absent instead of creating it.
     */
    public final ShareFileStream openFile(String path) {
        try {
            Intrinsics.checkNotNullParameter(path, "path");
            try {
                com.hierynomus.smbj.share.File diskFileOpen =
                        this.share.openFile(
                                wb.t_2.b0(wb.m_2.L0(path, '/'), '/', '\\'),
                                EnumSet.of(com.hierynomus.msdtyp.AccessMask.GENERIC_READ), null, com.hierynomus.mssmb2.SMB2ShareAccess.ALL,
                                com.hierynomus.mssmb2.SMB2CreateDisposition.FILE_OPEN, null);
                long size;
                try {
                    // If the size query fails, the new handle is closed, any close error is
                    // attached as suppressed, and the size error is rethrown so the handle does
                    // not stay open.
                    size = diskFileOpen.getFileInformation().getStandardInformation().getEndOfFile();
                } catch (Throwable sizeError) {
                    try {
                        diskFileOpen.close();
                    } catch (Throwable closeError) {
                        sizeError.addSuppressed(closeError);
                    }
                    throw sizeError;
                }
                // The returned stream owns the handle from here on, and its close closes the file.
                return new ShareFileStream(size, this, diskFileOpen);
            } catch (Exception e) {
                if (e instanceof CatalogException) {
                    throw e;
                }
                throw SecureStringCipher.toNetworkException(e);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
