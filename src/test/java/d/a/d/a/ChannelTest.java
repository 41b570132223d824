/*
 * Sends calls from the Android end of the in-process messenger pair to a handler on the Dart end,
 * then checks the replies, errors and missing-handler case that reach the caller.
 */
package d.a.d.a;

import static org.junit.Assert.assertEquals;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
  private final DartExecutor android = new DartExecutor();
  private final List<Object> got = new ArrayList<>();

  /** Calls "m" on the channel and returns what reached the caller. */
  private List<Object> call(Object arguments) {
    // The stub messenger answers on the calling thread, so outcome is complete when this returns.
    List<Object> outcome = new ArrayList<>();
    new j(android, "c").a("m", arguments, new j.d_2() {
      public void a(Object result) {
        outcome.add(result);
      }

      public void a(String code, String message, Object details) {
        outcome.addAll(Arrays.asList(code, message, details));
      }

      public void a() {
        outcome.add("not implemented");
      }
    });
    return outcome;
  }

  @Test
  public void callsRepliesAndErrorsCrossTheChannel() {
    // No handler is set on the Dart end yet, so the null reply surfaces through the no-argument
    // callback.
    assertEquals(List.of("not implemented"), call(null));
    new j(android.getDart(), "c").a((call, result) -> {
      got.add(call.b);
      if (call.b instanceof Map) {
        result.a(call.b);
      } else if (call.b instanceof String) {
        result.a("bad", (String) call.b, List.of(7L));
      } else {
        throw new IllegalStateException("broken");
      }
    });
    Map<String, Object> args = new HashMap<>();
    // The list spans most codec types; 1L << 40 needs eight bytes, and equality after the round
    // trip shows that Integer and Long stay distinct.
    args.put("list", Arrays.asList("s", 1, 1L << 40, 2.5, true, null, new HashMap<>()));
    args.put("x", 0.25);
    assertEquals(List.of(args), call(args));
    assertEquals(List.of(args), got);
    assertEquals(List.of("bad", "why", List.of(7L)), call("why"));
    // A thrown handler exception is expected to reach the caller with code "error" and the
    // exception's message.
    assertEquals(Arrays.asList("error", "broken"), call(1).subList(0, 2));
  }
}
