/*
 * Builds the hub WebView straight from ComposeLambda's factory, without composing, and checks it
 * through the view's own clients. The factory must publish the view into the given state holder
 * and load the given start URL. Its WebViewClient keeps only the exact hub root inside the view,
 * hands other links to an ACTION_VIEW activity, and consumes intent: links without starting
 * anything. Its WebChromeClient refuses geolocation to a foreign origin at once; for the hub
 * origin it opens CarreteraGate and answers only when respond is called.
 */
package app.carretera

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.state.ComposeLambda
import app.update.AppContainer
import app.update.AppServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Carretera hub's WebView as the screen's factory builds it: it loads the hub, keeps only the hub root, guards geolocation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HubWebViewTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val hub = "https://hub.example/".toHttpUrl()

    /**
     * A main-frame GET with a user gesture, so only the URL changes between the navigation checks.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun theHubViewLoadsTheHubOpensOtherLinksOutsideAndAsksBeforeSharingLocation() {
        val poster = WebMessagePoster()
        val gate = CarreteraGate(hub, AppServiceFactory(context, 9))
        // BridgeState takes real services from AppContainer and a main-thread scope; here it only
        // feeds the MessageBuilder handed to the factory.
        val bridge = BridgeState(TtsPlayer(context), mutableStateOf(false), context, AppContainer.INSTANCE.syncManager(context),
            AppContainer.INSTANCE.getRouteCache(context), CoroutineScope(Dispatchers.Main.immediate))
        val viewState = mutableStateOf<Any?>(null)
        var errors = 0
        // invoke(context) runs the view factory the way AndroidView would and returns the built
        // view.
        val view = ComposeLambda(nb.a_2 { Unit }, hub, MessageBuilder(bridge), poster, gate, nb.a_2 { errors++ }, nb.a_2 { Unit },
            "https://hub.example/?tv=1", viewState).invoke(context) as WebView
        assertSame(view, viewState.value)
        assertEquals("https://hub.example/?tv=1", shadowOf(view).lastLoadedUrl)

        val client = shadowOf(view).webViewClient
        // false means the WebView loads the hub root itself; true means the client took the link
        // out of the view.
        assertFalse(client.shouldOverrideUrlLoading(view, request("https://hub.example/")))
        assertTrue(client.shouldOverrideUrlLoading(view, request("https://hub.example/elsewhere")))
        // nextStartedActivity removes the recorded intent, so the later null check sees only what
        // the intent: link started.
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://hub.example/elsewhere", opened.dataString)
        // The intent: URL is reported as handled, yet no activity is started for it.
        assertTrue(client.shouldOverrideUrlLoading(view, request("intent://hub.example/#Intent;end")))
        assertNull(shadowOf(context).nextStartedActivity)

        val answers = mutableListOf<Pair<String, Boolean>>()
        val callback = GeolocationPermissions.Callback { origin, allow, _ -> answers += origin to allow }
        val chrome = shadowOf(view).webChromeClient
        // A foreign origin is refused synchronously, and the gate stays closed.
        chrome.onGeolocationPermissionsShowPrompt("https://evil.example/", callback)
        assertEquals(listOf("https://evil.example/" to false), answers)
        assertFalse(gate.allowed.value as Boolean)
        // Without the location permission the hub's request waits for the user's answer in the gate.
        chrome.onGeolocationPermissionsShowPrompt("https://hub.example/", callback)
        assertTrue(gate.allowed.value as Boolean)
        // respond(true) answers the held callback for the hub origin, then closes the gate again.
        gate.respond(true)
        assertEquals("https://hub.example/" to true, answers.last())
        assertFalse(gate.allowed.value as Boolean)
    }
}
