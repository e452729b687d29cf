/*
 * Exercises three pieces of web-page handling under Robolectric. UrlOpener.openInBrowser should
 * refuse a non-https address and otherwise start a view intent. UrlOpener.trackLink records a
 * ShownPage in the shared PENDING_PAGE holder. SafeWebViewClient decides which URLs the web view
 * loads itself and reports a lost renderer through its callback. Started activities are read back
 * from Robolectric's shadow application, so no browser actually runs.
 */
package app.ui6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import androidx.test.core.app.ApplicationProvider;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Web-only channels: official pages open only over https, in the browser or the in-app web view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebPagesTest {

    @Test
    public void openInBrowserStartsABrowsableViewIntentForHttpsOnly() {
        Application app = ApplicationProvider.getApplicationContext();
        // An http address returns false, and the next line proves that no activity was started for
        // it.
        assertFalse(UrlOpener.openInBrowser(app, "http://tv.example/live"));
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());

        assertTrue(UrlOpener.openInBrowser(app, "https://tv.example/live"));
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://tv.example/live"), started.getData());
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE));
        // The intent is started from the application context rather than an activity, and Android
        // requires FLAG_ACTIVITY_NEW_TASK in that case.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void trackLinkKeepsTheFirstHttpsPageUntilCleared() {
        // PENDING_PAGE is static state shared across tests. It is cleared before use here and
        // again at the end, so nothing carries over.
        UrlOpener.PENDING_PAGE.setValue(null);
        // A plain http link leaves the holder empty.
        UrlOpener.trackLink("Plain", "http://a.example/");
        assertNull(UrlOpener.PENDING_PAGE.getValue());

        UrlOpener.trackLink("First", "https://a.example/");
        // The second https link arrives while the first is still pending and is ignored.
        UrlOpener.trackLink("Second", "https://b.example/");
        ShownPage page = (ShownPage) UrlOpener.PENDING_PAGE.getValue();
        assertEquals(new ShownPage("First", "https://a.example/"), page);
        UrlOpener.PENDING_PAGE.setValue(null);
    }

    @Test
    public void webViewClientLoadsOnlyWebSchemesAndReportsRenderLoss() {
        // A one-element array lets the Java lambda count calls, since a lambda cannot reassign a
        // local variable.
        int[] gone = {0};
        // The callback is a Kotlin function type returning Unit, so the Java lambda must return
        // Unit.INSTANCE.
        SafeWebViewClient client = new SafeWebViewClient(() -> { gone[0]++; return kotlin.Unit.INSTANCE; });
        WebView view = new WebView(ApplicationProvider.getApplicationContext());
        // false lets the WebView load the URL itself. The http and https schemes pass, while
        // intent: and market: URLs are overridden (true) and not loaded.
        assertFalse(client.shouldOverrideUrlLoading(view, request("https://tv.example/")));
        assertFalse(client.shouldOverrideUrlLoading(view, request("http://tv.example/")));
        assertTrue(client.shouldOverrideUrlLoading(view, request("intent://scan/#Intent;end")));
        assertTrue(client.shouldOverrideUrlLoading(view, request("market://details?id=x")));
        // Returning true tells Android the app has handled the renderer loss. The callback must
        // run exactly once, as the count checks.
        assertTrue(client.onRenderProcessGone(view, new android.webkit.RenderProcessGoneDetail() {
            @Override public boolean didCrash() { return true; }
            @Override public int rendererPriorityAtExit() { return 0; }
        }));
        assertEquals(1, gone[0]);
    }

    /**
     * Stub request. Besides the URL, it describes a main-frame GET with a user gesture, no
     * redirect and no headers.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
