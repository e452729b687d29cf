/*
 * Shows the region text at the bottom centre of the screen for showMillis and then removes it for
 * good. shown is saved across recreation, so a notice that has gone stays gone.
 */
@file:JvmName("RegionNoticeKt")

package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import defaults.RegionDefaults
import kotlinx.coroutines.delay
import tv.ixdelio.app.R

/**
 * The region notice over the shells: the channel lists follow [defaults]' region, which can be
 * changed in the settings. It shows for [RegionDefaults.showMillis] and then goes away.
 */
@Composable
fun RegionNotice(defaults: RegionDefaults) {
    // A recreated screen keeps false once the delay has run, but a notice that is still visible
    // restarts its full delay.
    var shown by rememberSaveable { mutableStateOf(true) }
    // Keyed on showMillis, so a new duration cancels the running delay and starts over; the effect
    // can only ever set shown to false.
    LaunchedEffect(defaults.showMillis) {
        delay(defaults.showMillis)
        shown = false
    }
    if (!shown) return
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.BottomCenter) {
        Text(
            stringResource(R.string.region_notice, defaults.region),
            color = Color.White,
            modifier = Modifier.background(Color(0xCC000000)).padding(horizontal = 16.dp, vertical = 8.dp).testTag("region-notice"),
        )
    }
}
