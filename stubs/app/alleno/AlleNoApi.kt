// Stand-in (stubs/): app.alleno.AlleNoApi is the client of the Bellebex account service (the AlleNo
// sign-in and library server), a server that can't be had here; no endpoint or reply format of it
// stands in the tree. This plain stand-in has only the members the app calls and answers as that
// service would for a device that has not been signed in: a PIN is never confirmed (checkPin stays
// pending, null), and any key is refused with the service's AUTH_BAD_APIKEY error. It gives out no
// key, no user and no library, and makes no network call.
package app.alleno

import app.bellebex.BellebexException
import app.bellebex.BellebexUser
import app.bellebex.Magnet
import app.bellebex.Pin
import app.bellebex.RemoteFile
import okhttp3.OkHttpClient

class AlleNoApi(@Suppress("unused") private val http: OkHttpClient? = null) {

    /** Not confirmed yet: the PIN stays pending until it expires. */
    suspend fun checkPin(pin: Pin): String? = null

    suspend fun fetchUser(key: String): BellebexUser = throw refused()

    suspend fun fetchMagnetStatus(key: String): List<Magnet> = throw refused()

    suspend fun fetchMagnetFiles(key: String, ids: List<Long>): Map<Long, List<RemoteFile>> = throw refused()

    suspend fun fetchLinks(key: String): List<RemoteFile> = throw refused()

    suspend fun fetchHistory(key: String): List<RemoteFile> = throw refused()

    /** No key is known to this stand-in, so every key is refused as the service refuses a bad one. */
    private fun refused() = BellebexException("AUTH_BAD_APIKEY", "not signed in", null)
}
