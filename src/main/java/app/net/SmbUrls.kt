/*
 * Turns a typed SMB share address into an SmbAddress, accepting URL, UNC and slash forms and
 * dropping any user part.
 */
package app.net

import android.net.Uri
import app.vod.SmbAddress

/** Parses share addresses: "smb://[user@]host[:port]/share[/path]", "//host/share" or "\\host\share". */
object SmbUrls {
    /** The address, or null when there is no host and share; segments are percent-decoded. */
    @JvmStatic
    fun parse(text: String): SmbAddress? {
        // Backslashes become slashes first, so \\host\share is parsed the same way as
        // //host/share.
        var rest = text.trim().replace('\\', '/')
        rest = when {
            rest.startsWith("smb://", ignoreCase = true) -> rest.substring(6)
            rest.startsWith("smb:", ignoreCase = true) -> rest.substring(4)
            else -> rest
        }
        // Empty segments from leading or doubled slashes drop out; anything short of host plus
        // share yields null.
        val parts = rest.split('/').filter { it.isNotBlank() }
        if (parts.size < 2) return null
        val hostPort = parts[0].substringAfterLast('@')
        val host: String
        val port: Int
        if (hostPort.startsWith("[")) {
            host = hostPort.substringBefore(']') + "]"
            // Bracketed IPv6: [fe80::1]:445 gives host [fe80::1] and port 445; without ]: the port
            // is 0.
            port = hostPort.substringAfter("]:", "").toIntOrNull() ?: 0
        } else if (hostPort.count { it == ':' } == 1) {
            host = hostPort.substringBefore(':')
            // One colon means host:port; a non-numeric port such as host:abc rejects the whole
            // address.
            port = hostPort.substringAfter(':').toIntOrNull() ?: return null
        } else {
            host = hostPort
            port = 0
        }
        if (host.isBlank()) return null
        val share = Uri.decode(parts[1])
        val path = parts.drop(2).joinToString("/") { Uri.decode(it) }
        return SmbAddress(port, host, share, path)
    }
}
