/*
 * Loads one splash ad through the ad SDK, places its view in a holder supplied by the caller, and
 * signals the outcome through two optional no-argument callbacks. The loaded callback fires after
 * the splash view replaces the holder's children. The error callback fires on a load error, a
 * timeout, a skip or a time-over, so the caller cannot tell these cases apart. Both callbacks are
 * read only when an event fires, so one set after loadSplash is still used.
 */
package com.mimetra.app.camera2d.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import e.g;
import e.k.b.a_2;

public final class SplashAdLoader {
  private final Activity activity;
  private TTAdNative adNative;
  private final ViewGroup holder;
  private a_2<g> loadedCallback;
  private a_2<g> errorCallback;

  public SplashAdLoader(Activity activity, ViewGroup adHolder) {
    this.activity = activity;
    this.holder = adHolder;
    // The ad native object is bound to the activity given at construction and is reused for every
    // load.
    this.adNative = TTAdSdk.getAdManager().createAdNative(this.activity);
  }

  public final a_2<g> getLoadedCallback() {
    return this.loadedCallback;
  }

  public final void setLoadedCallback(a_2<g> callback) {
    this.loadedCallback = callback;
  }

  /**
   * Always returns true whatever the outcome, because results arrive later through the listener.
   * The expected width and height go to setImageAcceptedSize.
   */
  public final boolean loadSplash(int expectedWidth, int expectedHeight) {
    AdSlot adSlot = new AdSlot.Builder().setCodeId("YOUR_SPLASH_CODE_ID").setImageAcceptedSize(expectedWidth, expectedHeight)
        .build();

    // The final argument, 5000, is the timeout passed to loadSplashAd, and onTimeout reports when
    // it expires.
    this.adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
      @Override
      public void onError(int code, String message) {
        Log.d("ads", "加载广告错误:" + code + " - " + message);
        a_2<g> callback = SplashAdLoader.this.getErrorCallback();
        // A null callback is skipped silently, and the same guard repeats in every listener
        // method.
        if(callback != null){
          callback.a();
        }
      }

      @Override
      public void onSplashAdLoad(TTSplashAd ad) {
        View splashView = ad.getSplashView();
        // Clearing the holder first means it keeps only the newest splash view if loadSplash runs
        // more than once.
        SplashAdLoader.getHolder(SplashAdLoader.this).removeAllViews();
        SplashAdLoader.getHolder(SplashAdLoader.this).addView(splashView);
        a_2<g> callback = SplashAdLoader.this.getLoadedCallback();
        if(callback != null){
          callback.a();
        }
        // The interaction listener is attached after the loaded callback has run. Clicks and shows
        // are ignored, while skip and time-over reuse the error callback as the signal that the
        // splash has ended.
        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
          @Override
          public void onAdClicked(View view, int type) {
          }

          @Override
          public void onAdShow(View view, int type) {
          }

          @Override
          public void onAdSkip() {
            a_2<g> callback = SplashAdLoader.this.getErrorCallback();
            if(callback != null){
              callback.a();
            }
          }

          @Override
          public void onAdTimeOver() {
            a_2<g> callback = SplashAdLoader.this.getErrorCallback();
            if(callback != null){
              callback.a();
            }
          }
        });
      }

      @Override
      public void onTimeout() {
        Log.d("ads", "加载广告超时");
        a_2<g> callback = SplashAdLoader.this.getErrorCallback();
        if(callback != null){
          callback.a();
        }
      }
    }, 5000);
    return true;
  }

  public final a_2<g> getErrorCallback() {
    return this.errorCallback;
  }

  public final void setErrorCallback(a_2<g> callback) {
    this.errorCallback = callback;
  }

  /**
   * Static accessor that lets the anonymous listeners reach the private holder.
   */
  public static final ViewGroup getHolder(SplashAdLoader loader) {
    return loader.holder;
  }
}
