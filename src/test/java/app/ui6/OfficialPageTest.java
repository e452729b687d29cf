/*
 * Composes the official page for a titled URL through TvComposeRule and checks that the title and
 * the web view node are present. The browser action must start an activity for the page's URL, and
 * the close action must call onClose once. Only the rule chain carries @Rule; the compose rule is
 * taken from the same TvComposeRule and runs within that chain.
 */
package app.ui6;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import app.settings.TvComposeRule;
import androidx.test.core.app.ApplicationProvider;
import kotlin.Unit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.junit.rules.RuleChain;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Web-only channels: the official page shows the channel's site with a close and an open-in-browser action. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfficialPageTest {
    /**
     * Not a rule itself; its chain is what JUnit runs, and the compose rule below belongs to it.
     */
    private final TvComposeRule tv = new TvComposeRule();
    @Rule
    public final RuleChain chain = tv.getChain();
    private final ComposeContentTestRule rule = tv.getCompose();

    @Test
    public void officialPageShowsTheSiteAndItsActions() {
        ShownPage page = new ShownPage("Canal Web", "https://tv.example/live");
        // A one-element array, because a Java lambda can change an element but cannot reassign a
        // captured local.
        int[] closed = {0};
        // From Java the composable content is a function of the composer and a changed mask,
        // returning Unit.INSTANCE.
        rule.setContent((composer, changed) -> {
            PlayerUiUtils.showOfficialPage(page, () -> { closed[0]++; return Unit.INSTANCE; }, Modifier.Companion,
                    composer, 0);
            return Unit.INSTANCE;
        });
        // The three false flags are substring matching, case ignoring and the unmerged tree, all
        // left off.
        FindersKt.onNodeWithText(rule, "Canal Web", false, false, false).assertExists(null);
        FindersKt.onNodeWithTag(rule, "official-page-webview", false).assertExists(null);

        ActionsKt.performClick(FindersKt.onNodeWithTag(rule, "official-page-browser", false));
        // The browser intent is read from the application's record of started activities.
        Intent started = Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(Uri.parse("https://tv.example/live"), started.getData());

        ActionsKt.performClick(FindersKt.onNodeWithTag(rule, "official-page-close", false));
        // Closing calls onClose exactly once.
        assertEquals(1, closed[0]);
    }
}
