package app.playback

import app.core.Channel

/**
 * [TreeNode] with Kotlin named arguments and defaults, which its Java constructor can't take.
 * RadioRepository imports it under the name TreeNode, so its calls stay as written.
 */
fun treeNode(
    id: String,
    title: String,
    subtitle: String? = null,
    artwork: String? = null,
    channel: Channel? = null,
): TreeNode = TreeNode(id, title, subtitle, artwork, channel)
