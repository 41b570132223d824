package d.a.c;

import android.app.Application;

/** Flutter's application base class; the engine loader it would start is not part of this app. */
public class a_2 extends Application {
}
