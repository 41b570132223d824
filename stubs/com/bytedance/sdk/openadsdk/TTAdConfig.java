package com.bytedance.sdk.openadsdk;

/** Stand-in for the ad SDK (an ad service, not rebuilt here): the start settings. */
public final class TTAdConfig {
  public static final class Builder {
    /**
     * Ignores the app id, unlike the real SDK.
     */
    public Builder appId(String appId) {
      return this;
    }

    public TTAdConfig build() {
      return new TTAdConfig();
    }
  }
}
