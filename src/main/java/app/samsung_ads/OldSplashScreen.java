/*
 * Splash screen that asks an IP lookup service for its "json" reply and hands that reply to
 * IpAddressResponseHandler. loadAdsConfig then loads the interstitial. The Retrofit client is
 * built once and kept in NetworkClientHolder, so later splashes reuse it. Loader.Listener ties the
 * load result back to this screen: a loaded ad is shown with LaunchTwoActivityListener as its
 * content callback, and a failed load opens TwoAcitivy at once.
 */
package app.samsung_ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.ads.IpAddressResponseHandler;
import app.ads.LaunchTwoActivityListener;
import app.cameraforgalaxy.samsungselficamera.R;
import app.network.NetworkClientHolder;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import g.j.b.a.a.m_2;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

public class OldSplashScreen extends Activity {

  public interface IpLookupService {
    @GET("json")
    Call<Object> lookup();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    // The base URL and converter are fixed by the first build. Callbacks run through a main-looper
    // Handler, so the response handler may touch views.
    if (NetworkClientHolder.httpClient == null) {
      NetworkClientHolder.httpClient = new Retrofit.Builder()
          .baseUrl(getString(R.string.ip_service_url))
          .addConverterFactory(GsonConverterFactory.create(NetworkClientHolder.jsonClient))
          .callbackExecutor(new Handler(Looper.getMainLooper())::post)
          .build();
    }
    NetworkClientHolder.httpClient.create(IpLookupService.class).lookup()
        .enqueue(new IpAddressResponseHandler(this));
  }

  public void loadAdsConfig(String ip) {
    InterstitialAd.load(this, getString(R.string.interstitial_id), new Loader(this).new Listener());
  }

  public static class Loader {
    public final OldSplashScreen screen;

    public Loader(OldSplashScreen screen) {
      this.screen = screen;
    }

    public class Listener extends InterstitialAdLoadCallback {
      public final Loader owner = Loader.this;

      @Override
      public void onAdLoaded(InterstitialAd ad) {
        ad.setFullScreenContentCallback(new LaunchTwoActivityListener(this));
        ad.show(screen);
      }

      @Override
      public void onAdFailedToLoad(m_2 error) {
        screen.startActivity(new Intent(screen, TwoAcitivy.class));
      }
    }
  }
}
