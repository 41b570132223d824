package io.flutter.embedding.engine.dart;

import d.a.d.a.b_2;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Flutter's Dart executor (the engine and Dart are not rebuilt here): one end of an
 * in-process messenger pair. A message sent on one end reaches the handler set on the other end
 * under that channel name; with no handler there, the reply is null. getDart() is the Dart end.
 */
public final class DartExecutor implements b_2 {
  private final Map<String, a_2> handlers = new HashMap<>();
  private final DartExecutor other;

  public DartExecutor() {
    this.other = new DartExecutor(this);
  }

  private DartExecutor(DartExecutor other) {
    this.other = other;
  }

  public DartExecutor getDart() {
    return other;
  }

  @Override
  public void a(String channel, a_2 handler) {
    handlers.put(channel, handler);
  }

  /**
   * Delivers the message synchronously on the calling thread, whereas Flutter passes it to Dart
   * and replies later.
   */
  @Override
  public void a(String channel, ByteBuffer message, b_3 reply) {
    a_2 handler = other.handlers.get(channel);
    b_3 answer = reply != null ? reply : ignored -> { };
    if (handler == null) {
      answer.a(null);
      return;
    }
    try {
      handler.a(message, answer);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }
}
