/*
 * Flutter calls getView to place the view, then reports lifecycle and input-lock changes through
 * the single-letter methods.
 */
package io.flutter.plugin.platform;

import android.view.View;

/** A platform view: an Android view shown among Flutter's widgets. */
public interface f_2 {
  View getView();

  /** Attached to Flutter's view. */
  void a(View flutterView);

  /** Detached from Flutter's view. */
  void b();

  /** Disposed. */
  void a();

  /** Input connection locked. */
  void d();

  /** Input connection unlocked. */
  void c();
}
