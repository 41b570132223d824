/*
 * Asks the activity's SDK loader for one express ad of a given logical size. When the ad renders,
 * its view replaces whatever the holder shows and onRendered runs; when the user dislikes it, the
 * holder is emptied and onDismissed runs. The callbacks are read only when the SDK answers, which
 * may happen during loadAd itself, so set them before loading. Call destroy to release the ad.
 */
package com.mimetra.app.camera2d.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import e.g;
import e.k.b.a_2;

import java.util.List;

/**
 * Loads one native express ad and renders it into the holder view. Both callbacks are optional,
 * and unset ones are skipped.
 */
public final class NativeAdLoader {
  private final Activity activity;
  private final TTAdNative adNative;
  private final ViewGroup holder;
  private a_2<g> onDismissed;
  private a_2<g> onRendered;
  /**
   * Null until a load succeeds; each successful load overwrites it.
   */
  private TTNativeExpressAd ad;

  public NativeAdLoader(Activity activity, ViewGroup adHolder) {
    this.activity = activity;
    this.holder = adHolder;
    this.adNative = TTAdSdk.getAdManager().createAdNative(activity);
  }

  public final void setOnDismissed(a_2<g> callback) {
    this.onDismissed = callback;
  }

  public final void setOnRendered(a_2<g> callback) {
    this.onRendered = callback;
  }

  /** Width and height are in logical pixels. */
  public final void loadAd(float width, float height) {
    AdSlot adSlot = new AdSlot.Builder().setCodeId("YOUR_EXPRESS_CODE_ID").setExpressViewAcceptedSize(width, height)
        .build();
    this.adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
      @Override
      public void onError(int code, String message) {
        // A failed load only logs; no callback runs and the holder keeps its current views.
        Log.d("ads", "加载广告错误:" + code + " - " + message);
      }

      @Override
      public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // Only the first ad in the list is used.
        ad = ads.get(0);
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
          @Override
          public void onRenderSuccess(View view, float width, float height) {
            // Clearing first keeps the holder to a single ad view.
            holder.removeAllViews();
            holder.addView(view);
            if (onRendered != null) {
              onRendered.a();
            }
          }
        });
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
          @Override
          public void onSelected(int position, String value, boolean enforce) {
            holder.removeAllViews();
            if (onDismissed != null) {
              onDismissed.a();
            }
          }
        });
        // render comes after both listeners are set, since its result arrives through the
        // interaction listener.
        ad.render();
      }
    });
  }

  /** Releases the loaded ad, if any. */
  public final void destroy() {
    // Before any successful load this does nothing.
    if (ad != null) {
      ad.destroy();
    }
  }
}
