package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import app.ads.IpAddressResponseHandler;
import app.cameraforgalaxy.samsungselficamera.R;
import app.samsung_ads.MyApplication;
import app.samsung_ads.OldSplashScreen;
import app.samsung_ads.TwoAcitivy;

import com.google.android.gms.ads.MobileAds;
import com.sun.net.httpserver.HttpServer;

import iplookup.IpLookupServer;

import java.net.URI;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Clicks the view showing this text in the dialog, as a user would. */
    static void click(Dialog dialog, String text) {
        ArrayList<View> views = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appStartInitialisesAds() {
        MobileAds.initialized = false;
        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
        assertTrue(MobileAds.initialized);
    }

    @Test
    public void lookupShowsSplashAdThenHome() throws Exception {
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.ip_service_url)).getPort();
        HttpServer server = IpLookupServer.start(port);
        try {
            OldSplashScreen splash = Robolectric.buildActivity(OldSplashScreen.class).setup().get();
            await(() -> ShadowDialog.getLatestDialog() != null);
            assertNull(shadowOf(splash).getNextStartedActivity());
            click(ShadowDialog.getLatestDialog(), "Close");
            assertEquals(TwoAcitivy.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void unreachableServiceToastsAndBadAnswersLoadNoAd() throws Exception {
        OldSplashScreen splash = Robolectric.buildActivity(OldSplashScreen.class).setup().get();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Exception"));

        IpAddressResponseHandler handler = new IpAddressResponseHandler(splash);
        handler.onResponse(null, Response.success(Map.of("status", "fail")));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("query"));
        int toasts = ShadowToast.shownToastCount();
        handler.onResponse(null, Response.error(500, ResponseBody.create(null, "{\"query\":\"ip\"}")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void failedSplashAdOpensHome() {
        OldSplashScreen splash = Robolectric.buildActivity(OldSplashScreen.class).setup().get();
        MobileAds.failNext = true;
        splash.loadAdsConfig("ip");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TwoAcitivy.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
