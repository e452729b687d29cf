package app.storage

import java.security.MessageDigest

/** A file name for an id of any form (a catalog id is its manifest URL): hex SHA-1 of its UTF-8 bytes. */
fun String.toFileKey(): String =
    MessageDigest.getInstance("SHA-1").digest(encodeToByteArray()).joinToString("") { "%02x".format(it) }
