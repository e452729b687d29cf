@file:JvmName("MultiviewScreens")
@file:Suppress("UNCHECKED_CAST")

package app.settings

// The composable bodies of the TV multiview's content lambdas that are missing from the tree (content.MultiviewContent,
// content.PickerContent, app.carretera.MultiviewScreensContent and the picker item's slots), written from MultiviewUiKt,
// which composes them, and from the phone shell's copy of the grid (ChannelScreenLambda's held default case). The Java
// lambda classes hand on to these.

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.core.Channel
import app.core.ChannelSelection
import app.ui6.ThemeColorsKt
import tv.ixdelio.app.R

/** The multiview grid (content.MultiviewContent): one tile a slot at its layout bounds, the hint, the menu and the picker. */
@Composable
fun MultiviewGrid(scope: BoxWithConstraintsScope, state: ChannelSelection, controller: ChannelViewModel,
                  hintVisible: MutableState<Boolean>, menuOpen: MutableState<Boolean>, pickerIndex: MutableState<Int?>) {
    val layouts = ChannelSelection.LAYOUTS[state.channels.size] ?: emptyList()
    val c = currentComposer
    layouts.forEachIndexed { index, bounds ->
        Box(Modifier.offset(scope.maxWidth * bounds.left, scope.maxHeight * bounds.top)
            .size(scope.maxWidth * bounds.width, scope.maxHeight * bounds.height).padding((MultiviewUiKt.spacing / 2).dp)) {
            MultiviewUiKt.multiviewTile(controller, state, index, b1.u.of(c), 0)
        }
    }
    with(scope) {
        if (hintVisible.value && !menuOpen.value && pickerIndex.value == null) {
            Text(stringResource(R.string.multiview_hint), Modifier.align(Alignment.BottomCenter).padding(bottom = 48.dp)
                .background(Color(0xE6101418), RoundedCornerShape(12.dp)).padding(horizontal = 24.dp, vertical = 10.dp)
                .testTag("multiview-hint"), color = Color(ThemeColorsKt.getTheme().primary.toULong()))
        }
        val panel = Modifier.align(Alignment.CenterEnd)
        if (menuOpen.value) {
            MultiviewUiKt.showOpenMenu(state, MultiviewActions(controller, state, menuOpen, pickerIndex, MultiviewActions.SCREENS),
                MultiviewActions(controller, state, menuOpen, pickerIndex, MultiviewActions.ADD),
                MultiviewActions(controller, state, menuOpen, pickerIndex, MultiviewActions.PICK),
                MultiviewActions(controller, state, menuOpen, pickerIndex, MultiviewActions.MAIN),
                MultiviewActions(controller, state, menuOpen, pickerIndex, MultiviewActions.FULL_SCREEN),
                MultiviewActions(controller, state, menuOpen, pickerIndex, MultiviewActions.REMOVE), panel, b1.u.of(c), 0)
        }
        val slot = pickerIndex.value
        if (slot != null) {
            val taken = state.channels.filterNotNull().map { (it as Channel).id }.toSet()
            MultiviewUiKt.showPicker(controller, taken, MultiviewActions(controller, state, menuOpen, pickerIndex, slot), panel, b1.u.of(c), 0)
        }
    }
}

/** The picker's list (content.PickerContent): favourites first, then every channel; the initial key's item takes the focus. */
@Composable
fun PickerList(column: ColumnScope, initialKey: String?, favorites: List<Channel>, catalog: List<Channel>, taken: Set<String>,
               onSelect: nb.c_2<Any?, Any?>, focusRequester: FocusRequester) {
    val c = currentComposer
    if (catalog.isEmpty()) {
        Text(stringResource(R.string.multiview_pick_empty), Modifier.testTag("multiview-pick-empty"))
        return
    }
    LazyColumn(Modifier.heightIn(max = 420.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The project's item content (SectionLambda: kind 0 the "fav" section, 1 the "all" one).
        items(favorites.size, key = { "fav/" + favorites[it].id },
            itemContent = SectionLambda(ArrayList(favorites), taken, initialKey, focusRequester, onSelect, 0) as @Composable LazyItemScope.(Int) -> Unit)
        items(catalog.size, key = { "all/" + catalog[it].id },
            itemContent = SectionLambda(ArrayList(catalog), taken, initialKey, focusRequester, onSelect, 1) as @Composable LazyItemScope.(Int) -> Unit)
    }
}

/** The open menu's buttons (app.carretera.MultiviewScreensContent): screen count, add, change, main tile, full screen, remove. */
@Composable
fun MultiviewMenu(state: ChannelSelection, onAdd: nb.a_2<Any?>, active: Channel?, onSelect: nb.a_2<Any?>, onEnlarge: nb.a_2<Any?>,
                  onFullScreen: nb.c_2<Any?, Any?>, onRemove: nb.a_2<Any?>, focusRequester: FocusRequester, onScreensChange: nb.c_2<Any?, Any?>) {
    val c = currentComposer
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.multiview_screens))
        for (count in 1..4) {
            TvButton(count.toString(), null, Modifier.testTag("multiview-screens-$count"), count == state.channels.size, true) {
                onScreensChange.a(count)
            }
        }
    }
    MultiviewUiKt.showTitledCard(TvScreenIcons.Add, stringResource(R.string.multiview_add), onAdd,
        Modifier.focusRequester(focusRequester).testTag("multiview-add"), b1.u.of(c), 0)
    MultiviewUiKt.showTitledCard(TvScreenIcons.List, stringResource(R.string.multiview_change), onSelect, Modifier.testTag("multiview-change"), b1.u.of(c), 0)
    if (active != null) {
        MultiviewUiKt.showTitledCard(TvScreenIcons.Star, stringResource(R.string.multiview_main), onEnlarge, Modifier.testTag("multiview-main"), b1.u.of(c), 0)
        MultiviewUiKt.showTitledCard(TvScreenIcons.Tv, stringResource(R.string.multiview_full_screen), { onFullScreen.a(active) },
            Modifier.testTag("multiview-full-screen"), b1.u.of(c), 0)
    }
    MultiviewUiKt.showTitledCard(TvScreenIcons.Delete, stringResource(R.string.multiview_remove), onRemove, Modifier.testTag("multiview-remove"), b1.u.of(c), 0)
}

/** A picker item's leading logo (ChannelLeadingContent kind 1). */
@Composable
fun PickerLeading(channel: Channel) {
    ChannelComposables.ChannelItem(channel, 32f, Modifier.size(32.dp), b1.u.of(currentComposer), 0)
}

/** A picker item's trailing mark (PickerTrailingContent kind 1): a check on channels already on screen. */
@Composable
fun PickerTrailing(taken: Set<*>, channel: Channel) {
    if (channel.id in taken) Icon(TvScreenIcons.Check, null, Modifier.testTag("multiview-taken-${channel.id}"))
}

/** A titled card's icon (f0.e2_2 kind 10: a ListItem leading slot, in its BoxScope). */
@Composable
fun CardIcon(icon: androidx.compose.ui.graphics.vector.ImageVector) {
    Icon(icon, null)
}

/** The packed value of a boxed Color read from a composition local (LocalContentColor). */
fun colorValue(color: Any?): Long = (color as Color).value.toLong()

/** Hides the multiview hint a while after the grid opens (HintTimeoutEffect kind 0: the LaunchedEffect block). */
class HintTimeoutEffect(@JvmField val hint: MutableState<Boolean>, unused: Any?, @JvmField val kind: Int) :
    Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            kotlinx.coroutines.delay(HINT_MS)
            hint.value = false
        }
        return (block as (kotlin.coroutines.Continuation<Unit>) -> Any?).invoke(continuation)
    }

    companion object {
        /** How long the hint stays. */
        const val HINT_MS = 5_000L
    }
}

/** Draws the index badge of applyThemeBackground: a dot in the content colour, stronger for odd indexes. */
class IndexBadgeDrawer(@JvmField val index: Int, @JvmField val color: Long) : nb.c_2<Any?, Any?> {
    override fun a(p1: Any?): Any? {
        val scope = p1 as androidx.compose.ui.graphics.drawscope.DrawScope
        scope.drawCircle(Color(color.toULong()).copy(alpha = if (index % 2 == 1) 0.6f else 0.3f))
        return Unit
    }
}

/** A channel's name on one line (b1.v_2 kind 12: the multiview picker item's headline). */
@Composable
fun ChannelName(channel: Channel) {
    Text(channel.name, maxLines = 1)
}
