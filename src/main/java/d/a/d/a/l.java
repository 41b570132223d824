package d.a.d.a;

import android.content.Context;
import android.content.Intent;

public interface l {
  /// Listener for a view.
  interface f_2 {
    boolean a(io.flutter.view.d_2 view);
  }

  /// Listener for activity results.
  interface a_2 {
    boolean a(int requestCode, int resultCode, Intent data);
  }

  /// Listener for permission request results.
  interface d_2 {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
  }

  /// Listener for new intents.
  interface b_2 {
    boolean a(Intent intent);
  }

  /**
   * A plain callback that takes no arguments.
   */
  interface e_2 {
    void a();
  }

  /**
   * Both registration methods return the registrar itself, so calls can be chained.
   */
  interface c_2 {
    Context d();
    d.a.d.a.b_2 c();
    c_2 a(a_2 listener);
    c_2 a(d_2 listener);
  }
}
