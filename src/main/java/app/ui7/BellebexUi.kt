/*
 * Supplies the phone screens' drawing pieces: a small set of vector icons, and label and icon
 * blocks typed for the slot they fill (button rows, dialogs, lazy list and grid items). It also
 * holds placeholders and loading bars for lists, and plain helpers for Activity lookup and boolean
 * state. The JvmName annotation lets Java see these top-level functions and val getters as static
 * members of BellebexUi, which is how BellebexScreensKt reads them. Most blocks go through private
 * helpers: Label turns a string resource into Text, and Placeholder and Spinner draw a tagged,
 * centered list row.
 */
@file:JvmName("BellebexUi")

package app.ui7

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.background
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import tv.ixdelio.app.R

// The phone screens' shared pieces: labels and icons handed to buttons, tabs and lists, and the
// small helpers the screens use. BellebexScreensKt (Java) hands these on to its callers.

private fun vector(name: String, path: String): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        .addPath(addPathNodes(path), fill = SolidColor(Color.Black))
        .build()

/** The few icons the phone screens draw. */
object UiIcons {
    // Each icon is built once, on first use of UiIcons, by vector. That helper sizes the icon at
    // 24 by 24 dp over a 24-unit viewport, so path coordinates map one to one onto dp. It fills
    // the path black, and Material's Icon draws its tint over that fill.
    val close = vector("close", "M19,6.41L17.59,5 12,10.59 6.41,5 5,6.41 10.59,12 5,17.59 6.41,19 12,13.41 17.59,19 19,17.59 13.41,12z")
    val back = vector("back", "M20,11H7.83l5.59,-5.59L12,4l-8,8 8,8 1.41,-1.41L7.83,13H20v-2z")
    val refresh = vector("refresh", "M17.65,6.35C16.2,4.9 14.21,4 12,4c-4.42,0 -7.99,3.58 -7.99,8s3.57,8 7.99,8c3.73,0 6.84,-2.55 7.73,-6h-2.08c-0.82,2.33 -3.04,4 -5.65,4 -3.31,0 -6,-2.69 -6,-6s2.69,-6 6,-6c1.66,0 3.14,0.69 4.22,1.78L13,11h7V4l-2.35,2.35z")
    val mic = vector("mic", "M12,14c1.66,0 2.99,-1.34 2.99,-3L15,5c0,-1.66 -1.34,-3 -3,-3S9,3.34 9,5v6c0,1.66 1.34,3 3,3zM17.3,11c0,3 -2.54,5.1 -5.3,5.1S6.7,14 6.7,11H5c0,3.41 2.72,6.23 6,6.72V21h2v-3.28c3.28,-0.48 6,-3.3 6,-6.72h-1.7z")
    val add = vector("add", "M19,13h-6v6h-2v-6H5v-2h6V5h2v6h6v2z")
    val star = vector("star", "M12,17.27L18.18,21l-1.64,-7.03L22,9.24l-7.19,-0.61L12,2 9.19,8.63 2,9.24l5.46,4.73L5.82,21z")
    val menu = vector("menu", "M3,18h18v-2H3v2zM3,13h18v-2H3v2zM3,6v2h18V6H3z")
    val more = vector("more", "M12,8c1.1,0 2,-0.9 2,-2s-0.9,-2 -2,-2 -2,0.9 -2,2 0.9,2 2,2zM12,10c-1.1,0 -2,0.9 -2,2s0.9,2 2,2 2,-0.9 2,-2 -0.9,-2 -2,-2zM12,16c-1.1,0 -2,0.9 -2,2s0.9,2 2,2 2,-0.9 2,-2 -0.9,-2 -2,-2z")
    val play = vector("play", "M8,5v14l11,-7z")
    val pause = vector("pause", "M6,19h4V5H6v14zM14,5v14h4V5h-4z")
    val lock = vector("lock", "M18,8h-1V6c0,-2.76 -2.24,-5 -5,-5S7,3.24 7,6v2H6c-1.1,0 -2,0.9 -2,2v10c0,1.1 0.9,2 2,2h12c1.1,0 2,-0.9 2,-2V10c0,-1.1 -0.9,-2 -2,-2zM12,17c-1.1,0 -2,-0.9 -2,-2s0.9,-2 2,-2 2,0.9 2,2 -0.9,2 -2,2zM15.1,8H8.9V6c0,-1.71 1.39,-3.1 3.1,-3.1 1.71,0 3.1,1.39 3.1,3.1v2z")
    val pip = vector("pip", "M19,7h-8v6h8V7zM21,3H3c-1.1,0 -2,0.9 -2,2v14c0,1.1 0.9,1.98 2,1.98h18c1.1,0 2,-0.88 2,-1.98V5c0,-1.1 -0.9,-2 -2,-2zM21,19.01H3V4.98h18v14.03z")
    val tracks = vector("tracks", "M20,4H4c-1.1,0 -2,0.9 -2,2v12c0,1.1 0.9,2 2,2h16c1.1,0 2,-0.9 2,-2V6c0,-1.1 -0.9,-2 -2,-2zM4,12h4v2H4v-2zM14,18H4v-2h10v2zM20,18h-4v-2h4v2zM20,14H10v-2h10v2z")
    val search = vector("search", "M15.5,14h-0.79l-0.28,-0.27C15.41,12.59 16,11.11 16,9.5 16,5.91 13.09,3 9.5,3S3,5.91 3,9.5 5.91,16 9.5,16c1.61,0 3.09,-0.59 4.23,-1.57l0.27,0.28v0.79l5,4.99L20.49,19l-4.99,-5zM9.5,14C7.01,14 5,11.99 5,9.5S7.01,5 9.5,5 14,7.01 14,9.5 11.99,14 9.5,14z")
    val signOut = vector("signOut", "M10.09,15.59L11.5,17l5,-5 -5,-5 -1.41,1.41L12.67,11H3v2h9.67l-2.58,2.59zM19,3H5c-1.11,0 -2,0.9 -2,2v4h2V5h14v14H5v-4H3v4c0,1.1 0.89,2 2,2h14c1.1,0 2,-0.9 2,-2V5c0,-1.1 -0.9,-2 -2,-2z")
    val check = vector("check", "M9,16.17L4.83,12l-1.42,1.41L9,19 21,7l-1.41,-1.41z")
    val download = vector("download", "M19,9h-4V3H9v6H5l7,7 7,-7zM5,18v2h14v-2H5z")
    val info = vector("info", "M12,2C6.48,2 2,6.48 2,12s4.48,10 10,10 10,-4.48 10,-10S17.52,2 12,2zM13,17h-2v-6h2v6zM13,9h-2V7h2v2z")
}

// ---- plain helpers -------------------------------------------------------------------------

/** The Activity behind a (possibly wrapped) Context, or null. */
fun findActivity(context: Context): Activity? {
    // The walk starts at the given context and follows baseContext. Activity is itself a
    // ContextWrapper, so it is checked inside the loop before unwrapping further.
    var current: Context? = context
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    // Reached when the chain ends at a context that is not a ContextWrapper without passing an
    // Activity, such as the base of an application context.
    return null
}

fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    // Assigning value notifies Compose, so composables that read this state recompose.
    state.value = value
}

/**
 * A read inside a composable subscribes that composable to later writes made through setFlag.
 */
fun readBoolean(state: MutableState<Boolean>): Boolean = state.value

/** A playback speed as shown on the speed chips: 1 gives "1×", 1.5 gives "1.5×". */
@Composable
fun formatMultiplier(value: Float): String {
    // A value counts as whole when cutting it to a Long and back gives the same Float. 2f passes
    // and prints "2", while 0.75f fails and keeps its Float text "0.75". NaN never equals itself,
    // so it falls to the Float text.
    val whole = value == value.toLong().toFloat()
    return (if (whole) value.toLong().toString() else value.toString()) + "\u00d7"
}

// ---- labels for buttons, tabs and dialogs -----------------------------------------------------

@Composable
private fun Label(id: Int) = Text(stringResource(id))

/**
 * Blocks typed RowScope.() -> Unit match the content slot of Material 3 buttons. The plain () ->
 * Unit ones fill dialog titles and texts, text field labels and tabs.
 */
val telegramLabel: @Composable RowScope.() -> Unit = { Label(R.string.account_telegram) }
val signInLabel: @Composable RowScope.() -> Unit = { Label(R.string.account_signin_title) }
val codeEnterLabel: @Composable RowScope.() -> Unit = { Label(R.string.account_enter) }
val codeFieldLabel: @Composable () -> Unit = { Label(R.string.account_code_field) }
val syncLabel: @Composable RowScope.() -> Unit = { Label(R.string.account_sync_now) }
val activateLabel: @Composable RowScope.() -> Unit = { Label(R.string.account_activate) }
/**
 * Same string as activateLabel, but in the plain form a dialog title takes.
 */
val activateDialogTitle: @Composable () -> Unit = { Label(R.string.account_activate) }
val activateDialogText: @Composable () -> Unit = { Label(R.string.account_activate_confirm) }
val deleteDialogTitle: @Composable () -> Unit = { Label(R.string.account_delete) }
val removeConfirmContent: @Composable RowScope.() -> Unit = { Label(R.string.vod_remove_yes) }
val exitDialogTitle: @Composable () -> Unit = { Label(R.string.p5_exit_title) }
val Footer: @Composable () -> Unit = { Label(R.string.vod_all) }
val searchPlaceholder: @Composable () -> Unit = { Label(R.string.m_search_hint) }
val moviesTabText: @Composable () -> Unit = { Label(R.string.vod_movies) }
val seriesTabText: @Composable () -> Unit = { Label(R.string.vod_series) }
/** The player error's buttons (PlayerUi.PlaybackStatus): load the same channel again, then the next one or next title. */
val channelActionLabel: @Composable RowScope.() -> Unit = { Label(R.string.m_retry) }
val liveActionLabel: @Composable RowScope.() -> Unit = { Label(R.string.m_next_channel) }
val vodActionLabel: @Composable RowScope.() -> Unit = { Label(R.string.m_next) }
/**
 * vodButtonContent sits with the player error labels but reads its own vod_nav string.
 */
val vodButtonContent: @Composable RowScope.() -> Unit = { Label(R.string.vod_nav) }
/** The phone Bellebex error item's retry button (a Button, as the TV one: refresh icon and "Try again"). */
val refreshIconContent: @Composable RowScope.() -> Unit = { Icon(UiIcons.refresh, null); Spacer(Modifier.width(8.dp)); Label(R.string.bellebex_retry) }

// ---- icon contents --------------------------------------------------------------------------

val iconButtonContent: @Composable () -> Unit = { Icon(UiIcons.back, stringResource(R.string.m_back)) }
/**
 * Icon blocks pass a string resource as the content description, so screen readers announce the
 * action. iconButtonContent and NowPlayingTitleLambda draw the same back icon.
 */
val filledIconButtonContent: @Composable () -> Unit = { Icon(UiIcons.refresh, stringResource(R.string.m_retry)) }
val NowPlayingTitleLambda: @Composable () -> Unit = { Icon(UiIcons.back, stringResource(R.string.m_back)) }
val playbackButtonContent: @Composable () -> Unit = { Icon(UiIcons.play, stringResource(R.string.m_play)) }
val voiceIcon: @Composable () -> Unit = { Icon(UiIcons.mic, stringResource(R.string.tv_search_voice)) }
/**
 * The favourite star is drawn at 18 dp instead of Icon's default 24 dp.
 */
val bodyStyle: @Composable () -> Unit = { Icon(UiIcons.star, stringResource(R.string.a11y_favorite), Modifier.size(18.dp)) }
/**
 * These three player icons are tinted white instead of taking the surrounding content colour.
 */
val tracksButtonContent: @Composable () -> Unit = { Icon(UiIcons.tracks, stringResource(R.string.ext_tracks), tint = Color.White) }
val handleUpperB1: @Composable () -> Unit = { Icon(UiIcons.lock, stringResource(R.string.a11y_lock_controls), tint = Color.White) }
val handleUpperC1: @Composable () -> Unit = { Icon(UiIcons.pip, stringResource(R.string.a11y_picture_in_picture), tint = Color.White) }
/**
 * Typed for a Column slot; shows the app name in bold with 12 dp of padding.
 */
val railHeader: @Composable ColumnScope.() -> Unit = {
    Text(stringResource(R.string.app_name), Modifier.padding(12.dp), fontWeight = FontWeight.Bold)
}

// ---- list placeholders ----------------------------------------------------------------------

@Composable
private fun Placeholder(id: Int, tag: String) {
    // Full-width, centered text in the muted onSurfaceVariant colour. The tag lets UI tests find
    // the row.
    Text(
        stringResource(id),
        Modifier.fillMaxWidth().padding(24.dp).testTag(tag),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun Spinner(tag: String) {
    // The 32 dp spinner sits centered in a full-width box padded by 24 dp, as Placeholder rows
    // are.
    Box(Modifier.fillMaxWidth().padding(24.dp).testTag(tag), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.size(32.dp))
    }
}

/**
 * LazyItemScope blocks fit LazyColumn item slots. SearchLeadingIcon, durationProgress and
 * externalRemoteStyle draw the same notice, with the same tag, as bellebexListEmpty.
 */
val loadingContent: @Composable LazyItemScope.() -> Unit = { Spinner("bellebex-loading") }
val emptyContent: @Composable LazyItemScope.() -> Unit = { Placeholder(R.string.bellebex_empty, "bellebex-empty") }
val SearchLeadingIcon: @Composable LazyItemScope.() -> Unit = { Placeholder(R.string.bellebex_list_empty, "bellebex-list-empty") }
val durationProgress: @Composable LazyItemScope.() -> Unit = { Placeholder(R.string.bellebex_list_empty, "bellebex-list-empty") }
val externalRemoteStyle: @Composable LazyItemScope.() -> Unit = { Placeholder(R.string.bellebex_list_empty, "bellebex-list-empty") }
/**
 * The grid versions carry their own vod- tags.
 */
val emptyGridContent: @Composable LazyGridItemScope.() -> Unit = { Placeholder(R.string.vod_no_results, "vod-empty") }
val loadingGridContent: @Composable LazyGridItemScope.() -> Unit = { Spinner("vod-loading") }

/** The one-line notice under a list that has nothing to show. */
@Composable
fun bellebexListEmpty() = Placeholder(R.string.bellebex_list_empty, "bellebex-list-empty")

/** A grey bar that stands for content still loading. */
@Composable
fun SkeletonLoading(modifier: Modifier) {
    // Padding comes before background, so the colour fills only the inner 48 dp of the 56 dp
    // height. The 4 dp above and below stays clear between stacked bars.
    Box(modifier.fillMaxWidth().height(56.dp).padding(vertical = 4.dp)
        .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp)))
}

/** count skeleton bars, or a progress bar when [bar] is set. */
@Composable
fun showLoadingSkeleton(modifier: Modifier, count: Int, bar: Boolean) {
    // The tag covers the whole group, and the progress bar, when shown, sits above the bars.
    Column(modifier.testTag("loading-skeleton")) {
        if (bar) LinearProgressIndicator(Modifier.fillMaxWidth())
        // Each bar gets a plain Modifier, so the caller's modifier shapes only the column. A count
        // of 0 or less draws no bars.
        repeat(count) { SkeletonLoading(Modifier) }
    }
}

@Composable
fun showProgress(modifier: Modifier) {
    // Unlike Spinner, this uses 16 dp of padding, the indicator's default size and no test tag.
    Box(modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** The small mark shown next to channels that only play in some countries. */
@Composable
fun GeoNote(modifier: Modifier) {
    // The modifier is applied to the text as given, with the small label style and the muted
    // colour.
    Text(stringResource(R.string.country_geo_mark), modifier, style = MaterialTheme.typography.labelSmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant)
}

// ---- IPTV pieces ----------------------------------------------------------------------------

val closeIcon: @Composable () -> Unit = { Icon(UiIcons.close, stringResource(R.string.ext_close)) }
/**
 * guideCloseIcon and closeIcon draw the same close icon with the ext_close description.
 */
val guideCloseIcon: @Composable () -> Unit = { Icon(UiIcons.close, stringResource(R.string.ext_close)) }
val pickFileLabel: @Composable RowScope.() -> Unit = { Label(R.string.iptv_kind_file) }
/**
 * The 18 dp add icon has no description of its own; the state_add_list label beside it carries the
 * text.
 */
val addButtonContent: @Composable RowScope.() -> Unit = {
    Icon(UiIcons.add, null, Modifier.size(18.dp))
    Spacer(Modifier.width(8.dp))
    Label(R.string.state_add_list)
}

/** An empty list: its icon, a title, a line of help and the button that adds the first entry. */
@Composable
fun emptyState(icon: ImageVector, title: String, body: String, modifier: Modifier, addLabel: String, onAdd: () -> Unit) {
    // Children stand 12 dp apart, centered across the full width inside 24 dp of padding.
    Column(modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Icon(icon, null, Modifier.size(48.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(title, style = MaterialTheme.typography.titleMedium)
        Text(body, color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center)
        // The button shows addLabel and calls onAdd on each press; its test tag is empty-add.
        androidx.compose.material3.Button(onAdd, Modifier.testTag("empty-add")) { Text(addLabel) }
    }
}

/** The hint shown over the phone player that turning the phone gives the full screen. */
@Composable
fun rotateHint(modifier: Modifier) {
    // The 12 dp padding and the tag are added after the caller's modifier, and the text is white
    // in the small body style.
    Text(stringResource(R.string.hint_phone_rotate), modifier.padding(12.dp).testTag("hint-rotate"),
        color = Color.White, style = MaterialTheme.typography.bodySmall)
}

/** A channel-list section header; a favourites section also offers to reorder (or finish reordering). */
@Composable
fun sectionHeader(title: String, favorites: Boolean, reorder: MutableState<Boolean>) {
    // The surface background is set before the padding, so it covers the padded area as well.
    androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface)
        .padding(start = 16.dp, end = 8.dp, top = 8.dp, bottom = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary)
        if (favorites) {
            // Each tap flips the shared reorder state. The label below reads that same state, so
            // it switches between m_reorder and m_reorder_done.
            androidx.compose.material3.TextButton({ reorder.value = !reorder.value }, Modifier.testTag("favorites-reorder")) {
                Text(stringResource(if (reorder.value) R.string.m_reorder_done else R.string.m_reorder))
            }
        }
    }
}

/** The IPTV form's save button label; while saving it reads "Saving…" beside a small spinner. */
@Composable
fun saveLabel(saving: Boolean) {
    // The 16 dp spinner and its 8 dp gap are emitted only while saving, into whatever row or
    // column the caller provides.
    if (saving) {
        CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
        Spacer(Modifier.width(8.dp))
    }
    Text(stringResource(if (saving) R.string.iptv_saving else R.string.iptv_save))
}

/** A poster or logo loaded from [url]; nothing is drawn while it loads or when it fails. */
@Composable
fun RemoteImage(url: String?, modifier: Modifier) {
    // The surfaceVariant background is drawn first and stays visible while the image loads or if
    // it fails. Crop scales the image to cover the bounds and cuts off what overflows. A null url
    // is handed to AsyncImage as is.
    AsyncImage(url, null, modifier.background(MaterialTheme.colorScheme.surfaceVariant), contentScale = ContentScale.Crop)
}
