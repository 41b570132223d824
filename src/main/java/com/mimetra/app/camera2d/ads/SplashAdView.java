/*
 * Hosts one splash ad in a FrameLayout that getView returns, and reports its events to Dart over a
 * method channel of its own. The constructor opens the channel, registers a handler that ignores
 * incoming calls, sizes and colors the container, then gives the container to a SplashAdLoader.
 * The loader's error callback sends onSkip and its loaded callback sends onAdLoaded, and loading
 * then starts at the pixel size. Teardown in a() only unregisters the handler.
 */
package com.mimetra.app.camera2d.ads;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;

import com.mimetra.app.camera2d.MainActivity;

import d.a.d.a.b_2;
import d.a.d.a.i;
import d.a.d.a.j;

import e.k.b.p;

import io.flutter.plugin.platform.f_2;

public final class SplashAdView implements f_2 {
  private SplashAdLoader splashAd;
  private j channel;
  private FrameLayout container;

  public SplashAdView(
          final MainActivity activity, b_2 messenger, int id, final AdSdkHelper.AdSize args) {
    this.container = new FrameLayout(activity);
    // The id suffix gives each view its own channel name, so id 0 yields ad_splash_view_0, a name
    // distinct from any express view's.
    this.channel = new j(messenger, "ad_splash_view_" + id);

    // Bound reference to handleMethod, used as the channel's call handler
    final class SplashMethodRef extends e.k.c.h implements p {
      SplashMethodRef(SplashAdView ad) {
        super(2, ad, SplashAdView.class, "handleMethod", "handleMethod(Lio/flutter/plugin/common/MethodCall;Lio/flutter/plugin/common/MethodChannel$Result;)V", 0);
      }

      @Override
      public Object a(Object p1, Object p2) {
        a((i) p1, (j.d_2) p2);
        return e.g.a;
      }

      public final void a(i p1, j.d_2 p2) {
        SplashAdView.forwardMethodCall((SplashAdView) super.b, p1, p2);
      }
    }

    // Wrapping the method reference in SplashHandlerAdapter gives it the j.c_2 shape that j.a(c_2)
    // registers. Every call ends in the empty handleMethod, so its result is never completed.
    this.channel.a(new SplashHandlerAdapter(new SplashMethodRef(this)));

    // The container is sized with the pixel values from args and becomes the holder the loader
    // fills.
    this.container.setLayoutParams(
            new FrameLayout.LayoutParams(args.getWidthPx(), args.getHeightPx()));
    this.container.setBackgroundColor(args.getColor());
    this.splashAd = new SplashAdLoader(activity, container);

    final class SkipCallback extends e.k.c.j implements e.k.b.a_2 {
      SkipCallback() {
        super(0);
      }

      @Override
      public Object a() {
        notifySkip();
        return e.g.a;
      }
      public final void notifySkip() {
        SplashAdView.getChannel(SplashAdView.this).a("onSkip", null);
      }
    }
    // Every failure path of the loader (error, timeout, skip and time-over) arrives here, so Dart
    // receives all of them as onSkip.
    this.splashAd.setErrorCallback(new SkipCallback());

    final class AdLoadedCallback extends e.k.c.j implements e.k.b.a_2 {
      AdLoadedCallback() {
        super(0);
      }

      @Override
      public Object a() {
        notifyAdLoaded();
        return e.g.a;
      }

      public final void notifyAdLoaded() {
        SplashAdView.getChannel(SplashAdView.this).a("onAdLoaded", null);
      }
    }
    this.splashAd.setLoadedCallback(new AdLoadedCallback());

    // The request passes the same pixel dimensions used for the container. Both callbacks are set
    // before this call, so events from the load are delivered.
    this.splashAd.loadSplash(args.getWidthPx(), args.getHeightPx());
  }

  /**
   * Static accessor that the local callback classes use to reach the private channel.
   */
  public static final j getChannel(SplashAdView ad) {
    return ad.channel;
  }

  /**
   * Static bridge from SplashMethodRef to the private handleMethod.
   */
  public static final void forwardMethodCall(SplashAdView ad, i call, j.d_2 result) {
    ad.handleMethod(call, result);
  }

  // Calls from Dart are not handled.
  private void handleMethod(i call, j.d_2 result) {
  }

  @Override
  public View getView() {
    return container;
  }

  @Override
  @SuppressLint("NewApi")
  public void d() {
    io.flutter.plugin.platform.e_2.b(this);
  }

  /**
   * Passing null to j.a removes the handler from the messenger, so later calls on this channel
   * find no handler.
   */
  @Override
  public void a() {
    channel.a(null);
  }

  @Override
  @SuppressLint("NewApi")
  public void b() {
    io.flutter.plugin.platform.e_2.a(this);
  }

  @Override
  @SuppressLint("NewApi")
  public void a(View view) {
    io.flutter.plugin.platform.e_2.a(this, view);
  }

  @Override
  @SuppressLint("NewApi")
  public void c() {
    io.flutter.plugin.platform.e_2.c(this);
  }
}
