package d.a.d.a;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;

/**
 * A named channel on a messenger. The name keys both handler registration and outgoing calls, and
 * the codec encodes calls, results and error envelopes.
 */
public class j {
  private final d.a.d.a.b_2 a;
  private final String b;
  private final k c;

  /**
   * Creates a new channel on the given messenger that uses {@link n} for encoding and
   * decoding method calls and results.
   *
   * @param messenger the messenger used by this channel.
   * @param name the channel name.
   */
  public j(d.a.d.a.b_2 messenger, String name) {
    this(messenger, name, n.b);
  }

  /**
   * Creates a new channel on the given messenger that uses the given codec for encoding
   * and decoding method calls and results.
   *
   * @param messenger the messenger used by this channel.
   * @param name the channel name.
   * @param codec a {@link k}.
   */
  public j(d.a.d.a.b_2 messenger, String name, k codec) {
    this.a = messenger;
    this.b = name;
    this.c = codec;
  }

  /**
   * Registers a method call handler on this channel, or removes it when null.
   *
   * @param handler a {@link c_2}, or null to deregister.
   */
  public void a(c_2 handler) {
    // The handler is wrapped so raw messages are decoded before it sees them; null removes the
    // registration.
    a.a(b, handler == null ? null : new a_2(handler));
  }

  /**
   * Invokes a method on this channel without expecting a result.
   *
   * @param method the name String of the method.
   * @param arguments the arguments for the invocation, possibly null.
   */
  public void a(String method, Object arguments) {
    a(method, arguments, null);
  }

  /**
   * Invokes a method on this channel, optionally delivering the result.
   *
   * @param method the name String of the method.
   * @param arguments the arguments for the invocation, possibly null.
   * @param callback a {@link d_2} callback for the invocation result, or null.
   */
  public void a(String method, Object arguments, d_2 callback) {
    // With a null callback, no reply handler is registered and any reply is not delivered.
    a.a(
        b,
        c.a(new i(method, arguments)),
        callback == null ? null : new b_2(callback));
  }

  public interface c_2 {
    /**
     * Handles the specified method invocation.
     *
     * @param call a {@link i} consisting of method name and arguments.
     * @param result a {@link d_2} used for submitting the result of the invocation.
     */
    void a(i call, d_2 result) throws IllegalAccessException, InvocationTargetException;
  }

  /** Receives the result of a method invocation. */
  public interface d_2 {
    /**
     * Handles a successful result.
     *
     * @param result the result, possibly null.
     */
    void a(Object result);

    /**
     * Handles an error result.
     *
     * @param errorCode an error code String, possibly null.
     * @param errorMessage an error message String, possibly null.
     * @param errorDetails error details, possibly null
     */
    void a(String errorCode, String errorMessage, Object errorDetails);

    /**
     * Handles the case where no reply was received.
     */
    void a();
  }

  /**
   * Decodes incoming calls, passes them to the handler and encodes whatever reply the handler
   * submits.
   */
  private final class a_2 implements d.a.d.a.b_2.a_2 {
    private final c_2 a;

    a_2(c_2 handler) {
      this.a = handler;
    }

    /**
     * The full stack trace becomes the error details of the reply.
     */
    private String a(Exception e) {
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      e.printStackTrace(pw);
      return sw.toString();
    }

    @Override
    public void a(ByteBuffer message, final d.a.d.a.b_2.b_3 callback) throws IllegalAccessException, InvocationTargetException {
      // Decoding sits outside the try, so a decode failure propagates to the messenger instead of
      // turning into an error reply.
      final i call = j.this.c.a(message);
      try {
        this.a.a(
            call,
            new d_2() {
              @Override
              public void a(Object result) {
                callback.a(j.this.c.a(result));
              }

              @Override
              public void a(String code, String message, Object details) {
                callback.a(j.this.c.a(code, message, details));
              }

              @Override
              public void a() {
                // A null reply tells the caller that the method is not implemented.
                callback.a(null);
              }
            });
      } catch (RuntimeException e) {
        // Only RuntimeExceptions are caught; the declared checked exceptions propagate. The reply
        // uses code "error", the exception message, and the trace as details.
        Log.e("MethodChannel#" + j.this.b, "Failed to handle method call", e);
        callback.a(j.this.c.a("error", e.getMessage(), null, a(e)));
      }
    }
  }

  /**
   * Decodes a reply and routes it to exactly one of the three result methods.
   */
  private final class b_2 implements d.a.d.a.b_2.b_3 {
    private final d_2 a;

    b_2(d_2 callback) {
      this.a = callback;
    }

    @Override
    public void a(ByteBuffer reply) {
      try {
        // A null reply means nothing answered on the other side.
        if (reply == null) {
          a.a();
        } else {
          try {
            a.a(j.this.c.b(reply));
          } catch (d.a.d.a.d_2 e) {
            a.a(e.a, e.getMessage(), e.b);
          }
        }
      } catch (RuntimeException e) {
        // Exceptions thrown by the result callback itself are logged and swallowed, not rethrown
        // to the messenger.
        Log.e("MethodChannel#" + j.this.b, "Failed to handle method call result", e);
      }
    }
  }
}
