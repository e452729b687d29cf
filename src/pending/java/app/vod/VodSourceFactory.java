package app.vod;

import app.core.Channel;
import app.core.Playable;
import app.core.SourceLoader;
import app.secure.SecureStringCipher;
import app.ui7.ObjectFactory;
import app.update.AppContainer;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads channels. Finished "vod" downloads are served from the local copy, and everything else
 * goes to the delegate.
 */
public final class VodSourceFactory implements SourceLoader {

    public final Object clientLazy;

    public VodSourceFactory() {
        this.clientLazy = ya.a_2.d(new ObjectFactory(20));
    }

    /**
     * Connects, logs in and opens the named disk share. The caller owns the returned ShareSession
     * and must close it.
     */
    public ShareSession connect(SmbAddress smbAddress, SmbAuth smbAuth) throws CatalogException {
        kotlin.Lazy lazyClient = (kotlin.Lazy) this.clientLazy;
        String host = smbAddress.host;
        int port = smbAddress.port;
        String user = smbAuth.user;
        oa.a_2 connection;
        try {
            // Without an explicit port the default SMB port 445 is used.
            if (port > 0) {
                connection = ((la.a_2) lazyClient.getValue()).a(port, host);
            } else {
                connection = ((la.a_2) lazyClient.getValue()).a(445, host);
            }
        } catch (Exception e) {
            throw new CatalogException(ErrorKind.NETWORK, e.getClass().getSimpleName(), e);
        }
        ta.b_2 session;
        // A non-empty user logs in with the given password. An empty user tries an anonymous login
        // first, then Guest.
        if (user.length() != 0) {
            try {
                kotlin.Pair pair;
                // "DOMAIN\\user" is split into domain and user name.
                if (wb.m_2.j0(user, '\\')) {
                    String domainPart = wb.m_2.G0(user, '\\');
                    String userPart = wb.m_2.D0('\\', user, user);

                    pair = new kotlin.Pair(domainPart, userPart);
                } else {
                    // Without a backslash, the domain is "" and the whole string is the user name.
                    pair = new kotlin.Pair("", user);
                }
                String domain = (String) pair.k;

                String userName = (String) pair.l;
                // The password is passed as a char array copied from the string.
                char[] charArray = smbAuth.password.toCharArray();
                Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
                session = connection.G1(new ma.a_2(userName, charArray, domain));
            } catch (Exception e) {
                throw SecureStringCipher.toNetworkException(e);
            }
        } else {
            // Anonymous login first, then the guest account.
            try {
                session = connection.G1(new ma.a_2("", new char[0], null));
            } catch (Exception e) {
                // The anonymous failure is dropped, and only the Guest failure is reported.
                try {
                    session = connection.G1(new ma.a_2("Guest", new char[0], null));
                } catch (Exception e2) {
                    throw SecureStringCipher.toNetworkException(e2);
                }
            }
        }
        ua.f_2 diskShare = null;
        try {
            ua.j_2 share = session.a(smbAddress.share);
            if (share instanceof ua.f_2) {
                diskShare = (ua.f_2) share;
            }
            // A share that is not a disk share throws BAD_ADDRESS. That exception is also caught
            // below and passed through toNetworkException.
            if (diskShare == null) {
                throw new CatalogException(ErrorKind.BAD_ADDRESS, "not a disk share");
            }
        } catch (Exception e) {
            // The session is closed before the error is reported, and close errors are ignored.
            try {
                session.g();
            } catch (Throwable th) {
                ya.a_2.b(th);
            }
            throw SecureStringCipher.toNetworkException(e);
        }
        return new ShareSession(session, diskShare, connection);
    }

    @Override
    public Object load(Channel channel, int i, eb.c_2 continuation) {
        // The local copy is checked only when i is 0 and the channel is tagged "vod".
        if (i == 0 && channel.tags.contains("vod")) {
            DownloadController downloadController = AppContainer.downloadController;
            if (downloadController != null) {
                String channelId = channel.id;
                Intrinsics.checkNotNullParameter(channelId, "channelId");
                VodSaved vodSaved = (VodSaved) ((Map) downloadController.downloadsState.getValue()).get(channelId);
                Playable playable = null;
                // A finished download is played from the local copy.
                if ((vodSaved != null ? vodSaved.state : null) == DownloadState.DONE) {
                    o5.c_2 download = downloadController.downloadManager.b.d(channelId);
                    if (download != null) {
                        String string = download.a.l.toString();
                        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                        playable = new Playable(52, null, string, null, channelId, null, null, false);
                    }
                }
                if (playable != null) {
                    return new kotlin.Pair(playable, new Integer(0));
                }
            }
        }

        // All other cases go to the delegate.
        return ((ma.a_2) this.clientLazy).f(channel, i, continuation);
    }

    public VodSourceFactory(ma.a_2 delegate, a0.q0_2 marker) {
        this.clientLazy = delegate;
    }
}
