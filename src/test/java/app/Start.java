/*
 * Runs the app inside Robolectric with no assertions. It starts the local IP lookup server and
 * opens the splash, then drains the main looper for about 2 seconds (40 rounds of 50 ms). It then
 * prints each screen's visible text and any dialog that is showing.
 */
package app;

import static app.AdsTest.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import app.cameraforgalaxy.samsungselficamera.R;
import app.samsung_ads.OldSplashScreen;
import com.sun.net.httpserver.HttpServer;
import iplookup.IpLookupServer;
import java.net.URI;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app in its host (mvn -q test -Dtest=Start) and prints each screen's texts. */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() throws Exception {
    String url = RuntimeEnvironment.getApplication().getString(R.string.ip_service_url);
    HttpServer server = IpLookupServer.start(URI.create(url).getPort());
    Activity screen = Robolectric.buildActivity(OldSplashScreen.class).setup().get();
    for (int i = 0; i < 40; i++, Thread.sleep(50)) idle();
    // Each pass builds the activity the current screen started, from its intent's component class.
    // So the walk follows the app's own hand-offs and ends at the first screen that started
    // nothing.
    while (screen != null) {
      System.out.println(screen.getClass().getName() + ": " + shadowOf(screen.getWindow().getDecorView()).innerText());
      Dialog dialog = ShadowDialog.getLatestDialog();
      if (dialog != null && dialog.isShowing()) System.out.println("  dialog: " + shadowOf(dialog.getWindow().getDecorView()).innerText());
      Intent next = shadowOf(screen).getNextStartedActivity();
      screen = next == null ? null : (Activity) Robolectric.buildActivity(
          Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }
    server.stop(0);
  }
}
