/*
 * Handles the package installer's status broadcast for an edition install and moves
 * EditionInstaller.state on from Installing2. Status -1 only starts the intent it carries. Any
 * other non-zero status is logged and, if an install is pending, sets Ready2 when the edition file
 * is still on disk or Missing when it is not. Status 0 records Installed and then deletes the
 * edition directory.
 */
package tv.ixdelio.app.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.update.EditionInstaller;
import app.update.Installing2;
import app.update.Ready2;
import app.update.Installed;
import app.update.Missing;
import app.update.Offer;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.io.File;

import app.io.FileIo;

import kotlin.jvm.internal.Intrinsics;

/** Edition install: holds the receiver of the PackageInstaller results. */
public final class Edition {
/** Receives the PackageInstaller result for an edition install: a confirm prompt
 *  is handed to the UI, anything else updates the state. */
public static final class StatusReceiver extends BroadcastReceiver {

  @Override public final void onReceive(Context context, Intent intent) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(intent, "intent");
    // A missing status extra reads as 1, so it takes the failure path.
    int i = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
    if (i == -1) {
      Intent k = (Intent) intent.getParcelableExtra("android.intent.extra.INTENT");
      try {
        // Only the carried intent is started, with a flag added. A throwable from startActivity is
        // passed to ya.a_2.b, and the state is left unchanged.
        context.startActivity(k != null ? k.addFlags(268435456) : null);
      } catch (Throwable s) {
        ya.a_2.b(s);
      }
      return;
    }
    if (i != 0) {
      Log.w("Edition", "install status " + i + ": " + intent.getStringExtra(
          "android.content.pm.extra.STATUS_MESSAGE"));
      MutableStateFlow sv = EditionInstaller.state;
      Object prev = sv.getValue();
      Installing2 pending;
      if (prev instanceof Installing2) {
        pending = (Installing2) prev;
      } else {
        pending = null;
      }
      // With no install pending (the state is not Installing2), a failure changes nothing and the
      // edition files are kept.
      if (pending == null) {
        return;
      }
      File file = EditionInstaller.editionFile(context, pending.offer);
      Object nextV;
      if (file.isFile()) {
        nextV = new Ready2(pending.offer, file);
      } else {
        nextV = Missing.INSTANCE;
      }
      sv.getClass();
      sv.setValue(nextV);
      return;
    }
    MutableStateFlow sv3 = EditionInstaller.state;
    Object prev2 = sv3.getValue();
    Installing2 installing;
    if (prev2 instanceof Installing2) {
      installing = (Installing2) prev2;
    } else {
      installing = null;
    }
    Offer offer;
    // Falls back to EditionInstaller.currentEdition when nothing is pending or the pending offer
    // is null. If both are null, the state stays as it was, but the edition directory is still
    // deleted.
    if (installing == null || (offer = installing.offer) == null) {
      offer = EditionInstaller.currentEdition;
    }
    if (offer != null) {
      Installed nextValue = new Installed(offer.pkg, offer.done);
      sv3.getClass();
      sv3.setValue(nextValue);
    }
    FileIo.deleteRecursively(EditionInstaller.getEditionDir(context));
  }
}
}
