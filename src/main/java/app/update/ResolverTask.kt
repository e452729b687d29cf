package app.update

import android.content.Context
import tv.ixdelio.app.playback.PlaybackService

/**
 * A suspending task of one of several kinds, chosen by [kind] and run by
 * [invoke]; [target] and [input] are the objects that kind works on.
 */
class ResolverTask private constructor(
    private val kind: Int,
    private val target: Any?,
    private val input: Any?,
) : suspend () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        // kind is set only by the create overloads (the library kinds 2, 4, 5 and 6 stay out, in
        // ResolverTaskLibrary).
        return when (kind) {
            0 -> {
                val context = target as Context
                val map = input as Map<String, String>
                AppContainer.instance.getTrackRepository(context).updateAndSave(map)
                // Kind 0 returns Unit rather than the result of the remap.
                Unit
            }
            1 -> {
                (target as MediaResolver).hub.resolveChannel(input as String)
            }
            3 -> {
                val mediaId = input as String
                val tree = (target as PlaybackService).tree
                val children = tree.getItem(mediaId)
                if (children != null) {
                    val item = PlaybackService.toItem(children)
                    androidx.media3.session.LibraryResult.ofItem(item, null)
                } else {
                    androidx.media3.session.LibraryResult.ofError<androidx.media3.common.MediaItem>(-3)
                }
            }
            else -> throw IllegalArgumentException("no task of kind $kind")
        }
    }

    companion object {
        fun create(context: Context, map: Map<String, String>): ResolverTask =
            ResolverTask(0, context, map)

        fun create(resolver: MediaResolver, id: String): ResolverTask =
            ResolverTask(1, resolver, id)

        fun create(service: PlaybackService, mediaId: String): ResolverTask =
            ResolverTask(3, service, mediaId)
    }
}
