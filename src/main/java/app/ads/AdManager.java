/*
 * Shows a freshly loaded interstitial through one shared AdManager and reports back through
 * Callback, where the caller puts its next step. Nothing is cached: each showAd call makes a new
 * load request with the interstitial unit id. The ad is shown as soon as it arrives.
 */
package app.ads;

import android.app.Activity;

import app.cameraforgalaxy.samsungselficamera.R;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import g.j.b.a.a.a;
import g.j.b.a.a.l_2;
import g.j.b.a.a.m_2;

/** onFinished runs once the interstitial is closed, or at once when none loads or shows. */
public class AdManager {
    public static AdManager instance;

    public interface Callback {
        void onFinished();
    }

    /**
     * Creates the single instance lazily on the first call. It has no instance fields, so every
     * caller shares the same empty object.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void showAd(Activity activity, Callback callback) {
        InterstitialAd.load(activity, activity.getString(R.string.interstitial_id), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                ad.setFullScreenContentCallback(new l_2() {
                    @Override
                    public void a() {
                        callback.onFinished();
                    }

                    @Override
                    public void b(a error) {
                        callback.onFinished();
                    }
                });
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(m_2 error) {
                callback.onFinished();
            }
        });
    }
}
