/*
 * Registers one factory per ad view type on the engine the activity creates. Each factory turns
 * Dart's creation arguments into an AdSdkHelper.AdSize and builds the view from the activity, the
 * engine's Dart messenger and the view id.
 */
package com.mimetra.app.camera2d;

import android.content.Context;

import com.mimetra.app.camera2d.ads.AdSdkHelper;
import com.mimetra.app.camera2d.ads.ExpressAdView;
import com.mimetra.app.camera2d.ads.SplashAdView;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.platform.PlatformViewFactory;
import io.flutter.plugin.platform.f_2;

import java.util.Map;

/** The app's screen: Flutter draws it, and the two ad view types are registered with its engine. */
public final class MainActivity extends FlutterActivity {
  @Override
  public void configureFlutterEngine(final FlutterEngine engine) {
    super.configureFlutterEngine(engine);
    // The view type names are the views' channel names less "_<id>".
    engine.getPlatformViewsController().getRegistry().registerViewFactory("ad_splash_view", new PlatformViewFactory() {
      @Override
      public f_2 create(Context context, int id, Object args) {
        // The arguments must be a Map holding numeric width, height and color, or creating the
        // view throws. The activity itself, not the factory's context, is passed as the view's
        // owner.
        return new SplashAdView(MainActivity.this, engine.getDartExecutor(), id, new AdSdkHelper.AdSize(context, (Map<?, ?>) args));
      }
    });
    engine.getPlatformViewsController().getRegistry().registerViewFactory("ad_express_view", new PlatformViewFactory() {
      @Override
      public f_2 create(Context context, int id, Object args) {
        return new ExpressAdView(MainActivity.this, engine.getDartExecutor(), id, new AdSdkHelper.AdSize(context, (Map<?, ?>) args));
      }
    });
  }
}
