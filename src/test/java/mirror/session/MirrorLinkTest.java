/*
 * Runs MirrorActivity and MirrorService under Robolectric to check the mirroring link flow from
 * the outside. A valid link shows the mirroring screen. Tapping Share screen requests screen
 * capture, and an OK result starts MirrorService with the link and the grant intent as extras,
 * then finishes the activity. Refused links and a cancelled capture finish the activity without
 * starting the service. A service started without a capture result posts its notification and
 * stops itself.
 */
package mirror.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.test.core.app.ApplicationProvider;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import org.junit.Rule;
import org.junit.Test;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ActivityScenario;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import tv.ixdelio.app.mirror.MirrorActivity;
import tv.ixdelio.app.mirror.MirrorService;

/** The exampletv://espejo deep link: MirrorActivity checks it, and the capture grant starts MirrorService. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MirrorLinkTest {

    /**
     * The link is the code abcde, a dot and 43 key characters, which is the unpadded base64url
     * length of a 32-byte key.
     */
    private static final String LINK = "exampletv://espejo/abcde." + "A".repeat(43);

    private static MirrorActivity open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // setup() takes the activity through create, start and resume, so its link check has
        // already run when this returns.
        return Robolectric.buildActivity(MirrorActivity.class, intent).setup().get();
    }

    @Rule
    public final ComposeTestRule compose = androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Test
    public void shareButtonAsksForCaptureAndTheGrantStartsTheService() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(LINK)).setClass(app, MirrorActivity.class);
        try (ActivityScenario<MirrorActivity> scenario = ActivityScenario.launch(intent)) {
            // The three false arguments are substring, ignoreCase and useUnmergedTree, so the text
            // must match exactly in the merged tree.
            FindersKt.onNodeWithText(compose, "Mirror your screen", false, false, false).assertExists(null);
            ActionsKt.performClick(FindersKt.onNodeWithText(compose, "Share screen", false, false, false));
            scenario.onActivity(activity -> {
                // The capture request started for a result is fed back as granted. Its intent has
                // the action "capture", which is looked for below in the service's extras.
                Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
                shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent("capture"));
                Intent started = shadowOf(app).getNextStartedService();
                assertEquals(MirrorService.class.getName(), started.getComponent().getClassName());
                assertEquals(LINK, started.getStringExtra("link"));
                assertEquals("capture", ((Intent) started.getParcelableExtra("result")).getAction());
                assertTrue(activity.isFinishing());
            });
        }
    }

    @Test
    public void refusedLinksAndDeniedCaptureStartNothing() {
        // A hub outside the allowed hosts (outside debug builds) and a short key are refused.
        for (String bad : new String[] {LINK + "?hub=https%3A%2F%2Fevil.example", "exampletv://espejo/ABCDE.AAAA"}) {
            // Each refused link finishes the activity and shows the same toast.
            MirrorActivity activity = open(bad);
            assertTrue(activity.isFinishing());
            assertEquals("This mirroring link is not valid", ShadowToast.getTextOfLatestToast());
        }
        MirrorActivity activity = open(LINK);
        // A cancelled capture result, handed straight to the callback, starts no service and still
        // finishes the activity.
        new ProjectionCallback(activity, 0).onActivityResult(new ActivityResult(Activity.RESULT_CANCELED, null));
        assertEquals(null, shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedService());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serviceWithoutCaptureShowsItsNotificationAndStops() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MirrorService.class).putExtra("link", LINK);
        // The service is started with only the link extra, so it has no capture result to use.
        ServiceController<MirrorService> controller = Robolectric.buildService(MirrorService.class, intent).create().startCommand(0, 1);
        MirrorService service = controller.get();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertNotNull(shown);
        assertEquals("Mirroring this screen to the TV", shadowOf(shown).getContentTitle().toString());
        // It still posts its foreground notification before it stops itself, and it leaves session
        // null.
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals(null, service.session);
    }
}
