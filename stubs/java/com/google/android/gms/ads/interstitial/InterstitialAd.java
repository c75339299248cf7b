package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import g.j.b.a.a.a;
import g.j.b.a.a.l_2;

/**
 * Stand-in for the Google Mobile Ads SDK: an interstitial is a full-screen dialog with "Ad" and a
 * Close button; closing it is the ad's dismissal.
 */
public class InterstitialAd {
    private l_2 callback = new l_2() {};

    public static void load(Context context, String unitId, InterstitialAdLoadCallback loadCallback) {
        MobileAds.request(unitId, () -> loadCallback.onAdLoaded(new InterstitialAd()), loadCallback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(l_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            callback.b(new a("The activity is going away"));
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView label = new TextView(activity);
        label.setText("Ad");
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        layout.addView(label);
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(d -> callback.a());
        dialog.show();
    }
}
