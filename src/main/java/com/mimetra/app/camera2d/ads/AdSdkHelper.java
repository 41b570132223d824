/*
 * Holds one shared instance whose init starts the ad SDK with an app id. Its value class reads a
 * view's logical size and colour from Dart's argument map and converts the size to device pixels.
 */
package com.mimetra.app.camera2d.ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.Map;

/** Starts the ad SDK, and reads an ad view's size and colour from Dart's creation arguments. */
public final class AdSdkHelper {
  public static final AdSdkHelper INSTANCE = new AdSdkHelper();

  private AdSdkHelper() {
  }

  public final void init(Context context) {
    TTAdSdk.init(context, new TTAdConfig.Builder().appId("YOUR_AD_APP_ID").build());
  }

  /**
   * Width and height in logical pixels and an ARGB colour, each a Number (Dart ints arrive as
   * Integer or Long); the pixel sizes use the context's display density.
   */
  public static final class AdSize {
    private final float width;
    private final float height;
    private final float density;
    private final int color;

    /**
     * A missing key yields null, so the Number cast then fails with a NullPointerException; a
     * non-numeric value throws ClassCastException.
     */
    public AdSize(Context context, Map<?, ?> args) {
      this.width = ((Number) args.get("width")).floatValue();
      this.height = ((Number) args.get("height")).floatValue();
      // intValue keeps a Long's low 32 bits, so 0xff123456L becomes the ARGB int 0xff123456.
      this.color = ((Number) args.get("color")).intValue();
      this.density = context.getResources().getDisplayMetrics().density;
    }

    public final float getWidth() {
      return width;
    }

    public final float getHeight() {
      return height;
    }

    /**
     * Rounds to the nearest pixel: 300 logical pixels at density 2.0 give 600, and 100.25 at 1.5
     * gives 150.
     */
    public final int getWidthPx() {
      return Math.round(width * density);
    }

    public final int getHeightPx() {
      return Math.round(height * density);
    }

    public final int getColor() {
      return color;
    }
  }
}
