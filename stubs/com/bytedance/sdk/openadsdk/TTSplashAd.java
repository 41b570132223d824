package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** Stand-in for the ad SDK (an ad service, not rebuilt here): a splash ad. A click skips it; unskipped, its 5 s countdown ends. */
public final class TTSplashAd {
  private final View view;
  private AdInteractionListener listener;
  private boolean over;

  TTSplashAd(View view) {
    this.view = view;
    // A click skips; onAdClicked and onAdShow are never called, though the real SDK reports both.
    view.setOnClickListener(v -> end(true));
    new Handler(Looper.getMainLooper()).postDelayed(() -> end(false), 5000);
  }

  public interface AdInteractionListener {
    void onAdClicked(View view, int type);

    void onAdShow(View view, int type);

    void onAdSkip();

    void onAdTimeOver();
  }

  public View getSplashView() {
    return view;
  }

  public void setSplashInteractionListener(AdInteractionListener listener) {
    this.listener = listener;
  }

  private void end(boolean skipped) {
    if (over || listener == null) {
      return;
    }
    over = true;
    if (skipped) {
      listener.onAdSkip();
    } else {
      listener.onAdTimeOver();
    }
  }
}
