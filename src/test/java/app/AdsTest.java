/*
 * Robolectric tests of the ad classes and the splash flow, run against the stub ads SDK. The stub
 * reports every request through a main-looper post and fails the one after failNext is set.
 * Helpers drain that looper, poll for results from other threads, click a dialog's positive button
 * and read the next started activity.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Looper;
import android.view.View;
import android.widget.*;
import app.ads.*;
import app.cameraforgalaxy.samsungselficamera.R;
import app.samsung_ads.*;
import com.google.android.gms.ads.*;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.sun.net.httpserver.HttpServer;
import g.j.b.a.a.c0.b;
import iplookup.IpLookupServer;
import java.net.URI;
import java.util.Map;
import java.util.function.BooleanSupplier;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
  /**
   * JUnit builds a new instance for each test, so every test gets a fresh activity, container and
   * helper.
   */
  Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  FrameLayout box = new FrameLayout(activity);
  AdLoaderHelper ads = new AdLoaderHelper();

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Tries up to 200 times with 50 ms sleeps, about 10 seconds, and idles the looper each time. It
   * is for results from other threads, such as HTTP replies, and fails the test if the condition
   * is never met.
   */
  static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      Thread.sleep(50);
      idle();
    }
    assertTrue(condition.getAsBoolean());
  }

  /**
   * Clicks the latest dialog's positive button, which is the stub interstitial's Close or a
   * question's yes, then idles so the dismiss callbacks run.
   */
  static void closeAd() {
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
  }

  static String started(Activity activity) {
    return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
  }

  /**
   * Idles so the posted fill runs, then joins the unit id with the label: "banner" + "Ad" gives
   * "bannerAd".
   */
  String banner() {
    idle();
    AdView banner = (AdView) box.getChildAt(0);
    return banner.adUnitId + ((TextView) banner.getChildAt(0)).getText();
  }

  @Test
  public void bannersAndTheirFallbacks() {
    ads.loadBannerAd(activity, box);
    assertEquals("bannerAd", banner());
    // failNext fails only the next request, so the white banner's fallback then loads the retry
    // unit. Failing the retry unit in turn brings back the main unit.
    MobileAds.failNext = true;
    ads.loadBannerAdWhite(activity, box);
    assertEquals("banner-retryAd", banner());
    MobileAds.failNext = true;
    ads.retryBannerAd(activity, box);
    assertEquals("bannerAd", banner());
  }

  @Test
  public void nativeAdsFillTheirLayouts() {
    box.addView(new View(activity));
    ads.loadWhiteNativeAd(activity, box);
    idle();
    NativeAdView view = (NativeAdView) box.getChildAt(0);
    assertEquals(1, box.getChildCount());
    assertEquals(view.nativeAd.body, ((TextView) view.findViewById(R.id.ad_body)).getText().toString());
    assertEquals("Open", ((TextView) view.findViewById(R.id.ad_call_to_action)).getText().toString());
  }

  @Test
  public void goingAwayActivityGetsNoAdView() {
    activity.finish();
    b ad = new b();
    // Hands an ad straight to the loader of a finished activity, which must destroy it and add no
    // view.
    new SmallNativeAdLoader(ads, activity, box).a(ad);
    assertTrue(ad.destroyed);
    assertEquals(0, box.getChildCount());
  }

  @Test
  public void showAdFinishesAtOnceWithoutAd() {
    boolean[] finished = {false};
    MobileAds.failNext = true;
    AdManager.getInstance().showAd(activity, () -> finished[0] = true);
    idle();
    assertTrue(finished[0]);
  }

  @Test
  public void appStartInitialisesAds() {
    MobileAds.initialized = false;
    ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
    assertTrue(MobileAds.initialized);
  }

  @Test
  public void lookupShowsSplashAdThenHome() throws Exception {
    String url = RuntimeEnvironment.getApplication().getString(R.string.ip_service_url);
    // The server listens on the port of the configured service URL so the splash's Retrofit call
    // reaches it, and it is stopped in finally.
    HttpServer server = IpLookupServer.start(URI.create(url).getPort());
    try {
      OldSplashScreen splash = Robolectric.buildActivity(OldSplashScreen.class).setup().get();
      await(() -> ShadowDialog.getLatestDialog() != null);
      // Nothing has started while the ad shows; closing the ad is what opens TwoAcitivy.
      assertNull(shadowOf(splash).getNextStartedActivity());
      closeAd();
      assertEquals(TwoAcitivy.class.getName(), started(splash));
    } finally {
      server.stop(0);
    }
  }

  @Test
  public void failuresToastAndOtherCodesDoNothing() throws Exception {
    OldSplashScreen splash = Robolectric.buildActivity(OldSplashScreen.class).setup().get();
    // With no lookup server running the request fails, and the toast text is checked for
    // "Exception".
    await(() -> ShadowToast.getTextOfLatestToast() != null);
    assertTrue(ShadowToast.getTextOfLatestToast().contains("Exception"));
    IpAddressResponseHandler handler = new IpAddressResponseHandler(splash);
    handler.onResponse(null, Response.success(Map.of("status", "fail")));
    assertTrue(ShadowToast.getTextOfLatestToast().contains("query"));
    int toasts = ShadowToast.shownToastCount();
    // An HTTP error reply must neither toast nor show an ad dialog.
    handler.onResponse(null, Response.error(500, ResponseBody.create(null, "{\"query\":\"ip\"}")));
    idle();
    assertEquals(toasts, ShadowToast.shownToastCount());
    assertNull(ShadowDialog.getLatestDialog());
  }

  @Test
  public void splashAdNotLoadedOpensHome() {
    OldSplashScreen splash = Robolectric.buildActivity(OldSplashScreen.class).setup().get();
    MobileAds.failNext = true;
    splash.loadAdsConfig("ip");
    idle();
    assertEquals(TwoAcitivy.class.getName(), started(splash));
  }
}
