/*
 * Links senders and handlers by channel name; a registered a_2 receives each incoming message and
 * answers through the b_3 it is given.
 */
package d.a.d.a;

import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;

/** Binary messenger: sends raw messages on named channels and sets the handler of a channel. */
public interface b_2 {
  void a(String channel, ByteBuffer message, b_3 reply);

  /** Sets the channel's handler; null removes it. */
  void a(String channel, a_2 handler);

  interface a_2 {
    /**
     * Handlers may throw reflective exceptions, so whoever invokes them must catch or wrap them.
     */
    void a(ByteBuffer message, b_3 reply) throws IllegalAccessException, InvocationTargetException;
  }

  /** Receives a reply; null means nothing answered. */
  interface b_3 {
    void a(ByteBuffer reply);
  }
}
