/*
 * Each helper takes the view first and has an empty body, so delegating to it changes nothing.
 */
package io.flutter.plugin.platform;

import android.view.View;

/** The default bodies of {@link f_2}'s methods; each does nothing. */
public final class e_2 {
  public static void a(f_2 view, View flutterView) {
  }

  public static void a(f_2 view) {
  }

  public static void b(f_2 view) {
  }

  public static void c(f_2 view) {
  }
}
