/*
 * Covers the official page's web view in two tests. WebPageFactory must create a WebView, hand it
 * to both the creation callback and the holder state, load the URL, use SafeWebViewClient and
 * enable JavaScript. CloseHandler works through back steps in order: it leaves a full-screen
 * custom view first, then steps back through the page's history, and closes the page only when
 * neither is left.
 */
package app.ui6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.test.core.app.ApplicationProvider;
import kotlin.Pair;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Web-only channels: the official page's web view and its back handling. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfficialPageWebViewTest {

    /**
     * A raw MutableState that starts at null and compares values structurally; it is built from
     * Java because mutableStateOf has no Java defaults.
     */
    private static MutableState state() {
        return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void factoryLoadsThePageInASafeWebViewAndHandsItOut() {
        MutableState created = state();
        MutableState holder = state();
        // Three no-op callbacks, the URL, a creation callback that stores the view, and the holder
        // state.
        WebPageFactory factory = new WebPageFactory(() -> Unit.INSTANCE, v -> Unit.INSTANCE, () -> Unit.INSTANCE,
                "https://tv.example/live", v -> { created.setValue(v); return Unit.INSTANCE; }, holder);

        // The factory is invoked with the application context, as a view factory would be.
        WebView view = factory.invoke(ApplicationProvider.getApplicationContext());

        assertSame(view, created.getValue());
        // The same instance reaches both the callback and the holder.
        assertSame(view, holder.getValue());
        assertEquals("https://tv.example/live", Shadows.shadowOf(view).getLastLoadedUrl());
        assertTrue(Shadows.shadowOf(view).getWebViewClient() instanceof SafeWebViewClient);
        assertTrue(view.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void backLeavesFullScreenVideoThenPageHistoryThenClosesThePage() {
        WebView view = new WebView(ApplicationProvider.getApplicationContext());
        MutableState customView = state();
        MutableState webView = state();
        webView.setValue(view);
        int[] closed = {0};
        int[] hidden = {0};
        MutableState onClose = state();
        // The cast makes the lambda a Function0, the type the close handler calls.
        onClose.setValue((kotlin.jvm.functions.Function0<Unit>) () -> { closed[0]++; return Unit.INSTANCE; });
        // Takes the custom view, web view and close callback states, with a changed mask of 0.
        CloseHandler back = new CloseHandler(customView, webView, onClose, 0);

        // A full-screen video is left first.
        customView.setValue(new Pair(new View(view.getContext()),
                (WebChromeClient.CustomViewCallback) () -> hidden[0]++));
        // The first back calls the custom view callback once and clears the state, and the page
        // stays open.
        back.invoke();
        assertEquals(1, hidden[0]);
        assertNull(customView.getValue());
        assertEquals(0, closed[0]);

        // Then the page's own history.
        Shadows.shadowOf(view).setCanGoBack(true);
        // With history available, back calls goBack once and the page stays open.
        back.invoke();
        assertEquals(1, Shadows.shadowOf(view).getGoBackInvocations());
        assertEquals(0, closed[0]);

        // With nothing left to go back to, the page closes.
        Shadows.shadowOf(view).setCanGoBack(false);
        // Nothing is left to leave, so back calls the close callback.
        back.invoke();
        assertEquals(1, closed[0]);
    }
}
