package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import g.j.b.a.a.m_2;

import java.util.function.Consumer;

/** Stand-in for Google Mobile Ads: requests fill unless the unit id is empty or failNext. */
public class MobileAds {
  public static boolean initialized, failNext;

  public static void initialize(Context context, Runnable done) {
    initialized = true;
    new Handler(Looper.getMainLooper()).post(done);
  }

  public static void request(String unitId, Runnable fill, Consumer<m_2> fail) {
    boolean noFill = failNext || unitId.isEmpty();
    failNext = false;
    new Handler(Looper.getMainLooper()).post(noFill ? () -> fail.accept(new m_2("No fill")) : fill);
  }
}
