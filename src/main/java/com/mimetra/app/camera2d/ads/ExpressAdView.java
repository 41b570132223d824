/*
 * Hosts one express ad inside a FrameLayout that getView returns, and reports ad events back to
 * Dart over a method channel of its own. The constructor opens the channel and registers a handler
 * that ignores incoming calls. It then sizes and colors the container from the AdSize and hands
 * the container to a NativeAdLoader, whose dismiss and render callbacks send onDislike and
 * onAdLoaded. Teardown in a() unregisters the handler and destroys the loader.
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

public final class ExpressAdView implements f_2 {
  private NativeAdLoader expressAd;
  private j channel;
  private FrameLayout container;

  public ExpressAdView(
      final MainActivity activity, b_2 messenger, int id, final AdSdkHelper.AdSize args) {
    this.container = new FrameLayout(activity);
    // The id suffix gives each view its own channel name, so id 3 yields ad_express_view_3. Events
    // are later sent on this name through j.a(String, Object), which passes no reply callback.
    this.channel = new j(messenger, "ad_express_view_" + id);

    // Bound reference to handleMethod, used as the channel's call handler
    final class ExpressMethodRef extends e.k.c.h implements p {
      ExpressMethodRef(ExpressAdView ad) {
        super(2, ad, ExpressAdView.class, "handleMethod", "handleMethod(Lio/flutter/plugin/common/MethodCall;Lio/flutter/plugin/common/MethodChannel$Result;)V", 0);
      }

      @Override
      public Object a(Object p1, Object p2) {
        a((i) p1, (j.d_2) p2);
        return e.g.a;
      }

      public final void a(i p1, j.d_2 p2) {
        ExpressAdView.forwardMethodCall((ExpressAdView) super.b, p1, p2);
      }
    }

    // Wrapping the method reference in ExpressHandlerAdapter gives it the j.c_2 shape that
    // j.a(c_2) registers on the messenger. Every incoming call ends in the empty handleMethod, so
    // its result is never completed.
    this.channel.a(new ExpressHandlerAdapter(new ExpressMethodRef(this)));

    // The container is sized with the pixel values from args, and the loader below draws into this
    // same container.
    this.container.setLayoutParams(
            new FrameLayout.LayoutParams(args.getWidthPx(), args.getHeightPx()));
    this.container.setBackgroundColor(args.getColor());
    this.expressAd = new NativeAdLoader(activity, container);

    final class DislikeCallback extends e.k.c.j implements e.k.b.a_2 {
      DislikeCallback() {
        super(0);
      }

      @Override
      public Object a() {
        notifyDislike();
        return e.g.a;
      }
      public final void notifyDislike() {
        ExpressAdView.getChannel(ExpressAdView.this).a("onDislike", null);
      }
    }
    // Each callback is installed before loadAd runs, so a dismiss or render that follows the load
    // is reported. Each one sends its event with null arguments and no reply callback.
    this.expressAd.setOnDismissed(new DislikeCallback());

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
        ExpressAdView.getChannel(ExpressAdView.this).a("onAdLoaded", null);
      }
    }
    this.expressAd.setOnRendered(new AdLoadedCallback());

    // The request uses getWidth and getHeight, not the pixel values used for the container layout.
    this.expressAd.loadAd(args.getWidth(), args.getHeight());
  }

  /**
   * Static accessor that the local callback classes use to reach the private channel.
   */
  public static final j getChannel(ExpressAdView ad) {
    return ad.channel;
  }

  /**
   * Static bridge from ExpressMethodRef to the private handleMethod.
   */
  public static final void forwardMethodCall(ExpressAdView ad, i call, j.d_2 result) {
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
   * Passing null to j.a removes the handler from the messenger before the loader is destroyed, so
   * incoming calls stop reaching this view.
   */
  @Override
  public void a() {
    channel.a(null);
    expressAd.destroy();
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
