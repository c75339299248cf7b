package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import g.j.b.a.a.l_2;

/** Stand-in for Google Mobile Ads: a full-screen "Ad" whose Close button dismisses it. */
public class InterstitialAd {
  private l_2 callback;

  public static void load(Context context, String unitId, InterstitialAdLoadCallback loadCallback) {
    MobileAds.request(unitId, () -> loadCallback.onAdLoaded(new InterstitialAd()), loadCallback::onAdFailedToLoad);
  }

  public void setFullScreenContentCallback(l_2 callback) {
    this.callback = callback;
  }

  /**
   * Shows a plain AlertDialog, not Google's full-screen ad; dismissing it calls callback.a().
   */
  public void show(Activity activity) {
    new AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)
        .setMessage("Ad").setPositiveButton("Close", null).setOnDismissListener(d -> callback.a()).show();
  }
}
