package app.playback

import app.core.Channel

/**
 * Builds a [TreeNode] by field name: the Kotlin callers name the fields, which the Java constructor
 * does not allow. [unused] only keeps this apart from the constructor's signature.
 */
fun TreeNode(
    id: String,
    title: String,
    subtitle: String? = null,
    artwork: String? = null,
    channel: Channel? = null,
    unused: Unit = Unit,
): TreeNode = TreeNode(id, title, subtitle, artwork, channel)
