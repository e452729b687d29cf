/*
 * Acts as a SourceLoader that plays finished VOD downloads from their local copy and hands every
 * other request to a delegate. It also opens SMB shares as ShareSession objects. The single
 * clientLazy field holds either a lazy SMBClient, set by the no-argument constructor and used by
 * connect, or the delegate SourceLoader, set by the two-argument constructor and used by load.
 * Each method casts the field to the type it needs.
 */
package app.vod;

import app.core.Channel;
import app.core.Playable;
import app.core.SourceLoader;
import app.secure.SecureStringCipher;
import app.update.AppContainer;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class VodSourceFactory implements SourceLoader {

    public final Object clientLazy;

    public VodSourceFactory() {
        // The SMBClient is built on the first connect call and reused by later ones.
        this.clientLazy = kotlin.LazyKt.lazy(() -> new com.hierynomus.smbj.SMBClient());
    }

    /**
     * Opens a connection, authenticates, and connects to smbAddress.share. On each failure after
     * the connection opens, whatever was opened is closed before the exception leaves.
     */
    public ShareSession connect(SmbAddress smbAddress, SmbAuth smbAuth) throws CatalogException {
        kotlin.Lazy lazyClient = (kotlin.Lazy) this.clientLazy;
        String host = smbAddress.host;
        int port = smbAddress.port;
        String user = smbAuth.user;
        com.hierynomus.smbj.connection.Connection connection;
        try {
            // Without an explicit port the default SMB port 445 is used.
            if (port > 0) {
                connection = ((com.hierynomus.smbj.SMBClient) lazyClient.getValue()).connect(host, port);
            } else {
                connection = ((com.hierynomus.smbj.SMBClient) lazyClient.getValue()).connect(host, 445);
            }
        } catch (Exception e) {
            // Connection failures report the exception's simple class name as the message, not its
            // text.
            throw new CatalogException(SourceErrorReason.NETWORK, e.getClass().getSimpleName(), e);
        }
        com.hierynomus.smbj.session.Session session;
        if (user.length() != 0) {
            try {
                kotlin.Pair pair;
                // "DOMAIN\\user" is split into domain and user name.
                if (wb.m_2.j0(user, '\\')) {
                    String domainPart = wb.m_2.G0(user, '\\');
                    String userPart = wb.m_2.D0('\\', user, user);

                    pair = new kotlin.Pair(domainPart, userPart);
                } else {
                    pair = new kotlin.Pair("", user);
                }
                String domain = (String) pair.getFirst();

                String userName = (String) pair.getSecond();
                char[] charArray = smbAuth.password.toCharArray();
                Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
                session = connection.authenticate(new com.hierynomus.smbj.auth.AuthenticationContext(userName, charArray, domain));
            } catch (Exception e) {
                closeQuietly(connection);
                throw SecureStringCipher.toNetworkException(e);
            }
        } else {
            // Anonymous login first, then the guest account.
            try {
                session = connection.authenticate(new com.hierynomus.smbj.auth.AuthenticationContext("", new char[0], null));
            } catch (Exception e) {
                // Only the Guest attempt's exception is reported, and the anonymous attempt's
                // failure is dropped.
                try {
                    session = connection.authenticate(new com.hierynomus.smbj.auth.AuthenticationContext("Guest", new char[0], null));
                } catch (Exception e2) {
                    closeQuietly(connection);
                    throw SecureStringCipher.toNetworkException(e2);
                }
            }
        }
        com.hierynomus.smbj.share.DiskShare diskShare = null;
        try {
            com.hierynomus.smbj.share.Share share = session.connectShare(smbAddress.share);
            if (share instanceof com.hierynomus.smbj.share.DiskShare) {
                diskShare = (com.hierynomus.smbj.share.DiskShare) share;
            }
            // The not-a-disk-share CatalogException is caught by the handler below as well. The
            // session and connection are closed, and that exception also goes through
            // SecureStringCipher.toNetworkException.
            if (diskShare == null) {
                throw new CatalogException(SourceErrorReason.BAD_ADDRESS, "not a disk share");
            }
        } catch (Exception e) {
            try {
                session.close();
            } catch (Throwable th) {
                ya.a_2.b(th);
            }
            closeQuietly(connection);
            throw SecureStringCipher.toNetworkException(e);
        }
        // The connection is passed so that ShareSession can read the negotiated maximum read size.
        return new ShareSession(session, diskShare, connection);
    }

    private static void closeQuietly(com.hierynomus.smbj.connection.Connection connection) {
        try {
            connection.close();
        } catch (Throwable th) {
            ya.a_2.b(th);
        }
    }

    @Override
    public Object load(Channel channel, int i, kotlin.coroutines.Continuation continuation) {
        if (i == 0 && channel.tags.contains("vod")) {
            DownloadController downloadController = AppContainer.epgRepository;
            if (downloadController != null) {
                String channelId = channel.id;
                Intrinsics.checkNotNullParameter(channelId, "channelId");
                // Downloads form a map from channel id to VodSaved, and an id with no entry gives
                // null and skips the local path.
                VodSaved vodSaved = (VodSaved) ((Map) downloadController.getDownloads().getValue()).get(channelId);
                Playable playable = null;
                // A finished download is played from the local copy.
                if ((vodSaved != null ? vodSaved.state : null) == DownloadState.DONE) {
                    androidx.media3.exoplayer.offline.Download download = downloadController.localDownload(channelId);
                    if (download != null) {
                        // The URI recorded in the download request becomes the playable address,
                        // returned with 0 as the pair's second value.
                        String string = download.request.uri.toString();
                        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                        playable = new Playable(52, null, string, null, channelId, null, null, false);
                    }
                }
                if (playable != null) {
                    return new kotlin.Pair(playable, new Integer(0));
                }
            }
        }

        return ((SourceLoader) this.clientLazy).load(channel, i, continuation);
    }

    public VodSourceFactory(SourceLoader delegate, Object marker) {
        // marker is not stored.
        this.clientLazy = delegate;
    }
}
