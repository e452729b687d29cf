package app.settings

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import org.robolectric.Shadows
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * createComposeRule with the empty ComponentActivity it launches registered first: Robolectric reads
 * the package's activities from the resource APK, whose manifest (the app's) does not list it.
 * Use [chain] as the @Rule and [compose] in the test; [effectContext] as createComposeRule's.
 */
class TvComposeRule(effectContext: CoroutineContext = EmptyCoroutineContext) {
    @OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
    val compose: ComposeContentTestRule = createComposeRule(effectContext)
    val chain: RuleChain = RuleChain.outerRule(TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val app = ApplicationProvider.getApplicationContext<Application>()
                Shadows.shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }).around(compose)
}
