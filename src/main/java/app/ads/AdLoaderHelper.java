/*
 * Puts Google Mobile Ads banners and native ads into containers the caller gives. Each banner call
 * builds a new AdView for one unit id, swaps it into the container and loads it. The listener it
 * passes also holds this helper, the activity and the container, and the tests show these
 * listeners start the other banner load when one fails. Native calls start an AdLoader request,
 * and its loader object receives the ad. The static fill methods copy the ad's texts into a
 * NativeAdView.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import app.cameraforgalaxy.samsungselficamera.R;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import g.j.b.a.a.c0.b;
import g.j.b.a.a.c_2;

public class AdLoaderHelper {

    public void loadBannerAd(Activity activity, ViewGroup container) {
        loadBanner(activity, container, R.string.banner_id, new BannerAdRetryFallback(this, activity, container));
    }

    public void loadBannerAdWhite(Activity activity, ViewGroup container) {
        loadBanner(activity, container, R.string.banner_id, new BannerAdRetryFallbackWhite(this, activity, container));
    }

    public void retryBannerAd(Activity activity, ViewGroup container) {
        loadBanner(activity, container, R.string.banner_retry_id, new BannerAdLoadFallback(this, activity, container));
    }

    /**
     * Removing all views first means a repeat or fallback load replaces the old banner instead of
     * stacking a second one. The view is attached before loadAd is called.
     */
    private void loadBanner(Activity activity, ViewGroup container, int unitId, c_2 listener) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(unitId));
        adView.setAdListener(listener);
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd();
    }

    public void loadSmallNativeAd(Activity activity, ViewGroup container) {
        AdLoader.load(activity, activity.getString(R.string.native_id), new SmallNativeAdLoader(this, activity, container));
    }

    public void loadSmallWhiteNativeAd(Activity activity, ViewGroup container) {
        AdLoader.load(activity, activity.getString(R.string.native_id), new SmallWhiteNativeAdLoader(this, activity, container));
    }

    public void loadWhiteNativeAd(Activity activity, ViewGroup container) {
        AdLoader.load(activity, activity.getString(R.string.native_id), new WhiteNativeAdLoader(this, activity, container));
    }

    /**
     * The layout inside adView must hold ad_headline and ad_call_to_action TextViews, or
     * findViewById gives null and setText throws. setNativeAd runs only after the texts are set.
     */
    public static void fillSmallNativeAd(AdLoaderHelper adLoader, Activity activity, b ad, NativeAdView adView) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(ad.headline);
        ((TextView) adView.findViewById(R.id.ad_call_to_action)).setText(ad.callToAction);
        adView.setNativeAd(ad);
    }

    /**
     * Needs an ad_body TextView as well; the headline, the call to action and setNativeAd are left
     * to fillSmallNativeAd.
     */
    public static void fillNativeAd(AdLoaderHelper adLoader, Activity activity, b ad, NativeAdView adView) {
        ((TextView) adView.findViewById(R.id.ad_body)).setText(ad.body);
        fillSmallNativeAd(adLoader, activity, ad, adView);
    }
}
