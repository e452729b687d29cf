// Stand-in (stubs/): app.alleno.AlleNoApi is the client of the Bellebex account service (the AlleNo
// sign-in and library server), a server that can't be had here; no endpoint or reply format of it
// stands in the tree. This plain stand-in has only the members the app calls and answers as that
// service would for a device that has not been signed in: no PIN is handed out (the service cannot be
// reached: NETWORK), a PIN is never confirmed (checkPin stays pending, null), and any key is refused
// with the service's AUTH_BAD_APIKEY error. It gives out no key, no user, no library and no unlocked
// link, and makes no network call. It is open so that tests can answer as a signed-in account.
package app.alleno

import app.bellebex.BellebexException
import app.bellebex.BellebexUser
import app.bellebex.Magnet
import app.bellebex.Pin
import app.bellebex.RemoteFile
import app.bellebex.Unlocked
import okhttp3.OkHttpClient

open class AlleNoApi(@Suppress("unused") private val http: OkHttpClient? = null) {

    /** The sign-in PIN: the service is not reachable from here, so none is handed out. */
    open suspend fun fetchPinCode(): Pin = throw BellebexException("NETWORK", "the Bellebex service is not available", null)

    /** Not confirmed yet: the PIN stays pending until it expires. */
    open suspend fun checkPin(pin: Pin): String? = null

    open suspend fun fetchUser(key: String): BellebexUser = throw refused()

    open suspend fun fetchMagnetStatus(key: String): List<Magnet> = throw refused()

    open suspend fun fetchMagnetFiles(key: String, ids: List<Long>): Map<Long, List<RemoteFile>> = throw refused()

    open suspend fun fetchLinks(key: String): List<RemoteFile> = throw refused()

    open suspend fun fetchHistory(key: String): List<RemoteFile> = throw refused()

    open suspend fun unlockLink(key: String, link: String): Unlocked = throw refused()

    /** No key is known to this stand-in, so every key is refused as the service refuses a bad one. */
    private fun refused() = BellebexException("AUTH_BAD_APIKEY", "not signed in", null)
}
