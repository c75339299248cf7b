package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import g.j.b.a.a.c0.b;

/** Stand-in for Google Mobile Ads: the view that holds a native ad's layout. */
public class NativeAdView extends FrameLayout {
  public b nativeAd;

  public NativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setNativeAd(b ad) {
    nativeAd = ad;
  }
}
