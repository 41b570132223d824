package io.flutter.plugin.platform;

import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Flutter's platform views controller (the engine is not rebuilt here): it is its own
 * registry, and createView is Dart's request to show a view.
 */
public final class PlatformViewsController {
  private final Map<String, PlatformViewFactory> factories = new HashMap<>();
  private final ViewGroup content;

  public PlatformViewsController(ViewGroup content) {
    this.content = content;
  }

  public PlatformViewsController getRegistry() {
    return this;
  }

  public boolean registerViewFactory(String type, PlatformViewFactory factory) {
    return factories.putIfAbsent(type, factory) == null;
  }

  public f_2 createView(String type, int id, Object args) {
    PlatformViewFactory factory = factories.get(type);
    if (factory == null) {
      throw new IllegalArgumentException("Unknown view type: " + type);
    }
    f_2 view = factory.create(content.getContext(), id, args);
    content.addView(view.getView());
    return view;
  }
}
