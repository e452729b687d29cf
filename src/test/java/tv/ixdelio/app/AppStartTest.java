package tv.ixdelio.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.content.CrashReportHandler;
import app.content.CrashReporter;
import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's start: the manifest's Application is created and its onCreate runs to its end, offline. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartsWithCrashHandlerAndComponent() {
        IxdelioApp app = (IxdelioApp) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReportHandler);
        assertNotNull(app.appComponent);
        assertNotNull(app.appComponent.player);
        assertSame(app.appComponent.settings, app.appComponent.preferences);

        // The installed handler keeps a crash as the pending report (sent at a later start once consented).
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom at start"));
        File pending = new File(CrashReporter.crashDir(app), "pending.json");
        assertTrue(pending.isFile());
        assertTrue(FilesKt.readText(pending, Charsets.UTF_8).contains("boom at start"));
    }
}
