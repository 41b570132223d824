package io.flutter.embedding.engine;

import android.view.ViewGroup;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.platform.PlatformViewsController;

/** Stand-in for Flutter's engine (not rebuilt here): its messenger pair and platform views. */
public final class FlutterEngine {
  private final DartExecutor dartExecutor = new DartExecutor();
  private final PlatformViewsController platformViewsController;

  /**
   * Takes the view that holds platform views, where Flutter's engine takes a Context.
   */
  public FlutterEngine(ViewGroup content) {
    this.platformViewsController = new PlatformViewsController(content);
  }

  public DartExecutor getDartExecutor() {
    return dartExecutor;
  }

  public PlatformViewsController getPlatformViewsController() {
    return platformViewsController;
  }
}
