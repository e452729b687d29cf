/*
 * Handles the package installer's status broadcast for the app's own update and, while
 * SelfUpdater.state is Installing, puts it back to the downloaded release. Status -1 starts the
 * intent it carries and then restores the state. Any other non-zero status is logged and restores
 * it too. Status 0 leaves the state untouched.
 */
package tv.ixdelio.app.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.update.Installing;
import app.update.NotDownloaded;
import app.update.Ready;
import app.update.Release;
import app.update.ReleaseStatus;
import app.update.SelfUpdater;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/** Self-update install: holds the receiver of the PackageInstaller results. */
public final class SelfUpdate {
/** Gates the install behind PackageInstaller's confirm prompt and reports the
 *  outcome to [SelfUpdater]. */
public static final class UpdateStatusReceiver extends BroadcastReceiver {

  /** Puts the state back to the downloaded release, or to not downloaded if its file is gone. */
  public static void restoreDownloadState(Context context, Release release) {
    SelfUpdater sv = SelfUpdater.INSTANCE;
    File path = SelfUpdater.getDownloadFile(context, release);
    MutableStateFlow state = SelfUpdater.state;
    Object nextV;
    // The new state follows the file on disk at this moment: Ready while the download file exists,
    // NotDownloaded otherwise.
    if (path.isFile()) {
      nextV = new Ready(release, path);
    } else {
      nextV = NotDownloaded.INSTANCE;
    }
    state.getClass();
    state.setValue(nextV);
  }

  @Override public final void onReceive(Context context, Intent intent) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(intent, "intent");
    // A missing status extra reads as 1 and is handled as a failure.
    int i = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
    // The state is read once before any branch, so every branch acts on the state as it was when
    // the broadcast arrived.
    ReleaseStatus value = (ReleaseStatus) SelfUpdater.state.getValue();
    if (i == -1) {
      Intent k = (Intent) intent.getParcelableExtra("android.intent.extra.INTENT");
      try {
        Intent m = k != null ? k.addFlags(268435456) : null;
        context.startActivity(m);
      } catch (Throwable s) {
        ya.a_2.b(s);
      }
      // The state is restored whether or not startActivity threw, so it does not stay Installing
      // once the prompt step is over.
      if (value instanceof Installing) {
        restoreDownloadState(context, ((Installing) value).release);
      }
      return;
    }
    if (i != 0) {
      Log.w("SelfUpdate", "install status " + i + ": " + intent.getStringExtra(
          "android.content.pm.extra.STATUS_MESSAGE"));
      if (value instanceof Installing) {
        restoreDownloadState(context, ((Installing) value).release);
      }
    }
  }
}
}
