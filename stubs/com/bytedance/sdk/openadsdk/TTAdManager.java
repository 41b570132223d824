package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for the ad SDK (an ad service, not rebuilt here): makes loaders. */
public final class TTAdManager {
  public TTAdNative createAdNative(Context context) {
    return new TTAdNative(context);
  }
}
