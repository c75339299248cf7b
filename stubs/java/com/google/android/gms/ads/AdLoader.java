package com.google.android.gms.ads;

import android.content.Context;

import g.j.b.a.a.c0.b;

/** Stand-in for Google Mobile Ads: loads a placeholder native ad; a failed load is dropped. */
public class AdLoader {
  public static void load(Context context, String unitId, b.c_2 listener) {
    MobileAds.request(unitId, () -> listener.a(new b()), error -> {});
  }
}
