package io.flutter.plugin.platform;

import android.content.Context;

/** Stand-in for Flutter's platform view factory (the engine is not rebuilt here). */
public abstract class PlatformViewFactory {
  /**
   * Takes no arguments codec, unlike Flutter's factory.
   */
  public abstract f_2 create(Context context, int id, Object args);
}
