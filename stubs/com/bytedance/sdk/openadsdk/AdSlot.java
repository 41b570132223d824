package com.bytedance.sdk.openadsdk;

/** Stand-in for the ad SDK (an ad service, not rebuilt here): the requested ad: splash size in pixels, express size in logical pixels. */
public final class AdSlot {
  int imageWidth;
  int imageHeight;
  float expressWidth;
  float expressHeight;

  public static final class Builder {
    private final AdSlot slot = new AdSlot();

    /**
     * Ignores the code id, which the real SDK needs to pick the ad.
     */
    public Builder setCodeId(String codeId) {
      return this;
    }

    public Builder setImageAcceptedSize(int width, int height) {
      slot.imageWidth = width;
      slot.imageHeight = height;
      return this;
    }

    public Builder setExpressViewAcceptedSize(float width, float height) {
      slot.expressWidth = width;
      slot.expressHeight = height;
      return this;
    }

    public AdSlot build() {
      return slot;
    }
  }
}
