package com.bytedance.sdk.openadsdk;

/** Stand-in for the ad SDK (an ad service, not rebuilt here): the dislike dialog. */
public interface TTAdDislike {
  interface DislikeInteractionCallback {
    void onSelected(int position, String value, boolean enforce);
  }
}
