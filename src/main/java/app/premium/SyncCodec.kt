package app.premium

import java.security.MessageDigest

/** The device code shown while linking: a short fingerprint of the device's public key. */
object SyncCodec {
    @JvmField val DEFAULT_FLAGS: Int = 0

    /** First 4 bytes of SHA-256 of the key, as "XXXX-XXXX" in upper-case hex. */
    @JvmStatic
    fun deriveDeviceCode(publicKey: ByteArray): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(publicKey)
        val hex = (0 until 4).joinToString("") { "%02X".format(digest[it].toInt() and 0xff) }
        return hex.substring(0, 4) + "-" + hex.substring(4)
    }
}
