/*
 * The m_2 argument to c() is never read, so every c() call makes the same loadBannerAd request
 * with the activity and container captured at construction. The final fields keep those two fixed
 * for the listener's lifetime.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import g.j.b.a.a.c_2;
import g.j.b.a.a.m_2;

/**
 * Ad listener whose c() callback hands the activity and container to AdLoaderHelper.loadBannerAd.
 */
public class BannerAdLoadFallback extends c_2 {
    public final AdLoaderHelper adLoader;
    public final Activity activity;
    public final ViewGroup container;

    public BannerAdLoadFallback(AdLoaderHelper adLoader, Activity activity, ViewGroup container) {
        this.adLoader = adLoader;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void c(m_2 error) {
        adLoader.loadBannerAd(activity, container);
    }
}
