/*
 * Builds the activity and creates one ad view per item of the views property, using the item's
 * index as id and a printing handler on the Dart end of its channel. It prints each container's
 * pixel size, colour and child count, then clicks the first child of every container that received
 * an ad.
 */
package com.mimetra.app.camera2d;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import d.a.d.a.j;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: opens the app under Robolectric and plays Dart. Each item type:width:height:AARRGGBB
 * of -Dviews is created as the view with that index as id; then each placed ad is clicked.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  @Test
  public void run() {
    FlutterEngine engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();
    // Without -Dviews, one splash view and one express view are created; an item with fewer than
    // four colon-separated parts throws.
    String[] items = System.getProperty("views", "ad_splash_view:360:640:ff202020,ad_express_view:300:250:ffffffff").split(",");
    List<ViewGroup> containers = new ArrayList<>();
    for (int id = 0; id < items.length; id++) {
      String[] item = items[id].split(":");
      String channel = item[0] + "_" + id;
      new j(engine.getDartExecutor().getDart(), channel).a((call, result) -> System.out.println("dart <- " + channel + " " + call.a + " " + call.b));
      // The colour is parsed as a long because values such as ffffffff exceed int range.
      ViewGroup container = (ViewGroup) engine.getPlatformViewsController().createView(item[0], id,
          Map.of("width", Integer.parseInt(item[1]), "height", Integer.parseInt(item[2]), "color", Long.parseLong(item[3], 16))).getView();
      System.out.printf("view %d %s %dx%dpx #%08x ads=%d%n", id, item[0], container.getLayoutParams().width, container.getLayoutParams().height,
          ((ColorDrawable) container.getBackground()).getColor(), container.getChildCount());
      containers.add(container);
    }
    // Clicks come only after every view exists, so all creation output prints before any skip or
    // dislike.
    for (ViewGroup container : containers) {
      if (container.getChildCount() > 0) {
        container.getChildAt(0).performClick();
      }
    }
  }
}
