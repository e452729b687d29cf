package app.carretera

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tv.ixdelio.app.R

/**
 * The content of the Carretera screen's location sheet (GeolocationGate), shown while the hub page waits for
 * location: "Not now" answers the page's request with no, "Continue" asks Android for the location permissions,
 * whose answer goes to the gate. Its buttons carry the screen's labels (CarreteraScreenKt.auxContent/extraContent).
 */
fun gateSheet(
    gate: CarreteraGate,
    launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
): @Composable ColumnScope.() -> Unit = {
    Text(stringResource(R.string.carretera_location_ask), Modifier.padding(horizontal = 24.dp))
    Row(Modifier.fillMaxWidth().padding(24.dp), horizontalArrangement = Arrangement.spacedBy(16.dp, androidx.compose.ui.Alignment.End)) {
        TextButton({ gate.respond(false) }) { CarreteraScreenKt.auxContent.invoke(this, currentComposer, 0) }
        Button({ launcher.launch(CarreteraGate.LOCATION_PERMISSIONS) }) { CarreteraScreenKt.extraContent.invoke(this, currentComposer, 0) }
    }
}
