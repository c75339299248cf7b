/*
 * Follows the same flow as SmallNativeAdLoader but uses the white small native layout. Each ad
 * delivered to a(b) is inflated into a new view, filled by AdLoaderHelper.fillSmallNativeAd and
 * swapped in as the container's sole child.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import app.cameraforgalaxy.samsungselficamera.R;

import com.google.android.gms.ads.nativead.NativeAdView;

import g.j.b.a.a.c0.b;
import g.j.b.a.a.c0.b.c_2;

/**
 * Shows a loaded native ad in the small white native layout, unless the activity is going away.
 */
public class SmallWhiteNativeAdLoader implements c_2 {
    public final AdLoaderHelper adLoader;
    public final Activity activity;
    public final ViewGroup container;
    
    public SmallWhiteNativeAdLoader(AdLoaderHelper adLoader, Activity activity, ViewGroup container) {
        this.adLoader = adLoader;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void a(b unifiedNativeAd) {
        // When the activity is destroyed, finishing or changing configuration, the ad's a() is
        // called and the method returns without inflating anything.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            unifiedNativeAd.a();
            return;
        }
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(
                R.layout.samsung_liveghdtv_small_native_white, null);
        AdLoaderHelper.fillSmallNativeAd(adLoader, activity, unifiedNativeAd, adView);
        // Calling removeAllViews before addView keeps at most one ad view in the container when
        // a() runs more than once.
        container.removeAllViews();
        container.addView(adView);
    }
}
