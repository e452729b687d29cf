/*
 * A ProxySelector that answers every non-null uri with a list built from Proxy.NO_PROXY, and
 * ignores connection failures.
 */
package net.rallaro;

import android.support.v4.media.session.b_2;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

/**
 * A {@link ProxySelector} implementation that does not use any proxy.
 */
public final class NoProxySelector extends ProxySelector {

    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public List<Proxy> select(URI uri) {
        // A null uri is rejected with an exception rather than answered.
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        // A helper builds the result from Proxy.NO_PROXY, the JDK value for a direct connection.
        return b_2.J(Proxy.NO_PROXY);
    }

    /**
     * Failures are ignored, since the selector keeps no state to update.
     */
    @Override
    public void connectFailed(URI uri, SocketAddress socketAddress, IOException exception) {
    }
}
