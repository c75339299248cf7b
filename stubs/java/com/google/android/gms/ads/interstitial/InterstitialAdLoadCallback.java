package com.google.android.gms.ads.interstitial;

import g.j.b.a.a.m_2;

/** Stand-in for Google Mobile Ads: the result of an interstitial's load. */
public abstract class InterstitialAdLoadCallback {
  public abstract void onAdLoaded(InterstitialAd ad);

  public abstract void onAdFailedToLoad(m_2 error);
}
