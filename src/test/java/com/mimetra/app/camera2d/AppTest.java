/*
 * Starts the activity under Robolectric at xhdpi and asks the engine for ad views as Dart would.
 * It checks their pixel sizes and colour, and the method names sent to Dart as the stub ads load,
 * skip, time out or are disliked.
 */
package com.mimetra.app.camera2d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import com.mimetra.app.camera2d.ads.ExpressAdView;
import com.mimetra.app.camera2d.ads.SplashAdView;

import d.a.d.a.j;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.platform.f_2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * xhdpi has density 2.0, so every logical size doubles in pixels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class AppTest {
  /**
   * A fresh activity, and so a fresh engine, is built for each test.
   */
  private final FlutterEngine engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();
  private final List<String> dart = new ArrayList<>();
  private f_2 view;

  /** Dart listens on the view's channel, then asks for the view; returns its container. */
  private ViewGroup open(String type, int width, int height) {
    // The handler goes on the Dart end before the view exists, so every name sent while the view
    // is created is recorded, in order.
    new j(engine.getDartExecutor().getDart(), type + "_7").a((call, result) -> dart.add(call.a));
    // The colour is a long literal because it exceeds int range; AdSize keeps its low 32 bits.
    view = engine.getPlatformViewsController().createView(type, 7, Map.of("width", width, "height", height, "color", 0xff123456L));
    return (ViewGroup) view.getView();
  }

  @Test
  public void startRegistersBothViewsSizedInPixels() {
    assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
    ViewGroup container = open("ad_express_view", 300, 250);
    assertTrue(view instanceof ExpressAdView);
    // 300 logical pixels times 2.0 is 600.
    assertEquals(600, container.getLayoutParams().width);
    assertEquals(500, container.getLayoutParams().height);
    assertEquals(0xff123456, ((ColorDrawable) container.getBackground()).getColor());
    assertTrue(open("ad_splash_view", 360, 640).getLayoutParams().width == 720 && view instanceof SplashAdView);
  }

  @Test
  public void splashLoadsAndSkips() {
    ViewGroup container = open("ad_splash_view", 360, 640);
    assertEquals(720, container.getChildAt(0).getLayoutParams().width);
    // Clicking the stub's Skip button ends the splash ad.
    container.getChildAt(0).performClick();
    assertEquals(List.of("onAdLoaded", "onSkip"), dart);
  }

  @Test
  public void splashCountdownEndsInSkip() {
    open("ad_splash_view", 360, 640);
    // Five seconds of idle time fire the stub's countdown, which the view also reports as onSkip.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    assertEquals(List.of("onAdLoaded", "onSkip"), dart);
  }

  @Test
  public void splashOfZeroSizeSkipsWithoutAd() {
    // A zero width makes the stub loader refuse, so no ad view is added and only onSkip reaches
    // Dart.
    assertEquals(0, open("ad_splash_view", 0, 640).getChildCount());
    assertEquals(List.of("onSkip"), dart);
  }

  @Test
  public void expressRendersAndCloses() {
    ViewGroup container = open("ad_express_view", 300, 250);
    assertEquals(600, container.getChildAt(0).getLayoutParams().width);
    // The click is the stub's dislike, which empties the container.
    container.getChildAt(0).performClick();
    assertEquals(0, container.getChildCount());
    assertEquals(List.of("onAdLoaded", "onDislike"), dart);
  }
}
