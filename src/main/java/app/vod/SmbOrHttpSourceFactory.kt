/*
 * Media3 data sources that choose a backend each time open is called: addresses with the smb
 * scheme are read through SmbDataSource over the shared client, and every other address through a
 * new source from the http factory. Listeners added to a routing source are passed to each backend
 * it opens, and read, uri and headers go to the open backend until close.
 */
package app.vod

import android.net.Uri
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import app.smb.SmbClient

/**
 * Data sources for downloads: smb:// addresses are read from the share through [smb]
 * ([SmbDataSource]), everything else through [http]. The choice is made per opened address.
 */
class SmbOrHttpSourceFactory(private val http: DataSource.Factory, private val smb: SmbClient) : DataSource.Factory {
    override fun createDataSource(): DataSource = Routing()

    private inner class Routing : DataSource {
        private val listeners = ArrayList<TransferListener>()
        private var current: DataSource? = null

        override fun addTransferListener(transferListener: TransferListener) {
            listeners.add(transferListener)
        }

        override fun open(dataSpec: DataSpec): Long {
            // A scheme of "SMB" also matches, and an address with no scheme goes to http.
            val source: DataSource = if (dataSpec.uri.scheme.equals("smb", ignoreCase = true)) SmbDataSource(smb) else http.createDataSource()
            // A listener added after open reaches only backends opened later.
            listeners.forEach { source.addTransferListener(it) }
            current = source
            return source.open(dataSpec)
        }

        override fun read(buffer: ByteArray, offset: Int, length: Int): Int =
            current?.read(buffer, offset, length) ?: throw IllegalStateException("not open")

        override fun getUri(): Uri? = current?.uri

        override fun getResponseHeaders(): Map<String, List<String>> = current?.responseHeaders ?: emptyMap()

        override fun close() {
            val source = current
            // Cleared before closing, so a close that throws still leaves no source open.
            current = null
            source?.close()
        }
    }
}
