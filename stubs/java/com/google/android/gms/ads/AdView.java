package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import g.j.b.a.a.c_2;

/** Stand-in for Google Mobile Ads: a banner that fills with the label "Ad". */
public class AdView extends FrameLayout {
  public String adUnitId;
  private c_2 listener;

  public AdView(Context context) {
    super(context);
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdListener(c_2 listener) {
    this.listener = listener;
  }

  /**
   * Shows a fixed "Ad" label; Google's AdView fetches a real ad.
   */
  public void loadAd() {
    TextView label = new TextView(getContext());
    label.setText("Ad");
    MobileAds.request(adUnitId, () -> addView(label), listener::c);
  }
}
