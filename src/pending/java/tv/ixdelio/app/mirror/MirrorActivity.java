package tv.ixdelio.app.mirror;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import mirror.session.EspejoLinks;
import mirror.session.MirrorContent;
import app.mirror.MirrorHosts;
import mirror.session.ProjectionCallback;
import app.update.AppContainer;

import app.activity.k_2;

import g.f_2;

import h.a_2;

import tv.ixdelio.app.R;

/**
 * Validates the mirror link from the intent data and shows the mirror UI; an
 * invalid link is reported with a toast and the screen closes.
 */
public final class MirrorActivity extends k_2 {

  public final f_2 startLauncher;
  public final f_2 stopLauncher;
  public String link;

  /**
   * Both launchers are made in the constructor, so they exist before onCreate runs. Callback 0
   * pairs with contract 3, and callback 1 with contract 2.
   */
  public MirrorActivity() {
    final a_2 contract = new a_2(3);
    startLauncher = f(new ProjectionCallback(this, 0), contract);
    final a_2 contract1 = new a_2(2);
    stopLauncher = f(new ProjectionCallback(this, 1), contract1);
  }

  @Override public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    Intent intent = getIntent();
    // A missing intent, missing data and a link that fails parsing all end the same way: a toast,
    // then finish.
    final String dataString = intent != null ? intent.getDataString() : null;
    ma.a_2 parsed = null;
    if (dataString != null) {
      // The link is checked against the environment base URL and the allowed hosts.
      parsed = EspejoLinks.parseLink(
          dataString,
          AppContainer.environment.baseUrl,
          MirrorHosts.allowedHosts,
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
    e.f_2.a(
        this,
        new j1.f_2(-1748903444, content, true)
    );
  }
}
