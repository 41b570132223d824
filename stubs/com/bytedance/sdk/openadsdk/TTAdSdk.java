package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for the ad SDK (an ad service, not rebuilt here): its entry point. */
public final class TTAdSdk {
  static boolean started;

  public static TTAdManager init(Context context, TTAdConfig config) {
    started = true;
    return getAdManager();
  }

  public static TTAdManager getAdManager() {
    return new TTAdManager();
  }
}
