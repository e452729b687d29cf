/*
 * Robolectric tests that compose CarreteraScreen through its entry point, then find the Android
 * WebView it hosts by walking the activity's view tree. The first test checks both test tags and
 * the URL the web view loaded. The second fires a main-frame host-lookup error through the view's
 * own WebViewClient, then presses the failure notice's Retry and Close buttons. JUnit builds a
 * fresh instance for each test, so the closed counter starts at zero in each one.
 */
package app.carretera

import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.viewinterop.AndroidView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Carretera screen: the hub's page in a web view, and its notice when the page fails. Waits here until
 * app.dispatch.MultiLambda kind 3 (the web view's lifecycle observer) is back in MultiLambda; it passes with it.
 */
@RunWith(RobolectricTestRunner::class)
class CarreteraScreenTest {
    /**
     * The JUnit rule chain comes from TvComposeRule. The compose rule is read again through the
     * getter on each use of rule.
     */
    private val tv = app.settings.TvComposeRule()

    @get:Rule
    val chain = tv.chain
    private val rule get() = tv.compose

    /**
     * Counts calls of the close callback passed to the screen; the failure test expects exactly
     * one, after pressing Close.
     */
    private var closed = 0

    /**
     * Searches on the UI thread once composition is idle, so callers get the view that is
     * currently attached. The !! throws if no WebView is in the tree.
     */
    private fun webView(): WebView {
        var view: WebView? = null
        rule.runOnIdle { view = findWebView(rule.activity.window.decorView) }
        return view!!
    }

    /**
     * Depth-first search: a WebView returns itself, a ViewGroup returns the first match among its
     * children in order, and any other view gives null.
     */
    private fun findWebView(v: android.view.View): WebView? = when (v) {
        is WebView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findWebView(v.getChildAt(it)) }
        else -> null
    }

    /**
     * The rule is typed as the content-rule interface; casting it to AndroidComposeTestRule
     * exposes its activity, whose decor view is the search root.
     */
    private val androidx.compose.ui.test.junit4.ComposeContentTestRule.activity
        get() = (this as androidx.compose.ui.test.junit4.AndroidComposeTestRule<*, *>).activity

    @Test
    fun theScreenComposesWithTheHubPageInAWebView() {
        rule.setContent { CarreteraScreenKt.CarreteraScreen({ closed++ }, Modifier, currentComposer, 0) }
        rule.onNodeWithTag("carretera-screen").assertExists()
        rule.onNodeWithTag("carretera-webview").assertExists()
        assertEquals("https://mediahub.example/#/carretera?app=1", shadowOf(webView()).lastLoadedUrl)
    }

    @Test
    fun aFailedPageShowsTheNoticeWhoseRetryRecreatesTheWebViewAndWhoseCloseLeaves() {
        rule.setContent { CarreteraScreenKt.CarreteraScreen({ closed++ }, Modifier, currentComposer, 0) }
        val first = webView()
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse("https://mediahub.example/#/carretera?app=1")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The error goes through the client the web view actually holds, so the screen's own
        // failure handling runs for a main-frame ERROR_HOST_LOOKUP.
        rule.runOnIdle { shadowOf(first).webViewClient.onReceivedError(first, request, object : WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "no host"
        }) }
        rule.onNodeWithText("The hub page could not be loaded.").assertExists()
        rule.onNodeWithText("Retry").performClick()
        rule.onNodeWithText("The hub page could not be loaded.").assertDoesNotExist()
        // Retry must build a new WebView instance rather than reload the old one.
        assertNotSame(first, webView())
        // A second failure on the new view brings the notice back, so its Close button can be
        // pressed.
        rule.runOnIdle { shadowOf(webView()).webViewClient.onReceivedError(webView(), request, object : WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "no host"
        }) }
        rule.onNodeWithText("Close").performClick()
        assertEquals(1, closed)
    }
}
