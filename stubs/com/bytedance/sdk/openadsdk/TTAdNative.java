package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt here): the loader. It answers on the calling
 * thread: an error when the SDK was not started or the size is not positive, else a plain ad, one
 * solid Button of the requested size with a word on it.
 */
public final class TTAdNative {
  private final Context context;

  TTAdNative(Context context) {
    this.context = context;
  }

  public interface SplashAdListener {
    void onError(int code, String message);

    void onSplashAdLoad(TTSplashAd ad);

    void onTimeout();
  }

  public interface NativeExpressAdListener {
    void onError(int code, String message);

    void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
  }

  /**
   * timeoutMs is ignored, so onTimeout never fires.
   */
  public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeoutMs) {
    if (refused(slot.imageWidth, slot.imageHeight)) {
      listener.onError(40000, "SDK not started or size not positive");
    } else {
      listener.onSplashAdLoad(new TTSplashAd(button("Skip", 0xff283593, slot.imageWidth, slot.imageHeight)));
    }
  }

  /**
   * Answers on the calling thread with a local Button, whereas the real SDK fetches the ad over
   * the network and answers later.
   */
  public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
    if (refused(slot.expressWidth, slot.expressHeight)) {
      listener.onError(40000, "SDK not started or size not positive");
    } else {
      float density = context.getResources().getDisplayMetrics().density;
      Button view = button("Close", 0xff00695c, Math.round(slot.expressWidth * density), Math.round(slot.expressHeight * density));
      listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(view, slot.expressWidth, slot.expressHeight)));
    }
  }

  private static boolean refused(float width, float height) {
    return !TTAdSdk.started || width <= 0 || height <= 0;
  }

  private Button button(String word, int color, int width, int height) {
    Button button = new Button(context);
    button.setText(word);
    button.setTextColor(Color.WHITE);
    button.setBackgroundColor(color);
    button.setLayoutParams(new ViewGroup.LayoutParams(width, height));
    return button;
  }
}
