/*
 * Feeds JSON posts to WebMessageCallback, under Robolectric, the way a WebView delivers them. It
 * then checks what each post changed: the keep-awake state, the route cache store, and the replies
 * captured by a recording JavaScriptReplyProxy. The callback is built with the hub's address, so
 * post() defaults to that origin in the main frame, and the second test varies origin and frame.
 * Stored values are written on a scope on Dispatchers.Main.immediate, so reads go through
 * awaitValue, which runs the main looper until the key appears.
 */
package app.bridge

import app.awaitOnMain
import android.app.Application
import android.net.Uri
import android.webkit.WebView
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebMessageCompat
import app.carretera.BridgeState
import app.carretera.MessageBuilder
import app.carretera.TtsPlayer
import app.carretera.WebMessagePoster
import app.update.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Carretera hub page talking to the app through its JS bridge, as the WebView delivers its posts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebMessageCallbackTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The store comes from the app's shared container; the bridge writes into it and the tests
     * read it back.
     */
    private val store = AppContainer.INSTANCE.getRouteCache(context)
    private val keepAwake = mutableStateOf(false)
    private val poster = WebMessagePoster()
    private val bridge = WebMessageCallback("https://hub.example/".toHttpUrl(), poster, MessageBuilder(BridgeState(TtsPlayer(context),
        keepAwake, context, AppContainer.INSTANCE.syncManager(context), store, CoroutineScope(Dispatchers.Main.immediate))), 4)
    private val view = WebView(context)
    private val replies = mutableListOf<String>()
    /**
     * Keeps every string reply in order; byte replies are ignored.
     */
    private val proxy = object : JavaScriptReplyProxy() {
        override fun postMessage(message: String) { replies += message }
        override fun postMessage(message: ByteArray) {}
    }

    private fun post(json: String, from: String = "https://hub.example", mainFrame: Boolean = true) =
        bridge.onPostMessage(view, WebMessageCompat(json), Uri.parse(from), mainFrame, proxy)

    /** Waits for [key], running the main looper meanwhile: the bridge stores on the screen's scope, on the main thread. */
    private fun awaitValue(key: String) = awaitOnMain(key) { store.valuesReadOnly.value.takeIf { key in it } }

    @Test
    fun theHubPageSetsValuesKeepsAwakeAndIsAnsweredOnHello() {
        post("""{"type":"keepAwake","on":true}""")
        post("""{"type":"set","key":"carretera-fuel","value":{"litres":42},"at":5}""")
        // The set with "at" 5 stores the JSON object as sent, so litres reads back as 42.
        assertEquals(JsonPrimitive(42), awaitValue("carretera-fuel")["carretera-fuel"]!!.jsonObject["litres"])
        // The hello is posted after the value is in the store, so the reply can report its stamp.
        post("""{"id":7,"type":"hello"}""")
        assertTrue(keepAwake.value)
        // After the hello, the poster is expected to hold this proxy as its port.
        assertSame(proxy, poster.port)
        val hello = Json.parseToJsonElement(replies.single()).jsonObject
        assertEquals(JsonPrimitive(7), hello["id"])
        // stamps maps each stored key to the "at" value it was set with, 5 here.
        assertEquals(JsonPrimitive(5), hello["stamps"]!!.jsonObject["carretera-fuel"])
    }

    @Test
    fun otherOriginsSubframesAndInvalidSetsChangeNothing() {
        // A different host: expected to change nothing.
        post("""{"type":"keepAwake","on":true}""", from = "https://evil.example")
        // The right origin, but from a subframe.
        post("""{"type":"keepAwake","on":true}""", mainFrame = false)
        // The same host over http is a different origin, so no reply is expected.
        post("""{"id":1,"type":"hello"}""", from = "http://hub.example")
        // A key that is not one of the hub's keys is expected not to be stored.
        post("""{"type":"set","key":"not-a-hub-key","value":1,"at":5}""")
        // An "at" of 0 makes the set invalid.
        post("""{"type":"set","key":"carretera-ev","value":1,"at":0}""")
        // A set without "at" is refused as well.
        post("""{"type":"set","key":"carretera-sent","value":1}""")
        // A valid set is posted last, and the test waits for it before checking that the earlier
        // posts left nothing.
        post("""{"type":"set","key":"carretera-chips","value":1,"at":9}""")
        val values = awaitValue("carretera-chips")
        assertTrue(values.keys.none { it in setOf("not-a-hub-key", "carretera-ev", "carretera-sent") })
        assertFalse(keepAwake.value)
        assertTrue(replies.isEmpty())
    }
}
