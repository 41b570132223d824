package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

/** Stand-in for the ad SDK (an ad service, not rebuilt here): a native express ad. render() hands its view on; a click on it is the user's dislike until destroy(). */
public final class TTNativeExpressAd {
  private final View view;
  private final float width;
  private final float height;
  private ExpressAdInteractionListener listener;

  TTNativeExpressAd(View view, float width, float height) {
    this.view = view;
    this.width = width;
    this.height = height;
  }

  public interface ExpressAdInteractionListener {
    void onRenderSuccess(View view, float width, float height);
  }

  public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
    this.listener = listener;
  }

  public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    // A click on the ad view counts as the dislike, with no dialog shown; the activity is ignored.
    view.setOnClickListener(v -> callback.onSelected(0, "Close", false));
  }

  public void render() {
    listener.onRenderSuccess(view, width, height);
  }

  public void destroy() {
    view.setOnClickListener(null);
  }
}
