/*
 * Value type for one ICE server: a URL list plus an optional username and credential. Equality,
 * hashing and the text form all cover these three fields.
 */
package mirror.session;

import app.dispatch2.ChannelListItems;

import java.util.ArrayList;

public final class IceServer {
    public final ArrayList urls;

    public final String username;

    public final String credential;

    /**
     * The constructor takes username and credential first and the URL list last, the reverse of
     * the field order, so arguments must be passed in this order.
     */
    public IceServer(String str, String str2, ArrayList urls) {
        this.urls = urls;
        this.username = str;
        this.credential = str2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IceServer)) {
            return false;
        }
        IceServer iceServer = (IceServer) obj;
        return this.urls.equals(iceServer.urls) && ob.j_2.c(this.username, iceServer.username) && ob.j_2.c(this.credential, iceServer.credential);
    }

    public int hashCode() {
        // This is the usual multiply-by-31 hash over urls, username and credential, with a null
        // username or credential counting as 0.
        int hashCode = this.urls.hashCode() * 31;
        String str = this.username;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.credential;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("IceServer(urls=");
        sb.append(this.urls);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", credential=");
        return ChannelListItems.appendClosing(sb, this.credential, ")");
    }
}
