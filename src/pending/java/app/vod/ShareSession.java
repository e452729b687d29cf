package app.vod;

import app.secure.SecureStringCipher;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.EnumSet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one SMB session and one disk share, and close() releases both.
 */
public final class ShareSession implements Closeable {
    public final int bufferSize;
    public final ua.f_2 share;
    public final ta.b_2 session;

    public ShareSession(ta.b_2 smbSession, ua.f_2 diskShare, oa.a_2 connection) {
        this.session = smbSession;
        this.share = diskShare;
        // Negotiated buffer size, clamped to 64 KiB .. 1 MiB.
        this.bufferSize = za.x_2.m(connection.n.b.c, 65536, 1048576);
    }

    public final ArrayList listDirectory(String path) {
        try {
            Intrinsics.checkNotNullParameter(path, "path");
            try {
                ArrayList list = this.share.f(wb.t_2.b0(wb.m_2.L0(path, new char[]{'/'}), '/', '\\'));
                ArrayList arrayList = new ArrayList<>();
                for (Object obj : list) {
                    r9.m_2 fileInfo = (r9.m_2) obj;
                    String fileName = fileInfo.k;
                    long attributes = fileInfo.n;
                    SmbEntry smbEntry = null;
                    // The "." and ".." entries are skipped, as are entries with the hidden or
                    // system attribute set.
                    if (!Intrinsics.areEqual(fileName, ".") && !Intrinsics.areEqual(fileName, "..")) {
                        boolean isDirectory = ba.a_2.b(attributes, p9.a_2.FILE_ATTRIBUTE_DIRECTORY);
                        boolean hiddenOrSystem = ba.a_2.b(attributes, p9.a_2.FILE_ATTRIBUTE_HIDDEN)
                                || ba.a_2.b(attributes, p9.a_2.FILE_ATTRIBUTE_SYSTEM);
                        if (!hiddenOrSystem) {
                            Intrinsics.checkNotNull(fileName);
                            long endOfFile = fileInfo.m;
                            // Directories are kept and flagged. The size comes from the entry's
                            // end-of-file value.
                            smbEntry = new SmbEntry(endOfFile, fileName, isDirectory);
                        }
                    }
                    if (smbEntry != null) {
                        arrayList.add(smbEntry);
                    }
                }
                return arrayList;
            } catch (Exception e) {
                // A CatalogException passes through and any other exception goes through
                // toNetworkException. Anything thrown is rethrown without being declared.
                if (e instanceof CatalogException) {
                    throw e;
                }
                throw SecureStringCipher.toNetworkException(e);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void close() {
        // Errors while closing are ignored.
        try {
            this.share.close();
        } catch (Throwable th) {
            ya.a_2.b(th);
        }
        try {
            this.session.g();
        } catch (Throwable th) {
            ya.a_2.b(th);
        }
    }

    public final ShareFileStream openFile(String path) {
        try {
            Intrinsics.checkNotNullParameter(path, "path");
            try {
                // The file is opened for reading only (GENERIC_READ).
                ua.g_2 diskFileOpen =
                        this.share.h(
                                wb.t_2.b0(wb.m_2.L0(path, '/'), '/', '\\'),
                                EnumSet.of(n9.a_2.GENERIC_READ),
                                t9.t_2.l);
                // Size is read once here, and ShareFileStream stops reading at this size.
                long size = diskFileOpen.a().k.k;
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
