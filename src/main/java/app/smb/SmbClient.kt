package app.smb

import app.net.SmbUrls
import app.secure.SecureStringCipher
import app.vod.CatalogException
import app.vod.ShareFileStream
import app.vod.ShareSession
import app.vod.SmbAddress
import app.vod.SmbAuth
import app.vod.SourceErrorReason
import app.vod.VodServer
import app.vod.VodSourceFactory
import java.util.concurrent.ConcurrentHashMap

/**
 * Access to SMB shares for the catalog scan, the player (SmbDataSource) and posters (SmbFetcher):
 * one open session per share and user, reused until it fails. Passwords of saved servers are kept
 * sealed by [cipher] and opened only to log in.
 */
class SmbClient(
    private val open: (SmbAddress, SmbAuth) -> ShareSession,
    private val savedServers: Any?,
    @JvmField val cipher: SecureStringCipher,
) {
    constructor(connector: VodSourceFactory, savedServers: Any?, cipher: SecureStringCipher) : this(connector::connect, savedServers, cipher)

    @JvmField val sessions = ConcurrentHashMap<String, ShareSession>()
    private val opening = ConcurrentHashMap<String, Any>()

    /** The user and the opened password of a saved SMB server. */
    fun credentialsFor(server: VodServer): SmbAuth =
        SmbAuth(server.user ?: "", server.token?.let { cipher.decrypt(it) } ?: "")

    /** An open session on the share, reusing the one for the same share and user. */
    @Throws(CatalogException::class)
    fun openShare(address: SmbAddress, auth: SmbAuth): ShareSession {
        val key = sessionKey(address, auth)
        sessions[key]?.let { return it }
        // One open at a time per share and user: two posters of one share fetched at once share the first's session.
        synchronized(opening.computeIfAbsent(key) { Any() }) {
            return sessions[key] ?: open(address, auth).also { sessions[key] = it }
        }
    }

    @Throws(CatalogException::class)
    fun connect(address: SmbAddress, auth: SmbAuth): ShareSession = openShare(address, auth)

    /**
     * Opens a file by its smb:// URL with the credentials of the saved server for that share (none:
     * anonymous, then guest). A failed open drops the cached session so the next try reconnects.
     */
    @Throws(CatalogException::class)
    fun openFile(url: String): ShareFileStream {
        val address = SmbUrls.parse(url) ?: throw CatalogException(SourceErrorReason.BAD_ADDRESS, "not smb")
        val server = savedServerFor(address)
        val auth = server?.let { credentialsFor(it) } ?: SmbAuth("", "")
        val session = openShare(address, auth)
        try {
            return session.openFile(address.path)
        } catch (e: CatalogException) {
            sessions.remove(sessionKey(address, auth))?.let { runCatching { it.close() } }
            throw e
        }
    }

    private fun savedServerFor(address: SmbAddress): VodServer? {
        @Suppress("UNCHECKED_CAST")
        val servers = (savedServers as? () -> Any?)?.invoke() as? Iterable<*> ?: return null
        return servers.filterIsInstance<VodServer>().firstOrNull { saved ->
            val a = SmbUrls.parse(saved.url) ?: return@firstOrNull false
            a.host.equals(address.host, ignoreCase = true) && a.share.equals(address.share, ignoreCase = true) && a.port == address.port
        }
    }

    companion object {
        @JvmStatic
        fun sessionKey(address: SmbAddress, auth: SmbAuth): String =
            address.host.lowercase() + ":" + address.port + "/" + address.share.lowercase() + "|" + auth.user
    }
}
