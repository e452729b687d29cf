/*
 * Renders the licences screen two ways, as About opens it and as the player's dialog, and drives
 * it with clicks on text and on the "licenses-back" tag. TvComposeRule supplies both the rule
 * chain JUnit runs and the compose rule the test uses. Each onBack lambda increments a one-element
 * array, because a Java lambda cannot assign a local variable. shows() checks for any node whose
 * text contains the given string, matching case.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import app.settings.TvComposeRule;
import kotlin.Unit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The licences screen (from About, and as the player's licences dialog) lists the shipped libraries; a library opens its
 * licence; back returns to the list, then leaves. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LicensesScreenTest {
    private final TvComposeRule tv = new TvComposeRule();
    @Rule
    public final RuleChain chain = tv.getChain();
    private final ComposeContentTestRule rule = tv.getCompose();

    private boolean shows(String text) {
        // Arguments: substring match, case-sensitive, merged tree; fetch does not require a root
        // and has an empty failure message.
        return !FindersKt.onAllNodesWithText(rule, text, true, false, false).fetchSemanticsNodes(false, "").isEmpty();
    }

    @Test
    public void listsTheShippedLibrariesAndOpensOne() {
        int[] left = {0};
        rule.setContent((composer, changed) -> {
            // As About opens it.
            new LicensesComposable(() -> { left[0]++; return Unit.INSTANCE; }, 0).invoke(composer, 0);
            return Unit.INSTANCE;
        });
        // The first wait allows 10 seconds for the list, longer than the later 5-second waits.
        rule.waitUntil(10_000, () -> shows("Activity Compose"));
        ActionsKt.performClick(FindersKt.onNodeWithText(rule, "Activity Compose", true, false, false));
        rule.waitUntil(5_000, () -> shows("Licensed under the Apache License"));

        // The first back press leaves the licence and returns to the list, shown by another
        // library's name, without calling onBack.
        ActionsKt.performClick(FindersKt.onNodeWithTag(rule, "licenses-back", false));
        rule.waitUntil(5_000, () -> shows("Bouncy Castle Provider"));
        assertEquals(0, left[0]);
        // A second back press, from the list, calls onBack once.
        ActionsKt.performClick(FindersKt.onNodeWithTag(rule, "licenses-back", false));
        assertEquals(1, left[0]);
    }

    @Test
    public void playerLicencesDialogListsTheLibraries() {
        int[] closed = {0};
        rule.setContent((composer, changed) -> {
            app.ui6.PlayerUiUtils.officialPageDialog(() -> { closed[0]++; return Unit.INSTANCE; }, composer, 0);
            return Unit.INSTANCE;
        });
        rule.waitUntil(10_000, () -> shows("Activity Compose"));
        // In the dialog, a single back press from the list closes it.
        ActionsKt.performClick(FindersKt.onNodeWithTag(rule, "licenses-back", false));
        assertEquals(1, closed[0]);
    }
}
