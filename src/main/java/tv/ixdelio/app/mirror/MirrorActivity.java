package tv.ixdelio.app.mirror;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import mirror.session.EspejoLinks;
import mirror.session.MirrorContent;
import mirror.session.HubHosts;
import mirror.session.ProjectionCallback;
import app.update.AppContainer;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import tv.ixdelio.app.R;

/**
 * Validates the mirror link from the intent data and shows the mirror UI; an
 * invalid link is reported with a toast and the screen closes.
 */
public final class MirrorActivity extends ComponentActivity {

  /** Read by MirrorContent before using the activity (a class-init touch). */
  public static int initMarker;

  public final ActivityResultLauncher startLauncher;
  public final ActivityResultLauncher stopLauncher;
  public String link;

  /**
   * Both launchers are made in the constructor, so they exist before onCreate runs. Callback 0
   * pairs with contract 3, and callback 1 with contract 2.
   */
  public MirrorActivity() {
    final ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
    startLauncher = registerForActivityResult(contract, new ProjectionCallback(this, 0));
    final ActivityResultContracts.RequestPermission contract1 = new ActivityResultContracts.RequestPermission();
    stopLauncher = registerForActivityResult(contract1, new ProjectionCallback(this, 1));
  }

  /**
   * The prompt's share button. From API 33 the notification permission is asked first (its answer,
   * whatever it is, opens the capture prompt through ProjectionCallback kind 1); before that the
   * capture prompt opens at once, and its result (ProjectionCallback kind 0) starts MirrorService.
   */
  public final void start() {
    if (android.os.Build.VERSION.SDK_INT >= 33) {
      stopLauncher.launch("android.permission.POST_NOTIFICATIONS");
    } else {
      startLauncher.launch(getSystemService(android.media.projection.MediaProjectionManager.class).createScreenCaptureIntent());
    }
  }

  @Override public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    Intent intent = getIntent();
    // A missing intent, missing data and a link that fails parsing all end the same way: a toast,
    // then finish.
    final String dataString = intent != null ? intent.getDataString() : null;
    app.model.PageState parsed = null;
    if (dataString != null) {
      // The link is checked against the environment base URL and the allowed hosts.
      parsed = EspejoLinks.parseLink(
          dataString,
          AppContainer.environment.baseUrl,
          HubHosts.allowedHosts,
          false
      );
    }
    if (parsed == null) {
      Toast.makeText(this, R.string.mirror_bad_link, Toast.LENGTH_LONG).show();
      finish();
      return;
    }
    // Stored only once parsing has succeeded.
    link = dataString;
    MirrorContent content = new MirrorContent(this, 0);
    ComponentActivityKt.setContent(
        this, null,
        (kotlin.jvm.functions.Function2) new j1.f_2(-1748903444, content, true)
    );
  }
}
