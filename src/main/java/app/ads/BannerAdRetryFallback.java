/*
 * Works like BannerAdLoadFallback except that c() goes to retryBannerAd. Its m_2 argument is
 * ignored, so each c() call retries with the activity and container fixed in the final fields at
 * construction.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import g.j.b.a.a.c_2;
import g.j.b.a.a.m_2;

/**
 * Ad listener whose c() callback hands the activity and container to AdLoaderHelper.retryBannerAd.
 */
public class BannerAdRetryFallback extends c_2 {
    public final AdLoaderHelper adLoader;
    public final Activity activity;
    public final ViewGroup container;

    public BannerAdRetryFallback(AdLoaderHelper adLoader, Activity activity, ViewGroup container) {
        this.adLoader = adLoader;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void c(m_2 error) {
        adLoader.retryBannerAd(activity, container);
    }
}
