/*
 * DataSource that routes each open() to one of two wrapped sources and sends later read, close,
 * URI and header calls to whichever one was chosen. The mode depends on the constructor: the
 * CacheDataSource form sets mode 0 and the SmbDataSource form sets mode 1. Until the first open,
 * every call goes to the default source.
 */
package app.playback;

import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.cache.CacheDataSource;
import app.jvm.NullChecks;
import app.vod.SmbDataSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.Map;

/**
 * Picks the source for each open(): in mode 0 keys starting with "vod/" go to the network source,
 * in mode 1 smb URIs go to the SMB source; everything else goes to the default source.
 */
public final class SwitchingDataSource implements DataSource {
    public final int mode;
    public final DataSource routedSource;
    public final DataSource defaultSource;
    /**
     * Replaced on every open before delegating, so later read, close, getUri and header calls
     * reach the same source; it starts as the default source.
     */
    public DataSource currentSource;

    public SwitchingDataSource(CacheDataSource source, DataSource defaultSource) {
        this.mode = 0;
        this.routedSource = source;
        this.defaultSource = defaultSource;
        this.currentSource = defaultSource;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        // Listeners are registered on both sources, so transfers are reported whichever source
        // open() picks.
        switch (mode) {
            case 0:
                NullChecks.checkParameter(transferListener, "transferListener");
                ((CacheDataSource) this.routedSource).addTransferListener(transferListener);
                this.defaultSource.addTransferListener(transferListener);
                return;
            default:
                NullChecks.checkParameter(transferListener, "transferListener");
                this.defaultSource.addTransferListener(transferListener);
                ((SmbDataSource) this.routedSource).addTransferListener(transferListener);
                return;
        }
    }

    @Override
    public final void close() throws IOException {
        // Closes only the source picked by the latest open; the other source is left as it is.
        this.currentSource.close();
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        switch (mode) {
            case 0: {
                NullChecks.checkParameter(dataSpec, "dataSpec");
                String str = dataSpec.key;
                // Example: key "vod/abc" opens the cache source, while a null key or "live/abc"
                // opens the default; the prefix match is case-sensitive.
                DataSource dataSource = (str == null || !StringsKt.startsWith(str, "vod/", false)) ? this.defaultSource : this.routedSource;
                this.currentSource = dataSource;
                return dataSource.open(dataSpec);
            }
            default: {
                NullChecks.checkParameter(dataSpec, "dataSpec");
                // Only a scheme exactly equal to "smb" goes to the SMB source; a null scheme or
                // "SMB" in upper case goes to the default.
                DataSource dataSource = Intrinsics.areEqual(dataSpec.uri.getScheme(), "smb") ? (SmbDataSource) this.routedSource : this.defaultSource;
                this.currentSource = dataSource;
                return dataSource.open(dataSpec);
            }
        }
    }

    @Override
    public final Map getResponseHeaders() {
        // Headers come from the current source, and checkResult rejects a null result.
        Map responseHeaders = this.currentSource.getResponseHeaders();
        NullChecks.checkResult(responseHeaders, "getResponseHeaders(...)");
        return responseHeaders;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        NullChecks.checkParameter(buffer, "buffer");
        return this.currentSource.read(buffer, offset, length);
    }

    @Override
    public final Uri getUri() {
        return this.currentSource.getUri();
    }

    public SwitchingDataSource(DataSource defaultSource, SmbDataSource routedSource) {
        this.mode = 1;
        this.defaultSource = defaultSource;
        this.routedSource = routedSource;
        this.currentSource = defaultSource;
    }
}
