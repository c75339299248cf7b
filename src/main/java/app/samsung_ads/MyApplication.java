/*
 * Starts Google Mobile Ads initialisation when the process's Application is created. Loader keeps
 * the context and passes the SDK's completion on to a Callback's onDone.
 */
package app.samsung_ads;

import android.app.Application;
import android.content.Context;

import app.ads.NoopAppInitCallback;

import com.google.android.gms.ads.MobileAds;

public class MyApplication extends Application {

  public interface Callback {
    void onDone();
  }

  public static class Loader {
    public final Context context;

    public Loader(Context context) {
      this.context = context;
    }

    public void start(Callback callback) {
      MobileAds.initialize(context, callback::onDone);
    }
  }

  @Override
  public void onCreate() {
    super.onCreate();
    Loader loader = new Loader(this);
    loader.start(new NoopAppInitCallback(loader));
  }
}
