package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;

/** Stand-in for Flutter's activity (the engine is not rebuilt here): a FrameLayout holds the platform views. */
public class FlutterActivity extends Activity {
  private FlutterEngine engine;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A plain FrameLayout takes the place of Flutter's rendering view here.
    FrameLayout content = new FrameLayout(this);
    setContentView(content);
    engine = new FlutterEngine(content);
    configureFlutterEngine(engine);
  }

  public void configureFlutterEngine(FlutterEngine engine) {
  }

  public FlutterEngine getFlutterEngine() {
    return engine;
  }
}
